/*
 * Maps scroll codes 1 and 2 to Vertical and Horizontal; valueOf returns null for any other code.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.template

enum class ScrollMode(val value: Int) {
    Vertical(1),
    Horizontal(2),;

    companion object {
        fun valueOf(value: Int): ScrollMode? = values().find { it.value == value }
    }
}
