/*
 * Maps integer codes to genders, with 0 as FEMALE and 1 as MALE.
 */
package ir.brabenix.zhivar.model.enums.painandgain

enum class Gender(val value: Int) {
    FEMALE(0),
    MALE(1);

    companion object {
        /**
         * Scans every constant and returns null for any other code, such as 2.
         */
        fun valueOf(value: Int): Gender? {
            for (inst in values()) {
                if (inst.value == value) {
                    return inst
                }
            }
            return null
        }
    }
}
