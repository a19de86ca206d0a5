/*
 * Lock methods with the integer codes they are stored as. findValueBy turns a code back into its
 * entry, or null for an unknown code such as 4.
 */
package ir.brabenix.zhivar.mvvm.data.models

enum class LockedType(val value: Int) {
    None(0),
    FingerPrint(1),
    PIN(2),
    FingerPrintPin(3);

    companion object {
        fun findValueBy(value: Int): LockedType? {
            for (e in values())
                if (e.value == value)
                    return e

            return null
        }
    }
}
