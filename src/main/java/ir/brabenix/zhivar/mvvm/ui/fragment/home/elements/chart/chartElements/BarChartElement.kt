/*
 * Builds a column or vertical bar chart tile with AnyChart, sizes it to the tile and fills it from
 * two sources that both feed the same Cartesian chart. The view model's cached record for the tile
 * id is drawn from its stored response and config. When the tile's config parses, the chart API is
 * also called, and its JSON array is stored through upsertChart and then drawn. Each array item
 * becomes one bar, labelled by its xEl field and valued by its valueEl field.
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

import ir.brabenix.zhivar.databinding.BarChartElementViewBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.BarChartConfig
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import ir.brabenix.zhivar.mvvm.util.Resource

class BarChartElement(chartDataInterface: ChartDataInterface) :
    BaseChartElement(chartDataInterface) {

    /**
     * Replaced by a vertical chart in init before any styling, so every later call configures the
     * chart that is shown.
     */
    var barChart: Cartesian
    private val data: TileAdapterModel = chartDataInterface.homeInterface.rowData
    val layout: BarChartElementViewBinding =
        BarChartElementViewBinding.inflate(inflater, parentView, false)

    init {

        barChart = AnyChart.column()

        // Created before callChartApi and the observer at the end of init, which reaches this
        // entry with a safe call and would attach nothing without it.
        viewModel.chartCallingApi[data.id] = MutableLiveData()
        val config = Gson().fromJson(chartDataInterface.config, BarChartConfig::class.java)
        if (config != null && config.IsVertical) {
            barChart = AnyChart.vertical()
        }

        ConstraintLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        val params: ViewGroup.LayoutParams = layout.rlLabelParent.layoutParams
        params.width = data.tileImageWidth
        params.height = data.tileImageHeight
        // The fixed tile size is kept only in portrait with a nonzero height; a tile of 300 by 0,
        // or any tile in landscape, fills its parent instead.
        if (params.height != 0 && context.resources.configuration.orientation ==
            Configuration.ORIENTATION_PORTRAIT)
            layout.rlLabelParent.layoutParams = params
        else layout.rlLabelParent.layoutParams =
            RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        layout.anyChartView.setProgressBar(layout.progressBar)
        // The escaped dollar sign is a literal prefix placed before the AnyChart {%Value} token in
        // the tooltip text.
        barChart.tooltip()
            .titleFormat("{%X}")
            .position(Position.CENTER_BOTTOM)
            .anchor(Anchor.CENTER_BOTTOM)
            .offsetX(0.0)
            .offsetY(5.0)
            .format("\${%Value}{groupsSeparator: }")

        barChart.animation(true)
        barChart.title(chartDataInterface.title)

        barChart.yScale().minimum(0.0)

        barChart.tooltip().positionMode(TooltipPositionMode.POINT)
        barChart.interactivity().hoverMode(HoverMode.BY_X)


        layout.anyChartView.setChart(barChart)

        // Draws from the cached record using the config saved with that record, not the tile's
        // current config; a record with a null or empty apiRes is skipped.
        viewModel.getLiveChartData(data.id).observe(lifecycleOwner) {
            if (!it?.apiRes.isNullOrEmpty()) {
                val apiData = Gson().fromJson(it?.apiRes, JsonArray::class.java)
                val chartConf = Gson().fromJson(it?.config, BarChartConfig::class.java)
                if (apiData != null && apiData.isJsonArray) {
                    val data: MutableList<DataEntry> = ArrayList()
                    // Each item must be an object holding the xEl and valueEl fields; the value is
                    // read with asInt, so 3.7 becomes 3.
                    apiData?.asJsonArray?.forEach { item ->
                        data.add(
                            ValueDataEntry(
                                item.asJsonObject[chartConf.xEl].asString,
                                item.asJsonObject[chartConf.valueEl].asInt
                            )
                        )
                    }

                    layout.anyChartView.setActiveChart()
                    barChart.xAxis(0).title(chartConf.xLabel)
                    barChart.yAxis(0).title(chartConf.valueLabel)
                    barChart.data(data)
                }
            }
        }


        // Without a parsed config no network call is made, and the tile shows only what the cache
        // observer draws.
        if (config != null) {
            viewModel.callChartApi(data.id, chartDataInterface.apiAddress)
            viewModel.chartCallingApi[data.id]?.observe(lifecycleOwner) {
                // Error and Loading change nothing, so the chart keeps whatever the cache observer
                // last drew.
                when (it) {
                    is Resource.Error -> {
                    }
                    is Resource.Loading -> {
                    }
                    is Resource.Success -> {
                        if (it.data != null && it.data.isJsonArray) {
                            // Hands the raw response text, with config, address and type, to
                            // upsertChart before drawing, in the same apiRes and config shape that
                            // the cache observer reads.
                            upsertChart(
                                data.id,
                                chartDataInterface.config,
                                chartDataInterface.apiAddress,
                                chartDataInterface.type,
                                it.data.toString()
                            )
                            // Unlike the cache path, this mapping uses the config parsed at the
                            // start of init.
                            val data: MutableList<DataEntry> = ArrayList()
                            it.data?.asJsonArray?.forEach { item ->
                                data.add(
                                    ValueDataEntry(
                                        item.asJsonObject[config.xEl].asString,
                                        item.asJsonObject[config.valueEl].asInt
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
            }
        }


        // flZoom is nullable in the binding, so the zoom listener is set only when the inflated
        // layout contains that view.
        layout.flZoom?.setOnClickListener {
            openChartBottomSheet(chartDataInterface)
        }


        addToParent(layout.root)
    }


}
