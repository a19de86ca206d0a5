/*
 * Builds one text-style form field from its field data and replaces whatever the parent view held
 * with it. The constructor reads the field's properties, styles a label, a tooltip icon and an
 * EditText, and picks the keyboard type and length filters from the input type. It then stores the
 * field's initial value through setFieldValue. For select and province inputs it swaps that raw
 * value for the id of the option whose text matches. For a province, a city search is started on
 * the view model, and the linked city field is filled and its adapter row refreshed once a Success
 * result arrives.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.extention.dip2px
import ir.brabenix.zhivar.controller.extention.setMargins
import ir.brabenix.zhivar.controller.extention.setPaddings
import ir.brabenix.zhivar.databinding.FormTextInputLayoutBinding
import ir.brabenix.zhivar.model.enums.FontFamily
import ir.brabenix.zhivar.mvvm.other.enums.FormInputTypes
import ir.brabenix.zhivar.mvvm.other.enums.FormProperties
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel
import ir.brabenix.zhivar.mvvm.util.Resource

/**
 * All setup happens in init, so the element is usable once constructed; enableField, disableField
 * and validateField are the only overrides.
 */
open class BaseTextInputElement(formElementInterface: FormElementInterface) : FormElement(formElementInterface) {

    var context: Context
    var inputType: String
    var viewModel: FormMakerViewModel
    var lifecycleOwner: LifecycleOwner
    /**
     * Filters collect here during init and are copied into the EditText once, as an array; adding
     * to this list afterwards does not change the EditText unless its filters are set again.
     */
    var inputFilter: MutableList<InputFilter>
    /**
     * These open defaults act as fallbacks; init overwrites fontFamily, maxLength, hintText,
     * required and the min/max numbers from the field's properties.
     */
    open var fontFamily: String = FontFamily.Default.value
    open var fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
    open var textFontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_600)
    open var fontSize = 16
    open var maxLength: Int = 50
    open var maxLines: Int = 1
    open var hintText: String = ""
    open var required: Boolean = false
    /**
     * Stay null when the property is absent or not a whole number, because toIntOrNull maps "" and
     * text like "abc" to null.
     */
    open var minNumber: Int? = null
    open var maxNumber: Int? = null
    open var color: String? = null

    var formTextInputLay: FormTextInputLayoutBinding

    var rootLayout: RelativeLayout
    var labelCnt: LinearLayout
    var label: TextView
    var toolTip: ImageView
    var textInput: EditText
    var errorText: TextView

    init {
        context = formElementInterface.context
        inputFilter = mutableListOf()
        viewModel = formElementInterface.formMakerViewModel
        lifecycleOwner = formElementInterface.lifecycleOwner
        inputType = formElementInterface.formMakerFieldData.inputtype
        val inflater = LayoutInflater.from(formElementInterface.context)
        color = viewModel.baseBarColor
        // Inflated against the parent only for its layout params (attachToRoot is false); the root
        // is added to the parent at the end of init.
        formTextInputLay = FormTextInputLayoutBinding.inflate(
            inflater,
            formElementInterface.parentView as ViewGroup,
            false
        )

        fontFamily =
            getProperty(FormProperties.FONT_FAMILY.value, FontFamily.Default.value)
        fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
        textFontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_600)
        // The property is parsed with toInt, so a non-numeric MAX_LENGTH throws
        // NumberFormatException during construction; with no property the default 50 round-trips
        // unchanged.
        maxLength = getProperty(
            FormProperties.MAX_LENGTH.value,
            maxLength.toString()
        ).toInt()

        hintText = getProperty(FormProperties.PLACE_HOLDER.value, "")
        // Only the exact value "7" marks the field required; the default "8" and any other value
        // leave it optional and the star hidden.
        required = getProperty(FormProperties.REQUIRED.value, "8") == "7"
        minNumber = getProperty(FormProperties.MIN_NUMBER.value, "").toIntOrNull()
        maxNumber = getProperty(FormProperties.MAX_NUMBER.value, "").toIntOrNull()
        if (required) formTextInputLay.tvStarField.visibility = View.VISIBLE

        rootLayout = formTextInputLay.flFormFieldRoot
        labelCnt = formTextInputLay.llLabelCnt
        label = formTextInputLay.tvFormLabel
        setFont(label, fontFamily)
        label.setTextColor(fontColor)
        label.text = formElementInterface.formMakerFieldData.title
        toolTip = formTextInputLay.ivToolTip
        if (!formElementInterface.formMakerFieldData.describtion.isNullOrEmpty()) {
            toolTip.visibility = View.VISIBLE
        }
        textInput = formTextInputLay.etFormTextInput
        errorText = formTextInputLay.tvFormTextInputError
        // This length filter is always present, so every input type is capped at maxLength
        // characters.
        inputFilter.add(InputFilter.LengthFilter(maxLength))
        textInput.apply {
            imeOptions = EditorInfo.IME_ACTION_DONE
            // With the default fontSize of 16 the input text is set to 14, two units smaller than
            // the label's font size value.
            textSize = (fontSize - 2).toFloat()
            maxLines = this@BaseTextInputElement.maxLines
        }
        // Only NUMBER gets a numeric keyboard; NATIONAL_CODE, TEXT and every other type, select
        // types included, use plain text.
        if (formElementInterface.formMakerFieldData.inputtype == FormInputTypes.NUMBER.value) {
            textInput.inputType = InputType.TYPE_CLASS_NUMBER
        } else if (formElementInterface.formMakerFieldData.inputtype == FormInputTypes.NATIONAL_CODE.value) {
            textInput.inputType = InputType.TYPE_CLASS_TEXT
            // Stacks on the maxLength filter, so the stricter limit wins: with maxLength 50 the
            // field accepts 10 characters, and with maxLength 8 only 8.
            inputFilter.add(InputFilter.LengthFilter(10))
        } else if (formElementInterface.formMakerFieldData.inputtype == FormInputTypes.TEXT.value) {
            textInput.inputType = InputType.TYPE_CLASS_TEXT;
        } else {
            textInput.inputType = InputType.TYPE_CLASS_TEXT
        }

        textInput.filters = inputFilter.toTypedArray()
        setFont(textInput, fontFamily)
        textInput.setTextColor(textFontColor)
        textInput.hint = hintText
        // Any non-empty bgCover swaps in the stroked curve background; its content is not read
        // here.
        if (!formElementInterface.formMakerFieldData.bgCover.isNullOrEmpty()) {
            textInput.background =
                ContextCompat.getDrawable(formElementInterface.context, R.drawable.curve_stroke)
        }
        textInput.setPaddings(16f, 5f, 16f, 5f, textInput)
        // A new Balloon is built on every tap, showing the field description and dismissing itself
        // after 7000 ms; it is tied to lifecycleOwner.
        toolTip.setOnClickListener {
            Balloon.Builder(context).apply {
                setArrowSize(10)
                setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                setWidth(BalloonSizeSpec.WRAP)
                setHeight(BalloonSizeSpec.WRAP)
                setCornerRadius(15f)
                setMarginRight(15)
                setMarginLeft(15)
                setAlpha(0.9f)
                autoDismissDuration = 7000L
                // A non-null bar color from the view model gives a balloon in that color with
                // white text; otherwise the balloon is white with black text. Color.parseColor
                // throws IllegalArgumentException on a string it cannot parse.
                if (this@BaseTextInputElement.color != null) {
                    backgroundColor = Color.parseColor(this@BaseTextInputElement.color!!)
                } else {
                    setBackgroundColorResource(R.color.white)
                }
                setBalloonAnimation(BalloonAnimation.FADE)
                setText(formElementInterface.formMakerFieldData.describtion)
                setTextColor(if (this@BaseTextInputElement.color == null) Color.BLACK else ContextCompat.getColor(this@BaseTextInputElement.context, R.color.white))
                setPadding(5)
                setLifecycleOwner(lifecycleOwner)
            }.build().show(toolTip)

        }

        // In module mode without a title the label row is hidden, the input is centered with no
        // margins, and the title moves into the hint, replacing the placeholder set earlier.
        if (formElementInterface.moduleMode && formElementInterface.withoutTitle) {
            rootLayout.setMargins<ViewGroup.MarginLayoutParams>(0, 0, 0, dip2px(context, 8f))
            labelCnt.visibility = View.GONE
            textInput.setMargins<ViewGroup.MarginLayoutParams>(0, 0, 0, 0)
            textInput.gravity = Gravity.CENTER
            textInput.hint = formElementInterface.formMakerFieldData.title
        }

        // Values are applied after all view setup, so select fields below can override this raw
        // value with the matching option's id. A value already stored (typed) is kept on a rebuild.
        if (!formElementInterface.formMakerFieldData.value.isNullOrEmpty() &&
            getFieldValue(formElementInterface.formMakerFieldData.fieldName) == null
        ) {
            setFieldValue(
                formElementInterface.formMakerFieldData.fieldName,
                formElementInterface.formMakerFieldData.value
            )
        }

        // Runs after the generic setFieldValue above, so a matched province id overwrites the raw
        // text that was stored.
        if (formElementInterface.formMakerFieldData.inputtype == FormInputTypes.SELECT_PROVINCE.value) {
            // The value holds "province-city": select the province, then the city once the city list loads
            val currentText = formElementInterface.formMakerFieldData.value.split("-")
            // Gson returns null for null or empty JSON input, so the elvis turns that into an
            // empty array and nothing is matched.
            val options = Gson().fromJson(
                formElementInterface.formMakerFieldData.items,
                Array<JsonObject>::class.java
            ) ?: emptyArray()
            // Matching trims only the value part; the option's "text" is compared as is. Example:
            // value "North - Center" splits to "North " and " Center", and "North" must equal an
            // option text exactly.
            options.firstOrNull { it["text"].asString == currentText[0].trim() }?.let { selected ->
                selected["id"].asString?.let {
                    setFieldValue(formElementInterface.formMakerFieldData.fieldName, it)
                    viewModel.setSelectFieldValue(
                        formElementInterface.formMakerFieldData.fieldName,
                        currentText[0].trim()
                    )
                    // The province id drives the city search; the observer below handles the
                    // answer, and Loading and Error results are ignored.
                    viewModel.citySearchQuery(it)
                    // The city list arrives asynchronously, so the linked city field can only be
                    // filled once a Success result arrives. Its text must equal the part after the
                    // dash, trimmed; with no dash in the value, no city is selected.
                    viewModel.citySearchSelectList.observe(lifecycleOwner) { result ->
                        when (result) {
                            is Resource.Loading -> {
                            }

                            is Resource.Success -> {
                                // With value "North" (no dash) currentText has one element, so the
                                // size check stops any city from matching and the linked field is
                                // left untouched.
                                result.data?.let { cs ->
                                    cs.firstOrNull { model -> currentText.size > 1 && model.text == currentText[1].trim() }
                                        ?.let { c ->
                                            viewModel.setSelectFieldValue(
                                                formElementInterface.formMakerFieldData.linkedField,
                                                c.text
                                            )
                                            setFieldValue(
                                                formElementInterface.formMakerFieldData.linkedField,
                                                c.id
                                            )
                                        }
                                }
                                // The city row is redrawn by position in the adapter's current
                                // list, so it picks up the value just stored for the linked field.
                                val citySelectField =
                                    formElementInterface.formAdapter.differ.currentList.firstOrNull { it.inputtype == FormInputTypes.SELECT_CITY.value && it.fieldName == formElementInterface.formMakerFieldData.linkedField }
                                // Runs on every Success, even when no city matched, and is skipped
                                // only when no SELECT_CITY row with the linked field name is in
                                // the adapter's list.
                                citySelectField?.let {
                                    val index =
                                        formElementInterface.formAdapter.differ.currentList.indexOf(
                                            it
                                        )
                                    formElementInterface.formAdapter.notifyItemChanged(index)
                                }
                            }

                            is Resource.Error -> {
                            }
                        }
                    }
                }
            }

        }
        // Unlike the province path, the whole value is stored as the display text and no linked
        // field or search is involved.
        if (formElementInterface.formMakerFieldData.inputtype == FormInputTypes.SELECT.value) {
            Gson().fromJson(
                formElementInterface.formMakerFieldData.items,
                Array<JsonObject>::class.java
            )
            val options = Gson().fromJson(
                formElementInterface.formMakerFieldData.items,
                Array<JsonObject>::class.java
            ) ?: emptyArray()
            // Only the option text before the first dash is trimmed and compared with the
            // untrimmed value. Example: option text "Red - large" matches value "Red" but not "
            // Red".
            options.firstOrNull {
                it["text"].asString.split("-")[0].trim() == formElementInterface.formMakerFieldData.value
            }?.let { selected ->
                setFieldValue(
                    formElementInterface.formMakerFieldData.fieldName,
                    selected.asJsonObject["id"].asString
                )
                // The display text is kept as the original value, while the stored field value
                // becomes the option id.
                viewModel.setSelectFieldValue(
                    formElementInterface.formMakerFieldData.fieldName,
                    formElementInterface.formMakerFieldData.value
                )
            }
        }


        // Clearing first keeps only one element in the parent when the same container is built
        // again.
        formElementInterface.parentView.removeAllViews()
        formElementInterface.parentView.addView(formTextInputLay.root)
        formElementInterface.parentView.invalidate()
        formElementInterface.parentView.requestLayout()
    }

    /**
     * Left empty here, so the field stays as built; as an override in an open class, a subclass
     * can replace it.
     */
    override fun enableField() {

    }

    override fun disableField() {

    }

    /**
     * Returns true in every case; the required flag and the min/max numbers read in init are not
     * consulted by this method.
     */
    override fun validateField(): Boolean {
        return true
    }
}
