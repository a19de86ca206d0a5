package ir.brabenix.zhivar.mvvm.data.models.local.rate

enum class RateExecuteType(val value: String) {
    SHOW("show"),
    RATE("rate"),
    SHOW_RATE("showRate");

    companion object {
        /**
         * Companion valueOf matches the lowercase value string, not the constant name, and returns
         * null on no match.
         */
        fun valueOf(value: String): RateExecuteType? {
            return values().firstOrNull { e: RateExecuteType -> e.value == value }
        }
    }

}
