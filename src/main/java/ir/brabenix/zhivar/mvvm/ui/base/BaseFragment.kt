/*
 * Gives Hilt entry-point fragments shared access to the host activity's navigation and to
 * MainActivity's view model. onAttach must run first: it stores the host as FragmentNavigation
 * when the host implements it. onStart and onPause then report the active fragment name through
 * that host. The nested interfaces declare callbacks that hosts or fragments can implement.
 */
package ir.brabenix.zhivar.mvvm.ui.base

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainActivity
import ir.brabenix.zhivar.mvvm.ui.activity.main.MainViewModel
import ir.brabenix.zhivar.mvvm.util.fragmentManagerUtils.stackFragment.FragNavTransactionOptions

/**
 * Provides function and variables for all [Fragment] classes.
 */
@AndroidEntryPoint
open class BaseFragment(contentLayoutId: Int = 0) : Hilt_BaseFragment(contentLayoutId) {

    interface CommonFunctions {
        fun customOnBackPress(): Boolean
    }

    interface HoldOnBackPress {
        fun holdOnBackPress()
    }

    lateinit var mainViewModel: MainViewModel
    /**
     * JvmName avoids a JVM signature clash with the getter Kotlin generates for mainViewModel.
     * Calling either one before the field is set throws.
     */
    @JvmName("mainViewModelOf") fun getMainViewModel(): MainViewModel = mainViewModel
    lateinit var mFragmentNavigation: FragmentNavigation

    interface CustomLifeCycles {
        fun onCustomCreate()
        fun onCustomResume(savedInstanceState: Bundle?)
        fun onCustomPause()
    }

    interface FragmentNavigation {
        fun pushFragment(fragment: Fragment?)
        fun pushFragmentSaveCurrent(
            fragment: Fragment,
            transactionOptions: FragNavTransactionOptions? = null,
            customTag: String? = null
        )

        fun popFragment(fragNavTransactionOptions: FragNavTransactionOptions? = null)
        fun getCurrentFragment(): Fragment?
        fun getCurrentFragmentName(): String?
        fun setActiveFragmentName()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {}
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is FragmentNavigation) {
            mFragmentNavigation = context
            if (activity is MainActivity) {
                try {
                    // A failure here leaves mainViewModel unset, so later reads throw
                    // UninitializedPropertyAccessException.
                    mainViewModel = (activity as MainActivity).mainViewModel
                } catch (_: Exception) {
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This uses the same check as onAttach, so the lateinit field is only read when it was
        // assigned.
        if (context is FragmentNavigation) {
            mFragmentNavigation.setActiveFragmentName()
        }
    }

    override fun onPause() {
        super.onPause()
        // This is the same guard as in onStart; a host without FragmentNavigation never has the
        // field set.
        if (context is FragmentNavigation) {
            mFragmentNavigation.setActiveFragmentName()
        }
    }

    /**
     * The default duration 0 equals Snackbar.LENGTH_LONG. The empty action handler means the OK
     * button only dismisses the bar.
     */
    fun showSnackBar(context: Context, view: View, message: String, duration: Int = 0) {
        Snackbar
            .make(view, message, duration)
            .setAction(
                context.getString(R.string.ok_btn)
            ) { }.show()
    }
}
