package ir.brabenix.zhivar.welcome;

import android.content.Intent;
import android.os.Looper;

import androidx.core.content.ContextCompat;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import ir.brabenix.zhivar.AppStart;
import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.User;
import ir.brabenix.zhivar.controller.MApp;
import ir.brabenix.zhivar.controller.core.MSharePk;
import ir.brabenix.zhivar.home.SignedIn;
import ir.brabenix.zhivar.mvvm.data.models.AuthenticationLockData;
import ir.brabenix.zhivar.mvvm.data.models.LockedTimeType;
import ir.brabenix.zhivar.mvvm.data.models.db.keyvaluedata.KeyValueData;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity;
import ir.brabenix.zhivar.mvvm.ui.fragment.AuthenticationLockMoreOpetion;
import ir.brabenix.zhivar.mvvm.util.authenticationUtil.AuthenticationBottomFragment;
import ir.brabenix.zhivar.mvvm.util.authenticationUtil.PrivacyFragment;
import ir.brabenix.zhivar.mvvm.ui.activity.SuspensionActivity;
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeActivity;
import ir.brabenix.zhivar.mvvm.util.Utils;
import ir.brabenix.zhivar.view.fragment.content.drawer.ProfileFragment;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in, update and app-lock jobs from the launcher on, against the stand-in server (its data copied, so a test may edit it). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class WelcomeJobsTest {

  private StandInServer server;
  private Path data;

  @Before
  public void start() throws Exception {
    // a new install: the database (one per process) keeps no user of an earlier test
    Thread clear = new Thread(() -> ir.brabenix.zhivar.controller.MApp.Companion.getDatabase().clearAllTables());
    clear.start();
    clear.join();
    data = AppStart.copyOfData();
  }

  @After
  public void stop() throws Exception {
    // the intro list lives as long as the process; a new process starts without one
    ir.brabenix.zhivar.controller.MApp.dataParser.setIntroList(new java.util.ArrayList<>());
    // so does the update a sync stored (AppSchema outlives the test's application)
    ir.brabenix.zhivar.mvvm.schema.AppSchema.Companion.getInstance().setAppUpdate(null);
    // and so does the flag of a home data load the test left running (a pull's archive download): it ends first
    AppStart.settleUntil(() -> !ir.brabenix.zhivar.mvvm.schema.AppSchema.Companion.getInstance().getLoadingHomeData());
    if (server != null) server.stop();
    try (Stream<Path> files = Files.walk(data)) {
      files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
    }
  }

  /** Changes one data file of the server's copy. */
  private void edit(String file, java.util.function.Consumer<JsonObject> change) throws Exception {
    Path path = data.resolve(file);
    JsonObject json = JsonParser.parseString(new String(Files.readAllBytes(path), "UTF-8")).getAsJsonObject();
    change.accept(json);
    Files.write(path, json.toString().getBytes("UTF-8"));
  }

  private WelcomeActivity launch() throws Exception {
    server = StandInServer.start(0, data);
    ir.brabenix.zhivar.controller.api.ApiService.setNotificationBaseUrl(server.baseUrl());
    if (System.getProperty("zhivar.appKey") == null) System.setProperty("zhivar.appKey", "test-app-key-16b");
    WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    AppStart.awaitWelcome(welcome);
    settle();
    return welcome;
  }

  /** Runs the main looper while the app's network calls answer on their own threads. */
  private static void settle() {
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      try { Thread.sleep(50); } catch (InterruptedException e) { return; }
    }
  }

  /** The code is asked for a valid number; a wrong code marks the digits red, the printed code signs in. */
  @Test
  public void signInByMobileNumberAndSmsCode() throws Exception {
    WelcomeActivity welcome = launch();
    User.type(welcome.binding.etPhoneNumberInput, "0912000000");
    User.click(welcome.binding.btnLoginContinue);
    settle();
    // ten digits: no code is asked for; the user answers the error
    assertEquals(null, server.signInCode(Utils.Companion.getInstance().getDeviceID()));
    assertEquals(welcome.getString(R.string.mobile_error), User.read(welcome.findViewById(R.id.tv_dialog_message)));
    User.click(welcome.findViewById(R.id.btn_dialog_positive));

    User.type(welcome.binding.etPhoneNumberInput, "09120000000");
    AppStart.confirmNumber(welcome);
    AppStart.settleUntil(() -> server.signInCode(Utils.Companion.getInstance().getDeviceID()) != null);
    AppStart.toCodePanel(welcome);
    String code = server.signInCode(Utils.Companion.getInstance().getDeviceID());
    assertNotNull(code);

    String wrong = code.charAt(0) == '1' ? "2" + code.substring(1) : "1" + code.substring(1);
    User.type(welcome.binding.etCode, wrong);
    User.click(welcome.binding.btnLoginSubmitCode);
    int red = ContextCompat.getColor(welcome, R.color.red_600);
    AppStart.settleUntil(() -> welcome.binding.tvCode1.getCurrentTextColor() == red);
    assertEquals(red, welcome.binding.tvCode1.getCurrentTextColor());

    User.type(welcome.binding.etCode, code);
    User.click(welcome.binding.btnLoginSubmitCode);
    AppStart.settleUntil(() -> server.signInCode(Utils.Companion.getInstance().getDeviceID()) == null);
    // the code was accepted (the server forgets it) and the first sync started
    assertEquals(null, server.signInCode(Utils.Companion.getInstance().getDeviceID()));
  }

  /** Resend stays locked while the timer runs; when it ends, resend asks the server for a new code. */
  @Test
  public void resendAfterTheTimerAsksForANewCode() throws Exception {
    WelcomeActivity welcome = launch();
    String device = Utils.Companion.getInstance().getDeviceID();
    User.type(welcome.binding.etPhoneNumberInput, "09120000000");
    AppStart.confirmNumber(welcome);
    AppStart.settleUntil(() -> server.signInCode(device) != null);
    AppStart.toCodePanel(welcome);
    AppStart.settleUntil(() -> !welcome.binding.tvSmsResendWaiting.isClickable());
    String first = server.signInCode(device);
    assertFalse(welcome.binding.tvSmsResendWaiting.isClickable());
    // the 45 s of the timer pass
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(46));
    assertTrue(welcome.binding.tvSmsResendWaiting.isClickable());
    assertEquals(welcome.getString(R.string.resend_active_code), User.read(welcome.binding.tvSmsResendWaiting));
    User.click(welcome.binding.tvSmsResendWaiting);
    AppStart.settleUntil(() -> !first.equals(server.signInCode(device)));
    assertNotNull(server.signInCode(device));
    assertNotEquals(first, server.signInCode(device));
  }

  /** For a new number, resend on the code panel (after its name is registered) asks anew and leaves the code panel alone. */
  @Test
  public void resendKeepsTheCodePanelOfANewNumber() throws Exception {
    WelcomeActivity welcome = codePanel("09126667777");
    String device = Utils.Companion.getInstance().getDeviceID();
    String first = server.signInCode(device);
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(46));
    User.click(welcome.binding.tvSmsResendWaiting);
    AppStart.settleUntil(() -> !first.equals(server.signInCode(device)));
    settle();
    assertNotEquals(first, server.signInCode(device));
    assertEquals(android.view.View.VISIBLE, welcome.binding.rlLoginInnerSec.getVisibility());
    assertEquals(android.view.View.GONE, welcome.binding.rlRegister.getVisibility());
  }

  /** Signs in on the welcome screen and waits for the main screen it asks for. */
  private WelcomeActivity signIn() throws Exception {
    WelcomeActivity welcome = launch();
    AppStart.enterCode(welcome, server);
    User.click(welcome.binding.btnSkipToApp);
    AppStart.settleUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);
    return welcome;
  }

  private static AuthenticationLockData lockData() {
    KeyValueData stored = (KeyValueData) SignedIn.io((scope, cont) ->
        MApp.Companion.getDatabase().getKeyValueDataDao().getKeyValueData("authenticate_setting", cont));
    return stored == null ? null : new com.google.gson.Gson().fromJson(stored.getValueData(), AuthenticationLockData.class);
  }

  private static AuthenticationBottomFragment lockSheet(WelcomeActivity welcome) {
    for (androidx.fragment.app.Fragment f : welcome.getSupportFragmentManager().getFragments()) {
      if (f instanceof AuthenticationBottomFragment && f.isResumed()) return (AuthenticationBottomFragment) f;
    }
    return null;
  }

  /**
   * With the app lock on (code 1234, as the security page stores it), a signed-in user starting
   * the app gets the lock sheet, not the main screen; a wrong code keeps it, the code opens the main screen.
   */
  @Test
  public void appLockAsksForTheCodeBeforeTheMainScreen() throws Exception {
    assertTrue(opensMain(signIn()));
    SignedIn.io((scope, cont) -> MApp.Companion.getDatabase().getKeyValueDataDao().activateAuthentication(true, "1234", cont));
    WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    AppStart.settleUntil(() -> lockSheet(again) != null);
    AuthenticationBottomFragment lock = lockSheet(again);
    assertNotNull("no lock sheet", lock);
    for (android.view.View key : new android.view.View[] {lock.binding.keyOne, lock.binding.keyOne, lock.binding.keyOne, lock.binding.keyOne}) {
      User.click(key);
      AppStart.settle();
    }
    AppStart.settleUntil(() -> lock.getPassCode().isEmpty());
    assertEquals("", lock.getPassCode());
    assertFalse(opensMain(again));
    for (android.view.View key : new android.view.View[] {lock.binding.keyOne, lock.binding.keyTwo, lock.binding.keyThree, lock.binding.keyFour}) {
      User.click(key);
      AppStart.settle();
    }
    boolean[] opened = {false};
    AppStart.settleUntil(() -> opened[0] |= opensMain(again));
    assertTrue("the code did not open the main screen", opened[0]);
  }

  /** The lock sheet, made again with the screen (the device turned), still holds the app until the code is typed. */
  @Test
  public void appLockOutlivesTheScreenMadeAgain() throws Exception {
    assertTrue(opensMain(signIn()));
    SignedIn.io((scope, cont) -> MApp.Companion.getDatabase().getKeyValueDataDao().activateAuthentication(true, "1234", cont));
    org.robolectric.android.controller.ActivityController<WelcomeActivity> screen = Robolectric.buildActivity(WelcomeActivity.class).setup();
    AppStart.settleUntil(() -> lockSheet(screen.get()) != null);
    screen.recreate();
    AppStart.settleUntil(() -> lockSheet(screen.get()) != null);
    AuthenticationBottomFragment lock = lockSheet(screen.get());
    assertFalse(opensMain(screen.get()));
    for (android.view.View key : new android.view.View[] {lock.binding.keyOne, lock.binding.keyTwo, lock.binding.keyThree, lock.binding.keyFour}) {
      User.click(key);
      AppStart.settle();
    }
    boolean[] opened = {false};
    AppStart.settleUntil(() -> opened[0] |= opensMain(screen.get()));
    assertTrue("the code did not open the main screen", opened[0]);
  }

  /**
   * The lock sheet offers the fingerprint only when the lock allows it (as the security page
   * stores it) and the device can check one.
   */
  @Test
  public void appLockOffersTheFingerprintWhenTheDeviceHasOne() throws Exception {
    assertTrue(opensMain(signIn()));
    SignedIn.io((scope, cont) -> MApp.Companion.getDatabase().getKeyValueDataDao().activateAuthentication(true, "1234", cont));
    SignedIn.io((scope, cont) -> MApp.Companion.getDatabase().getKeyValueDataDao().activateFingerPrint(true, cont));
    android.hardware.biometrics.BiometricManager biometrics = org.robolectric.RuntimeEnvironment
        .getApplication().getSystemService(android.hardware.biometrics.BiometricManager.class);
    org.robolectric.shadows.ShadowBiometricManager device = org.robolectric.shadow.api.Shadow.extract(biometrics);
    device.setCanAuthenticate(false);
    WelcomeActivity noSensor = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    AppStart.settleUntil(() -> lockSheet(noSensor) != null);
    assertEquals(android.view.View.GONE, lockSheet(noSensor).binding.btnFingerPrint.getVisibility());

    device.setCanAuthenticate(true);
    WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    AppStart.settleUntil(() -> lockSheet(again) != null);
    assertEquals(android.view.View.VISIBLE, lockSheet(again).binding.btnFingerPrint.getVisibility());
  }

  /** Whether the main screen was started (the queue of started activities is the app's; other starts pass). */
  private static boolean opensMain(android.app.Activity activity) {
    return opens(activity, MainActivity.class);
  }

  private static boolean opens(android.app.Activity activity, Class<?> screen) {
    for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
      if (next.getComponent() != null && screen.getName().equals(next.getComponent().getClassName())) return true;
    }
    return false;
  }

  /** A sync answer with a newer, forced version (pulled on the home page) opens the update screen. */
  @Test
  public void forcedNewerVersionOpensTheUpdateScreen() throws Exception {
    edit("sync.json", json -> {
      json.addProperty("versionCode", 999);
      json.addProperty("forceUpgrade", true);
      json.addProperty("score", "0");
      json.addProperty("updateTips", "1");
      json.add("menus", new com.google.gson.JsonArray());
    });
    MainActivity main = AppStart.mainFrom(signIn()).get();
    AppStart.settleUntil(() -> !ir.brabenix.zhivar.mvvm.schema.AppSchema.Companion.getInstance().getLoadingHomeData());
    java.lang.reflect.Field pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
    pull.setAccessible(true);
    ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener)
        pull.get(((HomeFragment) main.getCurrentFragment()).binding.refreshHomePage)).onRefresh();
    boolean[] opened = {false};
    AppStart.settleUntil(() -> opened[0] |= opens(main, ir.brabenix.zhivar.mvvm.ui.activity.UpdateActivity.class));
    assertTrue("no update screen", opened[0]);
  }

  /** A forced, newer version in the global sync at launch opens the update screen when the main screen opens. */
  @Test
  public void forcedUpdateOfTheLaunchOpensTheUpdateScreen() throws Exception {
    edit("globalSync.json", json -> json.add("update", JsonParser.parseString(
        "{\"changeLog\": \"\", \"apkUrl\": \"\", \"appName\": \"Zhivar\", \"versionCode\": 999, \"forceUpgrade\": true, \"dbUpdate\": false}")));
    MainActivity main = AppStart.mainFrom(signIn()).get();
    boolean[] opened = {false};
    AppStart.settleUntil(() -> opened[0] |= opens(main, ir.brabenix.zhivar.mvvm.ui.activity.UpdateActivity.class));
    assertTrue("no update screen", opened[0]);
  }

  /**
   * The stand-in's sync answers the caller's own profile: a user who signed up with a name of their own keeps it
   * after a pull on the home page (the drawer's card and the stored profile).
   */
  @Test
  public void ownNameStaysAfterAPull() throws Exception {
    WelcomeActivity welcome = codePanel("09121112222");
    String device = Utils.Companion.getInstance().getDeviceID();
    User.type(welcome.binding.etCode, server.signInCode(device));
    AppStart.settle();
    if (server.signInCode(device) != null) User.click(welcome.binding.btnLoginSubmitCode);
    AppStart.settleUntil(() -> server.signInCode(device) == null);
    MainActivity main = enterApp(welcome);
    AppStart.settleUntil(() -> !ir.brabenix.zhivar.mvvm.schema.AppSchema.Companion.getInstance().getLoadingHomeData());
    java.lang.reflect.Field pull = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
    pull.setAccessible(true);
    HomeFragment home = (HomeFragment) main.getCurrentFragment();
    home.binding.refreshHomePage.setRefreshing(true);
    ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pull.get(home.binding.refreshHomePage)).onRefresh();
    AppStart.settleUntil(() -> !home.binding.refreshHomePage.isRefreshing());
    User.click(main.binding.toolbarMain.imvMainDrawer);
    AppStart.settleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("ProfileBottomFragment") != null);
    ir.brabenix.zhivar.mvvm.ui.fragment.ProfileBottomFragment sheet = (ir.brabenix.zhivar.mvvm.ui.fragment.ProfileBottomFragment)
        main.getSupportFragmentManager().findFragmentByTag("ProfileBottomFragment");
    try {
      AppStart.settleUntil(() -> sheet.binding.tvProfileDisplayName.getText().length() > 0);
      assertEquals("Sara Amini", User.read(sheet.binding.tvProfileDisplayName));
      assertEquals("Sara", ((ir.brabenix.zhivar.mvvm.data.models.local.profile.Profile) SignedIn.io((scope, cont) ->
          MApp.Companion.getDatabase().getProfileDao().getProfile(cont))).getFname());
    } finally {
      // the sheet closed, as a user closes it: its profile observer outlives the test otherwise
      sheet.dismiss();
      settle();
    }
  }

  /** The global sync's two languages are listed; a choice is stored as the selected one, then the number panel shows. */
  @Test
  public void languageChoiceIsStoredThenTheNumberPanelShows() throws Exception {
    edit("globalSync.json", json -> json.add("languages", JsonParser.parseString(
        "[{\"id\": 1, \"title\": \"Farsi\", \"lang\": \"fa\"}, {\"id\": 2, \"title\": \"English\", \"lang\": \"en\"}]")));
    WelcomeActivity welcome = launch();
    AppStart.settleUntil(() -> "fa,en".equals(languages("1")));
    assertEquals("fa,en", languages("1"));
    // Robolectric draws no frame of the welcome motion: its end (the listener looks for languages) is told as the layout would
    welcome.getMainMotionTransitionListener().onTransitionCompleted(welcome.binding.llContainer, 0);
    AppStart.settleUntil(() -> welcome.binding.llLanguageInfo.getChildCount() == 4);
    android.widget.TextView english = (android.widget.TextView) welcome.binding.llLanguageInfo.getChildAt(3);
    assertEquals("English", User.read(english));
    User.click(english);
    AppStart.settleUntil(() -> "en".equals(languages("isSelected = 1")));
    assertEquals("en", languages("isSelected = 1"));
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    assertEquals(1f, welcome.binding.rlLoginInnerFirst.getAlpha(), 0f);
    assertEquals(0f, welcome.binding.rlLanguageCnt.getAlpha(), 0f);
  }

  /** The stored languages (lang codes in id order) that match a condition. */
  private static String languages(String where) {
    return (String) SignedIn.io((scope, cont) -> {
      try (android.database.Cursor c = MApp.Companion.getDatabase()
          .query("SELECT group_concat(lang) FROM (SELECT lang FROM LanguagesAndGroups WHERE " + where + " ORDER BY id)", null)) {
        return c.moveToFirst() ? c.getString(0) : null;
      }
    });
  }

  /**
   * The drawer's profile card opens the profile page, its security row (titled) the security page; there
   * the lock row opens the code field (the code row is dimmed and takes no tap until a lock is on), a code
   * typed twice turns the lock on; its lock-time row opens the more-options sheet, whose five-minute choice
   * is stored and shown; the app started again within the five minutes after leaving opens without the lock.
   */
  @Test
  public void lockTimeChosenOnTheSecurityPageIsHonoured() throws Exception {
    org.robolectric.android.controller.ActivityController<MainActivity> screen = AppStart.mainFrom(signIn());
    MainActivity main = screen.get();
    ProfileFragment profile = profilePage(main);
    assertEquals(main.getString(R.string.show_authentication_setting), User.read(profile.binding.tvShowAuthenticateSetting));
    User.click(profile.binding.llAuthenticateContainer);
    AppStart.settleUntil(() -> main.getCurrentFragment() instanceof PrivacyFragment);
    PrivacyFragment page = (PrivacyFragment) main.getCurrentFragment();
    User.click(page.mBinding.llLockActivation);
    AppStart.settleUntil(() -> page.mBinding.etPassLock.isShown());
    User.type(page.mBinding.etPassLock, "1234");
    User.type(page.mBinding.etPassLock, "1234");
    AppStart.settleUntil(() -> lockData() != null && page.mBinding.getShowMoreOption());
    assertTrue(lockData().isLocked());
    User.click(page.mBinding.llLockTime);
    settle();
    AuthenticationLockMoreOpetion sheet = null;
    for (androidx.fragment.app.Fragment f : page.getChildFragmentManager().getFragments()) {
      if (f instanceof AuthenticationLockMoreOpetion) sheet = (AuthenticationLockMoreOpetion) f;
    }
    assertNotNull("no more-options sheet", sheet);
    User.click(sheet.binding.tvFiveMinLock);
    AppStart.settleUntil(() -> lockData().getLockedTimeType() == LockedTimeType.FiveMin
        && main.getString(R.string.five_min_lock).equals(User.read(page.mBinding.tvLastLockTime)));
    assertEquals(LockedTimeType.FiveMin, lockData().getLockedTimeType());
    assertFalse(sheet.isAdded());
    assertEquals(main.getString(R.string.five_min_lock), User.read(page.mBinding.tvLastLockTime));

    screen.pause().stop();
    settle();
    WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    boolean[] opened = {false};
    AppStart.settleUntil(() -> opened[0] |= opensMain(again));
    assertTrue("the lock sheet came back within the lock time", opened[0]);
    assertNull(lockSheet(again));
  }

  /**
   * With the app lock on, a tap on the lock's row (its switch already on), then "change code" and
   * Return without a new code, leaves the lock on.
   */
  @Test
  public void returnFromChangingTheCodeKeepsTheLock() throws Exception {
    MainActivity main = AppStart.mainFrom(signIn()).get();
    User.click(profilePage(main).binding.llAuthenticateContainer);
    AppStart.settleUntil(() -> main.getCurrentFragment() instanceof PrivacyFragment);
    PrivacyFragment page = (PrivacyFragment) main.getCurrentFragment();
    User.click(page.mBinding.llLockActivation);
    AppStart.settleUntil(() -> page.mBinding.etPassLock.isShown());
    User.type(page.mBinding.etPassLock, "1234");
    User.type(page.mBinding.etPassLock, "1234");
    AppStart.settleUntil(() -> lockData() != null && page.mBinding.getShowMoreOption() && page.mBinding.llChangeLock.isShown());
    settle();
    User.click(page.mBinding.llLockActivation);
    settle();
    User.click(page.mBinding.llChangeLock);
    AppStart.settleUntil(() -> page.mBinding.llBack.isShown());
    User.click(page.mBinding.llBack);
    AppStart.settleUntil(() -> lockData() == null || !lockData().isLocked() || page.mBinding.swLockActivation.isChecked());
    settle();
    assertNotNull("the lock was turned off", lockData());
    assertTrue(lockData().isLocked());
    assertTrue(page.mBinding.swLockActivation.isChecked());
  }

  /** After the code, the three intro slides of the sign-in answer show; Next on the last one opens the main screen. */
  @Test
  public void firstSyncShowsIntroSlidesThenMainScreen() throws Exception {
    WelcomeActivity welcome = introShown("[{\"image\": \"a.png\"}, {\"image\": \"b.png\"}, {\"image\": \"c.png\"}]");
    android.view.View next = welcome.getSupportFragmentManager().findFragmentByTag("introFragment")
        .requireView().findViewById(R.id.btn_next);
    User.click(next);
    settle();
    User.click(next);
    settle();
    Intent early = shadowOf(welcome).peekNextStartedActivity();
    assertNull("no main screen before the last slide", early == null ? null : early.getComponent());
    User.click(next);
    settle();
    assertTrue(AppStart.mainFrom(welcome).get().getCurrentFragment() instanceof HomeFragment);
  }

  /** A sign-in whose answer holds these intro slides: the code entered and the app skipped to, the intro shows. */
  private WelcomeActivity introShown(String intro) throws Exception {
    edit("login.json", json -> json.getAsJsonObject("profile").add("intro", JsonParser.parseString(intro)));
    WelcomeActivity welcome = launch();
    AppStart.enterCode(welcome, server);
    User.click(welcome.binding.btnSkipToApp);
    settle();
    assertEquals(android.view.View.VISIBLE, welcome.binding.introContainer.getVisibility());
    return welcome;
  }

  /** A splash slide (no main image, only its background) shows among the intro slides; Next through them opens the main screen. */
  @Test
  public void firstSyncShowsASplashIntroSlideWithoutImage() throws Exception {
    WelcomeActivity welcome = introShown("[{\"image\": null, \"backgroundImage\": \"bg.png\"}, {\"image\": \"b.png\"}, {\"image\": \"c.png\"}]");
    android.view.View next = welcome.getSupportFragmentManager().findFragmentByTag("introFragment")
        .requireView().findViewById(R.id.btn_next);
    for (int i = 0; i < 3; i++) {
      User.click(next);
      settle();
    }
    assertTrue(AppStart.mainFrom(welcome).get().getCurrentFragment() instanceof HomeFragment);
  }

  /** The first sync fetches the base-data archive its answer names and stores its tiles published for Android. */
  @Test
  public void firstSyncStoresTheTilesOfTheBaseDataArchive() throws Exception {
    AppStart.enterCode(launch(), server);
    // the download is unpacked 2 s after it ends (a delayed post): the clock runs as time passes
    for (int i = 0; i < 100 && ((java.util.List<?>) archiveTiles()).isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      Thread.sleep(100);
    }
    assertEquals("[Welcome, News]", archiveTiles().toString());
  }

  private static Object archiveTiles() {
    return ir.brabenix.zhivar.home.SignedIn.io((scope, cont) -> {
      java.util.List<String> titles = new java.util.ArrayList<>();
      try (android.database.Cursor c = ir.brabenix.zhivar.controller.MApp.Companion.getDatabase()
          .query("SELECT title FROM fullTiles WHERE serverId > 100 ORDER BY serverId", null)) {
        while (c.moveToNext()) titles.add(c.getString(0));
      }
      return titles;
    });
  }

  /**
   * With Google sign-in switched on in the settings, the account the sign-in screen answers with
   * (a result intent in the form play-services-auth reads: status and account) signs up by its email
   * with its names; the account panel shows its picture and its enter button opens the main screen.
   */
  @Test
  public void googleSignInPath() throws Exception {
    javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB),
        "png", data.resolve("files/me.png").toFile());
    googleSignIn("\"photoUrl\": \"%sfile/me.png\", ");
  }

  /** An account with no photo also gets the account panel's enter button, which opens the main screen. */
  @Test
  public void googleSignInPathWithoutAPhoto() throws Exception {
    googleSignIn("");
  }

  /** Signs in by a Google account (photo: its JSON member, %s the server's address) and enters from the account panel. */
  private void googleSignIn(String photo) throws Exception {
    edit("globalSync.json", json -> json.getAsJsonObject("setting").addProperty("extraData", "{\"gmailLogin\":true}"));
    WelcomeActivity welcome = launch();
    assertEquals(android.view.View.VISIBLE, welcome.binding.cvBtnGoogleLogin.getVisibility());

    welcome.googleSignIn();
    ShadowActivity.IntentForResult request = shadowOf(welcome).getNextStartedActivityForResult();
    assertEquals(9002, request.requestCode);
    // the account as play-services-auth stores it (GoogleSignInAccount's JSON form)
    GoogleSignInAccount account = GoogleSignInAccount.zab("{\"email\": \"tester@example.com\", \"givenName\": \"Tess\","
        + " \"familyName\": \"Ter\", " + String.format(photo, server.baseUrl()) + "\"expirationTime\": \"9999999999\","
        + " \"obfuscatedIdentifier\": \"1\", \"grantedScopes\": []}");
    Intent answer = new Intent()
        .putExtra("googleSignInAccount", account)
        .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
    shadowOf(welcome).receiveResult(request.intent, android.app.Activity.RESULT_OK, answer);
    settle();
    // the email takes the place of the mobile number
    assertEquals("tester@example.com", MSharePk.INSTANCE.getString(welcome, "mobileNumber", null));
    AppStart.settleUntil(() -> welcome.binding.rlRegister.getVisibility() == android.view.View.VISIBLE);
    assertEquals("Tess", User.read(welcome.binding.etRegisterName));
    User.click(welcome.binding.btnRegisterContinue);
    AppStart.settleUntil(() -> welcome.binding.btnSkipToApp1.isShown());
    assertEquals("tester@example.com", User.read(welcome.binding.tvGoogleAccountName));
    assertTrue("the enter button does not show", welcome.binding.btnSkipToApp1.isShown());
    assertEquals(android.view.View.GONE, welcome.binding.loadingGoogleAccountLogin.getVisibility());
    User.click(welcome.binding.btnSkipToApp1);
    AppStart.settleUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);
    assertTrue(AppStart.mainFrom(welcome).get().getCurrentFragment() instanceof HomeFragment);
  }

  /** Launches, asks for a code for a new number and types the name into the register panel that shows. */
  private WelcomeActivity registering(String number) throws Exception {
    WelcomeActivity welcome = launch();
    User.type(welcome.binding.etPhoneNumberInput, number);
    AppStart.confirmNumber(welcome);
    AppStart.settleUntil(() -> welcome.binding.rlRegister.getVisibility() == android.view.View.VISIBLE);
    User.type(welcome.binding.etRegisterName, "Sara");
    User.type(welcome.binding.etRegisterFamily, "Amini");
    return welcome;
  }

  /** A new number registered with its name: Register shows the code panel. */
  private WelcomeActivity codePanel(String number) throws Exception {
    WelcomeActivity welcome = registering(number);
    User.click(welcome.binding.btnRegisterContinue);
    AppStart.settleUntil(() -> welcome.binding.rlLoginInnerSec.getVisibility() == android.view.View.VISIBLE);
    return welcome;
  }

  /** A server that offers no access groups still lets a new number register; the code panel shows. */
  @Test
  public void registeringWithoutAccessGroupsShowsTheCodePanel() throws Exception {
    edit("login.json", json -> json.add("accessgroups", new com.google.gson.JsonArray()));
    WelcomeActivity welcome = codePanel("09125556666");
    assertEquals(android.view.View.VISIBLE, welcome.binding.rlLoginInnerSec.getVisibility());
  }

  /** A code pasted with a space in it fills the boxes with its digits. */
  @Test
  public void codeTypedWithASpaceFillsTheBoxesWithItsDigits() throws Exception {
    WelcomeActivity welcome = launch();
    User.type(welcome.binding.etPhoneNumberInput, "09120000000");
    AppStart.confirmNumber(welcome);
    AppStart.settleUntil(() -> server.signInCode(Utils.Companion.getInstance().getDeviceID()) != null);
    AppStart.toCodePanel(welcome);
    User.type(welcome.binding.etCode, "123 45");
    settle();
    assertEquals("1", User.read(welcome.binding.tvCode1));
    assertEquals("5", User.read(welcome.binding.tvCode5));
    assertEquals("", User.read(welcome.binding.tvCode6));
  }

  /** A new number registers its name first; then the code panel shows alone. */
  @Test
  public void codePanelShowsAloneAfterRegistering() throws Exception {
    WelcomeActivity welcome = codePanel("09123334444");
    assertEquals(android.view.View.VISIBLE, welcome.binding.rlLoginInnerSec.getVisibility());
    assertEquals(android.view.View.GONE, welcome.binding.rlRegister.getVisibility());
  }

  /**
   * The settings' additional-profile form shows its fields in the register panel; Register with its
   * required field empty stays there with the field's message; filled, the value goes with the code and
   * the server keeps it.
   */
  @Test
  public void profileFormWithARequiredField() throws Exception {
    profileForm("4411", "[{\"id\": \"required\", \"value\": \"7\"}]");
    WelcomeActivity welcome = registering("09127778888");
    android.view.View row = profileFormRow(welcome);
    android.widget.EditText city = (android.widget.EditText) row.findViewById(R.id.et_form_text_input);
    android.widget.TextView error = row.findViewById(R.id.tv_form_text_input_error);
    User.click(welcome.binding.btnRegisterContinue);
    AppStart.settle();
    assertEquals(android.view.View.VISIBLE, welcome.binding.rlRegister.getVisibility());
    assertEquals(android.view.View.VISIBLE, error.getVisibility());
    assertEquals(welcome.getString(R.string.required_field), User.read(error));

    User.type(city, "Tabriz");
    User.click(welcome.binding.btnRegisterContinue);
    AppStart.settleUntil(() -> welcome.binding.rlLoginInnerSec.getVisibility() == android.view.View.VISIBLE);
    String device = Utils.Companion.getInstance().getDeviceID();
    User.type(welcome.binding.etCode, server.signInCode(device));
    AppStart.settle();
    if (server.signInCode(device) != null) User.click(welcome.binding.btnLoginSubmitCode);
    AppStart.settleUntil(() -> server.signInCode(device) == null);
    User.click(welcome.binding.btnSkipToApp);
    boolean[] opened = {false};
    AppStart.settleUntil(() -> opened[0] |= opensMain(welcome));
    assertTrue("the main screen did not open", opened[0]);
    // the server keeps the value and serves it back
    assertTrue(formRecords("4411").contains("\"city\":\"Tabriz\""));
  }

  /**
   * A user who signed up with the additional-profile form edits the profile (drawer, profile page, edit): the edit
   * page shows the form with the value of the sign-up; a new value and Save send the profile and the form's record.
   */
  @Test
  public void profileFormOfTheSignUpIsEditedAndSaved() throws Exception {
    profileForm("4412", "[]");
    WelcomeActivity welcome = registering("09124445555");
    User.type((android.widget.EditText) profileFormRow(welcome).findViewById(R.id.et_form_text_input), "Tabriz");
    User.click(welcome.binding.btnRegisterContinue);
    AppStart.settleUntil(() -> welcome.binding.rlLoginInnerSec.getVisibility() == android.view.View.VISIBLE);
    typeTheCode(welcome);
    MainActivity main = enterApp(welcome);
    User.click(profilePage(main).binding.llEditBtnContainer);
    AppStart.settleUntil(() -> main.getCurrentFragment() instanceof ir.brabenix.zhivar.mvvm.ui.fragment.profile.EditProfileFragment);
    ir.brabenix.zhivar.mvvm.ui.fragment.profile.EditProfileFragment page =
        (ir.brabenix.zhivar.mvvm.ui.fragment.profile.EditProfileFragment) main.getCurrentFragment();
    AppStart.settleUntil(() -> page.requireView().findViewById(R.id.et_form_text_input) != null
        && "Tabriz".equals(((android.widget.TextView) page.requireView().findViewById(R.id.et_form_text_input)).getText().toString()));
    android.widget.EditText city = page.requireView().findViewById(R.id.et_form_text_input);
    assertEquals("Tabriz", User.read(city));
    User.type(city, "Shiraz");
    User.click(page.binding.btnEditProfileConfirm);
    // the server keeps the form's record of the sign-up, now with the new value
    AppStart.settleUntil(() -> formRecords("4412").contains("\"city\":\"Shiraz\""));
    assertEquals(1, server.requests("api/editprofile"));
    String kept = formRecords("4412");
    assertTrue(kept, kept.contains("\"city\":\"Shiraz\"") && !kept.contains("Tabriz"));
  }

  /** The settings' additional-profile form of that id: one text field, city, with the properties given (a JSON array). */
  private void profileForm(String formId, String properties) throws Exception {
    Files.write(data.resolve("forms/" + formId + ".json"), ("{\"formId\": " + formId + ", \"formName\": \"Profile\", \"groupId\": 0, \"data\": [{\"inputtype\": \"text\","
        + " \"name\": \"city\", \"title\": \"City\", \"properties\": " + properties + "}]}").getBytes("UTF-8"));
    edit("globalSync.json", json -> json.getAsJsonObject("setting")
        .addProperty("profileAdditional", "{\"ProfileFormId\":\"" + formId + "\",\"ProfileElId\":\"0\",\"ProfileShowType\":1}"));
  }

  /** The first row of the additional-profile form the register panel shows. */
  private static android.view.View profileFormRow(WelcomeActivity welcome) {
    AppStart.settleUntil(() -> welcome.getSupportFragmentManager().findFragmentById(R.id.flAdditionalProfileCnt) != null);
    android.view.ViewGroup rows = ((FormMakerFragment) welcome.getSupportFragmentManager()
        .findFragmentById(R.id.flAdditionalProfileCnt)).mBinding.rvFormParent;
    AppStart.settleUntil(() -> rows.getChildCount() > 0);
    return rows.getChildAt(0);
  }

  /** The records the server keeps of a form (a test's own read). */
  private String formRecords(String formId) {
    try (java.util.Scanner records = new java.util.Scanner(new java.net.URL(server.baseUrl() + "api/FormData?formId=" + formId).openStream(), "UTF-8")) {
      return records.useDelimiter("\\A").next();
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A global sync that says the account is suspended opens the suspended-account screen with its message. */
  @Test
  public void suspendedAccountOpensSuspensionScreen() throws Exception {
    edit("globalSync.json", json -> {
      json.addProperty("isSuspended", true);
      json.addProperty("suspendMessage", "Suspended by the admin");
    });
    WelcomeActivity welcome = launch();
    Intent next = shadowOf(welcome).getNextStartedActivity();
    assertNotNull(next);
    assertEquals(SuspensionActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("Suspended by the admin", next.getStringExtra("suspendMessage"));
    assertTrue(welcome.isFinishing());
  }

  /**
   * A number signed up on another install signs in on a new one: the code panel shows straight away (no register
   * form); the drawer's profile page then opens and shows the user's access group.
   */
  @Test
  @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
  public void knownNumberOnANewInstallOpensTheProfilePage() throws Exception {
    String number = "09125556666";
    WelcomeActivity first = codePanel(number);
    typeTheCode(first);
    AppStart.settleUntil(() -> !AppStart.homeTiles().isEmpty());
    // a new install: no database, no settings
    Thread clear = new Thread(() -> MApp.Companion.getDatabase().clearAllTables());
    clear.start();
    clear.join();
    MSharePk.INSTANCE.clearAll(first);

    WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
    AppStart.awaitWelcome(welcome);
    settle();
    ir.brabenix.zhivar.User.type(welcome.binding.etPhoneNumberInput, number);
    AppStart.confirmNumber(welcome);
    AppStart.settleUntil(() -> welcome.binding.rlLoginInnerSec.getVisibility() == android.view.View.VISIBLE);
    assertEquals(android.view.View.GONE, welcome.binding.rlRegister.getVisibility());
    typeTheCode(welcome);
    MainActivity main = enterApp(welcome);
    ProfileFragment page = profilePage(main);
    String group = main.getString(R.string.profile_group) + " (Members)";
    AppStart.settleUntil(() -> group.equals(page.binding.txtGroup.getText().toString()));
    assertEquals(group, ir.brabenix.zhivar.User.read(page.binding.txtGroup));
  }

  /** After the code: once the first sync stored the tiles, the enter button opens the main screen. */
  private static MainActivity enterApp(WelcomeActivity welcome) {
    AppStart.settleUntil(() -> !AppStart.homeTiles().isEmpty());
    User.click(welcome.binding.btnSkipToApp);
    AppStart.settleUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null);
    return AppStart.mainFrom(welcome).get();
  }

  /** The drawer's profile card opens the profile page. */
  private static ProfileFragment profilePage(MainActivity main) {
    User.click(main.binding.toolbarMain.imvMainDrawer);
    AppStart.settleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("ProfileBottomFragment") != null);
    User.click(((ir.brabenix.zhivar.mvvm.ui.fragment.ProfileBottomFragment) main.getSupportFragmentManager()
        .findFragmentByTag("ProfileBottomFragment")).binding.mcEditProfile);
    AppStart.settleUntil(() -> main.getCurrentFragment() instanceof ProfileFragment);
    return (ProfileFragment) main.getCurrentFragment();
  }

  /** Types the code the server printed into the code panel, as the user does (Submit if it did not go on its own). */
  private void typeTheCode(WelcomeActivity welcome) {
    String device = Utils.Companion.getInstance().getDeviceID();
    ir.brabenix.zhivar.User.type(welcome.binding.etCode, server.signInCode(device));
    AppStart.settle();
    if (server.signInCode(device) != null) ir.brabenix.zhivar.User.click(welcome.binding.btnLoginSubmitCode);
    AppStart.settleUntil(() -> server.signInCode(device) == null);
  }
}
