#!/usr/bin/env python3
"""Build step between Maven's dependency copy and the compilers (run by maven-antrun in generate-sources).

Usage: python3 build/prepare.py <build dir>
 1. unpacks each AAR of <build dir>/aar-files once into <build dir>/aars/<name>/ and its classes into <build dir>/classes;
 2. converts the AARs' resources (written for aapt2) into a form Debian's aapt v1 reads (rules in shared BUILD-NOTES);
 3. runs aapt once: the resource table Robolectric reads (<build dir>/resources.ap_) and the R classes of the app and
    of every library package (<build dir>/generated-sources/r);
 4. copies src/main/java into <build dir>/src-included and src/test/java into <build dir>/test-included, less the
    files named in build/excluded/*.txt (tests as test/<path>);
 5. writes com/android/tools/test_config.properties, with which Robolectric finds the manifest and the table.
"""
import os, re, shutil, subprocess, sys, zipfile, hashlib

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target'))
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MAX_API = 29  # framework-res here is API 29: qualified folders above it are skipped


def unpack_aars():
    aars = os.path.join(OUT, 'aars')
    os.makedirs(aars, exist_ok=True)
    names = []
    for f in sorted(os.listdir(os.path.join(OUT, 'aar-files'))):
        if not f.endswith('.aar'):
            continue
        name = f[:-4]
        names.append(name)
        dest = os.path.join(aars, name)
        if os.path.exists(os.path.join(dest, '.done')):
            continue
        shutil.rmtree(dest, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(OUT, 'aar-files', f)) as z:
            z.extractall(dest)
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        cls = os.path.join(dest, 'classes-unpacked')
        for j in jars:
            if os.path.exists(j):
                with zipfile.ZipFile(j) as z:
                    for m in z.namelist():
                        # classes, Kotlin module files (top-level functions) and service registrations
                        if (m.endswith(('.class', '.kotlin_module')) or m.startswith('META-INF/services/')) \
                                and not m.startswith('META-INF/versions/') and not m.endswith('/'):
                            z.extract(m, cls)
        convert_res(dest)
        open(os.path.join(dest, '.done'), 'w').close()
    # the classes of every AAR, laid anew into the classes folder so that no stale class of the app stays there
    classes = os.path.join(OUT, 'classes')
    shutil.rmtree(classes, ignore_errors=True)
    os.makedirs(classes)
    for name in names:
        src = os.path.join(aars, name, 'classes-unpacked')
        if os.path.isdir(src):
            shutil.copytree(src, classes, dirs_exist_ok=True)
    declare_missing_attrs(names)
    return names


def declare_missing_attrs(names):
    """aapt2 takes an attr that a declare-styleable names without a format as defined; aapt v1 wants a definition."""
    defined, wanted = set(), {}
    for name in names:
        values = os.path.join(OUT, 'aars', name, 'res-conv', 'values')
        if not os.path.isdir(values):
            continue
        for f in os.listdir(values):
            if f == 'undeclared_attrs.xml':
                os.remove(os.path.join(values, f))
                continue
            text = open(os.path.join(values, f), encoding='utf-8').read()
            outside = re.sub(r'<declare-styleable\b.*?</declare-styleable>', '', text, flags=re.S)
            defined.update(re.findall(r'<attr\b[^>]*?name="([^"]+)"', outside))
            for m in re.finditer(r'<attr\b([^>]*?)(/>|>)', text):
                attr = re.search(r'name="([^"]+)"', m.group(1)).group(1)
                if 'format=' in m.group(1) or m.group(2) == '>':
                    defined.add(attr)
                elif not attr.startswith('android:'):
                    wanted.setdefault(attr, name)
    by_aar = {}
    for attr, name in wanted.items():
        if attr not in defined:
            by_aar.setdefault(name, []).append(attr)
    for name, attrs in by_aar.items():
        with open(os.path.join(OUT, 'aars', name, 'res-conv', 'values', 'undeclared_attrs.xml'), 'w') as f:
            f.write('<resources>\n%s</resources>\n' % ''.join(
                '    <attr name="%s" format="reference"/>\n' % a for a in sorted(attrs)))


# ---- resource conversion (aapt2 -> aapt v1) ----
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)


def convert_res(dest):
    res = os.path.join(dest, 'res')
    conv = os.path.join(dest, 'res-conv')
    if not os.path.isdir(res):
        return
    macros = {}
    for root, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                for m in MACRO.finditer(open(os.path.join(root, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2).strip()
    for folder in sorted(os.listdir(res)):
        api = re.search(r'-v(\d+)', folder)
        if api and int(api.group(1)) > MAX_API:
            continue
        for f in os.listdir(os.path.join(res, folder)):
            src = os.path.join(res, folder, f)
            dst = os.path.join(conv, folder, f)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(src, dst)
                continue
            text = open(src, encoding='utf-8').read()
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            if folder.startswith('values'):
                text = convert_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
                if 'android:lStar=' in text:
                    text = text.replace('android:lStar=', 'app:lStar=')
                    if 'xmlns:app=' not in text:
                        text = re.sub(r'(<selector\b)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, 1)
            open(dst, 'w', encoding='utf-8').write(text)
    # an empty converted folder is left off
    for folder in os.listdir(conv) if os.path.isdir(conv) else []:
        p = os.path.join(conv, folder)
        if not os.listdir(p):
            os.rmdir(p)


def convert_values(text):
    text = MACRO.sub('', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'(<dimen\s+name="[^"]+"\s*>)\s*-?[\d.]+%\s*(</dimen>)', r'\g<1>0dp\2', text)

    def styleable(m):
        body, seen, out = m.group(2), set(), []
        for a in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', body, re.S):
            item = a.group(0)
            name = re.search(r'name="([^"]+)"', item).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name == 'android:lStar':
                item = '<attr name="android_lStar" format="float"/>'
            elif name.startswith('android:'):
                item = re.sub(r'\s+format="[^"]*"', '', item)
            out.append(item)
        return m.group(1) + '\n' + '\n'.join(out) + '\n</declare-styleable>'
    return re.sub(r'(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)


# ---- aapt ----
def run_aapt(names):
    res_dirs = [os.path.join(ROOT, 'src/main/res')]
    stub_res = os.path.join(ROOT, 'stubs/res')
    if os.path.isdir(stub_res):
        res_dirs.append(stub_res)
    packages = []
    for name in names:
        d = os.path.join(OUT, 'aars', name)
        conv = os.path.join(d, 'res-conv')
        if os.path.isdir(conv) and os.listdir(conv):
            res_dirs.append(conv)
        manifest = os.path.join(d, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
            if m and m.group(1) not in packages:
                packages.append(m.group(1))
    for p in stub_res_packages():
        if p not in packages:
            packages.append(p)
    gen = os.path.join(OUT, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml')]
    for r in res_dirs:
        if os.path.isdir(r):
            cmd += ['-S', r]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    cmd += ['-I', FRAMEWORK, '-J', gen, '-F', os.path.join(OUT, 'resources.ap_'),
            '--extra-packages', ':'.join(packages)]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')


def stub_res_packages():
    """Packages of replaced libraries whose R the code reads (stubs/res-packages.txt, one a line)."""
    f = os.path.join(ROOT, 'stubs/res-packages.txt')
    return [l.strip() for l in open(f) if l.strip()] if os.path.exists(f) else []


# ---- sources ----
def excluded():
    out = set()
    d = os.environ.get('EXCLUDED_DIR') or os.path.join(ROOT, 'build/excluded')
    for f in sorted(os.listdir(d)):
        if f.endswith('.txt'):
            for line in open(os.path.join(d, f), encoding='utf-8'):
                line = line.split('#')[0].strip()
                if line:
                    out.add(line)
    return out


def with_companions(skip, src):
    """The generated classes that name a class X (Hilt_X, X_GeneratedInjector, X_MembersInjector, X_Factory,
    X_HiltModules*) compile only together with X: they stay out while X does."""
    out = set(skip)
    # an entry point's Hilt_X / X_GeneratedInjector whose class X no file of its folder declares stays out too
    for root, _, files in os.walk(src):
        for f in files:
            m = re.match(r'(?:Hilt_(\w+)|(\w+)_GeneratedInjector)\.java$', f)
            if not m:
                continue
            x = m.group(1) or m.group(2)
            declared = any(re.search(r'\b(class|interface)\s+%s\b' % x, open(os.path.join(root, g), encoding='utf-8').read())
                           for g in files if g.endswith(('.kt', '.java')) and g != f and not g.startswith('Hilt_')
                           and not g.endswith('_GeneratedInjector.java'))
            if not declared:
                out.add(os.path.relpath(os.path.join(root, f), src))
    for rel in skip:
        folder, name = os.path.split(rel)
        x = os.path.splitext(name)[0]
        d = os.path.join(src, folder)
        if not os.path.isdir(d):
            continue
        for f in os.listdir(d):
            if f == 'Hilt_%s.java' % x or (f.startswith(x + '_') and f.endswith('.java') and re.match(
                    r'_(GeneratedInjector|MembersInjector|Factory|HiltModules.*)\.java$', f[len(x):])):
                out.add(os.path.join(folder, f))
    return out


def copy_sources(src, dst, skip):
    wanted = set()
    for root, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src)
            if rel in skip:
                continue
            wanted.add(rel)
            target = os.path.join(dst, rel)
            data = open(os.path.join(root, f), 'rb').read()
            if os.path.exists(target) and open(target, 'rb').read() == data:
                continue
            os.makedirs(os.path.dirname(target), exist_ok=True)
            open(target, 'wb').write(data)
    for root, _, files in os.walk(dst):
        for f in files:
            p = os.path.join(root, f)
            if os.path.relpath(p, dst) not in wanted:
                os.remove(p)


def test_config():
    # compiled tests are laid anew too, so that a test put back on a list does not run from a stale class
    shutil.rmtree(os.path.join(OUT, 'test-classes'), ignore_errors=True)
    d = os.path.join(OUT, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(OUT, 'resources.ap_'))
        f.write('android_merged_assets=%s\n' % os.path.join(ROOT, 'src/main/assets'))
        f.write('android_custom_package=ir.brabenix.zhivar\n')


if __name__ == '__main__':
    names = unpack_aars()
    run_aapt(names)
    skip = with_companions(excluded(), os.path.join(ROOT, 'src/main/java'))
    copy_sources(os.path.join(ROOT, 'src/main/java'), os.path.join(OUT, 'src-included'), skip)
    # a test of a part that is not in yet is named on its list as test/<path under src/test/java>
    copy_sources(os.path.join(ROOT, 'src/test/java'), os.path.join(OUT, 'test-included'),
                 {f[len('test/'):] for f in skip if f.startswith('test/')})
    test_config()
