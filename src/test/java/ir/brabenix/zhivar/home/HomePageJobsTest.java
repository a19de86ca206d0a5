package ir.brabenix.zhivar.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ir.brabenix.zhivar.AppStart;
import ir.brabenix.zhivar.User;
import ir.brabenix.zhivar.controller.MApp;
import ir.brabenix.zhivar.mvvm.schema.AppSchema;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.login.WelcomeActivity;
import ir.brabenix.zhivar.mvvm.util.banner.BannerView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The home page from the launcher on, its tiles from the base-data archive of the stand-in (a copy
 * of its data holding the test's own tiles and api answers); pull to refresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
// the roulette's pictures read by their colours, drawn as on a device
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
// the sign-in (the first sync stores the archive's tiles) before the other tests store theirs
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class HomePageJobsTest {

  /** One tile of each element type (two count-downs); the event data of the tiles that read any. */
  private static final String[][] TILES = {
      {"Simple", "{}"}, {"Disabled", "{}"}, {"Rate", "{}"}, {"Slider", "{}"}, {"MiddleSlider", "{}"},
      {"TemplateSlider", "{\"Api\":\"api/slides\"}"}, {"MultiRoulette", "{}"},
      {"ScrollHorizontal", "{}"}, {"CountDown", "{\"Date\":\"01/01/1450\",\"Time\":\"08:30\"}"},
      {"CountDown", "{\"Date\":\"%s\",\"Time\":\"08:30\"}"}, {"Template", "{\"Api\":\"api/news\",\"TemplateId\":1}"},
      {"GroupTemplate", "{\"GroupTemplateData\":[{\"Api\":\"api/events\",\"TemplateId\":1}]}"},
      {"GroupTemplate", "{\"GroupTemplateData\":[{\"Api\":\"api/groupa\",\"TemplateId\":1},{\"Api\":\"api/groupb\",\"TemplateId\":1}]}"},
      {"FlashCard", "{}"}, {"VoteItem", "{}"}, {"FixFooter", "{}"}, {"FooterRow", "{}"},
      {"PartialWebView", "{}"}, {"Spinner", "{}"}, {"DatePicker", "{}"},
      {"Chart", "{\"type\":0,\"config\":\"{'valueEl':'value','labelEl':'label'}\",\"apiAddress\":\"api/score\"}"}, {"Filter", "{}"}};

  private static AutoCloseable server;
  private static Path data;
  /** The count-down's end: 12:30, three days on. */
  private static final java.time.LocalDateTime DEADLINE = java.time.LocalDate.now().plusDays(3).atTime(12, 30);

  @BeforeClass
  public static void serverUp() throws Exception {
    data = AppStart.copyOfData();
    // the Gregorian day of 1 Farvardin 1450, month first as the count-down reads it
    int[] day = new saman.zamani.persiandate.PersianDate().jalali_to_gregorian(1450, 1, 1);
    JsonArray tiles = new JsonArray();
    for (int i = 0; i < TILES.length; i++) {
      tiles.add(tile(5000 + i, TILES[i][0], String.format(TILES[i][1], String.format("%02d/%02d/%d", day[1], day[2], day[0]))));
    }
    // two slides of each slider: tiles under it
    for (int slider : new int[] {5003, 5004}) {
      for (int k = 0; k < 2; k++) {
        JsonObject slide = tile(slider * 10 + k, "Simple", "{}");
        slide.addProperty("ParentId", slider);
        slide.addProperty("CoverUrl", "slide" + k + ".png");
        tiles.add(slide);
      }
    }
    // a page of its own (the first tile): a template (2) whose item holds a count-down to 12:30, three days on
    tiles.add(tile(5200, "Simple", "{}", 0, 0));
    tiles.add(tile(5201, "Template", "{\"Api\":\"api/deadline\",\"TemplateId\":2}", 5200, 0));
    // a page of its own (the second tile): a middle slider of two slides, each opening a page, and a ClickMiddle tile
    tiles.add(tile(5300, "Simple", "{}", 0, 1));
    tiles.add(tile(5301, "MiddleSlider", "{}", 5300, 0));
    tiles.add(tile(5302, "ClickMiddle", "{}", 5300, 1));
    for (int k = 0; k < 2; k++) {
      JsonObject slide = tile(53010 + k, "Simple", "{}", 5301, k);
      slide.addProperty("CoverUrl", "slide" + k + ".png");
      tiles.add(slide);
      tiles.add(tile(530100 + k, "Simple", "{}", 53010 + k, 0));
    }
    // a page of its own (the third tile): a multi roulette of forms 7001 (questions), 7002 (pictures), 7003 (picks)
    tiles.add(tile(5400, "Simple", "{}", 0, 2));
    JsonObject roulette = tile(5401, "MultiRoulette", "{\"sourceType\":1,\"formId\":7003,\"appUserEl\":\"user\",\"imageEl\":\"image\","
        + "\"connection\":{\"qsFormId\":7001,\"qsEl\":11,\"itemsFormId\":7002,\"imageEl\":12,\"qsIdEl\":13}}", 5400, 0);
    roulette.addProperty("TileImageWidth", 900);
    roulette.addProperty("TileImageHeight", 400);
    tiles.add(roulette);
    // a page of its own (the fourth tile): a filter by title aimed at the template under it (api/spices)
    tiles.add(tile(5500, "Simple", "{}", 0, 3));
    tiles.add(tile(5501, "Filter", "{\"targetTileId\":\"5502\",\"filterData\":[{\"keyEl\":\"title\",\"label\":\"Name\",\"type\":1,"
        + "\"data\":{}}]}", 5500, 0));
    tiles.add(tile(5502, "Template", "{\"Api\":\"api/spices\",\"TemplateId\":1}", 5500, 1));
    // a page of its own (the fifth tile): the same filter by title aimed at a template of Persian names (api/adviyeh)
    tiles.add(tile(5600, "Simple", "{}", 0, 4));
    tiles.add(tile(5601, "Filter", "{\"targetTileId\":\"5602\",\"filterData\":[{\"keyEl\":\"title\",\"label\":\"Name\",\"type\":1,"
        + "\"data\":{}}]}", 5600, 0));
    tiles.add(tile(5602, "Template", "{\"Api\":\"api/adviyeh\",\"TemplateId\":1}", 5600, 1));
    write("responses/api/deadline.json", "[{\"title\":\"Deadline\"}]");
    JsonObject sync = com.google.gson.JsonParser.parseString(Files.readString(data.resolve("globalSync.json"))).getAsJsonObject();
    sync.getAsJsonArray("template").add(json("{\"templateId\": 2, \"positionMode\": 2, \"width\": 300, \"height\": 60, \"name\": \"Deadline\"}"));
    sync.getAsJsonArray("rows").add(json("{\"id\": 2, \"rowId\": 2, \"templateId\": 2}"));
    JsonObject countDown = json("{\"id\": 3, \"serverId\": 3, \"rowId\": 2, \"name\": \"count\", \"type\": 4, \"event\": \"CountDown\", "
        + "\"width\": 300, \"height\": 60}");
    countDown.addProperty("eventData", "{\"Date\":\"" + DEADLINE.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"))
        + "\",\"Time\":\"12:30\"}");
    sync.getAsJsonArray("childes").add(countDown);
    linearTemplateRows(tiles, sync);
    write("globalSync.json", sync.toString());
    pagedRows(tiles);
    resumedRows(tiles);
    ownColourRows(tiles);
    preReqRows(tiles);
    rouletteRows(tiles);
    archive("base", "small", "1", tiles);
    write("responses/api/news.json", "[{\"title\":\"News one\",\"text\":\"First\"},{\"title\":\"News two\",\"text\":\"Second\"}]");
    write("responses/api/events.json", "[{\"title\":\"Event one\",\"text\":\"Third\"}]");
    // the group's first api does not answer yet at sign-in (no api/groupa)
    write("responses/api/groupb.json", "[{\"title\":\"Group B item\",\"text\":\"B\"}]");
    write("responses/api/slides.json", "[\"a.png\",\"b.png\",\"c.png\"]");
    write("responses/api/spices.json", "[{\"title\":\"Saffron\",\"text\":\"Red\"},{\"title\":\"Sage\",\"text\":\"Green\"},"
        + "{\"title\":\"Sumac\",\"text\":\"Purple\"},{\"title\":\"Thyme\",\"text\":\"Grey\"}]");
    write("responses/api/adviyeh.json", "[{\"title\":\"زعفران\",\"text\":\"Saffron\"},{\"title\":\"زیره\",\"text\":\"Cumin\"},"
        + "{\"title\":\"زعفران سرگل\",\"text\":\"Threads\"}]");
    write("responses/api/score.json", "{\"label\":\"Points\",\"value\":\"1234\"}");
    System.setProperty("standin.data", data.toString());
    server = AppStart.startServer();
  }

  @AfterClass
  public static void serverDown() throws Exception {
    server.close();
    System.clearProperty("standin.data");
  }

  private static JsonObject tile(int id, String event, String eventData) {
    JsonObject tile = AppStart.tile(id, 0, event, eventData);
    tile.addProperty("Title", event + " " + id);
    return tile;
  }

  private static void write(String file, String text) throws Exception {
    Files.createDirectories(data.resolve(file).getParent());
    Files.write(data.resolve(file), text.getBytes(StandardCharsets.UTF_8));
  }

  /** A base-data archive of the stand-in's copy, in the form of the given ones. */
  private static void archive(String name, String form, String dbVersion, JsonArray tiles) throws Exception {
    try (OutputStream out = Files.newOutputStream(data.resolve("basedata/" + name + "_" + form + ".zip"));
         ZipOutputStream zip = new ZipOutputStream(out)) {
      String[][] entries = {{name + "_BaseData.txt", "{\"dbVersion\": \"" + dbVersion + "\"}"},
          {name + "_Tiles.txt", tiles.toString()}, {"fileName.txt", "\"" + name + "\""}, {"folder.txt", "\"CpData\""}};
      for (String[] entry : entries) {
        zip.putNextEntry(new ZipEntry(entry[0]));
        zip.write(entry[1].getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
      }
    }
  }

  private static HomeFragment home(MainActivity main) {
    return (HomeFragment) main.getMainViewModel().getFragNavController().getCurrentFrag();
  }

  /**
   * The home page as a user sees it, scrolled down row by row: the bindings of the tiles' elements, the
   * texts and the slides that show on the screen.
   */
  private static List<Object> shown(HomeFragment home) {
    androidx.recyclerview.widget.RecyclerView rows = home.binding.rcHome;
    List<Object> found = new ArrayList<>();
    walk(home.binding.getRoot(), found, new java.util.HashSet<>());
    for (int row = 0; row < rows.getAdapter().getItemCount(); row++) {
      int at = row;
      ((androidx.recyclerview.widget.LinearLayoutManager) rows.getLayoutManager()).scrollToPositionWithOffset(at, 0);
      AppStart.settleUntil(() -> rows.getLayoutManager().findViewByPosition(at) != null);
      View shown = rows.getLayoutManager().findViewByPosition(at);
      // a row's views once each (a view scrolled away is used again for a later row)
      java.util.Set<View> seen = new java.util.HashSet<>();
      // a row taller than the list: its rest is read once scrolled up
      for (int part = 0; shown != null && part < 5; part++) {
        walk(shown, found, seen);
        if (shown.getBottom() <= rows.getHeight()) break;
        rows.scrollBy(0, rows.getHeight());
        SignedIn.settle();
      }
    }
    rows.scrollToPosition(0);
    SignedIn.settle();
    return found;
  }

  private static void walk(View view, List<Object> found, java.util.Set<View> seen) {
    if (view instanceof androidx.recyclerview.widget.RecyclerView && view.getId() == ir.brabenix.zhivar.R.id.rc_home) return;
    ViewDataBinding binding = DataBindingUtil.getBinding(view);
    boolean shows = userSees(view) && seen.add(view);
    if (binding != null && shows) found.add(binding.getClass().getSimpleName().replace("Impl", ""));
    if (view instanceof TextView && shows) found.add(User.read((TextView) view));
    if (view instanceof BannerView && shows) {
      found.add("slides " + ((androidx.viewpager.widget.ViewPager) ((ViewGroup) view).getChildAt(0)).getAdapter().getCount());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) walk(((ViewGroup) view).getChildAt(i), found, seen);
    }
  }

  /** Whether a user sees the view on the screen now (User's check). */
  private static boolean userSees(View view) {
    try {
      User.sees(view);
      return true;
    } catch (AssertionError e) {
      return false;
    }
  }

  /** What shows after each row of the given binding (its n next texts), e.g. a count-down's numbers and labels. */
  private static List<List<Object>> after(List<Object> shown, String binding, int n) {
    List<List<Object>> rows = new ArrayList<>();
    for (int i = 0; i + n < shown.size(); i++) {
      if (binding.equals(shown.get(i))) rows.add(shown.subList(i + 1, i + 1 + n));
    }
    return rows;
  }

  @Test
  public void homePageBuildsEveryElementTypeFromTheArchiveTiles() throws Exception {
    // a new install: the database (one per process) keeps no tiles of an earlier test class for the sign-in to wait on
    SignedIn.io((scope, cont) -> { MApp.Companion.getDatabase().clearAllTables(); return null; });
    MainActivity main = AppStart.signIn((WelcomeActivity) AppStart.launch().get()).get();
    HomeFragment home = home(main);
    // the element of each type, the items of the template's and the group template's api answers (title and
    // text in the template's rows), the label chart's label and value from its api, the slides of each slider
    String[] rows = {"RowHomeSimpleElementBinding", "PartialRateBarBinding", "RowHomeSliderItemviewBinding",
        "RowHomeOnlinesliderViewitemBinding", "RowHomeMultiRouletteItemviewBinding", "RowHomeHorizontalScrollItemviewBinding",
        "RowHomeCountDownItemviewBinding", "RowHomeTemplateItemviewBinding", "RowFlashCardHomeItemviewBinding",
        "RowHomeVoteItemviewBinding", "RowHomeFixFooterItemviewBinding", "PartialWebViewHomeElemntBinding",
        "RowHomeLuckywheelBinding", "PartialDatePickerBinding", "ChartRowItemViewBinding", "RowHomeFilterElementBinding",
        "News one", "First", "News two", "Second", "Event one", "Third", "Points", "1234", "slides 2", "slides 3"};
    // each look scrolls the whole page: a few, with the app's work between them
    for (int i = 0; i < 10 && !shown(home).containsAll(java.util.Arrays.asList(rows)); i++) AppStart.settle();
    List<Object> shown = shown(home);
    assertTrue(new TreeSet<>(shown.stream().map(String::valueOf).collect(java.util.stream.Collectors.toList())).toString(),
        shown.containsAll(java.util.Arrays.asList(rows)));
    // the Persian count-down counts to the same day as the Gregorian one
    List<List<Object>> counts = after(shown, "IncCountDownConstBinding", 6);
    assertEquals(2, java.util.Collections.frequency(shown, "slides 2"));
    assertEquals(2, counts.size());
    assertEquals(counts.get(1), counts.get(0));
    assertFalse(counts.get(0).toString(), "0".equals(counts.get(0).get(0)));
    // the date picker shows today's Persian year, month and day
    saman.zamani.persiandate.PersianDate today = new saman.zamani.persiandate.PersianDate();
    List<Object> picker = after(shown, "PartialDatePickerBinding", 6).get(0);
    assertTrue(picker.toString(), picker.containsAll(java.util.Arrays.asList(String.valueOf(today.getShYear()),
        today.monthName(), String.format(java.util.Locale.ROOT, "%02d", today.getShDay()))));
  }

  /** A group template lists its apis' items in the group's order, also when its first api answers only later. */
  @Test
  public void homePageGroupTemplateKeepsTheGroupsOrder() throws Exception {
    HomeFragment before = home(SignedIn.main());
    AppStart.settleUntil(() -> shown(before).contains("Group B item"));
    write("responses/api/groupa.json", "[{\"title\":\"Group A item\",\"text\":\"A\"}]");
    HomeFragment home = home(SignedIn.main());
    AppStart.settleUntil(() -> shown(home).containsAll(java.util.Arrays.asList("Group A item", "Group B item")));
    List<Object> shown = shown(home);
    assertTrue(shown.toString(), shown.contains("Group A item"));
    assertTrue(shown.toString(), shown.indexOf("Group A item") < shown.indexOf("Group B item"));
  }

  /** The refresh listener the home page gives its swipe layout, as a pull calls it. */
  private static void pull(HomeFragment home) throws Exception {
    java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.binding.refreshHomePage)).onRefresh();
  }

  /** A pull with a newer base-data archive on the server fetches and stores it, and the spinner stops. */
  @Test
  public void pullFetchesANewerBaseDataArchive() throws Exception {
    MainActivity main = SignedIn.main();
    HomeFragment home = home(main);
    JsonArray tiles = new JsonArray();
    tiles.add(tile(6000, "Simple", "{}"));
    // an archive of another name, so the first sync of another test does not take it for its own
    archive("fresh", "splited", "2", tiles);
    byte[] sync = Files.readAllBytes(data.resolve("sync.json"));
    write("sync.json", "{\"tiles\": [], \"dbVersion\": \"2\", \"fileName\": \"fresh\", \"folder\": \"CpData\"}");
    home.binding.refreshHomePage.setRefreshing(true);
    try {
      pull(home);
      AppStart.settleUntil(() -> !home.binding.refreshHomePage.isRefreshing() && stored(6000));
    } finally {
      Files.write(data.resolve("sync.json"), sync);
    }
    assertTrue(stored(6000));
    assertFalse(home.binding.refreshHomePage.isRefreshing());
    assertEquals("2", ir.brabenix.zhivar.controller.core.MSharePk.INSTANCE.getString(main,
        AppSchema.Companion.getInstance().getServerDbVersion(), "0"));
  }

  private static boolean stored(int tileId) {
    for (Object tile : AppStart.homeTiles()) if (((ir.brabenix.zhivar.model.FullTiles) tile).getServerId() == tileId) return true;
    return false;
  }

  /** A pull while the home data is still loading starts no second load and keeps the spinner. */
  @Test
  public void pullWhileLoadingKeepsTheSpinner() throws Exception {
    MainActivity main = SignedIn.main();
    HomeFragment home = home(main);
    AppSchema.Companion.getInstance().setLoadingHomeData(true);
    home.binding.refreshHomePage.setRefreshing(false);
    try {
      pull(home);
      SignedIn.settle();
      assertTrue(home.binding.refreshHomePage.isRefreshing());
      assertTrue(AppSchema.Companion.getInstance().getLoadingHomeData());
    } finally {
      // AppSchema outlives the test's application: a new process starts with no load running
      AppSchema.Companion.getInstance().setLoadingHomeData(false);
    }
  }

  /** A pull while the server cannot be reached (it is down) stops the spinner and ends the load. */
  @Test
  public void pullWhileTheServerIsDownStopsTheSpinner() throws Exception {
    MainActivity main = SignedIn.main();
    HomeFragment home = home(main);
    AppStart.settleUntil(() -> !AppSchema.Companion.getInstance().getLoadingHomeData());
    int port = AppStart.running().port();
    server.close();
    try {
      home.binding.refreshHomePage.setRefreshing(true);
      pull(home);
      AppStart.settleUntil(() -> !home.binding.refreshHomePage.isRefreshing());
      assertFalse(home.binding.refreshHomePage.isRefreshing());
      assertFalse(AppSchema.Companion.getInstance().getLoadingHomeData());
    } finally {
      AppSchema.Companion.getInstance().setLoadingHomeData(false);
      standin.StandInServer again = standin.StandInServer.start(port);
      server = again::stop;
    }
  }

  private static JsonObject tile(int id, String event, String eventData, int parentId, int order) {
    JsonObject tile = tile(id, event, eventData);
    tile.addProperty("ParentId", parentId);
    tile.addProperty("Order", order);
    return tile;
  }

  private static JsonObject json(String text) {
    return com.google.gson.JsonParser.parseString(text).getAsJsonObject();
  }

  private static void collect(View view, int id, List<View> found) {
    if (view.getId() == id) found.add(view);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), id, found);
    }
  }

  /** The view of the id in row n of the page's list (a user scrolls to it), once it shows. */
  private static View inRow(MainActivity main, int n, int id) {
    List<View> found = new ArrayList<>();
    AppStart.settleUntil(() -> {
      found.clear();
      if (!(main.getCurrentFragment() instanceof HomeFragment) || main.getCurrentFragment().getView() == null) return false;
      androidx.recyclerview.widget.RecyclerView rows = ((HomeFragment) main.getCurrentFragment()).binding.rcHome;
      if (rows.getAdapter() != null && rows.getAdapter().getItemCount() > n) {
        rows.scrollToPosition(n);
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(n);
        if (row != null) collect(row.itemView, id, found);
      }
      found.removeIf(view -> !view.isShown() || view.getHeight() == 0);
      return !found.isEmpty();
    });
    if (found.isEmpty()) throw new AssertionError("no view " + main.getResources().getResourceEntryName(id) + " shows");
    return found.get(0);
  }

  /** Opens the page of the Simple tile in row n of the page shown. */
  private static void openPage(MainActivity main, int n, int pageId) {
    User.click(inRow(main, n, ir.brabenix.zhivar.R.id.img_tile_simple));
    AppStart.settleUntil(() -> String.valueOf(pageId).equals(main.getMainViewModel().getPageId()) && AppStart.homeRows(main) > 0);
    assertEquals(String.valueOf(pageId), main.getMainViewModel().getPageId());
  }

  /** A template's count-down to 12:30 three days on shows the days and hours left to 12:30 (not to 00:30). */
  @Test
  @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
  public void homePageTemplateCountDownCountsToItsHour() throws Exception {
    MainActivity main = SignedIn.main();
    openPage(main, 0, 5200);
    TextView days = (TextView) inRow(main, 0, ir.brabenix.zhivar.R.id.tv_count_down_part_three);
    TextView hours = (TextView) inRow(main, 0, ir.brabenix.zhivar.R.id.tv_count_down_part_two);
    AppStart.settleUntil(() -> !days.getText().toString().isEmpty());
    long before = java.time.Duration.between(java.time.LocalDateTime.now(), DEADLINE).toHours();
    long shown = Long.parseLong(User.read(days)) * 24 + Long.parseLong(User.read(hours));
    long after = java.time.Duration.between(java.time.LocalDateTime.now(), DEADLINE).toHours();
    assertTrue(shown + " hours shown, " + before + " left", shown == before || shown == after);
  }

  /** The ClickMiddle tile under a page's middle slider opens the slide shown: the second, then (back) the first. */
  @Test
  @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
  public void homePageClickMiddleOpensTheSlideShown() throws Exception {
    MainActivity main = SignedIn.main();
    openPage(main, 1, 5300);
    for (int slide : new int[] {1, 0}) {
      List<View> sliders = new ArrayList<>();
      AppStart.settleUntil(() -> {
        sliders.clear();
        collect(((HomeFragment) main.getCurrentFragment()).binding.rcMiddleHome, ir.brabenix.zhivar.R.id.img_slider_home, sliders);
        return !sliders.isEmpty() && sliders.get(0).isShown() && sliders.get(0).getHeight() > 0;
      });
      // the user swipes to the slide
      ((androidx.viewpager.widget.ViewPager) ((BannerView) User.sees(sliders.get(0))).getChildAt(0)).setCurrentItem(slide);
      AppStart.settle();
      openPage(main, 0, 53010 + slide);
      // back to the slider's page, past the time the tile click guard (800 ms) holds
      main.onBackPressed();
      AppStart.settle();
      org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(900));
      AppStart.settle();
    }
  }

  /** A filter tile's answer shows in the template it aims at: "Sumac" lists Sumac alone, then "sa" Saffron and Sage. */
  @Test
  public void homePageFilterShowsItsAnswerInTheTemplate() throws Exception {
    MainActivity main = SignedIn.main();
    openPage(main, 3, 5500);
    List<String> spices = java.util.Arrays.asList("Saffron", "Sage", "Sumac", "Thyme");
    AppStart.settleUntil(() -> shown(home(main)).containsAll(spices));
    for (String[] filter : new String[][] {{"Sumac", "Sumac"}, {"sa", "Saffron", "Sage"}}) {
      applyFilter(main, filter[0], spices, java.util.Arrays.asList((Object[]) filter).subList(1, filter.length));
    }
  }

  /** A filter of Persian text: "زعفران" typed and Apply tapped lists the two saffrons of the template, not cumin. */
  @Test
  public void homePageFilterOfPersianTextShowsItsAnswer() throws Exception {
    MainActivity main = SignedIn.main();
    openPage(main, 4, 5600);
    List<String> names = java.util.Arrays.asList("زعفران", "زیره", "زعفران سرگل");
    AppStart.settleUntil(() -> shown(home(main)).containsAll(names));
    applyFilter(main, "زعفران", names, java.util.Arrays.asList("زعفران", "زعفران سرگل"));
  }

  /** Types the text in the sheet of the page's Filter tile (row 0), taps Apply; the template lists the answer of the items. */
  private static void applyFilter(MainActivity main, String text, List<String> items, List<Object> answer) {
    User.click(inRow(main, 0, ir.brabenix.zhivar.R.id.img_tile_filter));
    AppStart.settleUntil(() -> {
      androidx.fragment.app.Fragment sheet = main.getSupportFragmentManager().findFragmentByTag("FilterBottomSheetDialog");
      return sheet != null && sheet.getView() != null && field(sheet.getView()) != null;
    });
    View sheet = main.getSupportFragmentManager().findFragmentByTag("FilterBottomSheetDialog").requireView();
    User.type(field(sheet), text);
    User.click(sheet.findViewById(ir.brabenix.zhivar.R.id.btnApplyFilter));
    List<Object> listed = new ArrayList<>();
    AppStart.settleUntil(() -> {
      listed.clear();
      shown(home(main)).stream().filter(items::contains).forEach(listed::add);
      return listed.equals(answer);
    });
    assertEquals(answer, listed);
  }

  /** The text field shown under the view, or null. */
  private static android.widget.EditText field(View view) {
    if (view instanceof android.widget.EditText && view.isShown()) return (android.widget.EditText) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        android.widget.EditText found = field(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  /** Saves a record of the form on the stand-in (the test's own data), as the app's SaveFormData does. */
  private static void save(int formId, String fields) throws Exception {
    java.net.HttpURLConnection post = (java.net.HttpURLConnection)
        new java.net.URL(System.getProperty("zhivar.baseUrl") + "api/SaveFormData").openConnection();
    post.setDoOutput(true);
    post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
    post.getOutputStream().write(("id=" + formId + "&" + fields).getBytes(StandardCharsets.UTF_8));
    assertEquals(200, post.getResponseCode());
  }

  /** The colours of the four pictures of the roulette's next question, once they show (after the previous one). */
  private static List<Integer> pictures(MainActivity main, List<View> before) {
    int[] ids = {ir.brabenix.zhivar.R.id.img_multi_roll_one, ir.brabenix.zhivar.R.id.img_multi_roll_two,
        ir.brabenix.zhivar.R.id.img_multi_roll_three, ir.brabenix.zhivar.R.id.img_multi_roll_four};
    List<View> slots = new ArrayList<>();
    AppStart.settleUntil(() -> {
      slots.clear();
      for (int id : ids) collect(((HomeFragment) main.getCurrentFragment()).binding.rcHome, id, slots);
      return slots.size() == 4 && !slots.equals(before) && slots.stream().allMatch(v -> v.isShown()
          && ((android.widget.ImageView) v).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    });
    List<Integer> colours = new ArrayList<>();
    for (View slot : slots) {
      android.graphics.Bitmap picture = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) User.sees(slot)).getDrawable()).getBitmap();
      colours.add(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2));
    }
    before.clear();
    before.addAll(slots);
    return colours;
  }

  /**
   * The multi roulette tops a question's four slots up from the pictures already picked, the last of them too: five
   * pictures; the user picks the first, then the last; the slots show the three left and one picked, the last within
   * 40 questions (one in two each time).
   */
  @Test
  @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xxhdpi")
  public void homePageMultiRouletteRefillsFromTheLastPicture() throws Exception {
    int[] colours = {0xFFE53935, 0xFF43A047, 0xFF1E88E5, 0xFFFDD835, 0xFF8E24AA};
    save(7001, "Id=1&11=Pick+one");
    for (int k = 0; k < colours.length; k++) {
      java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
      java.awt.Graphics2D paint = picture.createGraphics();
      paint.setColor(new java.awt.Color(colours[k]));
      paint.fillRect(0, 0, 40, 40);
      paint.dispose();
      javax.imageio.ImageIO.write(picture, "png", data.resolve("files/roll" + k + ".png").toFile());
      save(7002, "13=1&12=" + java.net.URLEncoder.encode(System.getProperty("zhivar.baseUrl") + "File/roll" + k + ".png", "UTF-8"));
    }
    MainActivity main = SignedIn.main();
    openPage(main, 2, 5400);
    List<View> shown = new ArrayList<>();
    // the first four pictures; the user picks the first; then the last shows, and the user picks it
    List<Integer> first = pictures(main, shown);
    assertEquals(List.of(colours[0], colours[1], colours[2], colours[3]), first);
    User.click((View) shown.get(0).getParent());
    List<Integer> second = pictures(main, shown);
    assertEquals(List.of(colours[1], colours[2], colours[3], colours[4]), second);
    User.click((View) shown.get(3).getParent());
    List<Integer> seen = new ArrayList<>();
    for (int question = 0; question < 40 && !seen.contains(colours[4]); question++) {
      List<Integer> now = pictures(main, shown);
      assertEquals(List.of(colours[1], colours[2], colours[3]), now.subList(0, 3));
      seen.add(now.get(3));
      // the user taps the picture picked before, so the three left stay as they are
      User.click((View) shown.get(3).getParent());
    }
    assertTrue(seen.toString(), seen.contains(colours[4]));
  }

  // ---- a template row's "load more" and its new-data banner (a page of its own each) ----

  /**
   * Pages of their own: a vertical row that loads more (api/pages: 13 lines, two pages of the stand-in's 10), and a row
   * that does not update by itself (api/tips).
   */
  private static void pagedRows(JsonArray tiles) throws Exception {
    tiles.add(tile(5800, "Simple", "{}", 0, 6));
    tiles.add(tile(5801, "Template", "{\"Api\":\"api/pages\",\"TemplateId\":1,\"ShowLoadMore\":true,\"ScrollMode\":1}", 5800, 0));
    tiles.add(tile(5900, "Simple", "{}", 0, 7));
    tiles.add(tile(5901, "Template", "{\"Api\":\"api/tips\",\"TemplateId\":1,\"DisableAutoUpdate\":true}", 5900, 0));
    JsonArray lines = new JsonArray();
    for (String line : LINES) lines.add(json("{\"title\":\"" + line + "\",\"text\":\"Paged\"}"));
    write("responses/api/pages.json", lines.toString());
    write("responses/api/tips.json", "[{\"title\":\"Tip one\",\"text\":\"Old\"}]");
  }

  private static final List<String> LINES = new ArrayList<>();
  static {
    for (int k = 1; k <= 13; k++) LINES.add(String.format("Line %02d", k));
  }

  /** The row of the page shown that holds the tile, once the page lists it. */
  private static int rowOf(MainActivity main, int tileId) {
    int[] row = {-1};
    AppStart.settleUntil(() -> {
      if (!(main.getCurrentFragment() instanceof HomeFragment)) return false;
      List<ir.brabenix.zhivar.model.RowAdapterModel> rows = ((HomeFragment) main.getCurrentFragment()).mainAdapter.getDiffer().getCurrentList();
      for (int i = 0; i < rows.size(); i++) {
        for (ir.brabenix.zhivar.model.TileAdapterModel tile : rows.get(i).getItems()) if (tile.getServerId() == tileId) row[0] = i;
      }
      return row[0] >= 0;
    });
    if (row[0] < 0) throw new AssertionError("the page lists no tile " + tileId);
    return row[0];
  }

  /** The texts of the names the page shows, in their order, once they are the expected ones (or after the wait). */
  private static List<Object> listed(MainActivity main, List<String> names, List<String> expected) {
    List<Object> listed = new ArrayList<>();
    AppStart.settleUntil(() -> {
      listed.clear();
      shown(home(main)).stream().filter(names::contains).forEach(listed::add);
      return listed.equals(expected);
    });
    return listed;
  }

  /** The first row's "load more" arrow once it shows, the page scrolled down (as a user does) until it lies whole on it. */
  private static View arrow(MainActivity main) {
    View arrow = inRow(main, 0, ir.brabenix.zhivar.R.id.iv_load_more);
    androidx.recyclerview.widget.RecyclerView rows = home(main).binding.rcHome;
    android.graphics.Rect seen = new android.graphics.Rect();
    for (int i = 0; i < 30 && !(arrow.getGlobalVisibleRect(seen) && seen.height() == arrow.getHeight()); i++) {
      rows.scrollBy(0, arrow.getHeight() * 2);
      SignedIn.settle();
    }
    return arrow;
  }

  /**
   * A row of two pages: the arrow under the first page, tapped, shows the second page's lines after the first's; the
   * arrow tapped past the last page brings no line and goes.
   */
  @Test
  public void homePageTemplateLoadsMoreAPageAtATime() throws Exception {
    MainActivity main = SignedIn.main();
    openPage(main, rowOf(main, 5800), 5800);
    assertEquals(LINES.subList(0, 10), listed(main, LINES, LINES.subList(0, 10)));
    User.click(arrow(main));
    assertEquals(LINES, listed(main, LINES, LINES));
    View arrow = arrow(main);
    User.click(arrow);
    AppStart.settleUntil(() -> !arrow.isShown());
    // past the time the row waits before it offers more (2 s)
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
    AppStart.settle();
    assertFalse(arrow.isShown());
    assertEquals(LINES, listed(main, LINES, LINES));
  }

  /**
   * A row that does not update by itself: new lines on the server show its banner over the old lines, not the new
   * ones; the banner's tap shows them.
   */
  @Test
  public void homePageTemplateOffersItsNewData() throws Exception {
    MainActivity main = SignedIn.main();
    openPage(main, rowOf(main, 5900), 5900);
    List<String> tips = java.util.Arrays.asList("Tip one", "Tip two");
    assertEquals(List.of("Tip one"), listed(main, tips, List.of("Tip one")));
    write("responses/api/tips.json", "[{\"title\":\"Tip two\",\"text\":\"New\"}]");
    // back to the home page (past the tile click guard, 800 ms) and to the row's page again: it asks its lines again
    main.onBackPressed();
    AppStart.settle();
    org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(900));
    openPage(main, rowOf(main, 5900), 5900);
    View banner = inRow(main, 0, ir.brabenix.zhivar.R.id.tvShowNewData);
    assertEquals(List.of("Tip one"), listed(main, tips, List.of("Tip one")));
    User.click(banner);
    assertEquals(List.of("Tip two"), listed(main, tips, List.of("Tip two")));
    AppStart.settleUntil(() -> !banner.isShown());
    assertFalse(banner.isShown());
  }

  // ---- template rows of a page that another page covers and that shows again (back) ----

  /**
   * Pages of their own, each a row that reloads when its page shows again and a tile opening a page over it: a row that
   * updates by itself (api/daily) and one that does not (api/notices).
   */
  private static void resumedRows(JsonArray tiles) throws Exception {
    String[][] rows = {{"6100", "api/daily", ""}, {"6200", "api/notices", ",\"DisableAutoUpdate\":true"}};
    for (int k = 0; k < rows.length; k++) {
      int page = Integer.parseInt(rows[k][0]);
      tiles.add(tile(page, "Simple", "{}", 0, 8 + k));
      tiles.add(tile(page + 1, "Template", "{\"Api\":\"" + rows[k][1] + "\",\"TemplateId\":1,\"ReloadOnResume\":true" + rows[k][2] + "}", page, 0));
      tiles.add(tile(page + 2, "Simple", "{}", page, 1));
      tiles.add(tile(page + 3, "Simple", "{}", page + 2, 0));
    }
    write("responses/api/daily.json", "[{\"title\":\"Daily one\",\"text\":\"Old\"}]");
    write("responses/api/notices.json", "[{\"title\":\"Notice one\",\"text\":\"Old\"}]");
  }

  /**
   * Opens the row's page (the line "NAME one" on the server); then, the server's line changed to "NAME two", the page
   * over it; and back.
   */
  private static MainActivity coverAndReturn(int pageId, String api, String name) throws Exception {
    MainActivity main = SignedIn.main();
    openPage(main, rowOf(main, pageId), pageId);
    List<String> names = List.of(name + " one", name + " two");
    assertEquals(names.subList(0, 1), listed(main, names, names.subList(0, 1)));
    write("responses/" + api + ".json", "[{\"title\":\"" + name + " two\",\"text\":\"New\"}]");
    openPage(main, rowOf(main, pageId + 2), pageId + 2);
    main.onBackPressed();
    return main;
  }

  /** A row that reloads on return: a line new on the server while another page covered its page shows once the user is back. */
  @Test
  public void homePageTemplateReloadsWhenItsPageShowsAgain() throws Exception {
    MainActivity main = coverAndReturn(6100, "api/daily", "Daily");
    List<String> daily = List.of("Daily one", "Daily two");
    assertEquals(List.of("Daily two"), listed(main, daily, List.of("Daily two")));
  }

  /** A row that reloads on return but does not update by itself: back on its page, its banner offers the new line. */
  @Test
  public void homePageTemplateOffersNewDataWhenItsPageShowsAgain() throws Exception {
    MainActivity main = coverAndReturn(6200, "api/notices", "Notice");
    List<String> notices = List.of("Notice one", "Notice two");
    View banner = inRow(main, 0, ir.brabenix.zhivar.R.id.tvShowNewData);
    assertEquals(List.of("Notice one"), listed(main, notices, List.of("Notice one")));
    User.click(banner);
    assertEquals(List.of("Notice two"), listed(main, notices, List.of("Notice two")));
  }

  // ---- tiles whose event data a server writes in its own way (a page of its own each) ----

  /**
   * Pages of their own: a count-down whose colour is written short ("#FFF"), and an online slider whose api answers
   * an object, not a list (api/slideset).
   */
  private static void ownColourRows(JsonArray tiles) throws Exception {
    tiles.add(tile(6300, "Simple", "{}", 0, 10));
    tiles.add(tile(6301, "CountDown", "{\"Date\":\"" + DEADLINE.format(java.time.format.DateTimeFormatter.ofPattern("MM/dd/yyyy"))
        + "\",\"Time\":\"12:30\",\"Color\":\"#FFF\"}", 6300, 0));
    tiles.add(tile(6400, "Simple", "{}", 0, 11));
    tiles.add(tile(6401, "TemplateSlider", "{\"Api\":\"api/slideset\"}", 6400, 0));
    write("responses/api/slideset.json", "{\"title\":\"Spring\",\"slides\":[\"a.png\",\"b.png\"]}");
  }

  /** A count-down whose colour is written short ("#FFF") shows its page and counts to its day. */
  @Test
  public void homePageCountDownOfAShortColourCounts() throws Exception {
    MainActivity main = SignedIn.main();
    openPage(main, rowOf(main, 6300), 6300);
    TextView days = (TextView) inRow(main, 0, ir.brabenix.zhivar.R.id.tv_count_down_part_three);
    AppStart.settleUntil(() -> !days.getText().toString().isEmpty());
    long left = java.time.Duration.between(java.time.LocalDateTime.now(), DEADLINE).toDays();
    long shown = Long.parseLong(User.read(days));
    assertTrue(shown + " days shown, " + left + " left", shown == left || shown == left + 1);
  }

  /** An online slider whose api answers an object, not a list, shows its page and the app goes on. */
  @Test
  public void homePageOnlineSliderOfAnObjectAnswerGoesOn() throws Exception {
    MainActivity main = SignedIn.main();
    List<Throwable> crashes = AppStart.crashes(() -> {
      openPage(main, rowOf(main, 6400), 6400);
      AppStart.settle();
    });
    assertTrue(crashes.toString(), crashes.isEmpty());
    assertEquals(0, rowOf(main, 6401));
  }

  // ---- a tile whose prerequisite tile is not on the device ----

  /** A page of its own (tile 6500): a tile whose prerequisite (6599) is no tile of the archive, and a tile after it. */
  private static void preReqRows(JsonArray tiles) {
    tiles.add(tile(6500, "Simple", "{}", 0, 12));
    JsonObject locked = tile(6501, "Simple", "{}", 6500, 0);
    locked.addProperty("PreReqId", 6599);
    tiles.add(locked);
    tiles.add(tile(6502, "Simple", "{}", 6500, 1));
  }

  /** The page lists the tile whose prerequisite is not stored, and the tile after it. */
  @Test
  public void homePageListsATileWhosePrerequisiteIsNotStored() throws Exception {
    MainActivity main = SignedIn.main();
    openPage(main, rowOf(main, 6500), 6500);
    assertTrue(rowOf(main, 6501) >= 0);
    assertTrue(rowOf(main, 6502) >= 0);
  }

  // ---- a template laid out in a line, not by position (a page of its own) ----

  /** A page of its own (tile 6600): a template (3) of linear layout on a picture of its own, one item (api/linear). */
  private static void linearTemplateRows(JsonArray tiles, JsonObject sync) throws Exception {
    tiles.add(tile(6600, "Simple", "{}", 0, 13));
    tiles.add(tile(6601, "Template", "{\"Api\":\"api/linear\",\"TemplateId\":3}", 6600, 0));
    sync.getAsJsonArray("template").add(json("{\"templateId\": 3, \"positionMode\": 1, \"width\": 300, \"height\": 60, \"bg\": \"linear.png\", \"name\": \"Linear\"}"));
    sync.getAsJsonArray("rows").add(json("{\"id\": 3, \"rowId\": 3, \"templateId\": 3}"));
    sync.getAsJsonArray("childes").add(json("{\"id\": 4, \"serverId\": 4, \"rowId\": 3, \"name\": \"title\", \"keyReference\": \"title\", "
        + "\"value\": \"\", \"type\": 1, \"showMode\": 3, \"width\": 300, \"height\": 30, \"fontSize\": 14, \"color\": \"#000000\"}"));
    write("responses/api/linear.json", "[{\"title\":\"Linear one\",\"text\":\"On its picture\"}]");
    java.awt.image.BufferedImage picture = new java.awt.image.BufferedImage(60, 20, java.awt.image.BufferedImage.TYPE_INT_RGB);
    javax.imageio.ImageIO.write(picture, "png", data.resolve("files/linear.png").toFile());
  }

  /** A template of linear layout shows its picture, the loading shimmer gone. */
  @Test
  public void homePageLinearTemplateShowsItsPicture() throws Exception {
    MainActivity main = SignedIn.main();
    openPage(main, rowOf(main, 6600), 6600);
    android.widget.ImageView picture = (android.widget.ImageView) inRow(main, 0, ir.brabenix.zhivar.R.id.imv_tile_template);
    assertTrue(User.sees(picture).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    assertFalse(((View) picture.getParent()).findViewById(ir.brabenix.zhivar.R.id.template_shimmer_holder).isShown());
  }

  // ---- multi roulettes of their own forms (a page of its own each) ----

  /** A multi roulette of the forms from the given one on (questions, pictures, picks), as the page shows it. */
  private static JsonObject roulette(int id, int page, int order, int forms) {
    JsonObject roulette = tile(id, "MultiRoulette", "{\"sourceType\":1,\"formId\":" + (forms + 2) + ",\"appUserEl\":\"user\","
        + "\"imageEl\":\"image\",\"connection\":{\"qsFormId\":" + forms + ",\"qsEl\":11,\"itemsFormId\":" + (forms + 1)
        + ",\"imageEl\":12,\"qsIdEl\":13}}", page, order);
    roulette.addProperty("TileImageWidth", 900);
    roulette.addProperty("TileImageHeight", 400);
    return roulette;
  }

  /**
   * Pages of their own: two multi roulettes (forms 7011 and 7021 on, no questions yet), and one whose question has
   * three pictures (forms 7031 on).
   */
  private static void rouletteRows(JsonArray tiles) {
    tiles.add(tile(6700, "Simple", "{}", 0, 14));
    tiles.add(roulette(6701, 6700, 0, 7011));
    tiles.add(roulette(6702, 6700, 1, 7021));
    tiles.add(tile(6800, "Simple", "{}", 0, 15));
    tiles.add(roulette(6801, 6800, 0, 7031));
  }

  /** A page of two multi roulettes shows both. */
  @Test
  public void homePageOfTwoMultiRoulettesShowsBoth() throws Exception {
    MainActivity main = SignedIn.main();
    openPage(main, rowOf(main, 6700), 6700);
    for (int tile : new int[] {6701, 6702}) {
      User.sees(inRow(main, rowOf(main, tile), ir.brabenix.zhivar.R.id.ll_tile_multi_roll));
    }
  }

  /** A multi roulette whose only question has three pictures (a question shows four) shows "no content". */
  @Test
  public void homePageMultiRouletteOfTooFewPicturesShowsNoContent() throws Exception {
    save(7031, "Id=31&11=Too+few");
    for (int k = 0; k < 3; k++) save(7032, "13=31&12=few" + k + ".png");
    MainActivity main = SignedIn.main();
    openPage(main, rowOf(main, 6800), 6800);
    User.sees(inRow(main, 0, ir.brabenix.zhivar.R.id.tv_multi_roll_data_not_exist));
  }
}
