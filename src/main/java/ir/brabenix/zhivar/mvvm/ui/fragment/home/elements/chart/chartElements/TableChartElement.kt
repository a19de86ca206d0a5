/*
 * Builds a table tile for the home screen. It inflates the table view and sizes it from the tile's
 * dimensions. It then reads the column list from the chart config, requests the rows through the
 * shared view model and shows them. Column keys go to MainTableAdapter for the body, and column
 * labels go to TableInnerAdapter for the fixed header row, both in config order. Each successful
 * response is first stored via upsertChart and then submitted to the body adapter.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements

import android.content.res.Configuration
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import ir.brabenix.zhivar.databinding.TableChartElementViewBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.TableChartConfig
import ir.brabenix.zhivar.mvvm.util.Resource

class TableChartElement(chartDataInterface: ChartDataInterface) : BaseChartElement(chartDataInterface) {
    val layout: TableChartElementViewBinding
    private val data: TileAdapterModel

    init {
        this.data = chartDataInterface.homeInterface.rowData
        layout = TableChartElementViewBinding.inflate(this.inflater, this.parentView as ViewGroup, false)
        // Registered before callChartApi and before the observe lookup below; both use the key
        // data.id, so a second element with the same id replaces this slot.
        viewModel.chartCallingApi[data.id] = MutableLiveData()
        // set image sizes
        val layoutParam = layout.rlLabelParent.layoutParams
        // Mutates the view's existing params object; in portrait the same object is then given to
        // both views, so they share one size. For example, a 300x200 tile in portrait makes both
        // views 300x200.
        layoutParam.width = data.tileImageWidth
        layoutParam.height = data.tileImageHeight
        // A zero tile height, or any orientation other than portrait, makes both views fill their
        // parent instead of using the tile size.
        if (
            (layoutParam.height == 0) || context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT
        ) {
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            layout.flParent?.layoutParams = params
            layout.rlLabelParent?.layoutParams = params
        } else {
            layout.flParent?.layoutParams = layoutParam
            layout.rlLabelParent?.layoutParams = layoutParam
        }
        // The config must be a JSON array of column entries. If parsing yields null, no adapters
        // are attached and no rows are requested, but the zoom button still works.
        val chartConfig: Array<TableChartConfig>? = Gson().fromJson(
            chartDataInterface.config,
            Array<TableChartConfig>::class.java
        )
        if (chartConfig != null) {
            var elIds = ArrayList<String>()
            var titles = ArrayList<String>()
            // Both lists grow in step, so title i labels column key i. For example, the entries
            // (valueEl "total", label "Sum") and (valueEl "date", label "Day") give the keys
            // [total, date] and the titles [Sum, Day].
            chartConfig.forEach {
                elIds.add(it.valueEl)
                titles.add(it.label)
            }

            var adapter = MainTableAdapter(
                viewModel,
                elIds
            )
            var adapterInner = TableInnerAdapter()

            layout.rcTitleAdp?.apply {
                this.adapter = adapterInner
                // The header row is laid out horizontally but cannot scroll on either axis, so it
                // stays fixed above the body.
                layoutManager = object : LinearLayoutManager(context, HORIZONTAL, false) {
                    override fun canScrollHorizontally(): Boolean {
                        return false
                    }

                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            }
            layout.rcMainAdp?.apply {
                this.adapter = adapter
                layoutManager = LinearLayoutManager(this.context)
            }

            layout.rcMainAdp.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                }

                // shouldTableScroll turns true when a drag starts. It is cleared only when
                // scrolling settles at an edge: canScrollVertically(1) false means the bottom, and
                // (-1) false means the top. Settling midway leaves it true.
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //move to bottom
                        viewModel.shouldTableScroll = false
                    }
                    if (!recyclerView.canScrollVertically(-1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                        //move to top
                        viewModel.shouldTableScroll = false
                    }
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        viewModel.shouldTableScroll = true
                    }
                    super.onScrollStateChanged(recyclerView, newState)
                }

            })

            adapterInner.touchListener = false
            // The header gets its titles immediately, before any rows arrive.
            adapterInner.differ.submitList(titles)
            viewModel.callChartApi(data.id, chartDataInterface.apiAddress)
            viewModel.chartCallingApi[data.id]?.observe(lifecycleOwner) { result ->
                when (result) {
                    is Resource.Error -> {

                    }
                    is Resource.Loading -> {

                    }
                    is Resource.Success -> {
                        // Error and Loading change nothing. On success, the raw response text is
                        // saved before any shape check, so it is stored even when it is neither an
                        // array nor a string.
                        upsertChart(
                            data.id,
                            chartDataInterface.config,
                            chartDataInterface.apiAddress,
                            chartDataInterface.type,
                            result.data.toString()
                        )
                        // Rows arrive either as a JSON array or as a JSON string whose text is an
                        // array; in the string case the text is parsed once more. Any other shape
                        // leaves the current rows in place.
                        if (result != null && result.data != null && result.data?.isJsonArray == true) {
                            adapter.differ.submitList(Gson().fromJson(result.data, JsonArray::class.java).toList())
                        } else if (result.data?.isJsonPrimitive == true) {
                            Gson().fromJson(result.data?.asString, JsonArray::class.java)?.let { adapter.differ.submitList(it.toList()) }
                        }
                    }
                }
            }
        }
        layout.flZoom?.setOnClickListener {
            openChartBottomSheet(chartDataInterface)
        }
        // The view is attached even when the config failed to parse.
        addToParent(layout.root)
    }
}
