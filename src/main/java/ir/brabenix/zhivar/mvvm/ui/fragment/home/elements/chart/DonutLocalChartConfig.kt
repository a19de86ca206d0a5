/*
 * Local donut settings: total, value, color and default color strings.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart

data class DonutLocalChartConfig(var total:String = "" , var value:String = "", var color:String = "", var defColor:String="")
