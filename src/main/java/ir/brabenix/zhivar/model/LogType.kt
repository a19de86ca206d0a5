/*
 * Names five log kinds with codes 0 to 4; the Int valueOf overload returns null for any other
 * code.
 */
package ir.brabenix.zhivar.model

enum class LogType(val value: Int) {
    Open(0),
    Click(1),
    Action(2),
    Close(3),
    Crash(4)
    ;

    companion object {
        fun valueOf(value: Int): LogType? {
            for (item in LogType.values())
                if (item.value == value)
                    return item
            return null
        }
    }
}
