/*
 * Builds a display-only form element that shows a field's title above its description. The
 * constructor does all the work. It copies references from the FormElementInterface, sets default
 * font values, reads the font family and line count from the field's properties, inflates the
 * layout binding and styles both text views. It then makes the layout the sole child of the parent
 * frame. Enabling and disabling do nothing, and validateField always reports success.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.extention.setPaddings
import ir.brabenix.zhivar.databinding.FormLabelElementLayoutBinding
import ir.brabenix.zhivar.model.enums.FontFamily
import ir.brabenix.zhivar.mvvm.extentions.setFont
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.other.enums.FormProperties
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormMakerViewModel

class LabelFormElement(formElementInterface: FormElementInterface) : FormElement(formElementInterface) {
    lateinit var context: Context

    private lateinit var parentView: FrameLayout
    private lateinit var viewModel: FormMakerViewModel
    private lateinit var formMakerFieldData: FormMakerFieldData

    private lateinit var fontFamily: String
    private var fontColor: Int = 0
    private var fontSize: Int = 0
    private var maxLength: Int = 0
    private var maxLines: Int = 0
    private var required: Boolean = false
    private var hintText: String = ""


    /**
     * Inflated with attachToParent false, so nothing is shown until its root is added to the
     * parent at the end of init; it is a val because init assigns it exactly once.
     */
    val labelView: FormLabelElementLayoutBinding
    lateinit var label: TextView
    lateinit var textView: TextView

    lateinit var errorText: TextView


    init {

        this.context = formElementInterface.context
        this.parentView = formElementInterface.parentView
        this.viewModel = formElementInterface.formMakerViewModel
        this.formMakerFieldData = formElementInterface.formMakerFieldData

        // Defaults are set before the property reads below, which pass the current values to
        // getProperty as its default strings.
        fontFamily = FontFamily.Default.value
        fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
        fontSize = 16
        maxLength = 50
        maxLines = 1
        hintText = ""
        labelView = FormLabelElementLayoutBinding.inflate(
            LayoutInflater.from(formElementInterface.context),
            formElementInterface.parentView, false
        )

        //region get editor info from data
        fontFamily = this.getProperty(FormProperties.FONT_FAMILY.value, FontFamily.Default.value)
        // getProperty returns a string, so a property holding non-numeric text makes toInt throw
        // NumberFormatException and the element is never built.
        maxLines = this.getProperty(FormProperties.MAX_LINES.value, maxLines.toString()).toInt()
        fontColor = ContextCompat.getColor(formElementInterface.context, R.color.grey_800)
        maxLength = this.getProperty(FormProperties.MAX_LINES.value, maxLength.toString()).toInt()
        //endregion


        label = labelView.tvFormLabel
        textView = labelView.tvFormTextLabel
        errorText = labelView.tvFormTextInputError


        //Set label text
        label.textSize = (fontSize - 2).toFloat()
        label.setFont(fontFamily)
        label.setTextColor(fontColor)
        label.text = formElementInterface.formMakerFieldData.title


        //Set description text font config
        textView.textSize = fontSize.toFloat()
        textView.setFont(fontFamily)
        textView.setTextColor(fontColor)
        textView.text = formMakerFieldData.describtion
        this.textView.setPaddings(16f, 5f, 16f, 5f, this.textView)

        // Clearing the parent first leaves this layout as its only child, so anything placed there
        // before is dropped.
        formElementInterface.parentView.removeAllViews()
        formElementInterface.parentView.addView(labelView.root)
        formElementInterface.parentView.invalidate()
        formElementInterface.parentView.requestLayout()
    }

    override fun disableField() {
    }

    override fun enableField() {
    }

    override fun validateField(): Boolean {

        return true
    }
}
