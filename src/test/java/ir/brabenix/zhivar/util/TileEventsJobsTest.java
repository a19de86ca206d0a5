package ir.brabenix.zhivar.util;

import android.app.DownloadManager;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;

import java.nio.file.Path;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import ir.brabenix.zhivar.AppStart;
import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.User;
import ir.brabenix.zhivar.controller.MApp;
import ir.brabenix.zhivar.home.SignedIn;
import ir.brabenix.zhivar.model.LogTiles;
import ir.brabenix.zhivar.model.enums.ExamType;
import ir.brabenix.zhivar.model.signalr.SignalMethods;
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.HubMessage;
import ir.brabenix.zhivar.mvvm.other.signalr.dotnetcoresignalrclientjava.WebSocketHubConnectionP2;
import ir.brabenix.zhivar.mvvm.data.models.db.chat.MChatEntry;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity;
import ir.brabenix.zhivar.mvvm.ui.fragment.GroupEventsFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.discuss.DiscussFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.filterdialog.FilterBottomSheetDialog;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.onlinegallery.GalleryFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.message.StreamChatMessageFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.video.VideoFragment;
import ir.brabenix.zhivar.view.fragment.content.ExamFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tiles tapped on the signed-in home page, the stand-in's tiles of this class. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TileEventsJobsTest {

  private static standin.StandInServer server;
  /** The ids of the home page's tiles, in the order they show. */
  private static final java.util.List<Integer> HOME = new java.util.ArrayList<>();

  @BeforeClass
  public static void serverUp() throws Exception {
    Path data = AppStart.copyOfData();
    server = standin.StandInServer.start(0, data);
    System.setProperty("zhivar.baseUrl", server.baseUrl());
    String[][] home = {{"1", "Toast", "hello"}, {"2", "ClipBoard", "{\"text\":\"copied\",\"message\":\"done\"}"},
        {"3", "Dial", "02100000000"}, {"4", "mail", "{\"address\":\"a@b.ir\"}"}, {"5", "ExLink", "https://example.ir/a"},
        {"6", "MapDirection", "{\"latitude\":\"35.7\",\"longitude\":\"51.4\"}"},
        {"7", "Image", "{\"url\":\"" + server.baseUrl() + "file/a.png\"}"}, {"77", "Toast", "paid content"},
        {"620", "FormBuilder", "{\"formId\":1290}"}, {"622", "Practice", "1"},
        {"623", "ExFile", "{\"url\":\"" + server.baseUrl() + "file/a.pdf\",\"type\":\"pdf\"}"}, {"630", "Gallery", ""},
        {"632", "GroupEvent", "[{\"id\":1,\"title\":\"Class\",\"event\":\"Toast\",\"eventData\":\"x\"}]"},
        {"633", "ExFile", "{\"url\":\"" + server.baseUrl() + "file/v.mp4\",\"type\":\"video\"}"},
        {"634", "ChatMobile", "{\"mobile\":\"09000000002\"}"}, {"635", "GroupChat", "{\"groupChatId\":\"g8\",\"title\":\"Group\"}"},
        {"636", "shortcut", "640"},
        {"650", "Filter", "{\"targetTileId\":\"5\",\"filterData\":[{\"keyEl\":\"name\",\"label\":\"Name\",\"type\":1,\"data\":{}}]}"},
        {"651", "Request", "{\"apiAddress\":\"api/SaveFormData?id=1400\",\"confirm\":true,"
            + "\"confirmMsg\":\"Send it?\",\"data\":[{\"key\":\"note\",\"value\":\"hi\"}]}"},
        {"652", "PainSendRequest", "09120000001"}, {"660", "ChatMobile", "{\"phone\":\"09000000004\"}"},
        {"661", "ChatMobile", "{\"mobile\":\"09000000004\"}"}, {"662", "Disabled", "{}"}, {"663", "NoSuchKind", "{}"},
        {"670", "Forum", "5"}, {"680", "Surveys", "5"}};
    JsonArray tiles = new JsonArray();
    for (String[] t : home) {
      tiles.add(AppStart.tile(Integer.parseInt(t[0]), 0, t[1], t[2]));
      HOME.add(Integer.parseInt(t[0]));
    }
    tiles.get(HOME.indexOf(77)).getAsJsonObject().addProperty("Price", 1000);
    // the tiles of the form's page and of the gallery; the tile the shortcut names, on no page
    tiles.add(AppStart.tile(621, 620, "Simple", "{}"));
    tiles.add(AppStart.tile(631, 630, "Image", "{}"));
    tiles.add(AppStart.tile(640, 999, "Toast", "via shortcut"));
    AppStart.putTiles(data, tiles.toString());
  }

  @AfterClass
  public static void serverDown() {
    server.stop();
  }

  /** Taps the home page's tile of that id, waits until the tap shows, then lets the click guard (800 ms) pass. */
  private static void click(MainActivity main, int id, BooleanSupplier shown) {
    AppStart.clickHomeTile(main, HOME.indexOf(id), shown);
  }

  /** Back to the home page, then the time the back lock and the tile click guard (800 ms) hold. */
  private static void back(MainActivity main, Fragment home) {
    main.onBackPressed();
    AppStart.settleUntil(() -> main.getCurrentFragment() == home);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
  }

  @Test
  public void tileEventsRunTheirHandlers() throws Exception {
    MainActivity main = AppStart.signedIn(server);

    click(main, 1, () -> "hello".equals(ShadowToast.getTextOfLatestToast()));

    ClipboardManager clipboard = main.getSystemService(ClipboardManager.class);
    click(main, 2, () -> "done".equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("copied", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

    Intent[] started = new Intent[1];
    // what the main screen started on its start (its permission requests) is not the tiles'
    while (shadowOf(main).getNextStartedActivity() != null) { }
    click(main, 3, () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
    assertEquals(Intent.ACTION_DIAL, started[0].getAction());
    assertEquals("tel:02100000000", started[0].getDataString());

    click(main, 4, () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
    Intent mail = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("mailto:a@b.ir", mail.getDataString());

    click(main, 5, () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
    assertEquals("googlechrome://navigate?url=https://example.ir/a", started[0].getDataString());

    // a map app is installed: the chooser offers the tile's point
    ComponentName maps = new ComponentName("ir.maps", "ir.maps.Map");
    IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
    geo.addCategory(Intent.CATEGORY_DEFAULT);
    geo.addDataScheme("geo");
    shadowOf(main.getPackageManager()).addActivityIfNotPresent(maps);
    shadowOf(main.getPackageManager()).addIntentFilterForActivity(maps, geo);
    click(main, 6, () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
    Intent map = started[0].getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("geo:35.7,51.4?q=35.7,51.4(MapDirection)", map.getDataString());

    click(main, 7, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
  }

  /** Tiles that push a page of their own, each showing its screen with the tile's data. */
  @Test
  public void pageTilesPushTheirScreens() throws Exception {
    MainActivity main = AppStart.signedIn(server);
    // a group chat the user is in
    SignedIn.io((scope, cont) -> {
      MChatEntry group = new MChatEntry();
      group.setId(8);
      group.setTitle("Group");
      group.setChatType(2);
      group.setGroupChatId("g8");
      return MApp.Companion.getDatabase().getMChatDao().upsertChatEntry(group, cont);
    });
    Fragment home = main.getCurrentFragment();

    click(main, 620, () -> main.getCurrentFragment() != home);
    assertTrue(main.getCurrentFragment() instanceof HomeFragment);
    assertEquals("620", main.getMainViewModel().getPageId());
    back(main, home);

    // an external PDF is replayed as a file tile of the page: its download is asked for
    ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
    ShadowDownloadManager downloads = shadowOf(main.getSystemService(DownloadManager.class));
    click(main, 623, () -> java.util.stream.LongStream.rangeClosed(0, downloads.getRequestCount()).mapToObj(downloads::getRequest)
            .anyMatch(r -> r != null && shadowOf(r).getUri().toString().endsWith("/a.pdf")));

    click(main, 622, () -> main.getCurrentFragment() instanceof ExamFragment);
    assertEquals(ExamType.PRACTICE, ExamFragment.Companion.getExamType());
    back(main, home);

    click(main, 630, () -> main.getCurrentFragment() instanceof GalleryFragment);
    assertEquals(631, GalleryFragment.Companion.getGalleryArrayList().get(0).getServerId());
    back(main, home);

    click(main, 632, () -> main.getCurrentFragment() instanceof GroupEventsFragment);
    assertEquals("Class", ((GroupEventsFragment) main.getCurrentFragment()).getEventList().get(0).getTitle());
    back(main, home);

    click(main, 633, () -> main.getCurrentFragment() instanceof VideoFragment);
    back(main, home);

    // the chat of the user whose id ends the mobile number, and the stored group chat
    click(main, 634, () -> main.getCurrentFragment() instanceof StreamChatMessageFragment);
    Fragment chat = main.getCurrentFragment();
    back(main, home);
    click(main, 635, () -> main.getCurrentFragment() instanceof StreamChatMessageFragment && main.getCurrentFragment() != chat);
    back(main, home);

    // a shortcut replays the stored tile it names
    click(main, 636, () -> "via shortcut".equals(ShadowToast.getTextOfLatestToast()));
  }

  /** A ChatMobile tile with no mobile in its data opens nothing, and the next ChatMobile tile opens its chat once. */
  @Test
  public void chatMobileTileWithoutAMobileLeavesTheNextOneChat() throws Exception {
    MainActivity main = AppStart.signedIn(server);
    click(main, 660, () -> ir.brabenix.zhivar.mvvm.schema.AppSchema.Companion.getInstance().getClickDisable());
    click(main, 661, () -> main.getCurrentFragment() instanceof StreamChatMessageFragment);
    SignedIn.settle();
    assertEquals(1, main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof StreamChatMessageFragment).count());
  }

  /** Tiles that open a sheet or send a request: the filter sheet, a confirmed request, the coach request. */
  @Test
  public void sheetAndRequestTiles() throws Exception {
    MainActivity main = AppStart.signedIn(server);
    // the filter sheet builds a form field from each filter of the tile
    click(main, 650, () -> {
          Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("FilterBottomSheetDialog");
          return sheet != null && sheet.getView() != null;
        });
    FilterBottomSheetDialog filter = (FilterBottomSheetDialog) main.getSupportFragmentManager().findFragmentByTag("FilterBottomSheetDialog");
    assertEquals("Name", filter.getFormMakerData().getData().get(0).getTitle());
    filter.dismissNow();

    click(main, 651, () -> AppStart.shownText(main, R.id.tv_dialog_message) != null);
    assertEquals("Send it?", User.read(AppStart.shownText(main, R.id.tv_dialog_message)));
    User.click(AppStart.shownText(main, R.id.btn_dialog_positive));
    String records = "";
    for (int i = 0; i < 40 && !(records = get("api/FormData?formid=1400")).contains("\"note\":\"hi\""); i++) SignedIn.settle();
    assertTrue(records, records.contains("\"note\":\"hi\""));

    click(main, 652, () -> "stand-in: saved".equals(ShadowToast.getTextOfLatestToast()));
    assertTrue(get("api/FormData?formid=1303").contains("\"Coach\":\"09120000001\""));
  }

  /**
   * A Surveys tile opens the vote sheet of surveys.json: its question over the sheet's own background (the page
   * does not show through). Another user has voted Morning; the user's vote (Evening) goes through the realtime hub and
   * the sheet shows each answer's share of the votes (surveys.json's 3 and 2 and these two: 4 of 7, 3 of 7) and marks
   * the user's own.
   */
  @Test
  public void surveyTileShowsItsQuestionAndTheVotesCounted() throws Exception {
    MainActivity main = AppStart.signedIn(server);
    // the other user's app (their phone and mobile) on the hub
    javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES");
    cipher.init(javax.crypto.Cipher.ENCRYPT_MODE,
        new javax.crypto.spec.SecretKeySpec(System.getProperty("zhivar.appKey").getBytes(), "AES"));
    String token = java.util.Base64.getEncoder().encodeToString(cipher.doFinal(("other-phone" + "r".repeat(32) + "09125550001").getBytes()));
    java.util.concurrent.LinkedBlockingQueue<HubMessage> answered = new java.util.concurrent.LinkedBlockingQueue<>();
    WebSocketHubConnectionP2 other = ir.brabenix.zhivar.social.SocialTilesKt.hubClient(answered, "token=" + token + "&deviceId=other-phone&dId=other");
    try {
      AppStart.settleUntil(other::isConnected);
      other.invoke(SignalMethods.SET_SURVEYS.getValue(), 51);
      HubMessage counted = null;
      for (HubMessage m; counted == null && (m = answered.poll(10, java.util.concurrent.TimeUnit.SECONDS)) != null; ) {
        if (SignalMethods.SET_SURVEYS.getValue().equals(m.getTarget())) counted = m;
      }
      assertNotNull("the other user's vote was not answered", counted);
      click(main, 680, () -> {
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("surveyBottomDialogFragment");
        return sheet != null && sheet.getView() != null;
      });
      View sheet = main.getSupportFragmentManager().findFragmentByTag("surveyBottomDialogFragment").requireView();
      RecyclerView answers = sheet.findViewById(R.id.rv_survey_answers);
      AppStart.settleUntil(() -> answers.getAdapter() != null && answers.getAdapter().getItemCount() == 2);
      assertNotNull(shownText(sheet, "Which class time suits you?"));
      assertTrue("the page shows through the sheet", sheet.getBackground() != null
          && sheet.getBackground().getOpacity() == android.graphics.PixelFormat.OPAQUE);
      User.click(ir.brabenix.zhivar.WindowKt.laidOut(answers).findViewHolderForAdapterPosition(1).itemView);
      java.util.function.IntFunction<View> row = i -> ir.brabenix.zhivar.WindowKt.laidOut(answers).findViewHolderForAdapterPosition(i).itemView;
      AppStart.settleUntil(() -> row.apply(1).findViewById(R.id.ll_answerStatics).isShown());
      assertEquals("57%", User.read(row.apply(0).findViewById(R.id.tv_ans_progress)));
      assertEquals("43%", User.read(row.apply(1).findViewById(R.id.tv_ans_progress)));
      assertFalse(row.apply(0).findViewById(R.id.iv_selected_ans).isShown());
      assertTrue(row.apply(1).findViewById(R.id.iv_selected_ans).isShown());
    } finally {
      other.disconnect();
    }
  }

  /** The shown text view under the view that reads the text, or null. */
  private static TextView shownText(View view, String text) {
    if (view instanceof TextView && view.isShown() && text.equals(User.read((TextView) view))) return (TextView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = shownText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** A disabled tile and a tile of a kind without a handler are logged as clicked and change nothing. */
  @Test
  public void tilesWithoutAHandlerChangeNothing() throws Exception {
    MainActivity main = AppStart.signedIn(server);
    Fragment home = main.getCurrentFragment();
    int toasts = ShadowToast.shownToastCount();
    for (String kind : new String[] {"Disabled", "NoSuchKind"}) {
      int id = "Disabled".equals(kind) ? 662 : 663;
      click(main, id, () -> ((java.util.List<?>) SignedIn.io((scope, cont) ->
          MApp.Companion.getDatabase().getLogDao().findAll())).stream().anyMatch(l -> ((LogTiles) l).getTileId() == id));
      assertSame(home, main.getCurrentFragment());
      assertEquals(toasts, ShadowToast.shownToastCount());
      assertNull(shadowOf(main).getNextStartedActivity());
    }
  }

  /** A message dialog shown from a page's own context (the forum's send error, offline) shows on the page. */
  @Test
  public void forumSendErrorShowsItsMessage() throws Exception {
    MainActivity main = AppStart.signedIn(server);
    click(main, 670, () -> main.getCurrentFragment() instanceof DiscussFragment);
    DiscussFragment forum = (DiscussFragment) main.getCurrentFragment();
    shadowOf(main.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
    User.type((EditText) forum.requireView().findViewById(R.id.et_comment_type), "offline reply");
    User.click(forum.requireView().findViewById(R.id.btn_send_comment));
    for (int i = 0; i < 40 && AppStart.shownText(main, R.id.tv_dialog_message) == null; i++) SignedIn.settle();
    assertEquals(main.getString(R.string.network_error), User.read(AppStart.shownText(main, R.id.tv_dialog_message)));
  }


  private static String get(String path) {
    try (java.io.InputStream in = new java.net.URL(server.baseUrl() + path).openStream()) {
      return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** A priced tile is checked with the server; unpaid it opens the buy sheet, paid (the test's own call) it runs. */
  @Test
  public void pricedTileOpensTheBuySheetUntilPaid() throws Exception {
    MainActivity main = AppStart.signedIn(server);

    click(main, 77, () -> main.getSupportFragmentManager().findFragmentByTag("BuyTileBottomFragment") != null);
    assertNotEquals("paid content", ShadowToast.getTextOfLatestToast());
    ((DialogFragment) main.getSupportFragmentManager().findFragmentByTag("BuyTileBottomFragment")).dismissNow();

    server.markPaid("77");
    click(main, 77, () -> "paid content".equals(ShadowToast.getTextOfLatestToast()));
    assertSame(null, main.getSupportFragmentManager().findFragmentByTag("BuyTileBottomFragment"));
  }
}
