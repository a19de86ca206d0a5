/*
 * Maps child element codes 1–4 to Text, Image, Button and Object; valueOf returns null for any
 * other code.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.template

enum class ChildType(val value: Int) {
    Text(1),
    Image(2),
    Button(3),
    Object(4),;

    companion object {
        fun valueOf(value: Int): ChildType? = values().find { it.value == value }
    }
}
