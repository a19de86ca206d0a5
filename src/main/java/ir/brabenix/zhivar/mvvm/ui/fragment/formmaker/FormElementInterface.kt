/*
 * Defines the set of mutable properties that FormElementFactory passes to each element;
 * FormElementImp implements it. Every property is a var, so any holder of an instance can replace
 * a value afterwards.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker

import android.content.Context
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.FormMakerAdapter

interface FormElementInterface {
    var context: Context
    var parentView: FrameLayout
    /**
     * Holds the properties list that the factory searches for "IsMulti" and "maxSelect" on SELECT
     * fields.
     */
    var formMakerFieldData: FormMakerFieldData
    var formId: Int
    var formMakerViewModel: FormMakerViewModel
    var lifecycleOwner: LifecycleOwner
    var childFragmentManager: FragmentManager
    var fragmentNavigation: BaseFragment.FragmentNavigation
    var moduleMode: Boolean
    var withoutTitle: Boolean
    var formAdapter: FormMakerAdapter
}
