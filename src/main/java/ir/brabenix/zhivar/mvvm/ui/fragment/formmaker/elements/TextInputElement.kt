/*
 * Builds a form text field bound to one named field of the form's view model. On creation it shows
 * any stored value for that field, or a hint if none is stored. On every keystroke it re-validates
 * the field and writes the text back under the field name. The element registers itself in the
 * element map and takes its enabled state from formEnable. If the view model has a pending
 * validation entry for this field, that entry is consumed and the field is validated at once.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.other.enums.FormInputTypes
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface

class TextInputElement(formElementInterface: FormElementInterface) : BaseTextInputElement(formElementInterface) {
    /* For validation */
    lateinit var formMakerFieldData: FormMakerFieldData
    var regex: String? = null

    init {

        /**
         * Get field data
         */
        formMakerFieldData = formElementInterface.formMakerFieldData

        /**
         * Handle view
         */
        if (getFieldValue(formElementInterface.formMakerFieldData.fieldName).isNullOrEmpty()) {
            textInput.hint = formElementInterface.context.getString(R.string.form_text_input_hint)
        } else {
            textInput.setText(getFieldValue(formElementInterface.formMakerFieldData.fieldName))
        }

        /**
         * Listen to text change
         */
        textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Validation reads textInput, which already holds the new text, and runs before
                // the value is stored under the field name.
                validateField()
                setFieldValue(formElementInterface.formMakerFieldData.fieldName, s.toString())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        /**
         * Listen to focus change
         */

        textInput.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                if (required) {
                    // On focus loss, only required fields are checked, and only against the regex
                    // path; the type-specific checks run in validateField.
                    checkValidations(textInput, errorText, formElementInterface.context.getString(R.string.required_field), regex)
                }
            }
        }

        /**
         * Set field in map
         */
        addToFormElementMap(formMakerFieldData.fieldName, this)

        /**
         * Enable or disable field
         */
        if (formElementInterface.formMakerViewModel.formEnable) {
            enableField()
        } else {
            disableField()
        }

        // A validation entry for this field is used only once: it is removed, and then
        // validateField runs immediately so the error state shows when the element is created.
        if (viewModel.formElementValidationMap.containsKey(formMakerFieldData.fieldName)) {
            viewModel.formElementValidationMap.remove(formMakerFieldData.fieldName)
            validateField()
        }
        // This runs last, so in module mode the field title replaces the default hint set above.
        if (formElementInterface.moduleMode) {
            textInput.hint = formElementInterface.formMakerFieldData.title
        }
    }

    /**
     * The check is chosen by required and inputType. A NATIONAL_CODE field gets checkNationalCode,
     * except when it is optional and empty, which returns true. A NUMBER field with at least one
     * of minNumber or maxNumber gets checkMinAndMax whether or not it is required. Any other
     * required field gets checkValidations with regex, and any other optional field returns true.
     */
    override fun validateField(): Boolean {
        return if (required) {
            if (inputType == FormInputTypes.NATIONAL_CODE.value) {
                checkNationalCode(textInput, errorText, context.getString(R.string.required_field), context.getString(R.string.national_code_invalid))
            } else if (inputType == FormInputTypes.NUMBER.value && (minNumber != null || maxNumber != null)) {
                checkMinAndMax(textInput, errorText, context.getString(R.string.number_wrong), minNumber, maxNumber)
            } else {
                checkValidations(textInput, errorText, context.getString(R.string.required_field), regex)
            }
        } else {
            if (inputType == FormInputTypes.NATIONAL_CODE.value) {
                if (textInput.text.isNotEmpty())
                    checkNationalCode(textInput, errorText, context.getString(R.string.required_field), context.getString(R.string.national_code_invalid))
                else
                    true
            } else if (inputType == FormInputTypes.NUMBER.value && (minNumber != null || maxNumber != null)) {
                checkMinAndMax(textInput, errorText, context.getString(R.string.number_wrong), minNumber, maxNumber)
            } else {
                true
            }
        }
    }

    override fun disableField() {
        textInput.isEnabled = false
    }

    override fun enableField() {
        textInput.isEnabled = true
    }
}
