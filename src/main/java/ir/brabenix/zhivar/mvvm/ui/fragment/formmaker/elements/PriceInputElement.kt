/*
 * Builds a numeric price input on BaseTextInputElement. Its init block restores any stored value
 * or shows a hint. It then installs a text watcher that rewrites the typed number through
 * Reformating.priceFormatWithConvert and stores the number without separators under the field
 * name. A focus listener checks required fields on losing focus. The element registers in the form
 * element map and follows the view model's enable state, and in module mode the title replaces the
 * hint.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface
import ir.brabenix.zhivar.mvvm.util.Reformating

class PriceInputElement(formElementInterface: FormElementInterface) : BaseTextInputElement(formElementInterface) {
    lateinit var parentView: ViewGroup
    lateinit var lifeCycleOwner: LifecycleOwner
    var regex: String? = null
    lateinit var formMakerFieldData: FormMakerFieldData


    init {

        this.parentView = formElementInterface.parentView
        this.lifeCycleOwner = formElementInterface.lifecycleOwner
        this.formMakerFieldData = formElementInterface.formMakerFieldData




        if (!getFieldValue(formElementInterface.formMakerFieldData.fieldName).isNullOrEmpty()) {
            textInput.setText(getFieldValue(formElementInterface.formMakerFieldData.fieldName) as CharSequence)
        } else {
            textInput.hint = formElementInterface.context.getString(R.string.form_text_input_hint)
        }
        textInput.inputType = InputType.TYPE_CLASS_NUMBER
        //Input Listener
        textInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {

                validateField()

                //region Separate input price
                textInput.removeTextChangedListener(this)
                val text = textInput.text
                // The separator is stripped before parsing, so "12٬345" becomes 12345; empty text,
                // non-digits or a number beyond Long range give null, and the text is then left as
                // typed.
                val value = charSequence.toString().replace("٬", "").toLongOrNull()
                if (value != null) {
                    val formattedPrice = Reformating.priceFormatWithConvert(value)
                    textInput.setText(formattedPrice)
                    // Replacing the text resets the cursor, so it is moved to the end of the
                    // formatted string.
                    textInput.setSelection(formattedPrice.length)
                }
                textInput.addTextChangedListener(this)
                //endregion

                //region set field value
                this@PriceInputElement.setFieldValue(
                    formElementInterface.formMakerFieldData.fieldName,
                    charSequence.toString().replace("٬", "")
                )

                //endregion
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        //Loss Focused Listener
        textInput.setOnFocusChangeListener { view, hasFocus ->


            if (!hasFocus && required)
                checkValidations(
                    textInput,
                    errorText,
                    formElementInterface.context.getString(R.string.required_field),
                    regex
                )
        }


        //Set Element on FormMap
        this.addToFormElementMap(formMakerFieldData.fieldName, this)

        //Set Element Enable or Disabled
        if (formElementInterface.formMakerViewModel.formEnable)
            enableField()
        else
            disableField()

        if (viewModel.formElementValidationMap.containsKey(formMakerFieldData.fieldName)) {
            viewModel.formElementValidationMap.remove(formMakerFieldData.fieldName)
            this.validateField()
        }


        // In module mode the title overrides any hint set above, including when a stored value is
        // present.
        if (formElementInterface.moduleMode)
            textInput.hint = formElementInterface.formMakerFieldData.title

    }

    override fun disableField() {
        textInput.isEnabled = false
    }

    override fun enableField() {
        textInput.isEnabled = true
    }

    override fun validateField(): Boolean {

        return true
    }



}
