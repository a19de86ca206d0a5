/*
 * Callback a caller implements to receive the confirmed time as "hour : minute" text.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.dialogs

interface TimePickerInterface {
    fun sendTime(time: String)
}
