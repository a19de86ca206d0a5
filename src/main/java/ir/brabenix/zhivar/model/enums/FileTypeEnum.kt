/*
 * Integer file-type codes 1 through 7; valueOf searches the entries in order and returns null when
 * no code matches.
 */
package ir.brabenix.zhivar.model.enums

enum class FileTypeEnum constructor(val value : Int) {
    PNG(1),
    JPG(2),
    PDF(3),
    JSON(4),
    VIDEO(5),
    AUDIO(6),
    NOTHING(7);

    companion object {
        fun valueOf(value: Int): FileTypeEnum? {
            return values().firstOrNull { it.value == value }
        }
    }
}
