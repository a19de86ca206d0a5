/*
 * Gives integer state codes names, and getValue searches values() in order, returning null for a
 * code other than 0, 1 or 2.
 */
package ir.brabenix.zhivar.model

enum class GroupClassCurrentState(var value: Int) {
    DeActive(0),
    OnGoing(1),
    Finished(2);

    companion object {

        fun getValue(value: Int): GroupClassCurrentState? {
            for (item in values())
                if (item.value == value)
                    return item
            return null
        }
    }

}
