/*
 * Maps the integer codes 0 to 3 to call-log kinds; findByValue returns the constant with that
 * code, or null for any other code.
 */
package ir.brabenix.zhivar.mvvm.other.enums

enum class CallTypeStatus(val value: Int) {
    MissedCall(0),
    IncomingCall(1),
    OutGoingCall(2),
    CallByAnother(3);

    companion object {
        fun findByValue(value: Int): CallTypeStatus? {
            values().forEach {
                if (it.value == value)
                    return it
            }
            return null
        }
    }
}
