/*
 * Names the property keys a form field can carry, each with its exact wire string: layout sizes,
 * margins, padding, text style, click type and input limits.
 */
package ir.brabenix.zhivar.model.formBuilder

enum class FieldProperties(val value: String) {
    WIDTH("width"),
    HEIGHT("height"),
    MARGIN_LEFT("marginLeft"),
    MARGIN_TOP("marginTop"),
    MARGIN_RIGHT("marginRight"),
    MARGIN_BOTTOM("marginBottom"),
    PADDING_LEFT("paddingLeft"),
    PADDING_TOP("paddingTop"),
    PADDING_RIGHT("paddingRight"),
    PADDING_BOTTOM("paddingBottom"),
    TEXT_SIZE("textSize"),
    TEXT_COLOR("textColor"),
    FONT_FAMILY("fontFamily"),
    CLICK_TYPE("clickType"),
    PLACEHOLDER("placeholder"),
    MIN_LENGTH("minLength"),
    MAX_LENGTH("maxLength"),
    MAX_LINES("maxLines"),
    REGEX("regex"),
    REQUIRED("required"),
    FILE_SIZE("fileSize");

    companion object {
        /**
         * The lookup compares the exact string, so "Width" or "margin_left" gives null rather than
         * a constant, and callers must handle that null.
         */
        fun valueOf(value: String): FieldProperties? = FieldProperties.values().find { it.value == value }
    }
}
