package ir.brabenix.zhivar.home;

import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ir.brabenix.zhivar.AppStart;
import ir.brabenix.zhivar.model.TileAdapterModel;
import ir.brabenix.zhivar.model.TileStatus;
import ir.brabenix.zhivar.mvvm.data.models.db.template.TemplateProcessedData;
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementImp;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeFragment;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeViewModel;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements.MainTableAdapter;
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.template.TemplateMainAdapter;

import static org.junit.Assert.assertEquals;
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
