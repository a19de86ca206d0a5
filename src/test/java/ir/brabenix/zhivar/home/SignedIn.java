package ir.brabenix.zhivar.home;

import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;

import ir.brabenix.zhivar.controller.MApp;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the app after sign-in against the stand-in server (its global sync stored by MApp's own
 * getGlobalSync), and MainActivity started the way WelcomeActivity.startMain starts it. The app key of the
 * native library is a setting (HostNativeLibrary); the test gives one, as a device build holds one.
 */
public final class SignedIn {

  private SignedIn() {}

  public static MainActivity main() {
    return mainScreen().get();
  }

  /** The same main screen with its controller, to take it to the background and back as the home key does. */
  public static org.robolectric.android.controller.ActivityController<MainActivity> mainScreen() {
    if (System.getProperty("zhivar.appKey") == null) System.setProperty("zhivar.appKey", "test-app-key-16b");
    // the server of this test class (ApiService keeps the first base URL it read for the whole run)
    ir.brabenix.zhivar.controller.api.ApiService.setNotificationBaseUrl(System.getProperty("zhivar.baseUrl"));
    // a new process: no tile click is being guarded (AppSchema outlives Robolectric's per-test application)
    ir.brabenix.zhivar.mvvm.schema.AppSchema.Companion.getInstance().setClickDisable(false);
    MApp app = MApp.Companion.applicationContext();
    app.getGlobalSync();
    for (int i = 0; i < 100 && io((scope, cont) -> MApp.Companion.getDatabase().getAppDao().getSettings(cont)) == null; i++) {
      sleep(100);
    }
    // the main screen of an earlier test was never stopped (onStop unregisters it): it would still take EventBus events
    MainActivity earlier = MainActivity.getInstance();
    if (earlier != null) org.greenrobot.eventbus.EventBus.getDefault().unregister(earlier);
    org.robolectric.android.controller.ActivityController<MainActivity> screen =
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
    MainActivity main = screen.get();
    // the main screen reads its settings off the main thread, then shows the home page: a user starts from there
    ir.brabenix.zhivar.AppStart.settleUntil(() -> main.getCurrentFragment() != null);
    settle();
    return screen;
  }

  /** Runs a database call off the main thread, as the app does, and waits for it. */
  public static Object io(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope,
      kotlin.coroutines.Continuation<? super Object>, Object> block) {
    try {
      return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
          (scope, cont) -> BuildersKt.withContext(Dispatchers.getIO(), block, cont));
    } catch (InterruptedException e) {
      throw new IllegalStateException(e);
    }
  }

  public static void settle() {
    for (int i = 0; i < 10; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      sleep(50);
    }
  }

  private static void sleep(long ms) {
    try { Thread.sleep(ms); } catch (InterruptedException e) { Thread.currentThread().interrupt(); }
  }
}
