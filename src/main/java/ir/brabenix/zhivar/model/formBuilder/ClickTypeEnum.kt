/*
 * Maps click codes 1 and 2 to SEND and RESET; any other code looks up as null.
 */
package ir.brabenix.zhivar.model.formBuilder

enum class ClickTypeEnum(val value: Int) {
    SEND(1),
    RESET(2);

    companion object {
        fun valueOf(value: Int): ClickTypeEnum? = ClickTypeEnum.values().find { it.value == value }
    }
}
