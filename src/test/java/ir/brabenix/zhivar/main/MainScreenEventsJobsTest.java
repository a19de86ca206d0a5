package ir.brabenix.zhivar.main;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;


import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ir.brabenix.zhivar.AppStart;
import ir.brabenix.zhivar.User;
import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.home.SignedIn;
import ir.brabenix.zhivar.mvvm.schema.AppSchema;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity;
import ir.brabenix.zhivar.mvvm.ui.fragment.buytiledialog.BuyTileBottomFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.notification.NotificationListFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.social.MainSocialFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.streamchat.StreamChatFragment;
import ir.brabenix.zhivar.view.fragment.content.ExamFragment;
import ir.brabenix.zhivar.controller.myclasses.webviewbridge.WebJSBridge;
import ir.brabenix.zhivar.mvvm.ui.activity.WebRTCCallActivity;
import ir.brabenix.zhivar.mvvm.ui.fragment.ProfileBottomFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.webview.WebFragment;
import ir.brabenix.zhivar.v2.ui.feedback.FeedbackFragment;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs on the main screen, from the launcher with the test's own home tiles and settings
 * (a copy of the stand-in's data): payment page, the profile's name in a request, the notification
 * list's header, a web page's exam link, the bookmark icon, the header icons and search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class MainScreenEventsJobsTest {

  private static StandInServer server;
  private static Path data;

  private static final String TILES = "["
      + tile(701, "Sub page", "Simple", "{}", 0) + ","
      + tile(702, "Coach", "PainSendRequest", "09120000009", 0) + ","
      + tile(703, "Course", "Html", "{}", 150000) + ","
      + tile(704, "Alerts", "Fragment", "[{\\\"EventName\\\":\\\"NOTIFICATION_FRAGMENT\\\"}]", 0) + ","
      + tile(705, "Page", "PartialWebView", "http://127.0.0.1:1/page", 0) + ","
      + tile(707, "Web", "Link", "http://127.0.0.1:1/web", 0) + ","
      // the sub page's own tile: a page without tiles closes itself (HomeFragment.initFrg)
      + tile(706, "Inner", "Simple", "{}", 0).replace("\"ParentId\":0", "\"ParentId\":701") + "]";

  private static String tile(int id, String title, String event, String eventData, long price) {
    return "{\"Id\":" + id + ",\"Title\":\"" + title + "\",\"Order\":" + id + ",\"ParentId\":0,\"Event\":\"" + event
        + "\",\"EventData\":\"" + eventData + "\",\"Price\":" + price
        + ",\"PercentWidth\":\"100\",\"TileImageWidth\":100,\"TileImageHeight\":50,\"PublishAndroid\":true}";
  }

  /** The stand-in's data copied; its base-data archive holds the tiles above. */
  @BeforeClass
  public static void serverUp() throws Exception {
    data = AppStart.copyOfData();
    AppStart.putTiles(data, TILES);
    // the app key a device build holds (HostNativeLibrary answers it from this setting)
    if (System.getProperty("zhivar.appKey") == null) System.setProperty("zhivar.appKey", "test-app-key-16b");
    // the header icons the Settings row turns on
    Path sync = data.resolve("globalSync.json");
    Files.writeString(sync, Files.readString(sync).replace("\"setting\": {", "\"setting\": {\"shBookIcon\": true, "
        + "\"shSearchIcon\": true, \"shSocialIcon\": true, \"shMessageIcon\": true, \"shNotifIcon\": true, ")
        // a drawer item that opens the sub page
        .replace("\"menus\": [", "\"menus\": [{\"id\": 3, \"title\": \"Drawer page\", \"event\": \"Simple\", \"eventData\": \"701\", \"order\": \"2\"}, "));
    server = StandInServer.start(0, data);
    System.setProperty("zhivar.baseUrl", server.baseUrl());
  }

  @AfterClass
  public static void serverDown() throws Exception {
    server.stop();
    try (Stream<Path> files = Files.walk(data)) {
      files.sorted(java.util.Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
    }
  }

  private static MainActivity main() throws Exception {
    return AppStart.signedIn(server);
  }

  private static void clickTile(View list, int n) {
    AppStart.clickTile(list, n);
  }

  private static View home(MainActivity main) {
    AppStart.settleUntil(() -> AppStart.homeRows(main) >= 5);
    return ((HomeFragment) main.getCurrentFragment()).binding.rcHome;
  }

  /** Back, then the time the back lock and the tile click guard (800 ms) hold. */
  private static void back(MainActivity main) {
    main.onBackPressed();
    AppStart.settle();
    shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(900));
  }

  /** Bank: a priced tile not bought opens the buy sheet; its bank button opens the payment page in the browser. */
  @Test
  public void bankButtonOpensThePaymentPage() throws Exception {
    MainActivity main = main();
    clickTile(home(main), 2);
    AppStart.settleUntil(() -> main.getSupportFragmentManager().findFragmentByTag("BuyTileBottomFragment") != null);
    BuyTileBottomFragment sheet = (BuyTileBottomFragment) main.getSupportFragmentManager().findFragmentByTag("BuyTileBottomFragment");
    User.click(sheet.mBinding.cvBankPaymentCnt);
    Intent[] page = new Intent[1];
    AppStart.settleUntil(() -> {
      Intent next = shadowOf(main.getApplication()).getNextStartedActivity();
      if (next != null && String.valueOf(next.getDataString()).contains("api/payment/request?atu=")) page[0] = next;
      return page[0] != null;
    });
    assertEquals(Intent.ACTION_VIEW, page[0].getAction());
    assertTrue(page[0].getDataString(), page[0].getDataString().contains(server.baseUrl() + "api/payment/request?atu="));
  }

  /** A coach request tile sends the signed-in user's name (the stand-in's profile, "Test User"). */
  @Test
  public void coachRequestSendsTheProfileName() throws Exception {
    MainActivity main = main();
    clickTile(home(main), 1);
    String[] records = new String[1];
    AppStart.settleUntil(() -> (records[0] = get("api/FormData?formid=1303")).contains("09120000009"));
    assertTrue(records[0], records[0].contains("\"FullName\":\"Test User\""));
  }

  private static String get(String path) {
    try (java.io.InputStream in = new java.net.URL(server.baseUrl() + path).openStream()) {
      return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    } catch (java.io.IOException e) {
      throw new IllegalStateException(e);
    }
  }

  /** The notification list, then back: the header shows the home page's title again. */
  @Test
  public void backFromTheNotificationListRestoresTheHeader() throws Exception {
    MainActivity main = main();
    clickTile(home(main), 3);
    AppStart.settleUntil(() -> main.getCurrentFragment() instanceof NotificationListFragment);
    back(main);
    assertEquals(main.getString(R.string.app_title), User.read(main.binding.toolbarMain.tvMainHeaderTitle));
  }

  /**
   * Runs the job with the server's notifications as unread ones with the ids from first to last, then the rows
   * given (read ones); the given notifications are put back after it.
   */
  private static void withNotifications(int first, int last, String read, org.junit.function.ThrowingRunnable job)
      throws Throwable {
    Path notifications = data.resolve("notifications.json");
    String given = Files.readString(notifications);
    StringBuilder unread = new StringBuilder("[");
    for (int id = first; id <= last; id++) {
      unread.append(id > first ? "," : "").append("{\"id\": ").append(id).append(", \"title\": \"News ").append(id)
          .append("\", \"textmessage\": \"Unread\", \"pcreatedate\": \"1403/09/24\", \"isRead\": false, \"itemType\": 0}");
    }
    Files.writeString(notifications, unread.append(read).append("]"));
    try {
      job.run();
    } finally {
      Files.writeString(notifications, given);
    }
  }

  /** Four unread notifications on the server: the main screen's bell shows 4 when it shows. */
  @Test
  public void bellShowsTheServersUnreadCount() throws Throwable {
    withNotifications(61, 64, ",{\"id\": 65, \"title\": \"Old\", \"isRead\": true, \"itemType\": 0}", () -> {
      TextView badge = main().binding.toolbarMain.tvNotificationCount;
      AppStart.settleUntil(() -> badge.getVisibility() == View.VISIBLE);
      assertEquals("4", User.read(badge));
    });
  }

  /** Three unread; one is read on another device while the app is in the background: back, the bell shows 2. */
  @Test
  public void bellCountsAgainWhenTheMainScreenComesBack() throws Throwable {
    withNotifications(71, 73, "", () -> {
      ActivityController<MainActivity> screen = AppStart.signedInScreen(server);
      TextView badge = screen.get().binding.toolbarMain.tvNotificationCount;
      AppStart.settleUntil(() -> badge.getVisibility() == View.VISIBLE);
      assertEquals("3", User.read(badge));
      // the home key, the message read elsewhere (as the app's MarkMessageAsRead marks it), back to the app
      screen.pause().stop();
      java.net.HttpURLConnection read = (java.net.HttpURLConnection)
          new java.net.URL(server.baseUrl() + "api/AppMessage/MarkMessageAsRead").openConnection();
      read.setDoOutput(true);
      read.setRequestProperty("Content-Type", "application/json");
      read.getOutputStream().write("{\"MessageId\": 72}".getBytes(StandardCharsets.UTF_8));
      assertEquals(200, read.getResponseCode());
      screen.restart().resume();
      AppStart.settleUntil(() -> "2".contentEquals(badge.getText()));
      assertEquals("2", User.read(badge));
    });
  }

  /** An exam link followed inside a home web part opens that exam. */
  @Test
  public void examLinkOfAWebPartOpensTheExam() throws Exception {
    MainActivity main = main();
    View home = home(main);
    scrollToWebPart(home);
    AppStart.settleUntil(() -> AppSchema.Companion.getInstance().getContentWebView() != null);
    WebView web = (WebView) AppSchema.Companion.getInstance().getContentWebView();
    // the page's link, as the web view reports the page it then loads
    shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1:1/openexam?examId=1&api=x");
    AppStart.settleUntil(() -> main.getCurrentFragment() instanceof ExamFragment);
    assertTrue(main.getCurrentFragment() instanceof ExamFragment);
  }

  /** A sub page shows the bookmark icon; back on the home page hides it. */
  @Test
  public void bookmarkIconShowsOnASubPageOnly() throws Exception {
    MainActivity main = main();
    View icon = main.binding.toolbarMain.flBookmarkContainer;
    clickTile(home(main), 0);
    AppStart.settleUntil(() -> icon.getVisibility() == View.VISIBLE);
    User.sees(icon);
    back(main);
    assertTrue(main.getCurrentFragment() instanceof HomeFragment);
    assertEquals(View.GONE, icon.getVisibility());
  }

  /** Social, messenger and notification icons show and open their screens; a search by title lists the tile and runs it. */
  @Test
  public void headerIconsAndSearchOpenTheirScreens() throws Exception {
    MainActivity main = main();
    home(main);
    View[] icons = {main.binding.toolbarMain.imvMainSocial, main.binding.toolbarMain.imvMainMessenger,
        main.binding.toolbarMain.imvMainNotification};
    Class<?>[] screens = {MainSocialFragment.class, StreamChatFragment.class, NotificationListFragment.class};
    for (int i = 0; i < icons.length; i++) {
      User.click(icons[i]);
      Class<?> screen = screens[i];
      AppStart.settleUntil(() -> screen.isInstance(main.getCurrentFragment()));
      assertTrue(String.valueOf(main.getCurrentFragment()), screen.isInstance(main.getCurrentFragment()));
      back(main);
    }
    User.click(main.binding.toolbarMain.imvMainSearch);
    AppStart.settle();
    User.type(main.binding.etSearch, "Alerts");
    clickTile(main.binding.rcSearch, 0);
    AppStart.settleUntil(() -> main.getCurrentFragment() instanceof NotificationListFragment);
    assertTrue(main.getCurrentFragment() instanceof NotificationListFragment);
  }

  /** A drawer item whose event is Simple opens the page its event data names. */
  @Test
  public void simpleDrawerItemOpensItsPage() throws Exception {
    MainActivity main = main();
    home(main);
    User.click(main.binding.toolbarMain.imvMainDrawer);
    AppStart.settleUntil(() -> drawer(main) != null && drawer(main).binding.rcDrawer.getChildCount() > 2);
    View item = null;
    ViewGroup rows = drawer(main).binding.rcDrawer;
    for (int i = 0; i < rows.getChildCount(); i++) if (shows(rows.getChildAt(i), "Drawer page")) item = rows.getChildAt(i);
    User.click(item.findViewById(R.id.clRow));
    // the page id is set at the tap, the page pushed after the tile is read from the database: waits for the page
    AppStart.settleUntil(() -> "701".equals(main.getMainViewModel().getPageId())
        && !main.getMainViewModel().getFragNavController().isRootFragment() && AppStart.homeRows(main) > 0);
    assertEquals("701", main.getMainViewModel().getPageId());
    assertTrue(main.getCurrentFragment() instanceof HomeFragment);
    assertTrue(!main.getMainViewModel().getFragNavController().isRootFragment());
    assertEquals("Drawer page", User.read(main.binding.toolbarMain.tvMainHeaderTitle));
  }

  private static ProfileBottomFragment drawer(MainActivity main) {
    return (ProfileBottomFragment) main.getSupportFragmentManager().findFragmentByTag("ProfileBottomFragment");
  }

  private static boolean shows(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
    }
    return false;
  }

  /** The web view of the home page's web part. */
  private static WebView webPart(View view) {
    if (view instanceof WebView) return (WebView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        WebView found = webPart(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /** A feedback link of a web part opens the feedback page, which sends to the link's api with the link's query. */
  @Test
  public void feedbackLinkSendsToItsApi() throws Exception {
    MainActivity main = main();
    View home = home(main);
    WebView web = scrollToWebPart(home);
    shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1:1/feedback?api=api%2FSaveFormData&topic=9");
    AppStart.settleUntil(() -> main.getCurrentFragment() instanceof FeedbackFragment);
    View page = main.getCurrentFragment().requireView();
    User.type((EditText) page.findViewById(R.id.text_input_comment), "More videos please");
    User.click(page.findViewById(R.id.btn_save));
    String[] records = new String[1];
    AppStart.settleUntil(() -> (records[0] = get("api/FormData?formid=0")).contains("More videos please"));
    assertTrue(records[0], records[0].contains("\"text\":\"More videos please\""));
    assertTrue(records[0], records[0].contains("topic=9"));
  }

  /** Opens the Link tile's web page and returns its web view. */
  private static WebView webPage(MainActivity main) {
    clickTile(home(main), 4);
    AppStart.settleUntil(() -> main.getCurrentFragment() instanceof WebFragment);
    return ((WebFragment) main.getCurrentFragment()).content_web_view;
  }

  /** A call link of a web page starts the call screen once, to the link's id in the link's room. */
  @Test
  public void callLinkOpensOneCallScreen() throws Exception {
    MainActivity main = main();
    WebView web = webPage(main);
    while (shadowOf(main).getNextStartedActivity() != null) { }
    shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1:1/webrtc?room=r9&id=42&fullname=Ali");
    AppStart.settle();
    List<Intent> calls = new ArrayList<>();
    for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
      if (next.getComponent() != null && WebRTCCallActivity.class.getName().equals(next.getComponent().getClassName())) calls.add(next);
    }
    assertEquals(1, calls.size());
    assertEquals("42", calls.get(0).getStringExtra("receiverId"));
    assertEquals("r9", calls.get(0).getStringExtra("roomName"));
  }

  /** A web page that asks for its headers (the bridge's getAuthInfo) gets them through its setHeaders. */
  @Test
  public void webPageHeaderRequestIsAnswered() throws Exception {
    MainActivity main = main();
    WebView web = webPage(main);
    ((WebJSBridge) shadowOf(web).getJavascriptInterface("Android")).getAuthInfo();
    AppStart.settleUntil(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:setHeaders("));
    String call = shadowOf(web).getLastLoadedUrl();
    assertTrue(call, call.startsWith("javascript:setHeaders('"));
    assertTrue(call, call.contains("'" + ir.brabenix.zhivar.mvvm.util.Utils.Companion.getInstance().getDeviceID() + "'"));
  }

  /** Scrolls the home page down to its web part, as a user does; returns its web view. */
  private static WebView scrollToWebPart(View home) {
    androidx.recyclerview.widget.RecyclerView rows = (androidx.recyclerview.widget.RecyclerView) home;
    for (int row = 0; row < rows.getAdapter().getItemCount() && webPart(home) == null; row++) {
      int at = row;
      rows.scrollToPosition(at);
      AppStart.settleUntil(() -> rows.getLayoutManager().findViewByPosition(at) != null);
    }
    return webPart(home);
  }

  /** Follows a link of the Link tile's web page, as the web view reports the page it then loads. */
  private static void followLink(MainActivity main, String link) {
    WebView web = webPage(main);
    shadowOf(web).getWebViewClient().onPageFinished(web, link);
    AppStart.settle();
  }

  /** The first view of the type under the view. */
  private static <V extends View> V first(View view, Class<V> type) {
    if (type.isInstance(view)) return type.cast(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        V found = first(((ViewGroup) view).getChildAt(i), type);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The one record the app posted to a store-only endpoint of the stand-in. */
  private static com.google.gson.JsonObject postedTo(String path) {
    AppStart.settleUntil(() -> server.posted(path).length() > 2);
    com.google.gson.JsonArray posted = com.google.gson.JsonParser.parseString(server.posted(path)).getAsJsonArray();
    assertEquals(posted.toString(), 1, posted.size());
    return posted.get(0).getAsJsonObject();
  }

  /** An exam link of a web page: the answers sent go to the link's api with the link's query as it was sent. */
  @Test
  @Config(qualifiers = "w360dp-h640dp-xxhdpi")
  public void examLinkSendsItsQueryToItsApi() throws Exception {
    MainActivity main = main();
    followLink(main, "http://127.0.0.1:1/openexam?examId=1&api=api/sendExamResult&term=3");
    AppStart.settleUntil(() -> main.getCurrentFragment() instanceof ExamFragment
        && first(((ExamFragment) main.getCurrentFragment()).binding.rcExamList, android.widget.RadioButton.class) != null);
    ExamFragment exam = (ExamFragment) main.getCurrentFragment();
    User.click(first(exam.binding.rcExamList, android.widget.RadioButton.class));
    User.click(exam.binding.btnSendExam);
    AppStart.settle();
    User.click(main.getWindow().getDecorView().findViewById(R.id.btn_dialog_positive));
    assertEquals("examId=1&api=api/sendExamResult&term=3", postedTo("api/sendexamresult").get("data").getAsString());
  }

  /** A feedback link of a web page: the feedback sent goes to the link's api with the link's query, no quote marks. */
  @Test
  @Config(qualifiers = "w360dp-h640dp-xxhdpi")
  public void feedbackLinkSendsItsQueryWithoutQuotes() throws Exception {
    MainActivity main = main();
    followLink(main, "http://127.0.0.1:1/feedback?api=api/sendFeedback&grove=north");
    AppStart.settleUntil(() -> main.getCurrentFragment() instanceof FeedbackFragment);
    View page = main.getCurrentFragment().requireView();
    User.type(page.findViewById(R.id.text_input_comment), "Shade by the pond");
    User.click(page.findViewById(R.id.btn_save));
    com.google.gson.JsonObject sent = postedTo("api/sendfeedback");
    assertEquals("Shade by the pond", sent.get("text").getAsString());
    assertEquals("api=api/sendFeedback&grove=north", sent.get("data").getAsString());
  }

  /** A feedback link's page sends a document picked through the system's file picker (a content address) to the link's api, and closes. */
  @Test
  @Config(qualifiers = "w360dp-h640dp-xxhdpi")
  public void feedbackLinkUploadsAPickedDocument() throws Exception {
    MainActivity main = main();
    followLink(main, "http://127.0.0.1:1/feedback?api=api/sendFeedbackFiles");
    AppStart.settleUntil(() -> main.getCurrentFragment() instanceof FeedbackFragment);
    FeedbackFragment feedback = (FeedbackFragment) main.getCurrentFragment();
    ir.brabenix.zhivar.pain.PainJobsTest.Documents.pickFile(main, feedback, ir.brabenix.zhivar.pain.PainJobsTest.Documents.document("plan.txt", "Benches by the gate"));
    User.click(feedback.requireView().findViewById(R.id.btn_save));
    AppStart.settleUntil(() -> main.getCurrentFragment() != feedback);
    assertTrue(!(main.getCurrentFragment() instanceof FeedbackFragment));
    // the feedback, then its document
    assertEquals(2, com.google.gson.JsonParser.parseString(server.posted("api/sendfeedbackfiles")).getAsJsonArray().size());
  }
}

