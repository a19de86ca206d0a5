/*
 * Robolectric tests of the template search page: a category is picked from the stored ones, then a
 * keyword searches that category's api. Before the class, a copy of the test data gets a news.json
 * response of four rows built from NEWS, and the server is started over that copy through a system
 * property, which is cleared afterwards. Each test pushes a TemplateSearchFragment onto the
 * signed-in main screen, then drives it with User clicks and typing, waiting through
 * AppStart.settleUntil and SignedIn.settle. Results are read back by walking the shown TextViews
 * of the result list.
 */
package ir.brabenix.zhivar.home;

import android.os.Looper;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import ir.brabenix.zhivar.AppStart;
import ir.brabenix.zhivar.User;
import ir.brabenix.zhivar.controller.MApp;
import ir.brabenix.zhivar.model.TileAdapterModel;
import ir.brabenix.zhivar.mvvm.data.models.local.TemplateSearchCategory;
import ir.brabenix.zhivar.mvvm.schema.AppSchema;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity;
import ir.brabenix.zhivar.mvvm.ui.fragment.TemplateSearchFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Template search, a category picked from the stored ones, then a keyword. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TemplateSearchJobsTest {

  /**
   * Opened before the first test and closed after the last.
   */
  private static AutoCloseable server;

  /** The news the category's api (api/news?q={keyword}) searches. */
  private static final List<String> NEWS = java.util.Arrays.asList(
      "Football final tonight", "Tennis open begins", "Football club signs a keeper", "Rain across the north");

  @BeforeClass
  public static void serverUp() throws Exception {
    // Writing into a copy leaves the shared data unchanged for other test classes.
    java.nio.file.Path data = AppStart.copyOfData();
    com.google.gson.JsonArray rows = new com.google.gson.JsonArray();
    for (String title : NEWS) {
      com.google.gson.JsonObject row = new com.google.gson.JsonObject();
      row.addProperty("title", title);
      // Each row's text is "Weather" for the rain title and "Sport" for the rest.
      row.addProperty("text", title.startsWith("Rain") ? "Weather" : "Sport");
      rows.add(row);
    }
    java.nio.file.Files.write(data.resolve("responses/api/news.json"), rows.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
    // Set before startServer so the server reads the copy, and cleared after the class so later
    // classes get the default data.
    System.setProperty("standin.data", data.toString());
    server = AppStart.startServer();
  }

  @AfterClass
  public static void serverDown() throws Exception {
    server.close();
    System.clearProperty("standin.data");
  }

  private static void settle() { SignedIn.settle(); }

  /** The search page (nothing in the app opens it: README). */
  private static TemplateSearchFragment open() throws Exception {
    MainActivity main = SignedIn.main();
    TemplateSearchFragment search = new TemplateSearchFragment();
    // Pushes the page onto the main screen's fragment stack, keeping the home page under it.
    main.pushFragmentSaveCurrent(search, null, null);
    settle();
    return search;
  }

  /** Taps the category filter; the list fills from the server (api/SearchSettingApi) or the stored categories. */
  private static void showCategories(TemplateSearchFragment search) {
    User.click(search.binding.llFilterCategory);
    // Waits until the category list has at least one row, from the server or from the database.
    AppStart.settleUntil(() -> search.binding.rcCategories.getAdapter().getItemCount() > 0);
  }

  private static List<?> stored() {
    // Reads the categories off the main thread through SignedIn.io; the cast is needed because io
    // returns Object.
    return (List<?>) SignedIn.io((scope, cont) ->
        MApp.Companion.getDatabase().getTemplateDao().getAllTemplateSearchCategories(cont));
  }

  /** Types the keyword and waits until the result lists the expected news (or the wait ends); the news it lists, in order. */
  private static List<String> search(TemplateSearchFragment search, String keyword, List<String> expected) {
    User.type(search.binding.etSearchQuery, keyword);
    // Moves the main looper's clock on 300 ms so work posted with a delay after typing can run.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    List<String> listed = new java.util.ArrayList<>();
    // Each attempt clears and collects the listing again; the last listing is returned even if the
    // wait ends without a match, so a failing assert shows what was listed.
    AppStart.settleUntil(() -> {
      listed.clear();
      shownNews(search.binding.rcResult, listed);
      return listed.equals(expected);
    });
    return listed;
  }

  private static void shownNews(android.view.View view, List<String> found) {
    // Counts only shown TextViews whose text is one of the NEWS titles, in depth-first order of
    // the view tree.
    if (view instanceof android.widget.TextView && view.isShown() && NEWS.contains(((android.widget.TextView) view).getText().toString())) {
      found.add(User.read((android.widget.TextView) view));
    }
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) shownNews(((android.view.ViewGroup) view).getChildAt(i), found);
    }
  }

  /** A keyword lists the category's news that hold it, another keyword others, one that none holds none. */
  @Test
  public void keywordSearchesTheChosenCategory() throws Exception {
    TemplateSearchFragment search = open();
    showCategories(search);
    // The first stored category is "news", and the list shows one row per stored category.
    assertEquals("news", ((TemplateSearchCategory) stored().get(0)).getTitle());
    assertEquals(stored().size(), search.binding.rcCategories.getAdapter().getItemCount());

    AppStart.settleUntil(() -> search.binding.rcCategories.getChildCount() > 0);
    // Picking the first category enables the keyword field.
    User.click(search.binding.rcCategories.getChildAt(0));
    settle();
    assertTrue(search.binding.etSearchQuery.isEnabled());

    List<String> football = java.util.Arrays.asList("Football final tonight", "Football club signs a keeper");
    assertEquals(football, search(search, "football", football));
    // The keyword is also kept in AppSchema's single instance.
    assertEquals("football", AppSchema.Companion.getInstance().getTemplateSearchKeyWord());
    TileAdapterModel result = search.homeAdapter.getDiffer().getCurrentList().get(0);
    assertEquals("GroupTemplate", result.getEvent());
    // The result tile's event data holds the api with a {keyword} placeholder under template 1.
    assertEquals("{\"GroupTemplateData\":[{\"Api\":\"api/news?q={keyword}\",\"TemplateId\":1}]}",
        result.getEventData());
    assertEquals(java.util.Arrays.asList("Tennis open begins"), search(search, "tennis open", java.util.Arrays.asList("Tennis open begins")));
    assertEquals(java.util.Collections.emptyList(), search(search, "chess", java.util.Collections.emptyList()));
  }

  /** Without a category the field stays disabled; a keyword under three letters searches nothing. */
  @Test
  public void noCategoryOrShortKeywordSearchesNothing() throws Exception {
    TemplateSearchFragment search = open();
    assertFalse(search.binding.etSearchQuery.isEnabled());

    showCategories(search);
    AppStart.settleUntil(() -> search.binding.rcCategories.getChildCount() > 0);
    User.click(search.binding.rcCategories.getChildAt(0));
    settle();
    // Two letters, under the three-letter minimum, so the result list must stay empty.
    User.type(search.binding.etSearchQuery, "fo");
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    settle();
    assertTrue(search.homeAdapter.getDiffer().getCurrentList().isEmpty());
  }

  /** A new install: the first open of the page lists the server's categories. */
  @Test
  @Config(qualifiers = "w360dp-h640dp-xxhdpi")
  public void categoriesListOnTheFirstOpen() throws Exception {
    SignedIn.io((scope, cont) -> {
      // Raw SQL empties the stored categories, so the page has to list the server's.
      MApp.Companion.getDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM TemplateSearchCategory");
      return null;
    });
    TemplateSearchFragment search = open();
    showCategories(search);
    // The first category row's title must read "news".
    android.widget.TextView title = search.binding.rcCategories.getChildAt(0).findViewById(ir.brabenix.zhivar.R.id.tvTitle);
    assertEquals("news", User.read(title));
  }
}
