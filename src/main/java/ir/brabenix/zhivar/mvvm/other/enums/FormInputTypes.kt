/*
 * Maps form field type strings to constants, so a field's type string picks an input kind;
 * findByValue returns null for any string it does not know.
 */
package ir.brabenix.zhivar.mvvm.other.enums

enum class FormInputTypes(val value: String) {
    TEXT("text"),
    SELECT("select"),
    BUTTON("button"),
    TEXT_AREA("textarea"),
    NUMBER("number"),
    DATE("date"),
    TIME("time"),
    PASSWORD("password"),
    EMAIL("email"),
    TEL("tel"),
    FILE("file"),
    CHECKBOX("checkbox"),
    LABEL("label"),
    SELECT_PRACTICE("selectPractice"),
    SELECT_EXAM("selectExam"),
    SELECT_PROVINCE("selectProvince"),
    SELECT_APP_USER("selectAppuser"),
    SELECT_ACCESS_GROUP("selectAccessGroup"),
    SELECT_OPERATOR("selectOperator"),
    SELECT_CITY("selectCity"),
    SELECT_TILE("selectTile"),
    EMPTY_VIEW("emptyView"),
    ATTACH_FILE("attachFile"),
    NATIONAL_CODE("nationalCode"),
    BOOLEAN("bool"),
    PRICE("price"),
    RelText("relText");

    companion object {
        /**
         * Spaces are removed from each constant's string, but the argument is compared as given
         * and case-sensitively: "textarea" returns TEXT_AREA, while "TextArea" or " text" returns
         * null.
         */
        fun findByValue(value: String): FormInputTypes? {
            values().forEach {
                if (it.value.replace(" ", "") == value)
                    return it
            }
            return null
        }
    }
}
