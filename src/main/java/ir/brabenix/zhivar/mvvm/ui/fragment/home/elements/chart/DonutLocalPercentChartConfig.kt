/*
 * Local donut settings plus a percent string, all defaulting to empty.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart

data class DonutLocalPercentChartConfig(var total:String = "" , var value:String = "", var color:String = "", var defColor:String="", var percent:String="")
