/*
 * Holds two defaulted strings plus an Int property, Type, that defaults to zero; every property
 * stays mutable.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart

data class TableChartConfig(
    var label: String = "",
    var valueEl: String = "",
    var Type: Int = 0
)
