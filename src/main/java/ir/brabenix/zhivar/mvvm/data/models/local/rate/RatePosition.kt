package ir.brabenix.zhivar.mvvm.data.models.local.rate

enum class RatePosition(val value: String) {
    TOP("top"),
    CENTER("center"),
    BOTTOM("bottom");

    companion object {
        /**
         * Matches on value, for example "top" gives TOP, and returns null when nothing matches.
         * Not named valueOf: the enum's own valueOf(String) would be called in its place.
         */
        fun findByValue(value: String): RatePosition? {
            return values().firstOrNull { e: RatePosition -> e.value == value }
        }
    }

}
