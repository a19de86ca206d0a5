/*
 * Answer formats with codes 0 to 2; value is a var whose setter is visible only inside this
 * module.
 */
package ir.brabenix.zhivar.model.enums

enum class QuestionType(value: Int) {
    TEXT_INPUT(0),
    MULTI_SELECTION(1),
    SINGLE_SELECTION(2);

    var value: Int = value
        internal set
}
