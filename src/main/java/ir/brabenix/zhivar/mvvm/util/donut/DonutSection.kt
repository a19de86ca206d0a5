/*
 * Holds one donut chart slice: its name, color and amount.
 */
package ir.brabenix.zhivar.mvvm.util.donut

data class DonutSection(val name: String, val color: Int, val amount: Float)
