/*
 * Builds a single checkbox form element that stores its state as the text "1" or "0" under the
 * field's name. The constructor does everything in order: it reads defaults, inflates the layout,
 * overrides defaults from the field's properties, restores the checked state, wires the change
 * listener and finally puts its view into the parent. validateField always passes, and
 * disableField and enableField leave the view as it is.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.databinding.FormBooleanElementBinding
import ir.brabenix.zhivar.model.enums.FontFamily
import ir.brabenix.zhivar.mvvm.other.enums.FormProperties
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface

/**
 * All setup happens in init, so context, parentView and the view references are assigned before
 * any listener can run.
 */
class BooleanFormElement(formElementInterface: FormElementInterface) : FormElement(formElementInterface) {

    lateinit var context: Context
    lateinit var parentView: ViewGroup
    lateinit var labelCnt: LinearLayout
    lateinit var label: TextView
    lateinit var errorText: TextView
    private lateinit var toolTip: ImageView
    private lateinit var title: TextView
    private lateinit var fontFamily: String
    private var fontColor: Int = 0
    private var fontSize: Int = 0
    private lateinit var color_2: String
    private var maxLength: Int = 0
    private var maxLines: Int = 0
    private lateinit var checkBox: CheckBox
    private var required = false

    init {
        context = formElementInterface.context
        parentView = formElementInterface.parentView

        // Default values
        fontFamily = FontFamily.Default.value
        // These defaults hold only until the property reads below, and fontColor is assigned again
        // further down.
        fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
        fontSize = 16
        maxLength = 50
        maxLines = 1

        // Inflate new view
        val binding: FormBooleanElementBinding =
            FormBooleanElementBinding.inflate(LayoutInflater.from(context), parentView, false)

        // Set element label
        labelCnt = binding.llLabelCnt
        label = binding.tvFormLabel
        errorText = binding.tvFormTextInputError
        toolTip = binding.ivToolTip


        // Set element properties
        title = binding.tvBooleanTitle
        checkBox = binding.cbBoolean


        fontFamily = getProperty(FormProperties.FONT_FAMILY.value, FontFamily.Default.value)
        // The colour is set to grey_600 here whatever the properties say, so the title never shows
        // the grey_800 default.
        fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_600)
        // A missing MAX_LENGTH falls back to the current value, 50, turned into text so toInt
        // gives 50 again. A stored value that is not a whole number makes toInt throw.
        maxLength =
            getProperty(FormProperties.MAX_LENGTH.value, maxLength.toString()).toInt()
        // "7" marks the field as required
        required = getProperty(
            FormProperties.REQUIRED.value,
            "8"
        ) == "7"


        setFont(title, fontFamily)
        title.setTextColor(fontColor)
        title.text = formElementInterface.formMakerFieldData.title


        // The shared label row is hidden, and the title next to the box carries the field's text
        // instead.
        labelCnt.visibility = View.GONE
        if (required) binding.tvStarField.visibility = View.VISIBLE
        // A field with no stored value gets "0" at once, so an untouched box still reads as
        // unchecked. A stored value checks the box only when it is exactly "1", so "true" leaves
        // it unchecked. The listener is attached after this, so restoring the state writes nothing
        // back.
        if (getFieldValue(formElementInterface.formMakerFieldData.fieldName) != null) {
            val value = getFieldValue(formElementInterface.formMakerFieldData.fieldName)!!
            checkBox.isChecked = value == "1"
        } else setFieldValue(formElementInterface.formMakerFieldData.fieldName, "0")
        // Every toggle writes the new state through setFieldValue right away, with no separate
        // save step.
        checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) setFieldValue(formElementInterface.formMakerFieldData.fieldName, "1")
            else if (!isChecked) {
                setFieldValue(formElementInterface.formMakerFieldData.fieldName, "0")

            }
        }

        // Any earlier view in the parent is removed first, so the parent ends up holding only this
        // element. invalidate and requestLayout make the new view measure and draw.
        formElementInterface.parentView.removeAllViews()
        formElementInterface.parentView.addView(binding.root)
        formElementInterface.parentView.invalidate()
        formElementInterface.parentView.requestLayout()
    }

    override fun validateField(): Boolean {
        return true
    }

    override fun disableField() {

    }

    override fun enableField() {

    }
}
