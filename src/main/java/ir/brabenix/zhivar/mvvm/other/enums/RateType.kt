/*
 * Maps integer codes to rating levels: NORMAL is 0, then VERY_BAD to VERY_GOOD are 1 to 4;
 * findValueBy returns null for any other code.
 */
package ir.brabenix.zhivar.mvvm.other.enums

enum class RateType(val value: Int) {
    NORMAL(0),
    VERY_BAD(1),
    BAD(2),
    GOOD(3),
    VERY_GOOD(4);

    companion object {
        fun findValueBy(value: Int): RateType? {
            values().forEach {
                if (it.value == value)
                    return it
            }
            return null
        }
    }
}
