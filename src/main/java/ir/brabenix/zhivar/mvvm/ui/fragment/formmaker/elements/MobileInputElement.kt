/*
 * Builds a phone-number text input on BaseTextInputElement that limits entry to 11 characters and
 * checks it against a mobile-number pattern. The init block restores any stored value. It then
 * attaches a watcher that stores every change under the field name, and a focus listener; both
 * check the input only for required fields. Finally it registers in the form element map and
 * follows the view model's enable state.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface

class MobileInputElement(formElementInterface: FormElementInterface) :
    BaseTextInputElement(formElementInterface) {

    lateinit var formMakerFieldData: FormMakerFieldData

    override var maxLength = 0
    var regex: String? = null

    init {


        this.formMakerFieldData = formElementInterface.formMakerFieldData
        // Matches a leading 0, one digit from 1 to 9 and nine more digits, 11 characters in all,
        // for example 01234567890, which is why maxLength below is 11.
        regex = "^0[1-9]{1}[0-9]{9}$"
        maxLength = 11
        // The shared filter list is emptied, so only this length filter ends up applied to the
        // input.
        inputFilter.clear()
        inputFilter.add(InputFilter.LengthFilter(maxLength))

        textInput.inputType = InputType.TYPE_CLASS_PHONE
        textInput.filters = inputFilter.toTypedArray()


        // The stored value is restored before the watcher is added, so this setText does not write
        // back through setFieldValue.
        if (!getFieldValue(formElementInterface.formMakerFieldData.fieldName).isNullOrEmpty()) {
            textInput.setText(
                getFieldValue(formElementInterface.formMakerFieldData.fieldName) as CharSequence
            )
        }

        textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                if (required) {
                    checkValidations(
                        textInput,
                        errorText,
                        formElementInterface.context.getString(R.string.mobile_error_text)
                    )
                }

                setFieldValue(
                    formElementInterface.formMakerFieldData.fieldName,
                    charSequence.toString()
                )


            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        //Loss Focused Listener
        textInput.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus && required)
                checkValidations(
                    textInput,
                    errorText,
                    formElementInterface.context.getString(R.string.mobile_error_text)
                )
        }


        //Set Element on FormMap
        this.addToFormElementMap(formMakerFieldData.fieldName, this)

        //Set Element Enable or Disabled
        if (formElementInterface.formMakerViewModel.formEnable)
            enableField()
        else
            disableField()

        // An entry for this field name is removed from the view model's map and validateField runs
        // once, so its error text is set during construction.
        if (viewModel.formElementValidationMap.containsKey(formMakerFieldData.fieldName)) {
            viewModel.formElementValidationMap.remove(formMakerFieldData.fieldName)
            this.validateField()
        }
    }

    override fun validateField(): Boolean {
        // Fields that are not required always pass; required ones are checked with the pattern
        // above.
        return if (required) {
            this.checkValidations(
                textInput, errorText, context.getString(R.string.required_field),
                regex
            )
        } else true
    }

    override fun disableField() {
        textInput.isEnabled = false
    }

    override fun enableField() {
        textInput.isEnabled = true
    }

}
