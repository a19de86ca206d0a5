/*
 * Maps integer codes to file size units: 0 is KB and 1 is MB.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.masterchat.chatelements

enum class FileSizeType(val value: Int)
{
    KB(0),
    MB(1);
    companion object
    {
        // A linear scan over the values; any code with no match, such as 2, returns null.
        fun findByValue(type: Int): FileSizeType?
        {
            for (p in values()) {
                if (p.value == type) {
                    return p
                }
            }
            return null
        }
    }
}
