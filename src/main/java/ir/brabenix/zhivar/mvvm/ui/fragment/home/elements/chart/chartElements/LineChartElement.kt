/*
 * Draws a line chart of label and value points from JSON arrays inside a home tile, using
 * AnyChart. The chart is styled once in init and handed to the chart view. Two observers then feed
 * it: one uses data saved earlier for this row id, and the other uses a fresh API response that is
 * first stored with upsertChart. Both turn each array element into one point, taking the label
 * from the config's xEl key and the value from valueEl, and both set the axis titles from the
 * config. Non-array responses, loading and errors leave the chart unchanged.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements

import android.content.res.Configuration
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import com.anychart.AnyChart
import com.anychart.chart.common.dataentry.DataEntry
import com.anychart.chart.common.dataentry.ValueDataEntry
import com.anychart.charts.Cartesian
import com.anychart.enums.Anchor
import com.anychart.enums.HoverMode
import com.anychart.enums.Position
import com.anychart.enums.TooltipPositionMode
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import ir.brabenix.zhivar.databinding.LineChartElementViewBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.BarChartConfig
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import ir.brabenix.zhivar.mvvm.util.Resource

class LineChartElement(
    chartDataInterface: ChartDataInterface
) : BaseChartElement(chartDataInterface) {

    val layout = LineChartElementViewBinding.inflate(inflater, parentView, false)
    private val data = chartDataInterface.homeInterface.rowData
    /**
     * Built once per element, so the styling set in init stays in place while the observers below
     * replace only its data and axis titles.
     */
    var barChart: Cartesian = AnyChart.line()

    init {
        viewModel.chartCallingApi[data.id] = MutableLiveData<Resource<JsonElement>>()
        val imgLayoutParams =
            ConstraintLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        layout.rlLabelParent.apply {
            val params = (layoutParams as ViewGroup.LayoutParams).apply {
                width = data.tileImageWidth
                height = data.tileImageHeight
            }
            // Tile size is kept only in portrait with a known height; otherwise fill the parent
            if (params.height != 0 && this@LineChartElement.context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT)
                layoutParams = params
            else
                layoutParams =
                    RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT
                    )
        }

        // The progress bar is handed to the chart view so it can be shown while the chart loads.
        layout.anyChartView.setProgressBar(layout.progressBar)

        // Tooltips are titled with the point's x label and show the value after a dollar sign with
        // digits grouped by a space, so 12500 appears as $12 500.
        barChart.tooltip()
            .titleFormat("{%X}")
            .position(Position.CENTER_BOTTOM)
            .anchor(Anchor.CENTER_BOTTOM)
            .offsetX(0.0)
            .offsetY(5.0)
            .format("\$"+"{%Value}{groupsSeparator: }");

        barChart.legend().textDirection()
        barChart.animation(true)
        barChart.title(chartDataInterface.title)
        // The y axis starts at zero even when every value is large, and hovering highlights all
        // points that share an x label, with the tooltip placed at the point.
        barChart.yScale().minimum(0.0)
        barChart.tooltip().positionMode(TooltipPositionMode.POINT)
        barChart.interactivity().hoverMode(HoverMode.BY_X)

        layout.anyChartView.setChart(barChart)

        viewModel.getLiveChartData(data.id).observe(lifecycleOwner, {
            it?.apiRes?.let { savedApiRes ->
                if (savedApiRes.isNotEmpty()) {
                    val jsonElement = Gson().fromJson(savedApiRes, JsonArray::class.java)
                    val config = Gson().fromJson(it.config, BarChartConfig::class.java)
                    // Each element must be an object holding both configured keys. Gson's asInt
                    // truncates numbers, so a stored value of 5.7 is plotted as 5.
                    if (jsonElement != null && jsonElement.isJsonArray) {
                        val data: MutableList<DataEntry> = ArrayList()
                        jsonElement?.asJsonArray?.forEach { jsonElement ->
                            data.add(
                                ValueDataEntry(
                                    jsonElement.asJsonObject.get(config.xEl).asString,
                                    jsonElement.asJsonObject.get(config.valueEl).asInt
                                )
                            )
                        }
                        // The view is made the active chart before the axis titles and data are
                        // set, so these calls reach this chart when several chart views are on
                        // screen.
                        layout.anyChartView.setActiveChart()
                        barChart.xAxis(0).title(config.xLabel)
                        barChart.yAxis(0).title(config.valueLabel)
                        barChart.data(data)
                    }
                }
            }
        })
        // The API is called only when the config parses to a non-null object; otherwise the tile
        // keeps whatever saved data the observer above has drawn.
        val config = Gson().fromJson(chartDataInterface.config, BarChartConfig::class.java)
        config?.let {
            viewModel.callChartApi(data.id, chartDataInterface.apiAddress)
            viewModel.chartCallingApi[data.id]?.observe(lifecycleOwner) {
                when (it) {
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        it.data?.let { response ->
                            if (response.isJsonArray) {
                                upsertChart(
                                    data.id,
                                    chartDataInterface.config,
                                    chartDataInterface.apiAddress,
                                    chartDataInterface.type,
                                    response.toString()
                                )
                                // From here to the end of this block, the name data refers to this
                                // list of points and not to the row field; upsertChart above still
                                // receives the row's id.
                                val data: MutableList<DataEntry> = ArrayList()
                                response?.asJsonArray?.forEach { jsonElement ->
                                    data.add(
                                        ValueDataEntry(
                                            jsonElement.asJsonObject.get(config.xEl).asString,
                                            jsonElement.asJsonObject.get(config.valueEl).asInt
                                        )
                                    )
                                }
                                layout.anyChartView.setActiveChart()
                                barChart.xAxis(0).title(config.xLabel)
                                barChart.yAxis(0).title(config.valueLabel)
                                barChart.data(data)
                            }
                        }
                    }
                    is Resource.Error -> {
                    }
                }
            }
        }

        // flZoom is nullable in the binding, so the tap that opens the chart in a bottom sheet is
        // wired only in layouts that contain it.
        layout.flZoom?.setOnClickListener {
            openChartBottomSheet(chartDataInterface)
        }
        addToParent(layout.root)
    }
}
