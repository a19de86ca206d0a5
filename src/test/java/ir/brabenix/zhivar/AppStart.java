package ir.brabenix.zhivar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README: mvn -B test -Dtest=AppStart): starts the stand-in server, points the
 * app at it, launches the launcher activity and writes what shows to target/welcome.png; when the
 * app goes on to the main screen, that screen goes to target/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  private static AutoCloseable server;

  /** Before the application starts (Robolectric creates it per test), so it starts pointed at the server. */
  @BeforeClass
  public static void serverUp() throws Exception {
    server = startServer();
  }

  @AfterClass
  public static void serverDown() throws Exception {
    if (server != null) server.close();
  }

  @Test
  public void start() throws Exception {
    ActivityController<? extends Activity> welcome = launch();
    settle();
    screenshot(welcome.get(), "welcome.png");

    Intent next = shadowOf(welcome.get()).getNextStartedActivity();
    if (next != null && next.getComponent() != null
        && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
      ActivityController<MainActivity> main =
          Robolectric.buildActivity(MainActivity.class, next).setup();
      settle();
      screenshot(main.get(), "main.png");
    }
  }

  /** Starts the activity the manifest names for the launcher (MAIN, LAUNCHER), as the home screen does. */
  public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(launcher, intent).setup();
  }

  /**
   * Starts the stand-in server of stubs/server and sets the app's base-URL setting
   * ("zhivar.baseUrl", read by ApiService) to it.
   */
  public static AutoCloseable startServer() throws Exception {
    standin.StandInServer server = standin.StandInServer.start(0);
    System.setProperty("zhivar.baseUrl", server.baseUrl());
    return server::stop;
  }

  public static void settle() {
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      try {
        Thread.sleep(100);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  static File screenshot(Activity activity, String name) throws Exception {
    View root = activity.getWindow().getDecorView();
    int width = root.getWidth() > 0 ? root.getWidth() : 1080;
    int height = root.getHeight() > 0 ? root.getHeight() : 1920;
    if (root.getWidth() == 0) {
      root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, width, height);
    }
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File file = new File("target", name);
    file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }
}
