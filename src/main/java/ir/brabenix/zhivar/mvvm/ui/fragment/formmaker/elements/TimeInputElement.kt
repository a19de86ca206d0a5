/*
 * Provides a time field that cannot be typed into: its edit text takes no focus and shows no
 * cursor. Tapping it opens a TimePickerDialog tinted with the view model's baseBarColor. The
 * chosen time is shown in the field and stored under the field name as both the field value and
 * the select-field value. On creation the field shows the stored select-field value, or the hint
 * string as text when nothing is stored. Map registration, the enabled state and the one-time
 * pending validation work as they do for the text element.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.view.View

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.ui.fragment.dialogs.TimePickerDialog
import ir.brabenix.zhivar.mvvm.ui.fragment.dialogs.TimePickerInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface

class TimeInputElement(formElementInterface: FormElementInterface) : BaseTextInputElement(formElementInterface) {
    /* For validation */
    lateinit var formMakerFieldData: FormMakerFieldData
    var regex: String? = null

    init {

        /**
         * Get field data
         */
        formMakerFieldData = formElementInterface.formMakerFieldData

        val color: String? = viewModel.baseBarColor

        formTextInputLay.etFormTextInput.isCursorVisible = false
        // With focus disabled, the click listener below is the way a value is entered.
        formTextInputLay.etFormTextInput.isFocusable = false

        /**
         * Handle view
         */
        if (getFieldValue(formElementInterface.formMakerFieldData.fieldName).isNullOrEmpty()) {
            // The hint string is written as the field's actual text, not as a hint.
            formTextInputLay.etFormTextInput.setText(formElementInterface.context.getString(R.string.form_time_input_hint))
        } else {
            // Emptiness is tested with getFieldValue but the text comes from getSelectFieldValue;
            // sendTime always sets both together, so they agree.
            formTextInputLay.etFormTextInput.setText(viewModel.getSelectFieldValue(formElementInterface.formMakerFieldData.fieldName))
        }

        /**
         * Load time picker if field is clicked
         */

        formTextInputLay.etFormTextInput.setOnClickListener {
            val timePickerDialog = TimePickerDialog.newInstance(object : TimePickerInterface {
                override fun sendTime(time: String) {
                    textInput.setText(time)

                    // Both stores are written because the view restores its text from the
                    // select-field value.
                    formElementInterface.formMakerViewModel.setFieldValue(formElementInterface.formMakerFieldData.fieldName, time)
                    formElementInterface.formMakerViewModel.setSelectFieldValue(formElementInterface.formMakerFieldData.fieldName, time)
                }

            }, color = color)
            // The dialog is attached to childFragmentManager under the fixed tag
            // "TimePickerDialog".
            timePickerDialog.show(formElementInterface.childFragmentManager, "TimePickerDialog")
        }

        /**
         * Listen to focus change
         */

        textInput.setOnFocusChangeListener { _: View?, hasFocus: Boolean ->
            if (!hasFocus) {
                if (required) {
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

        if (viewModel.formElementValidationMap.containsKey(formMakerFieldData.fieldName)) {
            viewModel.formElementValidationMap.remove(formMakerFieldData.fieldName)
            validateField()
        }
    }

    /**
     * Only required fields are checked, using checkValidations with regex; optional time fields
     * always pass.
     */
    override fun validateField(): Boolean {
        return if (required) {
            checkValidations(textInput, errorText, context.getString(R.string.required_field), regex)
        } else {
            true
        }
    }

    override fun disableField() {
        // Disabling hides the edit text entirely with GONE instead of only greying it out;
        // enableField makes it visible again.
        formTextInputLay.etFormTextInput.visibility = View.GONE
        formTextInputLay.etFormTextInput.isEnabled = false
    }

    override fun enableField() {
        formTextInputLay.etFormTextInput.visibility = View.VISIBLE
        formTextInputLay.etFormTextInput.isEnabled = true
    }
}
