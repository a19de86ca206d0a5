/*
 * Integer codes for exam (0) and practice (1); valueOf maps any other code to null.
 */
package ir.brabenix.zhivar.model.enums

enum class ExamType constructor(val value : Int) {
    EXAM(0),
    PRACTICE(1);

    companion object {
        fun valueOf(value: Int): ExamType? {
            return values().firstOrNull { it.value == value }
        }
    }
}
