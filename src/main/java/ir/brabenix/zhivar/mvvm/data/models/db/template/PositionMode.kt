/*
 * Maps position codes 1 and 2 to Linear and Absolute; valueOf returns null for any other code.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.template

enum class PositionMode(val value: Int) {
    Linear(1),
    Absolute(2),;

    companion object {
        fun valueOf(value: Int): PositionMode? = values().find { it.value == value }
    }
}
