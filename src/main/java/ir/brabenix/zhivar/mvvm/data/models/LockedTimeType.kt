/*
 * Lock delays with their lengths in milliseconds, for example FiveMin is 300000. findValueBy maps
 * a stored number back to its entry.
 */
package ir.brabenix.zhivar.mvvm.data.models

enum class LockedTimeType(val value: Long) {
    Instant(0),
    OneMin(1 * 60 * 1000),
    FiveMin(5 * 60 * 1000),
    TenMin(10 * 60 * 1000);

    companion object {
        /**
         * Only an exact match is returned, so 30000 gives null.
         */
        fun findValueBy(value: Long): LockedTimeType? {
            for (e in values())
                if (e.value == value)
                    return e

            return null
        }
    }
}
