/*
 * Maps each home element kind to the string key that identifies it. findByValue resolves a key
 * back to its constant.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.home

enum class HomeElementTypes(val value: String) {
    SIMPLE("Simple"),
    DISABLED("Disabled"),
    SLIDER("Slider"),
    RATE("Rate"),
    /**
     * The key is "TemplateSlider", not "OnlineSlider", so lookups must use that exact text.
     */
    ONLINE_SLIDER("TemplateSlider"),
    MULTI_ROULETTE("MultiRoulette"),
    SCROLL_HORIZONTAL("ScrollHorizontal"),
    COUNT_DOWN("CountDown"),
    TEMPLATES("Template"),
    GROUP_TEMPLATE("GroupTemplate"),
    FLASH_CARD("FlashCard"),
    VOTE_ITEM("VoteItem"),
    FIX_FOOTER("FixFooter"),
    FOOTER_ROW("FooterRow"),
    PARTIAL_WEB_VIEW("PartialWebView"),
    MIDDLE_SLIDER("MiddleSlider"),
    SPINNER("Spinner"),
    DATE_PICKER("DatePicker"),
    FILTER("Filter"),
    /**
     * HomeElementFactory has no branch for this constant, so it is rendered as SIMPLE.
     */
    Group_Event("GroupEvent"),
    CHART("Chart");


    companion object {
        /**
         * Scans the entries in declaration order and needs an exact, case-sensitive match. For
         * example, "slider" returns null.
         */
        fun findByValue(value: String): HomeElementTypes? {
            for (type in HomeElementTypes.entries) {
                if (type.value == value) {
                    return type
                }
            }
            return null
        }
    }
}
