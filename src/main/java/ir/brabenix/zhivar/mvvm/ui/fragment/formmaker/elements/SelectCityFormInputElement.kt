/*
 * Shows a city picker whose list depends on the value of a linked field, the province, and records
 * the chosen city's id as this field's value. The base class's text input is made non-editable and
 * acts as a button. Tapping it opens CitySearchSelect when the linked value parses as a number,
 * and otherwise shows a balloon asking the user to pick the province first. The city's label is
 * kept separately in the view model through setSelectFieldValue, so the display can be rebuilt
 * later. The element then registers itself in the form's element map, applies the form's enabled
 * state and reruns any validation still pending for its name.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.graphics.Color
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec
import androidx.core.content.ContextCompat
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.ui.fragment.dialogs.searchselect.CitySearchSelect
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface

class SelectCityFormInputElement(formElementInterface: FormElementInterface) :
    BaseTextInputElement(formElementInterface) {
    var regex: String? = null
    var formMakerFieldData: FormMakerFieldData = formElementInterface.formMakerFieldData

    init {
        // Turning off focus keeps the keyboard away and lets the first tap reach the click
        // listener.
        formTextInputLay.etFormTextInput.isCursorVisible = false
        formTextInputLay.etFormTextInput.isFocusable = false
        formTextInputLay.etFormTextInput.isFocusableInTouchMode = false

        // The stored field value is the city id, so the text shown comes from the label saved with
        // getSelectFieldValue; with neither saved, the select hint is shown.
        if (getFieldValue(formElementInterface.formMakerFieldData.fieldName).isNullOrEmpty()
                .not()
        ) {
            formTextInputLay.etFormTextInput.setText(
                viewModel.getSelectFieldValue(formElementInterface.formMakerFieldData.fieldName)
            )
        } else {
            if (viewModel.getSelectFieldValue(formElementInterface.formMakerFieldData.fieldName)
                    .isNullOrEmpty().not()
            ) {
                formTextInputLay.etFormTextInput.setText(
                    viewModel.getSelectFieldValue(formElementInterface.formMakerFieldData.fieldName)
                )
            } else {
                formTextInputLay.etFormTextInput.setText(
                    formElementInterface.context.getString(R.string.form_select_input_hint)
                )
            }
        }

        formTextInputLay.etFormTextInput.setOnClickListener {
            // The linked value must parse as an integer; for example "05" becomes 5 and is passed
            // on as "5", while an empty or non-numeric value falls through to the balloon.
            val etText = getFieldValue(formMakerFieldData.linkedField)?.toIntOrNull()
            if (etText != null) {
                CitySearchSelect
                    .newInstance(etText.toString(), formElementInterface.formMakerFieldData) {
                        formTextInputLay.etFormTextInput.setText(it.text)
                        // The id becomes the form value, and the label is saved separately so the
                        // display can be restored when the element is rebuilt.
                        setFieldValue(
                            formElementInterface.formMakerFieldData.fieldName,
                            it.id.toString()
                        )
                        viewModel.setSelectFieldValue(
                            formElementInterface.formMakerFieldData.fieldName,
                            it.text.toString()
                        )
                    }
                    .show(formElementInterface.childFragmentManager, "SearchSelectDialog")
            } else {
                // The tip is anchored to the input and closes by itself after 7000 ms.
                Balloon.Builder(context).apply {
                    arrowSize = 10
                    setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    width = BalloonSizeSpec.WRAP
                    height = BalloonSizeSpec.WRAP
                    cornerRadius = 15f // Rounded corners
                    setMarginRight(15) // Adjust placement
                    setMarginLeft(15)

                    alpha = 0.9f // Subtle transparency
                    autoDismissDuration = 7000L

                    // With no custom color the balloon is white with black text; a custom color
                    // string is parsed for the background and paired with white text.
                    this@SelectCityFormInputElement.color?.let {
                        backgroundColor = Color.parseColor(it)
                    }?: setBackgroundColorResource(R.color.white) // Custom background color
                    setBalloonAnimation(BalloonAnimation.FADE)
                    text = formElementInterface.context.getString(R.string.select_province_first)
                    setTextColor(if (this@SelectCityFormInputElement.color == null) Color.BLACK else ContextCompat.getColor(this@SelectCityFormInputElement.context, R.color.white))
                    setPadding(5)
                    setLifecycleOwner(lifecycleOwner)
                    build().show(formTextInputLay.etFormTextInput)
                }
            }
        }

        // When a required field loses focus it is checked at once, using the same check as
        // validateField.
        textInput.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus.not() && required) {
                checkValidations(
                    editTextView = textInput,
                    errorTextView = errorText,
                    errorText = formElementInterface.context.getString(R.string.required_field),
                    regex = regex
                )
            }
        }

        // Registering under the field name lets the form reach this element for validation and
        // state changes.
        addToFormElementMap(formMakerFieldData.fieldName, this)

        if (formElementInterface.formMakerViewModel.formEnable) {
            enableField()
        } else {
            disableField()
        }

        // A pending validation request for this field is consumed here, so the error shows once
        // after a rebuild and is not repeated on the next one.
        if (viewModel.formElementValidationMap.containsKey(formMakerFieldData.fieldName)) {
            viewModel.formElementValidationMap.remove(formMakerFieldData.fieldName)
            validateField()
        }
    }

    /**
     * Only required fields are checked; regex stays null unless it is assigned from outside this
     * class.
     */
    override fun validateField(): Boolean =
        if (required)
            checkValidations(
                editTextView = textInput,
                errorTextView = errorText,
                errorText = context.getString(R.string.required_field),
                regex = regex
            )
        else
            true

    /**
     * A disabled input also stops handling the tap that opens the picker.
     */
    override fun disableField() {
        formTextInputLay.etFormTextInput.isEnabled = false
    }

    override fun enableField() {
        formTextInputLay.etFormTextInput.isEnabled = true

    }
}
