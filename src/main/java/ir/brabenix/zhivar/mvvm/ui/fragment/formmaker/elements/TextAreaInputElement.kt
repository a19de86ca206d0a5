/*
 * Builds a multi-line text field from its own layout binding, styled and limited by the field's
 * properties for font, maximum length, placeholder and required flag. Values go through the shared
 * field-value store. A default from the field data is stored only when nothing is there, the
 * stored value fills the box, and every later edit is validated and written back. Construction
 * ends by replacing the parent view's children, registering the element under its field name,
 * following the form-enabled flag and consuming any pending validation entry.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.extention.setPaddings
import ir.brabenix.zhivar.databinding.FormTextAreaInputElementBinding
import ir.brabenix.zhivar.model.enums.FontFamily
import ir.brabenix.zhivar.mvvm.extentions.setFont
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.other.enums.FormProperties
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel

class TextAreaInputElement(formElementInterface: FormElementInterface) :
    FormElement(formElementInterface) {

    /**
     * Set from the required property during init; decides whether validateField checks anything.
     */
    var required: Boolean = false
    /**
     * Passed to every checkValidations call; no code here assigns it, so it stays null unless set
     * from outside.
     */
    var regex: String? = null
    var label: TextView
    var textInput: EditText
    var errorText: TextView
    var maxLength: Int = 0
    var maxLines: Int = 0
    var hintText: String = ""
    var fontFamily: String
    var fontColor: Int = 0
    var textFontColor: Int = 0
    var fontSize: Int = 0
    val formTextInputLay: FormTextAreaInputElementBinding
    var context: Context = formElementInterface.context
    var inputFilter = mutableListOf<InputFilter>()
    var viewModel: FormMakerViewModel
    val inflater: LayoutInflater
    var formMakerFieldData: FormMakerFieldData

    init {

        formMakerFieldData = formElementInterface.formMakerFieldData
        viewModel = formElementInterface.formMakerViewModel

        // Starting values set before the binding exists; font family, colors and maximum length
        // are set again below, while fontSize and maxLines keep these values.
        fontFamily = FontFamily.Default.value
        fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
        textFontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_600)
        fontSize = 16
        maxLength = 150
        maxLines = 3
        hintText = ""

        inflater = LayoutInflater.from(formElementInterface.context)
        formTextInputLay = FormTextAreaInputElementBinding.inflate(
            inflater,
            formElementInterface.parentView, false
        )

        //element creation
        fontFamily = getProperty(FormProperties.FONT_FAMILY.value, FontFamily.Default.value)
        fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
        textFontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_600)
        // The current maxLength, 150, is the default when the property is missing; a property
        // value that isn't an integer makes toInt throw NumberFormatException.
        maxLength = getProperty(FormProperties.MAX_LENGTH.value, "$maxLength").toInt()
        hintText = getProperty(FormProperties.PLACE_HOLDER.value, "")
        // The field is required only when the property equals the compared string; a missing
        // property falls back to a default that never matches, leaving the field optional.
        required = getProperty(FormProperties.REQUIRED.value, "8") == "7"

        //set label properties
        label = formTextInputLay.tvFormLabel
        label.setFont(fontFamily)
        label.setTextColor(fontColor)
        label.text = formElementInterface.formMakerFieldData.title

        //text view properties
        inputFilter.clear()
        // The length filter caps input at maxLength characters and drops the excess from typed or
        // pasted text; with the default, the 151st character never arrives.
        inputFilter.add(InputFilter.LengthFilter(maxLength))
        textInput = formTextInputLay.etFormTextInput
        errorText = formTextInputLay.tvFormTextInputError
        // The size is fontSize minus two, 16 - 2 = 14, in the scaled units TextView's float setter
        // uses.
        textInput.textSize = (fontSize - 2).toFloat()
        textInput.inputType = InputType.TYPE_CLASS_TEXT
        textInput.filters = inputFilter.toTypedArray()
        textInput.setFont(fontFamily)
        textInput.setTextColor(textFontColor)
        // Multi-line input capped at maxLines, 3 lines of height, with no editor action requested
        // from the keyboard.
        textInput.isSingleLine = false
        textInput.maxLines = maxLines
        textInput.imeOptions = EditorInfo.IME_ACTION_NONE

        if (required) formTextInputLay.tvStarField.visibility = View.VISIBLE

        //static field background check
        if (formElementInterface.formMakerFieldData.bgCover.isNullOrEmpty().not()) {
            textInput.background = ContextCompat.getDrawable(
                formElementInterface.context, R.drawable.curve_stroke
            )
        }

        textInput.setPaddings(16f, 5f, 16f, 5f, textInput)

        //set default value if exist
        if (formElementInterface.formMakerFieldData.value.isNullOrEmpty().not() &&
            getFieldValue(formElementInterface.formMakerFieldData.fieldName) == null
        ) {
            // The default value is written into the field values only when none is stored yet,
            // before the existing value is read back below.
            setFieldValue(
                formElementInterface.formMakerFieldData.fieldName,
                formElementInterface.formMakerFieldData.value
            )
        }

        //set existed value
        textInput.setText(getFieldValue(formElementInterface.formMakerFieldData.fieldName) ?: "")

        //validation event
        textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every change validates the text, whether or not the field is required, and stores
            // the whole text under the field name.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                checkValidations(
                    textInput, errorText, formElementInterface.context.getString(
                        R.string.required_field
                    ), regex
                )
                setFieldValue(
                    formElementInterface.formMakerFieldData.fieldName,
                    text.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        //set view to parent view
        formElementInterface.parentView.removeAllViews()
        formElementInterface.parentView.addView(formTextInputLay.root)
        formElementInterface.parentView.invalidate()
        formElementInterface.parentView.requestLayout()

        addToFormElementMap(formMakerFieldData.fieldName, this)
        if (formElementInterface.formMakerViewModel.formEnable) {
            enableField()
        } else {
            disableField()
        }

        // A pending validation entry for this field is removed and the field validated at once on
        // the new views.
        if (viewModel.formElementValidationMap
                .containsKey(formMakerFieldData.fieldName)
        ) {
            viewModel.formElementValidationMap.remove(formMakerFieldData.fieldName)
            validateField()
        }
    }

    /**
     * Non-required fields always pass; required ones return the result of checkValidations.
     */
    override fun validateField(): Boolean {
        if (required) return checkValidations(
            textInput,
            errorText,
            context.getString(R.string.required_field),
            regex
        )
        return true
    }

    /**
     * With the edit text disabled, no typing occurs, so the watcher records no user edits.
     */
    override fun disableField() {
        textInput.isEnabled = false
    }

    override fun enableField() {
        textInput.isEnabled = true
    }

}
