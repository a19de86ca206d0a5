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

/** D2: template search, a category picked from the stored ones, then a keyword. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TemplateSearchJobsTest {

  private static AutoCloseable server;

  @BeforeClass
  public static void serverUp() throws Exception { server = AppStart.startServer(); }

  @AfterClass
  public static void serverDown() throws Exception { server.close(); }

  private static void settle() { SignedIn.settle(); }

  /** The search page (nothing in the app opens it: README). */
  private static TemplateSearchFragment open() throws Exception {
    MainActivity main = SignedIn.main();
    TemplateSearchFragment search = new TemplateSearchFragment();
    main.pushFragmentSaveCurrent(search, null, null);
    settle();
    return search;
  }

  /** Taps the category filter; the list fills from the server (api/SearchSettingApi) or the stored categories. */
  private static void showCategories(TemplateSearchFragment search) {
    User.click(search.binding.llFilterCategory);
    AppStart.settleUntil(() -> search.binding.rcCategories.getAdapter().getItemCount() > 0);
  }

  private static List<?> stored() {
    return (List<?>) SignedIn.io((scope, cont) ->
        MApp.Companion.getDatabase().getTemplateDao().getAllTemplateSearchCategories(cont));
  }

  @Test
  public void keywordSearchesTheChosenCategory() throws Exception {
    TemplateSearchFragment search = open();
    showCategories(search);
    assertEquals("news", ((TemplateSearchCategory) stored().get(0)).getTitle());
    assertEquals(stored().size(), search.binding.rcCategories.getAdapter().getItemCount());

    AppStart.settleUntil(() -> search.binding.rcCategories.getChildCount() > 0);
    User.click(search.binding.rcCategories.getChildAt(0));
    settle();
    assertTrue(search.binding.etSearchQuery.isEnabled());

    User.type(search.binding.etSearchQuery, "football");
    settle();
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    settle();
    assertEquals("football", AppSchema.Companion.getInstance().getTemplateSearchKeyWord());
    TileAdapterModel result = search.homeAdapter.getDiffer().getCurrentList().get(0);
    assertEquals("GroupTemplate", result.getEvent());
    assertEquals("{\"GroupTemplateData\":[{\"Api\":\"api/news?q={keyword}\",\"TemplateId\":1}]}",
        result.getEventData());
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
      MApp.Companion.getDatabase().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM TemplateSearchCategory");
      return null;
    });
    TemplateSearchFragment search = open();
    showCategories(search);
    android.widget.TextView title = search.binding.rcCategories.getChildAt(0).findViewById(ir.brabenix.zhivar.R.id.tvTitle);
    assertEquals("news", User.read(title));
  }
}
