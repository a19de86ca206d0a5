package ir.brabenix.zhivar.v2.ui.base

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Base of the v2 bottom sheets (FileTypeDialog); the sheets add their own views and callbacks.
 */
abstract class MyBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /** Shows the sheet, tagged with its class name. */
    fun show(manager: FragmentManager) {
        show(manager, javaClass.simpleName)
    }
}
