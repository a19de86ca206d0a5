package ir.brabenix.zhivar.util;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;

import java.nio.file.Path;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ir.brabenix.zhivar.AppStart;
import ir.brabenix.zhivar.User;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.wallet.WalletFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/** Tiles that open pages (Simple, Back, Fragment), tapped on the home page of the stand-in's tiles of this class. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TilePagesJobsTest {

  private static standin.StandInServer server;

  /** The home page: a Simple tile opening page 5, whose one tile is a Back tile; a Fragment tile opening the wallet. */
  @BeforeClass
  public static void serverUp() throws Exception {
    Path data = AppStart.copyOfData();
    JsonArray tiles = new JsonArray();
    tiles.add(AppStart.tile(5, 0, "Simple", ""));
    tiles.add(AppStart.tile(6, 5, "Back", ""));
    tiles.add(AppStart.tile(7, 0, "Fragment", "[{\"EventName\":\"Wallet\"}]"));
    AppStart.putTiles(data, tiles.toString());
    server = standin.StandInServer.start(0, data);
    System.setProperty("zhivar.baseUrl", server.baseUrl());
  }

  @AfterClass
  public static void serverDown() { server.stop(); }

  @Test
  public void pageTilesOpenTheirPages() throws Exception {
    MainActivity main = AppStart.signedIn(server);
    Fragment home = main.getCurrentFragment();
    AppStart.clickHomeTile(main, 0, () -> main.getCurrentFragment() != home);
    assertTrue(main.getCurrentFragment() instanceof HomeFragment);
    assertEquals("5", main.getMainViewModel().getPageId());
    AppStart.clickHomeTile(main, 0, () -> main.getCurrentFragment() == home);
    AppStart.clickHomeTile(main, 1, () -> main.getCurrentFragment() instanceof WalletFragment);
  }

  /** The header's back control: not on the home page; on a tile's page it shows and goes back to the home page. */
  @Test
  public void headerBackControlGoesBackFromATilesPage() throws Exception {
    MainActivity main = AppStart.signedIn(server);
    Fragment home = main.getCurrentFragment();
    View back = main.binding.toolbarMain.rlToolbarBack;
    assertFalse(back.isShown());
    AppStart.clickHomeTile(main, 0, () -> main.getCurrentFragment() != home);
    User.click(back);
    AppStart.settleUntil(() -> main.getCurrentFragment() == home);
    assertSame(home, main.getCurrentFragment());
    assertFalse(back.isShown());
  }
}
