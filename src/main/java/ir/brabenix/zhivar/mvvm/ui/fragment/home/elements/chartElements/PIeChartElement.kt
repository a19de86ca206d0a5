/*
 * Builds a pie chart tile for the home screen on an AnyChart view, sized from the tile's
 * dimensions. Data reaches the chart by two paths through the shared view model. The first is a
 * stored record for this tile id from getLiveChartData, observed first. The second is a fresh
 * request through callChartApi, whose successful array result is saved with upsertChart and then
 * drawn. Both paths turn each array object into one slice by reading the configured label and
 * value fields, and only the fresh path also gathers per-slice colours for the palette.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chartElements

import android.content.res.Configuration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.MutableLiveData
import com.anychart.AnyChart
import com.anychart.chart.common.dataentry.DataEntry
import com.anychart.chart.common.dataentry.ValueDataEntry
import com.anychart.charts.Pie
import com.google.gson.Gson
import com.google.gson.JsonArray
import ir.brabenix.zhivar.databinding.PieChartElementViewBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.PieChartConfig
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements.BaseChartElement
import ir.brabenix.zhivar.mvvm.util.Resource

class PIeChartElement(chartDataInterface: ChartDataInterface) :
    BaseChartElement(chartDataInterface) {
    val layout: PieChartElementViewBinding
    /**
     * Created once per element and bound to the view before any data exists; each observer later
     * replaces its data.
     */
    var pieChart: Pie = AnyChart.pie()
    private val data: TileAdapterModel

    init {
        this.data = chartDataInterface.homeInterface.rowData
        layout = PieChartElementViewBinding.inflate(
            this.inflater,
            this.parentView as ViewGroup,
            false
        )

        viewModel.chartCallingApi[data.id] = MutableLiveData()
        // set image sizes
        val layoutParam = RelativeLayout.LayoutParams(
            data.tileImageWidth,
            data.tileImageHeight
        )

        val layoutParam2 = layout.rlLabelParent.layoutParams
        layoutParam2.width = data.tileImageWidth
        layoutParam2.height = data.tileImageHeight

        // A zero tile height, or any orientation other than portrait, makes the label parent fill
        // its parent.
        if (
            (layoutParam2.height == 0) || context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT
        ) {
            val params = RelativeLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT
            )
            layout.rlLabelParent.layoutParams = params
        } else {
            layout.rlLabelParent.layoutParams = layoutParam
        }
        layout.anyChartView.setProgressBar(layout.progressBar)

        pieChart.legend().title().enabled(true)
        pieChart.legend().title()
            .text(chartDataInterface.title)
            .padding(0.0, 0.0, 10.0, 0.0)
        layout.anyChartView.setZoomEnabled(true)

        layout.anyChartView.setActiveChart()
        layout.anyChartView.setChart(pieChart)
        layout.anyChartView.invalidate()

        // Stored records carry their own config text, so slices here use the saved label and value
        // keys rather than the current config. A missing or empty apiRes draws nothing.
        viewModel.getLiveChartData(data.id).observe(lifecycleOwner) {
            if (!it?.apiRes.isNullOrEmpty()){
                val chartres = Gson().fromJson(
                    it?.apiRes,
                    JsonArray::class.java
                )
                val chartConfig = Gson().fromJson(
                    it?.config,
                    PieChartConfig::class.java
                )
                if (chartres != null && chartres?.isJsonArray == true) {
                    val list = ArrayList<DataEntry>()
                    chartres?.asJsonArray?.forEach {
                        // For example, with labelEl "name" and valueEl "count", the object
                        // {"name":"A","count":5} becomes slice A with value 5. The value is read
                        // as an integer.
                        list.add(
                            ValueDataEntry(
                                it.asJsonObject.get(chartConfig.labelEl).asString,
                                it.asJsonObject.get(chartConfig.valueEl).asInt,
                            )
                        )
                    }
                    layout.anyChartView.setActiveChart()
                    pieChart.data(list)
                }
            }
        }

        // This is the current config used by the fresh-request path; it is parsed once, outside
        // the observer.
        val chartConfig = Gson().fromJson(
            chartDataInterface.config,
            PieChartConfig::class.java
        )

        // The request starts only after the stored-data observer is attached.
        viewModel.callChartApi(data.id, chartDataInterface.apiAddress)

        viewModel.chartCallingApi[data.id]?.observe(lifecycleOwner) { result ->
            when (result) {
                is Resource.Error -> {}
                is Resource.Loading -> {}
                is Resource.Success -> {
                    val colors = ArrayList<String>()
                    // Only an array result is saved and drawn; Error, Loading and results of any
                    // other shape leave the chart unchanged.
                    if (result != null && result?.data?.isJsonArray == true) {
                        upsertChart(
                            data.id,
                            chartDataInterface.config,
                            chartDataInterface.apiAddress,
                            chartDataInterface.type,
                            result.data.toString()
                        )

                        val list = ArrayList<DataEntry>()
                        result?.data?.asJsonArray?.forEach {
                            list.add(
                                ValueDataEntry(
                                    it.asJsonObject.get(chartConfig.labelEl).asString,
                                    it.asJsonObject.get(chartConfig.valueEl).asInt,

                                    )
                            )
                            // A colour is added only when colorEl is set and the object's field is
                            // present, not JSON null and not empty. The colour list can therefore
                            // be shorter than the slice list.
                            if (!chartConfig.colorEl.isNullOrEmpty()) {
                                val colorValue = it.asJsonObject.get(chartConfig.colorEl)
                                if (colorValue != null && !colorValue.isJsonNull && !colorValue.asString.isNullOrEmpty()) {
                                    colors.add(colorValue.asString)
                                }
                            }
                        }
                        layout.anyChartView.setActiveChart()
                        pieChart.data(list)
                        // The palette is replaced only when at least one colour was found;
                        // otherwise the chart keeps its current palette.
                        if (colors.isNotEmpty()) {
                            pieChart.palette(
                                colors.toTypedArray()
                            )
                        }
                    }
                }
            }
        }

        // The zoom button opens the bottom sheet with the same chart description used to build
        // this tile.
        layout.flZoom?.setOnClickListener {
            openChartBottomSheet(chartDataInterface)
        }
        addToParent(layout.root)
    }


}
