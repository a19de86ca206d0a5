package ir.brabenix.zhivar;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.app.Instrumentation;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.util.Arrays;
import java.util.Comparator;

import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;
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
    // The app runs in its own (default) process, as on a device; WorkManager runs work only there.
    ShadowApplication.setProcessName(app.getApplicationInfo().processName);
    // and has its primary external storage (obb and external files dirs), which Robolectric leaves out.
    ShadowEnvironment.addExternalDir("emulated");
    // Its network is up and validated (Robolectric's has no capabilities; WorkManager's CONNECTED needs VALIDATED).
    ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
    Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    Shadows.shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
    // over wifi, as Robolectric's default network was (NetworkConnection.hasInternet asks for a transport)
    Shadows.shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
    Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
    // Each test starts the app as a new process does: the singletons androidx.startup filled for the
    // last test's application (WorkManager) are cleared, so this application's providers start its own.
    ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
    ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDelegatedInstance", null);
    ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
    // and the event bus: the last test's screens, never destroyed, no longer receive this app's events
    ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
    // and the page history (DataParser's one instance, which MApp.onCreate takes): a new process starts on no page
    ReflectionHelpers.setStaticField(ir.brabenix.zhivar.controller.core.DataParser.class, "ourInstance", null);
    // and the tile click guard (AppSchema outlives the application; a last test may end before its 800 ms release)
    ir.brabenix.zhivar.mvvm.schema.AppSchema.Companion.getInstance().setClickDisable(false);
    // and no thread of the last test's app is left holding the database: a Room transaction thread waits for the
    // coroutine that asked for it, and a resumption of that coroutine queued on the last test's main looper was dropped
    // with it; the thread would keep the database's one transaction executor, so no later transaction would run
    for (java.util.Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
      for (StackTraceElement frame : thread.getValue()) {
        if (frame.getClassName().startsWith("androidx.room.RoomDatabaseKt$acquireTransactionThread")) {
          thread.getKey().interrupt();
          break;
        }
      }
    }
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
