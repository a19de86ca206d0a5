package ir.brabenix.zhivar.mvvm.data.models.local.rate

enum class RateExecuteType(val value: String) {
    SHOW("show"),
    RATE("rate"),
    SHOW_RATE("showRate");

    companion object {
        /**
         * Matches the server's value string, not the constant name, and returns null on no match.
         * Not named valueOf: the enum's own valueOf(String) would be called in its place.
         */
        fun findByValue(value: String): RateExecuteType? {
            return values().firstOrNull { e: RateExecuteType -> e.value == value }
        }
    }

}
