/*
 * Base class for bottom-sheet dialogs. When it is attached, it keeps the host as a
 * `FragmentNavigation` callback and, if the host is `MainActivity`, that activity's shared
 * `MainViewModel`. Subclasses can call `setFullScreenDialog` with their root view. After the first
 * layout pass, this opens the sheet fully expanded and dismisses the dialog once the sheet settles
 * collapsed.
 */
package ir.brabenix.zhivar.controller.core

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel

open class BaseBottomDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set only in `onAttach`, and only when the host context implements `FragmentNavigation`.
     * Reading it otherwise throws `UninitializedPropertyAccessException`.
     */
    lateinit var mFragmentNavigation :FragmentNavigation
    /**
     * Assigned only inside the `FragmentNavigation` branch and only for a `MainActivity` host. A
     * `FragmentNavigation` host of any other type leaves it uninitialized.
     */
    lateinit var mainViewModel : MainViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
       if (context is  FragmentNavigation) {
           mFragmentNavigation = context

           if (activity is MainActivity){
               mainViewModel = (activity as MainActivity).mainViewModel
           }
       }
    }
    open fun setFullScreenDialog(view: View) {
        val fragment = this
        // Waits for layout so the dialog's sheet container exists before its behavior is changed.
        // The listener removes itself first, so the setup runs once, not on every later layout.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val dialog = fragment.dialog as BottomSheetDialog
                val bottomSheet =
                    dialog.findViewById(R.id.design_bottom_sheet) as? FrameLayout
                if (bottomSheet != null) {
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    with(behavior) {
                        state = BottomSheetBehavior.STATE_EXPANDED
                        // With a peek height of 0, the collapsed state shows no sheet at all.
                        // Dragging down therefore lands in `STATE_COLLAPSED`, which the callback
                        // below turns into a dismiss.
                        peekHeight = 0
                        addBottomSheetCallback(object :
                            BottomSheetBehavior.BottomSheetCallback() {
                            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                                /* no-op */
                            }

                            override fun onStateChanged(
                                bottomSheet: View,
                                newState: Int
                            ) {
                                // Only the collapsed state triggers dismissal; dragging and
                                // settling states are ignored.
                                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                                    fragment.dismiss()
                                }
                            }
                        })
                    }
                }
            }
        })
    }
    /**
     * Navigation callbacks provided by the hosting context for fragments shown from dialogs.
     */
    interface FragmentNavigation {

        fun dialogPushFragment(f: Fragment)

        fun dialogPushFragmentSaveCurrent(f: Fragment)

        fun dialogPopFragment()

    }



}
