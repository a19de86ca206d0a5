/*
 * Parses the row's event data JSON into chart settings, points them at this row's frame layout and
 * the home interface, has the factory draw the chart for its type, then attaches the row.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart

import android.view.LayoutInflater
import android.view.ViewGroup

import com.google.gson.Gson

import ir.brabenix.zhivar.databinding.ChartRowItemViewBinding
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.home.HomeElementsBase

class ChartHomeElement(homeElementInterface: HomeElementInterface) : HomeElementsBase(homeElementInterface) {
    private val data = homeElementInterface.rowData
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Inflated unattached; the root joins the parent only at the end of init.
     */
    var layout = ChartRowItemViewBinding.inflate(this.inflater, parentView as ViewGroup?, false)


    init {
        var dataStr = data.eventData
        val chartDataImp = Gson().fromJson(dataStr, ChartDataImp::class.java)
        chartDataImp.parentView = layout.flParent
        // A null api address becomes an empty string.
        chartDataImp.apiAddress = if (chartDataImp.apiAddress.isNullOrEmpty()) "" else chartDataImp.apiAddress
        chartDataImp.homeInterface = homeElementInterface
        val chartDataInterface: ChartDataInterface = chartDataImp as ChartDataInterface
        var chartElementFactory = ChartHomeElementFactory(chartDataInterface)
        // An unknown type code maps to null and the factory creates nothing, but the empty row is
        // still added below.
        chartElementFactory.createChart(ChartTypes.getChartType(chartDataImp.type))
        addToParent(layout.root)
    }


}
