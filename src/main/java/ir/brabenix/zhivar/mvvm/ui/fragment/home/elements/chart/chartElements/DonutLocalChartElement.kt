/*
 * Shows a donut progress tile from a local config with no network call. The config's value over
 * its total fills the ring and is printed as a whole percentage beside the tile title.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.gson.Gson

import ir.brabenix.zhivar.databinding.DonutChartElementViewBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.DonutLocalChartConfig

class DonutLocalChartElement(
    chartDataInterface: ChartDataInterface
) :
    BaseChartElement(chartDataInterface) {


    private val data: TileAdapterModel = chartDataInterface.homeInterface.rowData
    val layout: DonutChartElementViewBinding =
        DonutChartElementViewBinding.inflate(inflater, parentView, false)

    init {

        ConstraintLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)
        val params: ViewGroup.LayoutParams = layout.rlLabelParent.layoutParams
        params.width = data.tileImageWidth
        params.height = data.tileImageHeight
        // A zero height leaves the layout's own size in place; unlike the bar chart, there is no
        // orientation check here.
        if (params.height != 0) {
            layout.rlLabelParent.layoutParams = params
        }


        val config =
            Gson().fromJson(
                chartDataInterface.config,
                DonutLocalChartConfig::class.java
            )
        // A config that parses to null leaves the ring and label unset, while the title is still
        // shown.
        config?.let {
            layout.anyChartView.progress = (
                config.value.toFloat()
            )
            layout.anyChartView.progressMax = (
                config.total.toFloat()
            )
            // Value 30 of total 120 gives 0.25 × 100 = 25, shown as 25%; a total of 0 gives a
            // float Infinity or NaN, which toInt turns into Int.MAX_VALUE or 0.
            layout.tvLabel.text =
                ((config.value.toFloat() / config.total.toFloat()) * 100).toInt().toString() + "%"
        }

        layout.tvTitle.text = chartDataInterface.title

        addToParent(layout.root)
    }


}
