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
 * getGlobalSync), and MainActivity started the way WelcomeActivity.startMain starts it.
 */
public final class SignedIn {

  private SignedIn() {}

  public static MainActivity main() {
    MApp app = MApp.Companion.applicationContext();
    app.getGlobalSync();
    for (int i = 0; i < 100 && io((scope, cont) -> app.getDatabase().getAppDao().getSettings(cont)) == null; i++) {
      sleep(100);
    }
    MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class))
        .setup().get();
    settle();
    return main;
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
