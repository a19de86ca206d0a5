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

import ir.brabenix.zhivar.controller.MApp;
import ir.brabenix.zhivar.controller.api.ApiService;
import ir.brabenix.zhivar.home.SignedIn;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeActivity;
import ir.brabenix.zhivar.mvvm.util.Resource;
import ir.brabenix.zhivar.mvvm.util.Utils;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README: mvn -B test -Dtest=AppStart): starts the stand-in server, points the
 * app at it, launches the launcher activity and writes what shows to target/welcome.png; then signs
 * in and writes the main screen to target/main.png (target: the build directory).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

  private static AutoCloseable server;
  private static standin.StandInServer running;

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

    ActivityController<MainActivity> main = signIn((WelcomeActivity) welcome.get());
    // the home page builds its rows from the stored tiles off the main thread
    settleUntil(() -> homeRows(main.get()) > 0);
    if (homeRows(main.get()) == 0) throw new AssertionError("the home page shows no tiles");
    screenshot(main.get(), "main.png");
  }

  /**
   * Signs in on the welcome screen as a user does (mobile number, the code the stand-in printed,
   * enter the app) and starts the main screen the welcome screen asks for.
   */
  public static ActivityController<MainActivity> signIn(WelcomeActivity welcome) {
    return signIn(welcome, running);
  }

  /** The same, against a server of the test's own (its own data). */
  public static ActivityController<MainActivity> signIn(WelcomeActivity welcome, standin.StandInServer running) {
    enterCode(welcome, running);
    // the first sync stores the tiles of the base-data archive before the user enters the app
    settleUntil(() -> !homeTiles().isEmpty());
    User.click(welcome.binding.btnSkipToApp);
    settleUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);
    return mainFrom(welcome);
  }

  /** Asks for a code for a mobile number and types in the code the server printed. */
  public static void enterCode(WelcomeActivity welcome, standin.StandInServer server) {
    String device = Utils.Companion.getInstance().getDeviceID();
    awaitWelcome(welcome);
    User.type(welcome.binding.etPhoneNumberInput, "09120000000");
    confirmNumber(welcome);
    settleUntil(() -> server.signInCode(device) != null);
    if (server.signInCode(device) == null) throw new AssertionError("the welcome screen asked for no code");
    toCodePanel(welcome);
    User.type(welcome.binding.etCode, server.signInCode(device));
    settle();
    if (server.signInCode(device) != null) User.click(welcome.binding.btnLoginSubmitCode);
    settleUntil(() -> server.signInCode(device) == null);
    settle();
  }

  /** Answers "confirm" to the question whether the 11 digits typed are the right number, which asks for the code. */
  public static void confirmNumber(WelcomeActivity welcome) {
    settleUntil(() -> {
      View confirm = welcome.findViewById(ir.brabenix.zhivar.R.id.btn_dialog_positive);
      return confirm != null && confirm.getWidth() > 0;
    });
    User.click(welcome.findViewById(ir.brabenix.zhivar.R.id.btn_dialog_positive));
  }

  /**
   * After Continue, the code panel fades in; a number not signed up yet first gets the register panel, where the
   * user types the name (the stand-in's user, login.json's) and registers.
   */
  public static void toCodePanel(WelcomeActivity welcome) {
    settleUntil(() -> welcome.binding.etCode.isShown() || welcome.binding.rlRegister.isShown());
    if (welcome.binding.rlRegister.isShown()) {
      User.type(welcome.binding.etRegisterName, "Test");
      User.type(welcome.binding.etRegisterFamily, "User");
      User.click(welcome.binding.btnRegisterContinue);
      settleUntil(() -> welcome.binding.etCode.isShown());
    }
  }

  /** Waits until the welcome screen has the global sync's answer and its settings are stored. */
  public static void awaitWelcome(WelcomeActivity welcome) {
    settleUntil(() -> welcome.getViewModel().getGlobalSync().getValue() instanceof Resource.Success
        && SignedIn.io((scope, cont) -> MApp.Companion.getDatabase().getAppDao().getSettings(cont)) != null);
  }

  /** The stored tiles of the home page (page 0). */
  public static java.util.List<?> homeTiles() {
    return (java.util.List<?>) SignedIn.io((scope, cont) -> MApp.Companion.getDatabase().getFullTilesDao().findByParentId(0));
  }

  /** The rows the main screen's home page shows. */
  public static int homeRows(MainActivity main) {
    return main.getCurrentFragment() instanceof HomeFragment
        ? ((HomeFragment) main.getCurrentFragment()).mainAdapter.getItemCount() : 0;
  }

  /** Starts the main screen the welcome screen asked for, as Android does. */
  public static ActivityController<MainActivity> mainFrom(WelcomeActivity welcome) {
    Intent next = shadowOf(welcome).getNextStartedActivity();
    if (next == null || !MainActivity.class.getName().equals(next.getComponent().getClassName())) {
      throw new AssertionError("the welcome screen did not open the main screen: " + next);
    }
    ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
    settleUntil(() -> main.get().getCurrentFragment() != null);
    if (main.get().getCurrentFragment() == null) throw new AssertionError("the main screen shows no page");
    return main;
  }

  /** Starts the activity the manifest names for the launcher (MAIN, LAUNCHER), as the home screen does. */
  public static ActivityController<? extends Activity> launch() throws ClassNotFoundException {
    Context context = RuntimeEnvironment.getApplication();
    // an app of an earlier test in this process follows the setting as after a change of server
    ApiService.setNotificationBaseUrl(System.getProperty("zhivar.baseUrl"));
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(launcher, intent).setup();
  }

  /** A copy of the stand-in's data (stubs/server/data) in a new folder, for a test that edits it. */
  public static java.nio.file.Path copyOfData() throws java.io.IOException {
    java.nio.file.Path data = java.nio.file.Files.createTempDirectory("standin-data");
    java.nio.file.Path given = java.nio.file.Paths.get("stubs/server/data");
    try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(given)) {
      for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files::iterator) {
        java.nio.file.Path to = data.resolve(given.relativize(f).toString());
        if (java.nio.file.Files.isDirectory(f)) java.nio.file.Files.createDirectories(to); else java.nio.file.Files.copy(f, to);
      }
    }
    return data;
  }

  /** Puts the tiles (a JSON array, as the server sends them) in the base-data archive of the data copy, which the first sync stores. */
  public static void putTiles(java.nio.file.Path data, String tiles) throws java.io.IOException {
    java.nio.file.Path zip = data.resolve("basedata/base_small.zip");
    byte[] old = java.nio.file.Files.readAllBytes(zip);
    try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(new java.io.ByteArrayInputStream(old));
         java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(java.nio.file.Files.newOutputStream(zip))) {
      for (java.util.zip.ZipEntry e; (e = in.getNextEntry()) != null; ) {
        out.putNextEntry(new java.util.zip.ZipEntry(e.getName()));
        out.write(e.getName().endsWith("_Tiles.txt") ? tiles.getBytes(java.nio.charset.StandardCharsets.UTF_8) : in.readAllBytes());
      }
    }
  }

  /** A stand-in server of the data copy with the tiles in its base-data archive; the app's base-URL setting points at it. */
  public static standin.StandInServer serverWithTiles(java.nio.file.Path data, String tiles) throws java.io.IOException {
    putTiles(data, tiles);
    standin.StandInServer server = standin.StandInServer.start(0, data);
    System.setProperty("zhivar.baseUrl", server.baseUrl());
    // the app key of a device build (HostNativeLibrary), which the calls of other phones a test makes also use
    if (System.getProperty("zhivar.appKey") == null) System.setProperty("zhivar.appKey", "test-app-key-16b");
    return server;
  }

  /** Stops the server and deletes its data copy. */
  public static void serverDown(standin.StandInServer server, java.nio.file.Path data) throws java.io.IOException {
    server.stop();
    try (java.util.stream.Stream<java.nio.file.Path> files = java.nio.file.Files.walk(data)) {
      files.sorted(java.util.Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
    }
  }

  private static standin.StandInServer signedInAt;

  /** The first call for a server signs in from the launcher on a new install; the next ones start the signed-in app. */
  public static MainActivity signedIn(standin.StandInServer server) throws Exception {
    return signedInScreen(server).get();
  }

  /** The same main screen with its controller, to take it to the background and back as the home key does. */
  public static ActivityController<MainActivity> signedInScreen(standin.StandInServer server) throws Exception {
    if (server == signedInAt) return SignedIn.mainScreen();
    // the app key a device build holds (HostNativeLibrary answers it from this setting); no tile click being guarded
    if (System.getProperty("zhivar.appKey") == null) System.setProperty("zhivar.appKey", "test-app-key-16b");
    ir.brabenix.zhivar.mvvm.schema.AppSchema.Companion.getInstance().setClickDisable(false);
    SignedIn.io((scope, cont) -> { MApp.Companion.getDatabase().clearAllTables(); return null; });
    ActivityController<MainActivity> shown = signIn((WelcomeActivity) launch().get(), server);
    signedInAt = server;
    return shown;
  }

  /** Taps the n-th tile of the list (its image, as a user taps it), scrolled down row by row as a user does. */
  public static void clickTile(View list, int n) {
    androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) list;
    settleUntil(() -> rows.getChildCount() > 0);
    java.util.List<View> tiles = new java.util.ArrayList<>();
    for (int row = 0; row < rows.getAdapter().getItemCount() && tiles.size() <= n; row++) {
      int at = row;
      rows.scrollToPosition(at);
      settleUntil(() -> rows.getLayoutManager().findViewByPosition(at) != null);
      collect(rows.getLayoutManager().findViewByPosition(at), tiles);
    }
    User.click(tiles.get(n));
    settle();
  }

  /**
   * Taps the n-th tile of the page the main screen shows, waits until the tap shows, then lets the tile click guard
   * (800 ms) pass.
   */
  public static void clickHomeTile(MainActivity main, int n, java.util.function.BooleanSupplier shown) {
    settleUntil(() -> homeRows(main) > 0);
    clickTile(((HomeFragment) main.getCurrentFragment()).binding.rcHome, n);
    // asked once a look: a look may take what it finds (a started activity)
    boolean[] seen = new boolean[1];
    settleUntil(() -> seen[0] = shown.getAsBoolean());
    if (!seen[0]) throw new AssertionError("tile " + n + " of the page shows nothing");
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(900));
  }

  /**
   * A tile as the server sends it in the base-data archive, titled with its event, a row of its own (full width), in
   * the order of its id.
   */
  public static com.google.gson.JsonObject tile(int id, int parent, String event, String eventData) {
    com.google.gson.JsonObject tile = new com.google.gson.JsonObject();
    tile.addProperty("Id", id);
    tile.addProperty("Title", event);
    tile.addProperty("Order", id);
    tile.addProperty("ParentId", parent);
    tile.addProperty("Event", event);
    tile.addProperty("EventData", eventData);
    tile.addProperty("PercentWidth", "100");
    tile.addProperty("TileImageWidth", 300);
    tile.addProperty("TileImageHeight", 100);
    tile.addProperty("PublishAndroid", true);
    return tile;
  }

  private static void collect(View view, java.util.List<View> found) {
    if (view == null) return;
    if (view.getId() == R.id.img_tile_simple || view.getId() == R.id.img_tile_filter) found.add(view);
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) collect(((android.view.ViewGroup) view).getChildAt(i), found);
    }
  }

  /**
   * Starts the stand-in server of stubs/server and sets the app's base-URL setting
   * ("zhivar.baseUrl", read by ApiService) to it.
   */
  public static AutoCloseable startServer() throws Exception {
    standin.StandInServer server = running = standin.StandInServer.start(0);
    System.setProperty("zhivar.baseUrl", server.baseUrl());
    // the native library of a device build holds the app key; the host run gives one (HostNativeLibrary)
    if (System.getProperty("zhivar.appKey") == null) System.setProperty("zhivar.appKey", "test-app-key-16b");
    return server::stop;
  }

  /** The server startServer started last (for a test's calls of other phones: the sign-in codes it printed). */
  public static standin.StandInServer running() {
    return running;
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

  /**
   * Runs the main looper until the app's background work (network, database) makes done true, 30 s at
   * most; the looper's clock moves on with the wait, so the app's delayed posts run as time passes.
   */
  public static void settleUntil(java.util.function.BooleanSupplier done) {
    for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      try {
        Thread.sleep(50);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return;
      }
    }
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The shown text view of that id on the main screen (the message dialogs draw in its content view). */
  public static android.widget.TextView shownText(MainActivity main, int id) {
    java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>();
    views.add(main.getWindow().getDecorView());
    android.widget.TextView found = null;
    while (!views.isEmpty()) {
      View v = views.poll();
      if (v.getId() == id && v.isShown() && v instanceof android.widget.TextView) found = (android.widget.TextView) v;
      if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
    }
    return found;
  }

  /** Runs block; gives what ended a thread meanwhile (on a device, each ends the app). */
  public static java.util.List<Throwable> crashes(Runnable block) {
    java.util.List<Throwable> thrown = java.util.Collections.synchronizedList(new java.util.ArrayList<>());
    Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
    Thread.setDefaultUncaughtExceptionHandler((thread, e) -> thrown.add(e));
    try {
      block.run();
    } finally {
      Thread.setDefaultUncaughtExceptionHandler(before);
    }
    return thrown;
  }

  public static File screenshot(Activity activity, String name) throws Exception {
    return screenshot(activity.getWindow().getDecorView(), name);
  }

  /** The same, of a window's root view (a dialog's or a sheet's). */
  public static File screenshot(View root, String name) throws Exception {
    int width = root.getWidth() > 0 ? root.getWidth() : 1080;
    int height = root.getHeight() > 0 ? root.getHeight() : 1920;
    if (root.getWidth() == 0) {
      root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
      root.layout(0, 0, width, height);
    }
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // the build directory of this run (target, or the -DbuildDir given): the parent of the test classes
    java.net.URL self = ClassLoader.getSystemResource(AppStart.class.getName().replace('.', '/') + ".class");
    File classes = new File(self.toURI());
    for (int i = AppStart.class.getName().split("\\.").length; i > 0; i--) classes = classes.getParentFile();
    File file = new File(classes.getParentFile(), name);
    file.getParentFile().mkdirs();
    try (OutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    return file;
  }
}
