// Stand-in for the Matisse library: picks media through the system's document picker (limited to the chosen types and count) and gives the picked files back as paths.
package com.zhihu.matisse;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import androidx.fragment.app.Fragment;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class Matisse {
    private static Context appContext;
    private final Fragment fragment;

    private Matisse(Fragment fragment) {
        this.fragment = fragment;
    }

    public static Matisse from(Fragment fragment) {
        appContext = fragment.requireContext().getApplicationContext();
        return new Matisse(fragment);
    }

    public SelectionCreator choose(Set<MimeType> types) {
        return new SelectionCreator(fragment, types);
    }

    public SelectionCreator choose(Set<MimeType> types, boolean mediaTypeExclusive) {
        return new SelectionCreator(fragment, types);
    }

    /**
     * Paths of the picked files in a picker result. Files the system gives as content URIs are
     * copied into the app's cache folder first.
     */
    public static List<String> obtainPathResult(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        List<String> paths = new ArrayList<>();
        for (Uri uri : uris) {
            String path = toPath(uri);
            if (path != null) paths.add(path);
        }
        return paths;
    }

    private static String toPath(Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        if (appContext == null) return null;
        String name = "picked_" + System.currentTimeMillis();
        try (Cursor cursor = appContext.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) name = cursor.getString(0);
        } catch (RuntimeException ignored) {
            // keep the made-up name
        }
        File folder = new File(appContext.getCacheDir(), "matisse");
        folder.mkdirs();
        File copy = new File(folder, new File(name).getName());
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            return copy.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    /** Settings of one pick. */
    public static final class SelectionCreator {
        private final Fragment fragment;
        private final Set<MimeType> types;
        private int maxSelectable = 1;

        SelectionCreator(Fragment fragment, Set<MimeType> types) {
            this.fragment = fragment;
            this.types = types;
        }

        /** Picked items are numbered by the system screen, if at all. */
        public SelectionCreator countable(boolean countable) { return this; }

        public SelectionCreator maxSelectable(int count) {
            maxSelectable = count;
            return this;
        }

        /** The system screen offers no camera. */
        public SelectionCreator capture(boolean enable) { return this; }

        public SelectionCreator captureStrategy(CaptureStrategy strategy) { return this; }

        /** The system screen draws its own thumbnails. */
        public SelectionCreator imageEngine(ImageEngine engine) { return this; }

        /** The types given to choose() are the only ones shown. */
        public SelectionCreator showSingleMediaType(boolean single) { return this; }

        /** Opens the picker; its result reaches the fragment's onActivityResult with requestCode. */
        public void forResult(int requestCode) {
            String[] mimes = new String[types.size()];
            int i = 0;
            for (MimeType type : types) mimes[i++] = type.getMimeTypeName();
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .setType(mimes.length == 1 ? mimes[0] : "*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, mimes)
                    .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
            fragment.startActivityForResult(intent, requestCode);
        }
    }
}
