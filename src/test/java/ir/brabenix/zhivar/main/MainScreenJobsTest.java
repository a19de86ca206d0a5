package ir.brabenix.zhivar.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import ir.brabenix.zhivar.AppStart;
import ir.brabenix.zhivar.User;
import ir.brabenix.zhivar.controller.MApp;
import ir.brabenix.zhivar.controller.core.MSharePk;
import ir.brabenix.zhivar.mvvm.ui.activity.main.LogoutAndOpenWelcomeKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import ir.brabenix.zhivar.model.BookmarkTiles;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity;
import ir.brabenix.zhivar.mvvm.ui.fragment.ProfileBottomFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start and main screen, run through the app's own classes from MApp on. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MainScreenJobsTest {

  private static void settle() {
    for (int i = 0; i < 10; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      try { Thread.sleep(50); } catch (InterruptedException e) { return; }
    }
  }

  /** The main screen as the welcome screen opens it after sign-in. */
  private static ActivityController<MainActivity> signedIn() throws Exception {
    return AppStart.signIn((WelcomeActivity) AppStart.launch().get());
  }

  private static AutoCloseable server;

  @BeforeClass
  public static void serverUp() throws Exception {
    server = AppStart.startServer();
  }

  @AfterClass
  public static void serverDown() throws Exception {
    if (server != null) server.close();
  }

  /** MApp opens the databases and the player cache; the launcher shows the welcome screen. */
  @Test
  public void launcherStarts() throws Exception {
    android.app.Activity welcome = AppStart.launch().get();
    settle();
    assertTrue(welcome instanceof WelcomeActivity);
    assertNotNull(MApp.Companion.getDatabase());
    assertNotNull(MApp.Companion.getPgDatabase());
    assertNotNull(MApp.Companion.getSimpleCache());
    assertTrue(welcome.getWindow().getDecorView().isShown());
  }

  /** The main screen holds the home page; a pushed page stacks on it and back returns. */
  @Test
  public void mainScreenPagesStackAndBackReturns() throws Exception {
    MainActivity main = signedIn().get();
    assertTrue(main.getMainViewModel().getFragNavController().getCurrentFrag() instanceof HomeFragment);
    Fragment page = new Fragment();
    main.pushFragmentSaveCurrent(page, null, null);
    settle();
    assertSame(page, main.getCurrentFragment());
    main.onBackPressed();
    settle();
    assertTrue(main.getCurrentFragment() instanceof HomeFragment);
  }

  /**
   * The header's drawer button (shown as the stand-in's global sync has drawer items) opens the
   * drawer sheet with the profile, its items with their icons and the app's version; its sign-out item
   * closes the sheet and asks first.
   */
  @Test
  public void drawerOpensFromTheHeader() throws Exception {
    MainActivity main = signedIn().get();
    User.sees(main.binding.toolbarMain.imvMainDrawer);
    ProfileBottomFragment sheet = openDrawer(main);
    assertTrue(sheet.getDialog().isShowing());
    assertEquals("Test User", User.read(sheet.binding.tvProfileDisplayName));
    assertEquals(2, sheet.binding.rcDrawer.getAdapter().getItemCount());
    android.view.ViewGroup item = (android.view.ViewGroup) sheet.binding.rcDrawer.getChildAt(1);
    // the icon globalSync.json gives the sign-out item
    assertEquals("\u2190", User.read((android.widget.TextView) item.findViewById(ir.brabenix.zhivar.R.id.tv_drawer_icon)));
    assertEquals(main.getString(ir.brabenix.zhivar.R.string.app_title) + " (1.0)", User.read(sheet.binding.tvBottomVer));
    User.click(item.findViewById(ir.brabenix.zhivar.R.id.clRow));
    settle();
    assertTrue(drawer(main) == null || !drawer(main).isAdded());
    assertTrue(shows(main.getWindow().getDecorView(), main.getString(ir.brabenix.zhivar.R.string.exit_from_account_question)));
  }

  /** The drawer's items follow their order; the first (a Toast tile event, order 0) runs as that tile's event. */
  @Test
  public void drawerItemRunsItsTileEvent() throws Exception {
    ProfileBottomFragment sheet = openDrawer(signedIn().get());
    android.view.ViewGroup item = (android.view.ViewGroup) sheet.binding.rcDrawer.getChildAt(0);
    User.click(item.findViewById(ir.brabenix.zhivar.R.id.clRow));
    AppStart.settleUntil(() -> "hello from the menu".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("hello from the menu", ShadowToast.getTextOfLatestToast());
  }

  /** Opens the drawer from the header, its rows laid out. */
  private static ProfileBottomFragment openDrawer(MainActivity main) {
    User.click(main.binding.toolbarMain.imvMainDrawer);
    AppStart.settleUntil(() -> drawer(main) != null && drawer(main).binding.rcDrawer.getChildCount() > 1);
    return drawer(main);
  }

  private static ProfileBottomFragment drawer(MainActivity main) {
    return (ProfileBottomFragment) main.getSupportFragmentManager().findFragmentByTag("ProfileBottomFragment");
  }

  private static boolean shows(View view, String text) {
    if (view instanceof android.widget.TextView && view.isShown()
        && text.equals(User.read((android.widget.TextView) view))) return true;
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        if (shows(((android.view.ViewGroup) view).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  /** A deep link naming a tile that is not stored reaches the main screen (single task) and shows the not-found toast. */
  @Test
  public void unknownTileShowsToast() throws Exception {
    signedIn().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("myapp://tile?tileId=987654")));
    settle();
    assertEquals("صفحه ی مورد نظر در اپلیکیشن یافت نشد.", ShadowToast.getTextOfLatestToast());
  }

  /** A deep link is handled once; the screen made again (the device turned) does not handle it again. */
  @Test
  public void deepLinkIsNotHandledAgainWhenTheScreenIsMadeAgain() throws Exception {
    signedIn();
    String notFound = "صفحه ی مورد نظر در اپلیکیشن یافت نشد.";
    // a link tapped while the app is signed in: the main screen starts with it
    ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
        new Intent(Intent.ACTION_VIEW, Uri.parse("myapp://tile?tileId=987654"))).setup();
    AppStart.settleUntil(() -> notFound.equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(notFound, ShadowToast.getTextOfLatestToast());
    int toasts = ShadowToast.shownToastCount();
    controller.recreate();
    AppStart.settleUntil(() -> ShadowToast.shownToastCount() > toasts);
    assertEquals(toasts, ShadowToast.shownToastCount());
  }

  /** The page's bookmark is stored; logging out clears tables and preferences, welcome shows. */
  @Test
  public void bookmarkAndLogout() throws Exception {
    MainActivity main = signedIn().get();
    main.getMainViewModel().setPageId("42");
    main.toggleBookmark();
    settle();
    assertTrue(main.getBookState());
    java.util.List<?> books = (java.util.List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> MApp.Companion.getDatabase().getFullTilesDao().getAllBooks(cont));
    assertEquals(42, ((BookmarkTiles) books.get(0)).getServer_Id());

    MSharePk.INSTANCE.putString(main, "probe", "x");
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> LogoutAndOpenWelcomeKt.logoutAndOpenWelcome(main, cont));
    books = (java.util.List<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
        (scope, cont) -> MApp.Companion.getDatabase().getFullTilesDao().getAllBooks(cont));
    assertTrue(books.isEmpty());
    assertEquals("", MSharePk.INSTANCE.getString(main, "probe", ""));
    assertEquals("0", main.getMainViewModel().getPageId());
    Intent next = shadowOf(main).getNextStartedActivity();
    assertEquals(WelcomeActivity.class.getName(), next.getComponent().getClassName());
  }
}
