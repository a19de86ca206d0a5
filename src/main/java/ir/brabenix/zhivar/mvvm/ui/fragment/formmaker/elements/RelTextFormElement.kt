/*
 * Builds a read-only text field with a button that, when tapped, sends the form's current values
 * to a templated API through the view model and shows the string that comes back. The init block
 * first registers a LiveData slot for this field's name in viewModel.relTextElement. It then reads
 * the element's properties, fills the label and text, and wires the button to
 * viewModel.relTextCallApi. Finally it observes that slot to switch between the loading, success
 * and failed looks and to store the result as the field value. At the end the layout replaces
 * whatever the parent view held.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonElement
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.databinding.RelTextFormElementBinding
import ir.brabenix.zhivar.model.enums.FontFamily
import ir.brabenix.zhivar.mvvm.other.enums.FormProperties
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel
import ir.brabenix.zhivar.mvvm.util.ErrorType
import ir.brabenix.zhivar.mvvm.util.Resource

class RelTextFormElement(formElementInterface: FormElementInterface) :
    FormElement(formElementInterface) {

    private var color_2: String? = null
    var context: Context = formElementInterface.context
    var parentView = formElementInterface.parentView as ViewGroup
    var viewModel: FormMakerViewModel = formElementInterface.formMakerViewModel
    var lifeCycleOwner: LifecycleOwner = formElementInterface.lifecycleOwner

    private var fontFamily = FontFamily.Default.value
    private var fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
    private var textFontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_600)
    private var fontSize = 16
    private var maxLength = 50
    private var maxLines = 1
    private var hintText = ""

    val inflater = LayoutInflater.from(formElementInterface.context)
    val layout = RelTextFormElementBinding.inflate(inflater, parentView, false)

    private var defaultText: String? = null
    private var btnText: String? = null
    private var api: String? = null
    private var required = false
    private var minNumber: Int? = null
    private var maxNumber: Int? = null

    init {
        // This slot must exist before the observe call further down, or mLiveData is null and no
        // result is ever shown; it also replaces any earlier LiveData under the same field name.
        viewModel.relTextElement[formElementInterface.formMakerFieldData.fieldName] =
            MutableLiveData<Resource<JsonElement>>()

        fontFamily =
            getProperty(FormProperties.FONT_FAMILY.value, FontFamily.Default.value)

        defaultText = getProperty(FormProperties.DEFAULT_TEXT.value, "")
        btnText = getProperty(
            FormProperties.REL_BUTTON_TEXT.value,
            context.getString(R.string.calculationFormBtn)
        )
        api = getProperty(FormProperties.Api.value, "")

        fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
        textFontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_600)
        // The value is parsed with toInt, so a non-numeric property throws here; when the property
        // is absent the default "50" is used.
        maxLength = getProperty(FormProperties.MAX_LENGTH.value, maxLength.toString()).toInt()
        hintText = getProperty(FormProperties.PLACE_HOLDER.value, "")

        // The field is required only when the property string equals "7"; the default "8" makes an
        // absent property non-required.
        required = getProperty(FormProperties.REQUIRED.value, "8") == "7"

        // Both bounds become null when the property is absent (the empty default) or not numeric.
        minNumber = getProperty(
            FormProperties.MIN_NUMBER.value,
            ""
        ).toIntOrNull()
        maxNumber = getProperty(
            FormProperties.MAX_NUMBER.value,
            ""
        ).toIntOrNull()

        if (required) {
            layout.tvStarField.visibility = View.VISIBLE
        }
        setFont(layout.tvDefaultText, fontFamily)
        layout.tvDefaultText.setTextColor(textFontColor)

        if (formElementInterface.formMakerFieldData.title.isNullOrEmpty()) {
            layout.llLabelCnt.isVisible = false
            layout.tvFormLabel.text = ""
        } else {
            layout.llLabelCnt.isVisible = true
            layout.tvFormLabel.text = formElementInterface.formMakerFieldData.title
        }

        layout.btnRelText.text = btnText
        // A value already stored for this field name wins over the configured default text, so a
        // rebuilt element shows the last fetched result.
        if (getFieldValue(formElementInterface.formMakerFieldData.fieldName) != null) {
            layout.tvDefaultText.text =
                getFieldValue(formElementInterface.formMakerFieldData.fieldName)
        } else {
            layout.tvDefaultText.text = defaultText
        }

        layout.btnRelText.setOnClickListener {
            // Taps are ignored while the loading animation shows, which keeps a second request
            // from starting before the first answers.
            if (layout.lottieLoading.isVisible) return@setOnClickListener
            layout.tvFormTextInputError.visibility = View.GONE

            // With no API configured the button only clears the error text.
            if (!api.isNullOrEmpty()) {

                // All current form values, as held in the view model's fieldNameValue, are sent as
                // JSON so the API can compute from the other fields.
                val jsonMap = Gson().toJson(viewModel.fieldNameValue)

                val finalApi =
                    MApp.appUtils().createTemplateApi(api!!, 0, jsonMap, null)

                // The field name tells the view model which relTextElement slot receives the
                // response observed below.
                viewModel.relTextCallApi(
                    finalApi,
                    formElementInterface.formMakerFieldData.fieldName
                )
            }
        }
        val mLiveData =
            viewModel.relTextElement[formElementInterface.formMakerFieldData.fieldName]
        mLiveData?.observe(lifeCycleOwner) { it ->
            when (it) {

                is Resource.Loading -> {
                    loadingState()
                }

                is Resource.Success -> {
                    successState()

                    // A successful response is read as a JSON primitive string, which becomes both
                    // the displayed text and this field's stored value.
                    layout.tvDefaultText.text = it.data?.asString
                    setFieldValue(
                        formElementInterface.formMakerFieldData.fieldName,
                        it.data?.asString!!
                    )
                }

                is Resource.Error -> {
                    failedState()

                    val errorType = it.errorType
                    // Only server and network errors show a message; any other error type leaves
                    // the error text hidden.
                    when (errorType) {
                        ErrorType.SERVER_ERROR -> {
                            layout.tvFormTextInputError.visibility = View.VISIBLE
                            layout.tvFormTextInputError.text =
                                context.getString(R.string.server_error)
                        }

                        ErrorType.NETWORK_ERROR -> {
                            layout.tvFormTextInputError.visibility = View.VISIBLE
                            layout.tvFormTextInputError.text =
                                context.getString(R.string.internet_error)
                        }

                        else -> layout.tvFormTextInputError.visibility = View.GONE
                    }
                }
            }
        }

        // The parent acts as this element's own container, so its previous children are dropped
        // before the new layout is added.
        formElementInterface.parentView.removeAllViews()
        formElementInterface.parentView.addView(layout.root)
        formElementInterface.parentView.invalidate()
        formElementInterface.parentView.requestLayout()
    }

    /**
     * Dims the row and shows the loading animation; that animation's visibility is what the click
     * handler checks to block repeat taps.
     */
    private fun loadingState() {
        layout.apply {
            llRLText.alpha = 0.3f
            llRLText.isClickable = false
            lottieLoading.visibility = View.VISIBLE
        }
    }

    private fun successState() {
        layout.apply {
            llRLText.alpha = 1f
            llRLText.isClickable = true
            lottieLoading.visibility = View.GONE
        }
    }

    /**
     * Restores the same look as a success, leaving the error text to the observer.
     */
    private fun failedState() {
        layout.apply {
            llRLText.alpha = 1f
            llRLText.isClickable = true
            lottieLoading.visibility = View.GONE
        }
    }

    /**
     * Always returns true, so this element never blocks form submission, even when marked
     * required.
     */
    override fun validateField(): Boolean {
        return true
    }

    override fun disableField() {
    }

    override fun enableField() {
    }
}
