/*
 * Builds a multi-line text area for one form element: style properties are read, then an EditText
 * with the trans drawable as background, preloaded with the stored field value, is wrapped in a
 * LinearLayout that fills the parent and appended to parentView. Both listeners hand the current
 * text with formBuilderData.formId to setFieldValue.
 */
package ir.brabenix.zhivar.controller.extention.FormBuilder

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.formBuilder.FieldProperties
import ir.brabenix.zhivar.model.formBuilder.FormBuilderData
import ir.brabenix.zhivar.model.formBuilder.FormElementData

/**
 * Multi-line text input whose visible height is capped by the max lines property.
 */
class TextAreaFormField : BaseFormField {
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
        // The fallback "1" is passed to getProperty; a value like "5" allows five visible lines,
        // and non-numeric text makes toInt throw.
        val maxLines: Int = getProperty(FieldProperties.MAX_LINES.getValue(), "1").toInt()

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
        editText.background= ContextCompat.getDrawable(context,R.drawable.trans)
        // Text is loaded before the listeners exist, so this initial value is not saved back.
        editText.setText(formElementData.fieldValue)
        setFont(editText, fontFamily)
        editText.setTextColor(Color.parseColor(textColor))
        // Without a unit argument the size is taken as sp, e.g. "14" gives 14sp.
        editText.setTextSize(fontSize)
        editText.hint = placeholder
        // The hint shares the text color, so a placeholder reads like entered text.
        editText.setHintTextColor(Color.parseColor(textColor))
        // The multi-line flag matters: TYPE_CLASS_TEXT alone makes the platform switch the field
        // to single-line, and Enter would not insert line breaks.
        editText.inputType=InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        // isSingleLine is cleared before maxLines is applied, since clearing it resets maxLines.
        editText.isSingleLine = false
        // A max lines value under 1, such as 0, uses defMaxLines; beyond that limit the text
        // scrolls inside the field instead of growing it.
        editText.maxLines = if (maxLines < 1) defMaxLines else maxLines
        llView.requestLayout();
        parentView.addView(llView);

        // The value is written back when focus is lost and after every edit.
        editText.doAfterTextChanged { setFieldValue(it.toString(), formBuilderData.formId) }
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // code to execute when EditText loses focus
                setFieldValue(editText.text.toString(), formBuilderData.formId)
            }
        }
    }
}
