/*
 * Builds an email text field on top of the shared text-input element. It checks typed text against
 * a regex and copies every change into the form's value store through setFieldValue. It also
 * registers itself in the view model's element map. Checks run on each keystroke and when focus
 * leaves, and init applies the form-wide enabled flag.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface

class EmailInputElement(formElementInterface: FormElementInterface) : BaseTextInputElement(formElementInterface) {
    var formMakerFieldData = formElementInterface.formMakerFieldData
    var regex = "\\w+@[a-zA-Z_]+?\\.[a-zA-Z]{2,6}"

    /**
     * Only required fields are checked here, with the required-field message; optional ones always
     * report valid.
     */
    override fun validateField(): Boolean {
        return if (required)
            checkValidations(textInput, errorText, context.getString(R.string.required_field), this@EmailInputElement.regex)
        else true
    }

    override fun disableField() {
        textInput.isEnabled = false
    }

    override fun enableField() {
        textInput.isEnabled = true
    }

    init {
        if (formTextInputLay.etFormTextInput.hint.isNullOrEmpty()) formTextInputLay.etFormTextInput.hint = formElementInterface.context.getString(R.string.form_email_input_hint)
        textInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidations(textInput, errorText, formElementInterface.context.getString(R.string.email_error_text), this@EmailInputElement.regex)
                // The raw text is stored even when the check above failed, so the value store can
                // hold an address that did not match.
                setFieldValue(formElementInterface.formMakerFieldData.fieldName, s.toString())
            }

        })
        textInput.setOnFocusChangeListener { _: View, onFocus: Boolean ->
            if (!onFocus) {
                checkValidations(textInput, errorText, formElementInterface.context.getString(R.string.email_error_text), this@EmailInputElement.regex)
            }
        }
        addToFormElementMap(formMakerFieldData.fieldName, this)
        if (formElementInterface.formMakerViewModel.formEnable) {
            enableField()
        } else {
            disableField()
        }
        // A pending entry for this field is consumed once, so its error state is shown as soon as
        // the element is created.
        if (viewModel.formElementValidationMap.containsKey(formMakerFieldData.fieldName)) {
            viewModel.formElementValidationMap.remove(formMakerFieldData.fieldName)
            validateField()
        }
    }
}
