/*
 * Builds an email entry field for one form element: style properties are read, then an EditText
 * with the trans drawable as background is filled with the stored value and appended to parentView
 * inside a LinearLayout that fills the parent. Saving is keyed by formBuilderData.formId, and the
 * focus-loss check passes the regex source of the platform email pattern to validateField.
 */
package ir.brabenix.zhivar.controller.extention.FormBuilder

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.Patterns
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.enums.FontFamily
import ir.brabenix.zhivar.model.formBuilder.FieldProperties
import ir.brabenix.zhivar.model.formBuilder.FormBuilderData
import ir.brabenix.zhivar.model.formBuilder.FormElementData

/**
 * Email input that saves the text after every edit, and on focus loss runs validateField against
 * the platform email pattern and then saves it.
 */
class EmialFormField : BaseFormField {

    private val defTextColor: String="#ffffff"
    private val defFontFamily: String=FontFamily.Default.getValue()
    private val defTextSize:Float=12.0f

    constructor(
        context: Context,
        parentView: RelativeLayout,
        tile: TileAdapterModel,
        formElementData: FormElementData,
        formBuilderData: FormBuilderData
    ) : super(context, parentView, tile, formElementData, formBuilderData) {

        val fontFamily: String = getProperty(FieldProperties.FONT_FAMILY.getValue(), getDefaultFontFamily())
        val textColor: String = getProperty(FieldProperties.TEXT_COLOR.getValue(), getDefaultTextColor())
        val fontSize: Float = getProperty(FieldProperties.TEXT_SIZE.getValue(), getDefaultFontSize()).toFloat()
        val placeholder: String? = getProperty(FieldProperties.PLACEHOLDER.getValue())
        // Unlike the sibling fields, the fallback here is defMaxLines as text rather than "1";
        // non-numeric text makes toInt throw.
        val maxLines: Int = getProperty(FieldProperties.MAX_LINES.getValue(), defMaxLines.toString()).toInt()

        val llView = LinearLayout(context)
        val editText = EditText(context)
        val params2 =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        val params =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.gravity=Gravity.RIGHT or Gravity.CENTER_VERTICAL
        params2.gravity=Gravity.RIGHT
        llView.layoutParams = params2
        editText.layoutParams = params
        llView.addView(editText)
        llView.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL;
        editText.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL;
        // The trans drawable replaces the platform's default EditText background.
        editText.background= ContextCompat.getDrawable(context,R.drawable.trans)
        // The stored value is set before the listeners below are attached, so loading it does not
        // trigger a save.
        editText.setText(formElementData.fieldValue)
        setFont(editText, fontFamily)
        editText.setTextColor(Color.parseColor(textColor))
        // Sizes under 12 are raised to 12: a property of "9" gives 12, "14" stays 14; the
        // single-argument setTextSize treats the value as sp.
        editText.setTextSize(if (fontSize >= 12.0f) fontSize else 12.0f)
        editText.hint = placeholder
        // The hint uses the same color as the entered text, so a placeholder and a typed address
        // look alike.
        editText.setHintTextColor(Color.parseColor(textColor))
        editText.maxLines = if (maxLines < 1) defMaxLines else maxLines
        editText.inputType=InputType.TYPE_CLASS_TEXT
        editText.isSingleLine = true
        llView.requestLayout();
        parentView.addView(llView);

        editText.doAfterTextChanged { setFieldValue(it.toString(), formBuilderData.formId) }
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // code to execute when EditText loses focus
                val pattern = Patterns.EMAIL_ADDRESS.toString()
                validateField(pattern,editText.text.toString())
                // Nothing here branches on the check, so the text is saved after it whether or not
                // it looks like an email address.
                setFieldValue(editText.text.toString(), formBuilderData.formId)
            }
        }
    }
}
