/*
 * Maps a chart type to its element class and constructs that element with the shared chart data;
 * the element is neither stored nor returned, so its whole effect is whatever its construction
 * does.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart

import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements.BarChartElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements.DonutLocalChartElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements.DonutLocalPercentChartElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements.DonutPercentChartElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements.DonutProgressChartElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements.LabelChartElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements.LineChartElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart.chartElements.TableChartElement
import ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chartElements.PIeChartElement

class ChartHomeElementFactory(val chartDataInterface: ChartDataInterface) {
    /**
     * A null type, which ChartTypes.getChartType gives for an unmatched code, falls to the empty
     * else branch and creates nothing.
     */
    fun createChart(chartTypes: ChartTypes?) {
        when (chartTypes) {
            ChartTypes.LabelChart -> LabelChartElement(chartDataInterface)
            ChartTypes.BarChart -> BarChartElement(chartDataInterface)
            ChartTypes.LineChart ->  LineChartElement(chartDataInterface)
            ChartTypes.PieChart -> PIeChartElement(chartDataInterface)
            // Plain Donut uses the progress element, while each of the three Donut variants has
            // its own element class.
            ChartTypes.Donut -> DonutProgressChartElement(chartDataInterface)
            ChartTypes.DonutPercentChart -> DonutPercentChartElement(chartDataInterface)
            ChartTypes.DonutLocalChart -> DonutLocalChartElement(chartDataInterface)
            ChartTypes.DonutLocalPercentChart -> DonutLocalPercentChartElement(chartDataInterface)
            // Table is built through the same data interface as the graphical charts.
            ChartTypes.Table -> TableChartElement(chartDataInterface)
            else -> {}
        }
    }
}
