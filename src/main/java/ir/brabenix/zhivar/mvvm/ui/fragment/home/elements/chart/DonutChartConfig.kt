/*
 * Donut chart settings as strings, each defaulting to empty.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart

data class DonutChartConfig(var totalEl:String = "" , var valueEl:String = "", var colorEl:String = "", var defColor:String="")
