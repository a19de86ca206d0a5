package ir.brabenix.zhivar.util;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ir.brabenix.zhivar.AppStart;
import ir.brabenix.zhivar.controller.MApp;
import ir.brabenix.zhivar.home.SignedIn;
import ir.brabenix.zhivar.model.FullTiles;
import ir.brabenix.zhivar.model.TileAdapterModel;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.wallet.WalletFragment;
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1: tiles that open pages (Simple, Back, Fragment), clicked through EventClickClass on the signed-in main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TilePagesJobsTest {

  private static AutoCloseable server;

  @BeforeClass
  public static void serverUp() throws Exception { server = AppStart.startServer(); }

  @AfterClass
  public static void serverDown() throws Exception { server.close(); }

  private static void click(MainActivity main, int id, String event, String data, BooleanSupplier shown) {
    TileAdapterModel tile = new TileAdapterModel();
    tile.setServerId(id);
    tile.setTitle(event);
    tile.setEvent(event);
    tile.setEventData(data);
    EventClickClass.INSTANCE.create(tile, main.getMainViewModel(), null);
    boolean ok = false;
    for (int i = 0; i < 40 && !(ok = shown.getAsBoolean()); i++) SignedIn.settle();
    assertTrue(event + " tile shows nothing", ok);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
  }

  @Test
  public void pageTilesOpenTheirPages() {
    // page 5 holds one tile (a page without rows closes itself)
    FullTiles child = new FullTiles();
    child.setServerId(501);
    child.setParentId(5);
    child.setTitle("child");
    child.setEvent("Simple");
    child.setEventData("{}");
    child.setPercentWidth("100");
    SignedIn.io((scope, cont) -> {
      MApp.Companion.getDatabase().getFullTilesDao().insertTiles(java.util.Collections.singletonList(child));
      return kotlin.Unit.INSTANCE;
    });
    MainActivity main = SignedIn.main();
    Fragment home = main.getCurrentFragment();
    click(main, 5, "Simple", "", () -> main.getCurrentFragment() != home);
    assertTrue(main.getCurrentFragment() instanceof HomeFragment);
    assertEquals("5", main.getMainViewModel().getPageId());
    click(main, 6, "Back", "", () -> main.getCurrentFragment() == home);
    click(main, 7, "Fragment", "[{\"EventName\":\"Wallet\"}]", () -> main.getCurrentFragment() instanceof WalletFragment);
  }
}
