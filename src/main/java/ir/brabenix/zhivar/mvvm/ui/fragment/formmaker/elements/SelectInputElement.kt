/*
 * Turns the shared text-input layout into a pick-from-list field. The box can't be typed into or
 * focused, and tapping it opens a SearchSelectDialog whose chosen ItemValue is written back. A
 * pick stores two things under the field name: the item id through setFieldValue and the display
 * text in the view model's select values. The box shows the text, falling back to the raw field
 * value when no text is stored, and the drop-down and remove icons swap so that one shows at a
 * time. Choosing or clearing also empties a named linked field and posts an ActionEvent on the
 * default EventBus.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.view.View
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.model.eventBus.ActionEvent
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.ItemValue
import ir.brabenix.zhivar.mvvm.other.enums.FormInputTypes
import ir.brabenix.zhivar.mvvm.ui.fragment.dialogs.searchselect.SearchSelectDialog
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface
import org.greenrobot.eventbus.EventBus

class SelectInputElement(formElementInterface: FormElementInterface) :
    BaseTextInputElement(formElementInterface) {

    /**
     * Cached field data, read at the end of init for registration and the validation-map lookup.
     */
    var formMakerFieldData: FormMakerFieldData
    var regex: String? = null

    init {
        formMakerFieldData = formElementInterface.formMakerFieldData

        formTextInputLay.etFormTextInput.apply {
            isCursorVisible = false
            isFocusable = false
            isFocusableInTouchMode = false
        }

        formTextInputLay.imvDropBoxIcon.visibility = View.VISIBLE

        // The stored field value decides the starting state: with none, the box is empty under the
        // select hint and shows the drop-down icon; with one, the box shows a value and the remove
        // icon replaces the drop-down icon.
        if (getFieldValue(
                formElementInterface.formMakerFieldData.fieldName
            ).isNullOrEmpty()
        ) {
            formTextInputLay.etFormTextInput.hint = formElementInterface.context.getString(
                R.string.form_select_input_hint
            )
            formTextInputLay.etFormTextInput.setText("")
            formTextInputLay.imvRemoveChoiceIcon.visibility = View.GONE
            formTextInputLay.imvDropBoxIcon.visibility = View.VISIBLE
        } else {

            // Display text wins over the raw field value, because a pick stores only the id as the
            // field value; e.g. after choosing id 12 with text A, the box shows A, but with no
            // text in the view model it shows 12.
            if (viewModel.getSelectFieldValue(formElementInterface.formMakerFieldData.fieldName)
                    .isNullOrEmpty()
            ) {
                formTextInputLay.etFormTextInput.setText(
                    getFieldValue(
                        formElementInterface.formMakerFieldData.fieldName
                    )
                )
            } else {
                formTextInputLay.etFormTextInput.setText(
                    viewModel.getSelectFieldValue(formElementInterface.formMakerFieldData.fieldName)
                )
            }

            formTextInputLay.imvRemoveChoiceIcon.visibility = View.VISIBLE
            formTextInputLay.imvDropBoxIcon.visibility = View.GONE
        }


        // A new dialog is built on every tap and shown in the host's child fragment manager; the
        // lambda runs only when the user picks an item.
        formTextInputLay.etFormTextInput.setOnClickListener {
            val openSearchSelectDialog =
                SearchSelectDialog.newInstance(
                    formElementInterface.formMakerFieldData.fieldName,
                    formElementInterface.formMakerFieldData
                ) { dataToValue: ItemValue ->
                    formTextInputLay.etFormTextInput.setText(dataToValue.text)
                    // The form data gets the id as a string while the view model keeps the label,
                    // so the value sent and the text shown stay separate.
                    setFieldValue(
                        formElementInterface.formMakerFieldData.fieldName,
                        dataToValue.id.toString()
                    )
                    viewModel.setSelectFieldValue(
                        formElementInterface.formMakerFieldData.fieldName,
                        dataToValue.text.toString()
                    )

                    //check linked field
                    if (formElementInterface.formMakerFieldData.linkedField.isNullOrEmpty().not()) {
                        // A new choice makes the linked field's old choice stale, so its stored
                        // value and text are emptied before the event is posted.
                        setFieldValue(
                            formElementInterface.formMakerFieldData.linkedField,
                            ""
                        )
                        viewModel.setSelectFieldValue(
                            formElementInterface.formMakerFieldData.linkedField,
                            ""
                        )

                        //notify that the linked field was reset
                        EventBus.getDefault()
                            .post(
                                ActionEvent(
                                    FormInputTypes.SELECT_PROVINCE.value,
                                    ""
                                )
                            )
                    }

                    //visibility management
                    formTextInputLay.imvDropBoxIcon.visibility = View.GONE
                    formTextInputLay.imvRemoveChoiceIcon.visibility = View.VISIBLE

                }
            openSearchSelectDialog.show(
                formElementInterface.childFragmentManager,
                "SearchSelectDialog"
            )
        }

        // Clearing puts the hint string in as real text, not as a hint, and the linked field is
        // emptied in both the field values and the view model's select text.
        formTextInputLay.imvRemoveChoiceIcon.setOnClickListener {
            formTextInputLay.imvRemoveChoiceIcon.visibility = View.GONE
            formTextInputLay.imvDropBoxIcon.visibility = View.VISIBLE
            formTextInputLay.etFormTextInput.setText(
                formElementInterface.context.getString(
                    R.string.form_select_input_hint
                )
            )
            setFieldValue(formElementInterface.formMakerFieldData.fieldName, "")
            viewModel.setSelectFieldValue(formElementInterface.formMakerFieldData.fieldName, "")
            setFieldValue(formElementInterface.formMakerFieldData.linkedField, "")
            if (formElementInterface.formMakerFieldData.linkedField.isNullOrEmpty().not()) {
                viewModel.setSelectFieldValue(
                    formElementInterface.formMakerFieldData.linkedField,
                    ""
                )

                //notify that the linked field was reset
                EventBus.getDefault()
                    .post(
                        ActionEvent(
                            FormInputTypes.SELECT_PROVINCE.value,
                            ""
                        )
                    )
            }
        }

        // Checks run when the input loses focus and only for required fields; regex stays null
        // unless set from outside.
        textInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (required) checkValidations(
                    textInput,
                    errorText,
                    formElementInterface.context.getString(R.string.required_field),
                    regex
                )
            }
        }

        // Registers this element under its field name, then follows the form's current enabled
        // state.
        addToFormElementMap(formMakerFieldData.fieldName, this)
        if (formElementInterface.formMakerViewModel.formEnable) {
            enableField()
        } else {
            disableField()
        }

        // A pending entry for this field in the view model's validation map is consumed: removed,
        // then the field is validated on the new views.
        if (viewModel.formElementValidationMap
                .containsKey(formMakerFieldData.fieldName)
        ) {
            viewModel.formElementValidationMap.remove(formMakerFieldData.fieldName)
            validateField()
        }

        // In module mode the generic hint gets the field title in front, e.g. title Size gives
        // Size followed by the hint; this holds when the hint set for an empty field above is
        // still in place.
        if (formElementInterface.moduleMode && formTextInputLay.etFormTextInput.hint.toString()
                .contentEquals(formElementInterface.context.getString(R.string.form_select_input_hint))
        ) {
            formTextInputLay.etFormTextInput.hint =
                formElementInterface.formMakerFieldData.title + " " + formElementInterface.context.getString(
                    R.string.form_select_input_hint
                )
        }
    }

    /**
     * Non-required fields always pass; required ones defer to checkValidations with the
     * required-field message and the optional regex.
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
     * Only the edit text is disabled, and a disabled view gets no clicks, so the dialog can't be
     * opened.
     */
    override fun disableField() {
        formTextInputLay.etFormTextInput.isEnabled = false
    }

    override fun enableField() {
        formTextInputLay.etFormTextInput.isEnabled = true
    }
}
