/*
 * Has the same four defaulted string properties as LabelChartConfig, but is a separate type.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart

data class PieChartConfig(
    var labelEl: String = "",
    var valueEl: String = "",
    var colorEl: String = "",
    var defColor: String = ""
)
