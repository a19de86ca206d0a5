/*
 * Bundles the context, host view, field data, view model, fragment plumbing and two flags into one
 * data class implementing FormElementInterface, so FormElementFactory can pass a single object to
 * every element it builds. As a data class it also derives equals, hashCode and copy from all
 * eleven properties.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker

import android.content.Context
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.ui.base.BaseFragment
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.FormMakerAdapter

data class FormElementImp(
    override var context: Context,
    override var parentView: FrameLayout,
    override var formMakerFieldData: FormMakerFieldData,
    override var formId: Int,
    override var formMakerViewModel: FormMakerViewModel,
    override var lifecycleOwner: LifecycleOwner,
    override var childFragmentManager: FragmentManager,
    override var fragmentNavigation: BaseFragment.FragmentNavigation,
    override var moduleMode: Boolean,
    override var withoutTitle: Boolean,
    override var formAdapter: FormMakerAdapter,
) : FormElementInterface
