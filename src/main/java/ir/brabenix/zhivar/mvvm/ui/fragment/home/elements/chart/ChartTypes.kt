/*
 * Chart kinds with the integer codes that chart settings use to select them.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.elements.chart

enum class ChartTypes(val value: Int) {
    LabelChart(0),
    PieChart(1),
    BarChart(2),
    LineChart(3),
    Table(4),
    Donut(5),
    DonutPercentChart(6),
    DonutLocalChart(7),
    DonutLocalPercentChart(8)
    ;

    companion object {
        /**
         * Linear search; an unmatched code, e.g. 9, returns null.
         */
        infix fun getChartType(value: Int): ChartTypes? =
            values().firstOrNull { it.value == value }
    }
}
