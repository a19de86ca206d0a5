/*
 * Lists the property keys a form field definition may carry, such as sizes, margins, validation
 * limits, date and time bounds and file rules, and maps each key string back to its constant.
 */
package ir.brabenix.zhivar.mvvm.other.enums

enum class FormProperties(val value: String) {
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
    PLACE_HOLDER("placeholder"),
    MIN_LENGTH("minLength"),
    MAX_LENGTH("maxLength"),
    MAX_LINES("maxLines"),
    MIN_NUMBER("min"),
    MAX_NUMBER("max"),
    REQUIRED("required"),
    REGEX("regex"),
    FILE_NUMBER("fileNumber"),
    MIN_DATE("minDate"),
    MAX_DATE("maxDate"),
    MIN_TIME("minTime"),
    MAX_TIME("maxTime"),
    SHOW_TYPE("showType"),
    MAX_SELECT("maxSelect"),
    FILE_TYPE("fileType"),
    FILE_SIZE("fileSize"),
    FILE_DIM("fileDim"),
    COMPUTATIONAL_FORMULA("computationalFormula"),
    SELECT_FROM_FORM("selectFromForm"),
    /**
     * Key strings mix case styles, so callers must pass the exact string: "IsMulti" matches and
     * "isMulti" does not.
     */
    IS_MULTI("IsMulti"),
    SELECT_FROM_TABLE("selectFromTable"),
    UNIQUE("unic"),
    PREV_FILE_SAVE_NAME("prefilesavename"),
    DEFAULT_TEXT("DefualtText"),
    Api("Api"),
    REL_BUTTON_TEXT("BtnText");

    companion object {
        /**
         * Looks up by the stored key string, not by the constant name, with exact case:
         * valueOf("minLength") returns MIN_LENGTH and valueOf("MIN_LENGTH") returns null.
         */
        fun valueOf(value: String): FormProperties? {
            values().forEach {
                if (it.value == value)
                    return it
            }
            return null
        }
    }
}
