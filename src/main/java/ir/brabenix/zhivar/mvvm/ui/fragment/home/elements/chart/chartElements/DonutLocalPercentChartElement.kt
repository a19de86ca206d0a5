/*
 * Shows a donut tile filled straight from a percent in the local config, using the same binding as
 * the value-over-total donut and leaving the tile at its layout size.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements

import android.widget.RelativeLayout

import com.google.gson.Gson

import ir.brabenix.zhivar.databinding.DonutChartElementViewBinding
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.ChartDataInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.DonutLocalPercentChartConfig

class DonutLocalPercentChartElement(
    chartDataInterface: ChartDataInterface
) :
    BaseChartElement(chartDataInterface) {

    private val data: TileAdapterModel = chartDataInterface.homeInterface.rowData
    val layout: DonutChartElementViewBinding =
        DonutChartElementViewBinding.inflate(inflater, parentView, false)

    init {

        RelativeLayout.LayoutParams(data.tileImageWidth, data.tileImageHeight)


        val config =
            Gson()
                .fromJson(chartDataInterface.config, DonutLocalPercentChartConfig::class.java)


        config?.let {
            // Only progress is set, so the ring's maximum stays at the layout's value.
            layout.anyChartView.progress = (
                config.percent.toFloat()
            )

            // The label is the Float's text, so a percent of 42 shows as 42.0, with no percent
            // sign.
            layout.tvLabel.text = config.percent.toFloat().toString()
        }

        layout.tvTitle.text = chartDataInterface.title

        addToParent(layout.root)
    }


}
