/*
 * Maps each title position to the int stored in RouletteData.titlePosition.
 */
package ir.brabenix.zhivar.mvvm.data.models.local.roulette

enum class RouletteTitlePosition(val value: Int) {
    TOP(0),
    BOTTOM(1)
}
