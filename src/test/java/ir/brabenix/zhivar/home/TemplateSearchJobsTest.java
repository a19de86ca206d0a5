package ir.brabenix.zhivar.home;

import android.os.Looper;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ir.brabenix.zhivar.controller.MApp;
import ir.brabenix.zhivar.model.TileAdapterModel;
import ir.brabenix.zhivar.mvvm.data.models.local.TemplateSearchCategory;
import ir.brabenix.zhivar.mvvm.schema.AppSchema;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity;
import ir.brabenix.zhivar.mvvm.ui.fragment.TemplateSearchFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D2: template search, a category picked from the stored ones, then a keyword. */
@RunWith(RobolectricTestRunner.class)
public class TemplateSearchJobsTest {

  private static void settle() {
    for (int i = 0; i < 10; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      try { Thread.sleep(50); } catch (InterruptedException e) { return; }
    }
  }

  private static TemplateSearchFragment open() throws Exception {
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    settle();
    TemplateSearchCategory category =
        new TemplateSearchCategory(0, "news", "", "{\"Api\":\"api/news\",\"TemplateId\":1}");
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) ->
        MApp.Companion.getDatabase().getTemplateDao()
            .insertListOfTemplateSearchCategory(Arrays.asList(category), cont));
    TemplateSearchFragment search = new TemplateSearchFragment();
    main.pushFragmentSaveCurrent(search, null, null);
    settle();
    return search;
  }

  @Test
  public void keywordSearchesTheChosenCategory() throws Exception {
    TemplateSearchFragment search = open();
    search.binding.llFilterCategory.performClick();
    settle();
    assertEquals(1, search.binding.rcCategories.getAdapter().getItemCount());

    search.binding.rcCategories.measure(0, 0);
    search.binding.rcCategories.layout(0, 0, 1080, 400);
    search.binding.rcCategories.getChildAt(0).performClick();
    settle();
    assertTrue(search.binding.etSearchQuery.isEnabled());

    search.binding.etSearchQuery.setText("football");
    settle();
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    settle();
    assertEquals("football", AppSchema.Companion.getInstance().getTemplateSearchKeyWord());
    TileAdapterModel result = search.homeAdapter.getDiffer().getCurrentList().get(0);
    assertEquals("GroupTemplate", result.getEvent());
    assertEquals("{\"Api\":\"api/news\",\"TemplateId\":1}", result.getEventData());
  }

  /** Without a category the field stays disabled; a keyword under three letters searches nothing. */
  @Test
  public void noCategoryOrShortKeywordSearchesNothing() throws Exception {
    TemplateSearchFragment search = open();
    assertFalse(search.binding.etSearchQuery.isEnabled());

    search.binding.llFilterCategory.performClick();
    settle();
    search.binding.rcCategories.measure(0, 0);
    search.binding.rcCategories.layout(0, 0, 1080, 400);
    search.binding.rcCategories.getChildAt(0).performClick();
    settle();
    search.binding.etSearchQuery.setText("fo");
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
    settle();
    assertTrue(search.homeAdapter.getDiffer().getCurrentList().isEmpty());
  }
}
