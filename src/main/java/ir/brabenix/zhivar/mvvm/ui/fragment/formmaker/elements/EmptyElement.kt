/*
 * Fills the parent with an empty placeholder layout that holds no value, has no enabled state and
 * always validates.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.view.LayoutInflater
import android.view.View
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface

class EmptyElement(formElementInterface: FormElementInterface) : FormElement(formElementInterface) {

    private var emptyLayout : View
    init {
        emptyLayout = LayoutInflater.from(formElementInterface.context).inflate(R.layout.empty_form_element_layout,formElementInterface.parentView,false)
        // Any views already in the parent are dropped first, so the placeholder is its only child;
        // it was inflated unattached so it can be added here.
        formElementInterface.parentView.removeAllViews()
        formElementInterface.parentView.addView(emptyLayout)
        formElementInterface.parentView.invalidate()
        formElementInterface.parentView.requestLayout()
    }

    override fun disableField() {

    }

    override fun enableField() {

    }

    override fun validateField(): Boolean {
        return true
    }

}
