/*
 * Maps form field type strings to constants; MOBILE is stored as "tell", so lookups must use that
 * text, and unknown types return null.
 */
package ir.brabenix.zhivar.model.formBuilder

enum class FieldType(val value: String) {
    TEXT("text"),
    TEXT_AREA("textArea"),
    EMAIL("email"),
    MOBILE("tell"),
    NUMBER("number"),
    PASS("pass"),
    DATE("date"),
    TIME("time"),
    SELECT("select"),
    BUTTON("button"),
    FILE("file");

    companion object {
        fun valueOf(value: String): FieldType? = FieldType.values().find { it.value == value }
    }
}
