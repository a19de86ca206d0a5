/*
 * Robolectric tests of the home page's row adapters: table cell text, template rows, roulette
 * rows, count-down timers and the reload offered by a failed template row. Most tests sign in
 * through SignedIn.main(), take the HomeViewModel of the current HomeFragment and build an adapter
 * by hand around it. Tiles go in through the adapter's differ, and the main looper is idled so the
 * list is applied before any bind. Binding one holder to a position and then to another imitates
 * recycling during a scroll, and the checks confirm that no views, click listeners, observers or
 * timers of the first tile remain. One local server, started before the first test and closed
 * after the last, backs the sign-in.
 */
package ir.brabenix.zhivar.home;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.horizontalScroll.CountDownHomeElement;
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
    // cellText reads the named key of a JSON object and gives its value as text, so {"a":12} with
    // column "a" gives "12".
    assertEquals("12", MainTableAdapter.Companion.cellText(JsonParser.parseString("{\"a\":12}"), "a"));
    // This and the next two lines check that a missing key, a JSON null and an array instead of an
    // object each give an empty string rather than failing.
    assertEquals("", MainTableAdapter.Companion.cellText(JsonParser.parseString("{\"a\":12}"), "b"));
    assertEquals("", MainTableAdapter.Companion.cellText(JsonParser.parseString("{\"a\":null}"), "a"));
    assertEquals("", MainTableAdapter.Companion.cellText(JsonParser.parseString("[1,2]"), "a"));
  }

  /** A template tile of one child (its parts: one part holding the child). */
  private static TileAdapterModel templateTile(TileAdapterModel child) {
    // Builds two levels of nesting: the tile's children are parts, and the part's children are the
    // elements.
    TileAdapterModel part = new TileAdapterModel();
    part.getChilds().add(child);
    TileAdapterModel tile = new TileAdapterModel();
    // Only positionMode and an empty bg are set in the tile's JSON description; the helpers change
    // nothing else on the tile.
    tile.setDescription("{\"positionMode\": 2, \"bg\": \"\"}");
    tile.getChilds().add(part);
    return tile;
  }

  /** A template tile of one text child, laid over (or under) its picture. */
  private static TileAdapterModel textTile(String text, boolean underBg) {
    TileAdapterModel textChild = new TileAdapterModel();
    // The text is pasted into the JSON without escaping, so it must not hold a quote or a
    // backslash. isUnderBg picks between the under and top containers that the rebinding test
    // counts.
    textChild.setDescription("{\"type\": 1, \"value\": \"" + text + "\", \"width\": 100, \"height\": 40, \"isUnderBg\": " + underBg + "}");
    return templateTile(textChild);
  }

  /** A template tile of one count-down child, counting to the event data's date and time. */
  private static TileAdapterModel countDownTile(String eventData) {
    // The constructor's argument is the event data, JSON with Date and Time keys; the description
    // marks the child as type 4 with event CountDown.
    TileAdapterModel countDown = new TileAdapterModel(eventData);
    countDown.setDescription("{\"type\": 4, \"event\": \"CountDown\", \"width\": 300, \"height\": 60}");
    return templateTile(countDown);
  }

  /** A template row's adapter, holding the tiles. */
  private static TemplateInnerAdapter rowAdapter(MainActivity main, TileAdapterModel... tiles) {
    // The cast holds only because SignedIn.main() waits until the home page is the current
    // fragment.
    HomeFragment home = (HomeFragment) main.getMainViewModel().getFragNavController().getCurrentFrag();
    // The provider is scoped to home, so each call in the same test returns the same HomeViewModel
    // instance.
    HomeViewModel homeViewModel = new androidx.lifecycle.ViewModelProvider(home).get(HomeViewModel.class);
    HomeElementImp element = new HomeElementImp(main, new FrameLayout(main), new TileAdapterModel(),
        main.getMainViewModel(), homeViewModel, home.getViewLifecycleOwner(), home.getChildFragmentManager(), null);
    // The four-argument lambda ignores its arguments and returns Unit, so taps on tiles do nothing
    // here.
    TemplateInnerAdapter adapter = new TemplateInnerAdapter(element, new TemplateProcessedData(), "api", "api1",
        (a, b, c, d) -> kotlin.Unit.INSTANCE);
    // AsyncListDiffer applies a submitted list on the main thread; idling the looper lets the
    // items be set before any bind reads them.
    adapter.getDiffer().submitList(java.util.Arrays.asList(tiles));
    shadowOf(Looper.getMainLooper()).idle();
    return adapter;
  }

  /** A new holder of the row, bound to its first tile (off the window, as a list binds before it shows a row). */
  private static TemplateInnerAdapter.ViewHolder bound(MainActivity main, TemplateInnerAdapter adapter) {
    // This RecyclerView is never attached to a window, so the holder's views are off the window
    // when first bound.
    RecyclerView parent = new RecyclerView(main);
    parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(main));
    TemplateInnerAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
    adapter.onBindViewHolder(holder, 0);
    return holder;
  }

  /** A tile's row, bound again to another tile (as when scrolled), shows only that tile's children and its tap. */
  @Test
  public void reboundTemplateTileShowsOnlyItsOwnChildren() {
    MainActivity main = SignedIn.main();
    // The first tile's text sits under the picture and the second's over it, so leftovers from the
    // first bind would show up in the under container.
    TemplateInnerAdapter adapter = rowAdapter(main, textTile("first", true), textTile("second", false));
    TemplateInnerAdapter.ViewHolder holder = bound(main, adapter);
    // Rebinding the same holder to position 1 is what a scroll does when it recycles a row.
    adapter.onBindViewHolder(holder, 1);

    // After the rebind the under container is empty and the top container holds only the second
    // tile's text. Neither description names an event, so no click listener may be left on the
    // row.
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
    // Each tile gets empty LiveData in both view-model maps under its server id, matching
    // setServerId, before any bind.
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
    // The holder moves from tile 1 to tile 2, as a recycled row does.
    adapter.onBindViewHolder(holder, 1);

    // Tile 1's LiveData must have lost every observer; if the first bind's observers were kept,
    // they would stack across scrolls.
    assertFalse(homeViewModel.getLoadFormDataStatus().get(1).hasObservers());
    assertFalse(homeViewModel.getRouletteQuestionsAndImages().get(1).hasObservers());
  }

  /** Two roulette tiles of one list: the first skips a question it cannot show (three pictures), the second still shows its own first. */
  @Test
  public void rouletteTilesOfOneListEachFollowTheirOwnQuestion() {
    MainActivity main = SignedIn.main();
    HomeFragment home = (HomeFragment) main.getMainViewModel().getFragNavController().getCurrentFrag();
    HomeViewModel homeViewModel = new androidx.lifecycle.ViewModelProvider(home).get(HomeViewModel.class);
    // pictures[t][q] is the picture count of tile t's question q: tile 21 has 3 then 4, tile 22
    // has 4 and 4.
    int[][] pictures = {{3, 4}, {4, 4}};
    java.util.List<TileAdapterModel> tiles = new java.util.ArrayList<>();
    for (int t = 0; t < 2; t++) {
      // Ids 21 and 22 keep these tiles apart from the ids 1 and 2 of the other roulette test.
      int id = 21 + t;
      TileAdapterModel tile = new TileAdapterModel("{}");
      tile.setServerId(id);
      tiles.add(tile);
      java.util.List<RouletteQuestionAndImages> questions = new java.util.ArrayList<>();
      for (int q = 0; q < 2; q++) {
        java.util.List<RouletteImages> images = new java.util.ArrayList<>();
        // Picture ids are id*100+q*10+k and question ids id*10+q; for example tile 21, question 1,
        // picture 2 gives picture 2112 under question 211. They stay distinct while q and k are
        // below 10.
        for (int k = 0; k < pictures[t][q]; k++) images.add(new RouletteImages(id * 100 + q * 10 + k, "p" + k + ".png", id, id * 10 + q, false));
        questions.add(new RouletteQuestionAndImages(new RouletteQuestionsTb(id * 10 + q, "Question " + (q + 1), id), images));
      }
      homeViewModel.getLoadFormDataStatus().put(id, new androidx.lifecycle.MutableLiveData<>());
      // The questions LiveData starts filled, so an observer added at bind time gets the list at
      // once.
      homeViewModel.getRouletteQuestionsAndImages().put(id, new androidx.lifecycle.MutableLiveData<>(questions));
    }
    MultiRollAdapters adapter = new MultiRollAdapters(homeViewModel, home.getViewLifecycleOwner(), new RouletteData());
    adapter.getDiffer().submitList(tiles);
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView parent = new RecyclerView(main);
    parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(main));
    // The first tile is bound to a holder of its own; its skip of the three-picture question must
    // not move the second tile on.
    adapter.onBindViewHolder(adapter.onCreateViewHolder(parent, 0), 0);
    MultiRollAdapters.ViewHolder second = adapter.onCreateViewHolder(parent, 0);
    adapter.onBindViewHolder(second, 1);
    // This idle delivers the LiveData values to the observers added by the two binds.
    shadowOf(Looper.getMainLooper()).idle();

    TextView title = second.getBinding().llTileMultiRoll.findViewById(R.id.tv_multi_roll_question_top);
    assertEquals("Question 1", title.getText().toString());
  }

  /**
   * The count-down text view the timer tests watch: cleared, it stays empty unless a timer writes
   * to it again.
   */
  private static TextView days(View row) {
    return row.findViewById(R.id.tv_count_down_part_three);
  }

  /** A count-down row bound off the window and bound again leaves no timer on its first views; shown, it counts. */
  @Test
  public void reboundTemplateCountDownLeavesNoTimerBehind() {
    MainActivity main = SignedIn.main();
    // A date in 2099 leaves time to count, so a live timer would keep writing.
    TemplateInnerAdapter adapter = rowAdapter(main, countDownTile("{\"Date\":\"01/01/2099\",\"Time\":\"12:30\"}"));
    TemplateInnerAdapter.ViewHolder holder = bound(main, adapter);
    // Keeps the view from the first bind so ticks aimed at it can be detected after the rebind.
    TextView first = days(holder.itemView);
    adapter.onBindViewHolder(holder, 0);
    // With the text cleared and two seconds passed, any timer left from the first bind would have
    // written to it again.
    first.setText("");
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    assertEquals("", first.getText().toString());

    ((ViewGroup) main.findViewById(android.R.id.content)).addView(holder.itemView);
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    assertFalse(days(holder.itemView).getText().toString().isEmpty());
  }

  /** A template count-down whose date does not parse shows zeros and stops ticking. */
  @Test
  public void templateCountDownOfAnUnreadableDateStops() {
    MainActivity main = SignedIn.main();
    // "soon" does not parse as a date.
    TemplateInnerAdapter.ViewHolder holder = bound(main, rowAdapter(main, countDownTile("{\"Date\":\"soon\",\"Time\":\"12:30\"}")));
    ((ViewGroup) main.findViewById(android.R.id.content)).addView(holder.itemView);
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    assertEquals("0", days(holder.itemView).getText().toString());
    // Cleared and left for two seconds, the text stays empty: the timer stopped after showing
    // zeros.
    days(holder.itemView).setText("");
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    assertEquals("", days(holder.itemView).getText().toString());
  }

  /** A count-down tile whose time does not parse shows zeros and stops ticking. */
  @Test
  public void countDownTileOfAnUnreadableTimeStops() {
    MainActivity main = SignedIn.main();
    HomeFragment home = (HomeFragment) main.getMainViewModel().getFragNavController().getCurrentFrag();
    HomeViewModel homeViewModel = new androidx.lifecycle.ViewModelProvider(home).get(HomeViewModel.class);
    // The date part is well formed but "noon" does not parse as a time.
    TileAdapterModel tile = new TileAdapterModel("{\"Date\":\"01/01/1450\",\"Time\":\"noon\"}");
    // Width and height are set on the tile before the element is built from it.
    tile.setTileImageWidth(300);
    tile.setTileImageHeight(100);
    FrameLayout parent = new FrameLayout(main);
    ((ViewGroup) main.findViewById(android.R.id.content)).addView(parent);
    new CountDownHomeElement(new HomeElementImp(main, parent, tile, main.getMainViewModel(), homeViewModel,
        home.getViewLifecycleOwner(), home.getChildFragmentManager(), null));
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    assertEquals("0", days(parent).getText().toString());
    days(parent).setText("");
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    assertEquals("", days(parent).getText().toString());
  }

  /** A failed template row shows its message, and a tap on it loads the template again. */
  @Test
  public void failedTemplateRowOffersReload() {
    MainActivity main = SignedIn.main();
    HomeFragment home = (HomeFragment) main.getMainViewModel().getFragNavController().getCurrentFrag();
    HomeViewModel homeViewModel = new androidx.lifecycle.ViewModelProvider(home).get(HomeViewModel.class);
    HomeElementImp element = new HomeElementImp(main, new FrameLayout(main), new TileAdapterModel(),
        main.getMainViewModel(), homeViewModel, home.getViewLifecycleOwner(), home.getChildFragmentManager(), null);
    // A one-element array lets the lambda count calls, since a captured local must be effectively
    // final.
    int[] reloads = {0};
    // The last lambda is the reload callback that a tap on the failure view calls.
    TemplateMainAdapter adapter = new TemplateMainAdapter(element, new TemplateProcessedData(), "api", "api1",
        (a, b, c, d) -> kotlin.Unit.INSTANCE, () -> { reloads[0]++; return kotlin.Unit.INSTANCE; });
    TileAdapterModel failed = new TileAdapterModel();
    // The title serves as the failure message shown in the row.
    failed.setTileStatus(TileStatus.FAILURE);
    failed.setTitle("no connection");

    RecyclerView parent = new RecyclerView(main);
    parent.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(main));
    // The holder is made before the list is submitted; binding only reads the list after the
    // looper is idled.
    TemplateMainAdapter.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
    adapter.getDiffer().submitList(java.util.Collections.singletonList(failed));
    shadowOf(Looper.getMainLooper()).idle();
    adapter.onBindViewHolder(holder, 0);

    // A failed row shows the failure layout with its title and hides the inner list.
    assertEquals(View.VISIBLE, holder.getBinding().llTemplateFailure.getVisibility());
    assertEquals(View.GONE, holder.getBinding().rcInnerTemplate.getVisibility());
    assertEquals("no connection", holder.getBinding().tvTemplateFailureTitle.getText().toString());
    // One tap must call reload exactly once.
    holder.getBinding().llTemplateFailure.performClick();
    assertEquals(1, reloads[0]);
  }
}
