/*
 * Maps two string keys to rating dialog kinds; findValueBy compares exactly, so "tilerate" returns
 * null.
 */
package ir.brabenix.zhivar.mvvm.other.enums

enum class RateDialogType(val value: String) {
    TILE_RATE("TileRate"),
    CALL_RATE("CallRate");

    companion object {
        fun findValueBy(value: String): RateDialogType? {
            values().forEach {
                if (it.value == value)
                    return it
            }
            return null
        }
    }
}
