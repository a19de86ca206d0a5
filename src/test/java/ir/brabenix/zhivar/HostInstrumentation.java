package ir.brabenix.zhivar;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.util.Arrays;
import java.util.Comparator;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * The device's part of an app's start that Robolectric leaves out (named in robolectric.properties,
 * so it holds for every test): before the application's onCreate, the content providers of the
 * manifest are created, highest initOrder first, as Android does. FirebaseInitProvider starts
 * FirebaseApp there, which MApp.onCreate needs for Firebase.messaging.
 */
@Implements(Instrumentation.class)
public class HostInstrumentation extends ShadowInstrumentation {
  @RealObject private Instrumentation realInstrumentation;

  @Implementation
  protected void callApplicationOnCreate(Application app) {
    try {
      ProviderInfo[] providers = app.getPackageManager()
          .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA)
          .providers;
      if (providers != null) {
        providers = providers.clone();
        Arrays.sort(providers, Comparator.comparingInt((ProviderInfo p) -> p.initOrder).reversed());
        for (ProviderInfo provider : providers) {
          Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
              .create(provider);
        }
      }
    } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
      throw new IllegalStateException("installing the manifest's content providers", e);
    }
    reflector(InstrumentationReflector.class, realInstrumentation).callApplicationOnCreate(app);
  }

  @ForType(Instrumentation.class)
  interface InstrumentationReflector {
    @Direct
    void callApplicationOnCreate(Application app);
  }
}
