/*
 * Names the four home recyclers by lowercase string keys.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home.recyclers

enum class HomeRecyclersEnum(val value: String) {
    MAIN("main"), MIDDLE("middle"), FOOTER("footer"), TEMPLATE("template");

    companion object {
        /**
         * Scans values() for an exact, case-sensitive match: "footer" gives FOOTER, while "Footer"
         * or unknown text gives null.
         */
        fun valueOf(value: String): HomeRecyclersEnum? {
            var hre: HomeRecyclersEnum? = null
            for (h in HomeRecyclersEnum.values()) {
                if (h.value == value) {
                    hre = h
                    break
                }
            }
            return hre
        }
    }
}
