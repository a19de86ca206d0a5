/*
 * Holds five mutable string properties, each with a default, so it can be built with no arguments
 * and filled in later.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart

data class DonutPercentChartConfig(
    var totalEl: String = "",
    var valueEl: String = "",
    var colorEl: String = "",
    var defColor: String = "",
    var percentEl: String = ""
)
