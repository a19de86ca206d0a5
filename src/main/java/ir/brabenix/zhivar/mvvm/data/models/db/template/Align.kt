/*
 * Maps alignment codes 1–3 to Right, Center and Left; valueOf returns null for any other code.
 */
package ir.brabenix.zhivar.mvvm.data.models.db.template

enum class Align(val value: Int) {
    Right(1),
    Center(2),
    Left(3),;

    companion object {
        fun valueOf(value: Int): Align? = values().find { it.value == value }
    }
}
