/*
 * String-coded file kinds; valueOf matches the code exactly and case-sensitively, so "img" gives
 * IMAGE and "image" gives null.
 */
package ir.brabenix.zhivar.model.enums

enum class ExFileTypeEnum constructor(val value : String) {
    AUDIO("audio"),
    VIDEO("video"),
    PDF("pdf"),
    IMAGE("img"),
    NOTHING("nothing"),;

    companion object {
        fun valueOf(value: String): ExFileTypeEnum? {
            return values().firstOrNull { it.value == value }
        }
    }
}
