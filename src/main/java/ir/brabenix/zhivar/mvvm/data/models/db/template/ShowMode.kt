/*
 * Maps display codes 1–3 to Const, Crop and Resize; valueOf returns null for any other code.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.template

enum class ShowMode(val value: Int) {
    Const(1),
    Crop(2),
    Resize(3),;

    companion object {
        fun valueOf(value: Int): ShowMode? = values().find { it.value == value }
    }
}
