package ir.brabenix.zhivar.home;

import android.os.Looper;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.brabenix.zhivar.AppStart;
import ir.brabenix.zhivar.controller.MApp;
import ir.brabenix.zhivar.model.FullTiles;
import ir.brabenix.zhivar.model.RowAdapterModel;
import ir.brabenix.zhivar.model.TileAdapterModel;
import ir.brabenix.zhivar.mvvm.schema.AppSchema;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementFactory;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementImp;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementTypes;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** D1: the home page, from the local tiles of page 0 to the element of every row; pull to refresh. */
@RunWith(RobolectricTestRunner.class)
public class HomePageJobsTest {

  private static final String[] EVENTS = {
      "Simple", "Disabled", "Rate", "Slider", "MiddleSlider", "TemplateSlider", "MultiRoulette",
      "ScrollHorizontal", "CountDown", "Template", "GroupTemplate", "FlashCard", "VoteItem",
      "FixFooter", "FooterRow", "PartialWebView", "Spinner", "DatePicker", "Chart", "Filter"};

  private static AutoCloseable server;

  @BeforeClass
  public static void serverUp() throws Exception { server = AppStart.startServer(); }

  @AfterClass
  public static void serverDown() throws Exception { server.close(); }

  private static void settle() { SignedIn.settle(); }

  private static void storeTiles() {
    List<FullTiles> tiles = new ArrayList<>();
    for (int i = 0; i < EVENTS.length; i++) {
      FullTiles tile = new FullTiles();
      tile.setServerId(5000 + i);
      tile.setParentId(0);
      tile.setOrder(i);
      tile.setTitle(EVENTS[i]);
      tile.setEvent(EVENTS[i]);
      tile.setEventData("GroupTemplate".equals(EVENTS[i])
          ? "{\"GroupTemplateData\":[{\"Api\":\"api/news\",\"TemplateId\":1}]}" : "{}");
      tile.setPercentWidth("100");
      tile.setTileImageWidth(100);
      tile.setTileImageHeight(50);
      tiles.add(tile);
    }
    SignedIn.io((scope, cont) -> {
      MApp.Companion.getDatabase().getFullTilesDao().insertTiles(tiles);
      return kotlin.Unit.INSTANCE;
    });
  }

  @Test
  public void homePageBuildsEveryElementTypeFromLocalTiles() {
    storeTiles();
    MainActivity main = SignedIn.main();
    HomeFragment home = (HomeFragment) main.getMainViewModel().getFragNavController().getCurrentFrag();

    // one row per full-width tile: the middle slider row goes to the middle list, the fixed footer
    // row to the footer list (with a spacer row at the end of the main list)
    List<RowAdapterModel> rows = new ArrayList<>(home.mainAdapter.getDiffer().getCurrentList());
    rows.addAll(home.middleAdapter.getDiffer().getCurrentList());
    rows.addAll(home.fixFooterAdapter.getDiffer().getCurrentList());
    assertTrue(rows.size() >= EVENTS.length);

    // each row's tile is drawn by its element into the row's parent
    List<String> failed = new ArrayList<>();
    for (RowAdapterModel row : rows) {
      for (TileAdapterModel tile : row.getItems()) {
        FrameLayout parent = new FrameLayout(main);
        try {
          new HomeElementFactory(new HomeElementImp(main, parent, tile, main.getMainViewModel(),
              homeViewModel(home), home.getViewLifecycleOwner(), home.getChildFragmentManager(), null))
              .createElement(HomeElementTypes.Companion.findByValue(tile.getEvent()));
          settle();
        } catch (RuntimeException e) {
          failed.add(tile.getEvent() + ": " + e);
        }
        if (parent.getChildCount() != 1) failed.add(tile.getEvent() + " drew " + parent.getChildCount());
      }
    }
    assertEquals(new ArrayList<String>(), failed);
  }

  /** A pull while the home data is still loading starts no second load and keeps the spinner. */
  @Test
  public void pullWhileLoadingKeepsTheSpinner() throws Exception {
    MainActivity main = SignedIn.main();
    HomeFragment home = (HomeFragment) main.getMainViewModel().getFragNavController().getCurrentFrag();
    AppSchema.Companion.getInstance().setLoadingHomeData(true);
    home.binding.refreshHomePage.setRefreshing(false);
    java.lang.reflect.Field listener =
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener)
        listener.get(home.binding.refreshHomePage)).onRefresh();
    settle();
    assertTrue(home.binding.refreshHomePage.isRefreshing());
    assertTrue(AppSchema.Companion.getInstance().getLoadingHomeData());
  }

  private static ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeViewModel homeViewModel(HomeFragment home) {
    return new androidx.lifecycle.ViewModelProvider(home)
        .get(ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeViewModel.class);
  }
}
