/*
 * Maps integer call-state codes to constants: the codes run from 0 to 8, and CONNECTED uses 108.
 */
package ir.brabenix.zhivar.mvvm.other.enums

enum class CallStatus(val value: Int) {
    PENDING(0),
    ANSWER(1),
    REJECT(2),
    NO_ANSWER(3),
    RESPONSE_BY_ANOTHER(4),
    BUSY(5),
    END_CALL(6),
    RINGING(7),
    MISS_CALL(8),
    CONNECTED(108);

    companion object {
        /**
         * Matches on the stored code, not the ordinal, so findByValue(108) returns CONNECTED and
         * findByValue(9) returns null.
         */
        fun findByValue(value: Int): CallStatus? {
            values().forEach {
                if (it.value == value)
                    return it
            }
            return null
        }
    }
}
