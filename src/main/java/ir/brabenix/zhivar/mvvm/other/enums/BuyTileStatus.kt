/*
 * Maps the integer codes 0 to 2 to purchase states; findByValue scans every constant and returns
 * null for any other code, such as 3.
 */
package ir.brabenix.zhivar.mvvm.other.enums

enum class BuyTileStatus(val value: Int) {
    PENDING(0),
    SUCCESS(1),
    FAILED(2);

    companion object {
        fun findByValue(value: Int): BuyTileStatus? {
            values().forEach {
                if (it.value == value)
                    return it
            }
            return null
        }
    }
}
