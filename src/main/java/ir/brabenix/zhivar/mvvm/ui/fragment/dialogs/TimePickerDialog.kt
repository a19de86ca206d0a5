/*
 * Shows a 24-hour time picker in a bottom sheet that stays fully expanded and can be closed only
 * by its two buttons, then hands the chosen time to a listener as text. newInstance stores the
 * listener in a companion field that every instance shares. The picker's change listener copies
 * the hour and minute into fields. The confirm button reads those fields, or the picker's current
 * values if none were recorded, sends the text and dismisses the sheet.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TimePicker
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ir.brabenix.zhivar.databinding.DialogTimePickerBinding

class TimePickerDialog : BottomSheetDialogFragment() {

    /**
     * Empty until the user moves the picker; while either stays empty, confirm falls back to the
     * picker's own current hour and minute.
     */
    private var selectedHour: String = ""
    private var selectedMinute: String = ""

    lateinit var mBinding: DialogTimePickerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the listener across a configuration change, when the recreated dialog still needs
        // it, and clears the shared field only on a real destroy.
        if (activity?.isChangingConfigurations != true) {
            timePickerInf = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogTimePickerBinding.inflate(inflater, container, false)
        return mBinding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Back presses and outside touches no longer dismiss the sheet; only the cancel and
        // confirm buttons do.
        isCancelable = false

        // Waits for the first layout pass, when the dialog's sheet container exists, and
        // unregisters at once so the sheet setup runs only once.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val d = dialog as BottomSheetDialog
                // The Material bottom sheet frame inside the dialog; if it is not found, the sheet
                // keeps its default behaviour.
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as? FrameLayout
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                    // A peek height of 0 with hiding turned off leaves expanded as the only
                    // resting state.
                    behavior.peekHeight = 0
                    behavior.isHideable = false
                    // Keep the sheet expanded: any drag snaps it back
                    behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                        override fun onStateChanged(bottomSheet: View, newState: Int) {
                            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                            }
                        }

                        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    })
                }
            }
        })









        mBinding.timePicker.setIs24HourView(true)
        // Keeps the picker's child views from taking focus, so values change only through the
        // picker's own controls.
        mBinding.timePicker.setDescendantFocusability(TimePicker.FOCUS_BLOCK_DESCENDANTS)
        mBinding.btnDialogCancel.setOnClickListener {
            dismiss()
        }
        mBinding.btnConfirmDialog.setOnClickListener {
            // Joins the values without zero padding, so 9 hours and 5 minutes becomes "9 : 5".
            if (selectedHour.isNotEmpty() && selectedMinute.isNotEmpty()) {
                timePickerInf?.sendTime(
                    selectedHour + " : " + selectedMinute
                )
            } else {
                // Covers confirming with no change event, for example right after opening, by
                // reading the time the picker currently shows.
                timePickerInf?.sendTime(
                    mBinding.timePicker.currentHour.toInt().toString() + " : " + mBinding.timePicker.currentMinute.toInt().toString()
                )
            }
            dismiss()
        }

        mBinding.timePicker.setOnTimeChangedListener { timePicker, hour, minute ->
            selectedHour = hour.toString()
            selectedMinute = minute.toString()
        }
    }

    companion object {
        private var btnColor: String? = null
        /**
         * Assigned by newInstance and cleared in onDestroy; since it is shared, the listener from
         * the most recent newInstance call receives the time.
         */
        var timePickerInf: TimePickerInterface? = null
        fun newInstance(
            timePickerInterface: TimePickerInterface,
            initialTime: String = "",
            color: String? = null
        ): TimePickerDialog {
            btnColor = color
            timePickerInf = timePickerInterface
            val args = Bundle()
            val fragment = TimePickerDialog()
            fragment.arguments = args
            return fragment
        }
    }

}
