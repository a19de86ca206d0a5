package ir.brabenix.zhivar.home;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.brabenix.zhivar.AppStart;
import ir.brabenix.zhivar.R;
import ir.brabenix.zhivar.model.TileAdapterModel;
import ir.brabenix.zhivar.model.TileStatus;
import ir.brabenix.zhivar.mvvm.data.models.db.roulette.RouletteImages;
import ir.brabenix.zhivar.mvvm.data.models.db.roulette.RouletteQuestionAndImages;
import ir.brabenix.zhivar.mvvm.data.models.db.roulette.RouletteQuestionsTb;
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateProcessedData;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementImp;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeViewModel;
import ir.brabenix.zhivar.mvvm.data.models.local.roulette.RouletteData;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements.MainTableAdapter;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.multirRoulette.MultiRollAdapters;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.template.TemplateInnerAdapter;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.template.TemplateMainAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Rules of the rows of template and table elements. */
@RunWith(RobolectricTestRunner.class)
public class HomeRowsRulesTest {

  private static AutoCloseable server;

  @BeforeClass
  public static void serverUp() throws Exception { server = AppStart.startServer(); }

  @AfterClass
  public static void serverDown() throws Exception { server.close(); }

  /** A table cell shows the item's value of its column; a missing or null column shows nothing. */
  @Test
  public void tableCellShowsTheColumnValue() {
    assertEquals("12", MainTableAdapter.Companion.cellText(JsonParser.parseString("{\"a\":12}"), "a"));
    assertEquals("", MainTableAdapter.Companion.cellText(JsonParser.parseString("{\"a\":12}"), "b"));
    assertEquals("", MainTableAdapter.Companion.cellText(JsonParser.parseString("{\"a\":null}"), "a"));
    assertEquals("", MainTableAdapter.Companion.cellText(JsonParser.parseString("[1,2]"), "a"));
  }

  /** A template tile of one text child, laid over (or under) its picture. */
  private static TileAdapterModel textTile(String text, boolean underBg) {
    TileAdapterModel textChild = new TileAdapterModel();
    textChild.setDescription("{\"type\": 1, \"value\": \"" + text + "\", \"width\": 100, \"height\": 40, \"isUnderBg\": " + underBg + "}");
    TileAdapterModel part = new TileAdapterModel();
    part.getChilds().add(textChild);
    TileAdapterModel tile = new TileAdapterModel();
    tile.setDescription("{\"positionMode\": 2, \"bg\": \"\"}");
    tile.getChilds().add(part);
    return tile;
  }

  /** A tile's row, bound again to another tile (as when scrolled), shows only that tile's children and its tap. */
  @Test
  public void reboundTemplateTileShowsOnlyItsOwnChildren() {
    MainActivity main = SignedIn.main();
    HomeFragment home = (HomeFragment) main.getMainViewModel().getFragNavController().getCurrentFrag();
    HomeViewModel homeViewModel = new androidx.lifecycle.ViewModelProvider(home).get(HomeViewModel.class);
    HomeElementImp element = new HomeElementImp(main, new FrameLayout(main), new TileAdapterModel(),
        main.getMainViewModel(), homeViewModel, home.getViewLifecycleOwner(), home.getChildFragmentManager(), null);
    TemplateInnerAdapter adapter = new TemplateInnerAdapter(element, new TemplateProcessedData(), "api", "api1",
        (a, b, c, d) -> kotlin.Unit.INSTANCE);
    adapter.getDiffer().submitList(java.util.Arrays.asList(textTile("first", true), textTile("second", false)));
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView parent = new RecyclerView(main);
    parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(main));
    TemplateInnerAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
    adapter.onBindViewHolder(holder, 0);
    adapter.onBindViewHolder(holder, 1);

    assertEquals(0, holder.getBinding().flUnderCardTileParent.getChildCount());
    assertEquals(1, holder.getBinding().flTopCardTileParent.getChildCount());
    assertFalse(holder.getBinding().llTileTemplate.hasOnClickListeners());
  }

  /** A roulette row bound again to another tile (as when scrolled) follows only that tile's questions and statuses. */
  @Test
  public void reboundRouletteRowFollowsOnlyItsOwnTile() {
    MainActivity main = SignedIn.main();
    HomeFragment home = (HomeFragment) main.getMainViewModel().getFragNavController().getCurrentFrag();
    HomeViewModel homeViewModel = new androidx.lifecycle.ViewModelProvider(home).get(HomeViewModel.class);
    java.util.List<TileAdapterModel> tiles = new java.util.ArrayList<>();
    for (int id : new int[] {1, 2}) {
      TileAdapterModel tile = new TileAdapterModel("{}");
      tile.setServerId(id);
      tiles.add(tile);
      homeViewModel.getLoadFormDataStatus().put(id, new androidx.lifecycle.MutableLiveData<>());
      homeViewModel.getRouletteQuestionsAndImages().put(id, new androidx.lifecycle.MutableLiveData<>());
    }
    MultiRollAdapters adapter = new MultiRollAdapters(homeViewModel, home.getViewLifecycleOwner(), new RouletteData());
    adapter.getDiffer().submitList(tiles);
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView parent = new RecyclerView(main);
    parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(main));
    MultiRollAdapters.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
    adapter.onBindViewHolder(holder, 0);
    adapter.onBindViewHolder(holder, 1);

    assertFalse(homeViewModel.getLoadFormDataStatus().get(1).hasObservers());
    assertFalse(homeViewModel.getRouletteQuestionsAndImages().get(1).hasObservers());
  }

  /** Two roulette tiles of one list: the first skips a question it cannot show (three pictures), the second still shows its own first. */
  @Test
  public void rouletteTilesOfOneListEachFollowTheirOwnQuestion() {
    MainActivity main = SignedIn.main();
    HomeFragment home = (HomeFragment) main.getMainViewModel().getFragNavController().getCurrentFrag();
    HomeViewModel homeViewModel = new androidx.lifecycle.ViewModelProvider(home).get(HomeViewModel.class);
    int[][] pictures = {{3, 4}, {4, 4}};
    java.util.List<TileAdapterModel> tiles = new java.util.ArrayList<>();
    for (int t = 0; t < 2; t++) {
      int id = 21 + t;
      TileAdapterModel tile = new TileAdapterModel("{}");
      tile.setServerId(id);
      tiles.add(tile);
      java.util.List<RouletteQuestionAndImages> questions = new java.util.ArrayList<>();
      for (int q = 0; q < 2; q++) {
        java.util.List<RouletteImages> images = new java.util.ArrayList<>();
        for (int k = 0; k < pictures[t][q]; k++) images.add(new RouletteImages(id * 100 + q * 10 + k, "p" + k + ".png", id, id * 10 + q, false));
        questions.add(new RouletteQuestionAndImages(new RouletteQuestionsTb(id * 10 + q, "Question " + (q + 1), id), images));
      }
      homeViewModel.getLoadFormDataStatus().put(id, new androidx.lifecycle.MutableLiveData<>());
      homeViewModel.getRouletteQuestionsAndImages().put(id, new androidx.lifecycle.MutableLiveData<>(questions));
    }
    MultiRollAdapters adapter = new MultiRollAdapters(homeViewModel, home.getViewLifecycleOwner(), new RouletteData());
    adapter.getDiffer().submitList(tiles);
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView parent = new RecyclerView(main);
    parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(main));
    adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, 0), 0);
    MultiRollAdapters.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
    adapter.onBindViewHolder(second, 1);
    shadowOf(Looper.getMainLooper()).idle();

    TextView title = second.getBinding().llTileMultiRoll.findViewById(R.id.tv_multi_roll_question_top);
    assertEquals("Question 1", title.getText().toString());
  }

  /** A failed template row shows its message, and a tap on it loads the template again. */
  @Test
  public void failedTemplateRowOffersReload() {
    MainActivity main = SignedIn.main();
    HomeFragment home = (HomeFragment) main.getMainViewModel().getFragNavController().getCurrentFrag();
    HomeViewModel homeViewModel = new androidx.lifecycle.ViewModelProvider(home).get(HomeViewModel.class);
    HomeElementImp element = new HomeElementImp(main, new FrameLayout(main), new TileAdapterModel(),
        main.getMainViewModel(), homeViewModel, home.getViewLifecycleOwner(), home.getChildFragmentManager(), null);
    int[] reloads = {0};
    TemplateMainAdapter adapter = new TemplateMainAdapter(element, new TemplateProcessedData(), "api", "api1",
        (a, b, c, d) -> kotlin.Unit.INSTANCE, () -> { reloads[0]++; return kotlin.Unit.INSTANCE; });
    TileAdapterModel failed = new TileAdapterModel();
    failed.setTileStatus(TileStatus.FAILURE);
    failed.setTitle("no connection");

    RecyclerView parent = new RecyclerView(main);
    parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(main));
    TemplateMainAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
    adapter.getDiffer().submitList(java.util.Collections.singletonList(failed));
    shadowOf(Looper.getMainLooper()).idle();
    adapter.onBindViewHolder(holder, 0);

    assertEquals(View.VISIBLE, holder.getBinding().llTemplateFailure.getVisibility());
    assertEquals(View.GONE, holder.getBinding().rcInnerTemplate.getVisibility());
    assertEquals("no connection", holder.getBinding().tvTemplateFailureTitle.getText().toString());
    holder.getBinding().llTemplateFailure.performClick();
    assertEquals(1, reloads[0]);
  }
}
