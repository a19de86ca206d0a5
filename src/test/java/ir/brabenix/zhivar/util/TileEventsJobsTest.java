package ir.brabenix.zhivar.util;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ir.brabenix.zhivar.home.SignedIn;
import ir.brabenix.zhivar.model.TileAdapterModel;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity;
import ir.brabenix.zhivar.mvvm.util.eventClickUtils.EventClickClass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1, C2: tiles clicked through EventClickClass, as the home page's tiles are, on the signed-in main screen. */
@RunWith(RobolectricTestRunner.class)
public class TileEventsJobsTest {

  private static standin.StandInServer server;

  @BeforeClass
  public static void serverUp() throws Exception {
    server = standin.StandInServer.start(0);
    System.setProperty("zhivar.baseUrl", server.baseUrl());
  }

  @AfterClass
  public static void serverDown() {
    server.stop();
  }

  private static TileAdapterModel tile(int id, String event, String data) {
    TileAdapterModel tile = new TileAdapterModel();
    tile.setServerId(id);
    tile.setTitle(event);
    tile.setEvent(event);
    tile.setEventData(data);
    return tile;
  }

  /** Clicks the tile, waits until the click shows, then lets the click guard (800 ms) pass. */
  private static void click(MainActivity main, TileAdapterModel tile, BooleanSupplier shown) {
    EventClickClass.INSTANCE.create(tile, main.getMainViewModel(), null);
    boolean ok = false;
    for (int i = 0; i < 40 && !(ok = shown.getAsBoolean()); i++) SignedIn.settle();
    assertTrue(tile.getEvent() + " tile shows nothing", ok);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
  }

  @Test
  public void tileEventsRunTheirHandlers() {
    MainActivity main = SignedIn.main();

    click(main, tile(1, "Toast", "hello"), () -> "hello".equals(ShadowToast.getTextOfLatestToast()));

    ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
    click(main, tile(2, "ClipBoard", "{\"text\":\"copied\",\"message\":\"done\"}"),
        () -> "done".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("copied", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    Intent[] started = new Intent[1];
    click(main, tile(3, "Dial", "02100000000"), () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
    assertEquals(Intent.ACTION_DIAL, started[0].getAction());
    assertEquals("tel:02100000000", started[0].getDataString());

    click(main, tile(4, "mail", "{\"address\":\"a@b.ir\"}"),
        () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
    Intent mail = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("mailto:a@b.ir", mail.getDataString());

  }

  /** C2: a priced tile is checked with the server; unpaid it opens the buy sheet, paid (the test's own call) it runs. */
  @Test
  public void pricedTileOpensTheBuySheetUntilPaid() {
    MainActivity main = SignedIn.main();
    TileAdapterModel priced = tile(77, "Toast", "paid content");
    priced.setPrice(1000);

    click(main, priced, () -> main.getSupportFragmentManager().findFragmentByTag("BuyTileBottomFragment") != null);
    assertNotEquals("paid content", ShadowToast.getTextOfLatestToast());
    ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("BuyTileBottomFragment")).dismissNow();

    server.markPaid("77");
    click(main, priced, () -> "paid content".equals(ShadowToast.getTextOfLatestToast()));
    assertSame(null, main.getSupportFragmentManager().findFragmentByTag("BuyTileBottomFragment"));
  }
}
