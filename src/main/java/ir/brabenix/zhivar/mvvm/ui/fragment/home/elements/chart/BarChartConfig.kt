/*
 * Mutable bar chart settings: string fields plus a vertical-orientation flag, all defaulted.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart

data class BarChartConfig(var valueLabel:String="",var valueEl:String="",var xEl:String="",var xLabel:String="",var colorEl:String="",var IsVertical:Boolean=false)
