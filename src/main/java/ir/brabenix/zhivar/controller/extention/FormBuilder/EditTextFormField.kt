/*
 * Builds a single-line free-text field for one form element: style properties are read first, then
 * an EditText showing the stored field value is wrapped in a full-width LinearLayout and appended
 * to parentView. Both listeners pass the text with formBuilderData.formId to setFieldValue.
 */
package ir.brabenix.zhivar.controller.extention.FormBuilder

import android.content.Context
import android.graphics.Color
import android.text.InputType
import android.util.TypedValue
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.widget.doAfterTextChanged
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.formBuilder.FieldProperties
import ir.brabenix.zhivar.model.formBuilder.FormBuilderData
import ir.brabenix.zhivar.model.formBuilder.FormElementData

class EditTextFormField : BaseFormField {
    constructor(
        context: Context,
        parentView: RelativeLayout,
        tile: TileAdapterModel,
        formElementData: FormElementData,
        formBuilderData: FormBuilderData
    ) : super(context, parentView, tile, formElementData, formBuilderData) {

        val fontFamily: String = getProperty(FieldProperties.FONT_FAMILY.getValue(), getDefaultFontFamily())
        val textColor: String = getProperty(FieldProperties.TEXT_COLOR.getValue(), getDefaultTextColor())
        // TEXT_SIZE must be numeric text, e.g. "16", for toFloat to succeed; it is then applied as
        // sp.
        val fontSize: Float = getProperty(FieldProperties.TEXT_SIZE.getValue(), getDefaultFontSize()).toFloat()
        val placeholder: String? = getProperty(FieldProperties.PLACEHOLDER.getValue())
        val maxLines: Int = getProperty(FieldProperties.MAX_LINES.getValue(), "1").toInt()

        val llView = LinearLayout(context)
        val editText = EditText(context)
        val params2 =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        val params =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        llView.layoutParams = params2
        editText.layoutParams = params
        llView.gravity = Gravity.END or Gravity.CENTER_VERTICAL;
        editText.gravity = Gravity.END or Gravity.CENTER_VERTICAL;
        setFont(editText, fontFamily)
        editText.setTextColor(Color.parseColor(textColor))
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize)
        editText.hint = placeholder
        // Values under 1, such as 0, fall back to defMaxLines; a value of 4 is kept.
        editText.maxLines = if (maxLines < 1) defMaxLines else maxLines
        // TYPE_CLASS_TEXT without the multi-line flag already keeps the field to one line;
        // isSingleLine below sets the same.
        editText.inputType=InputType.TYPE_CLASS_TEXT
        editText.isSingleLine = true
        // The stored value is loaded before any listener is attached, so filling the field does
        // not itself call setFieldValue.
        editText.setText(formElementData.fieldValue)
        llView.addView(editText)
        llView.requestLayout();
        parentView.addView(llView);

        // The value is saved when focus leaves the field and after every edit.
        editText.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                // code to execute when EditText loses focus
                setFieldValue(editText.text.toString(), formBuilderData.formId)
            }
        }
        // Typing "ab" saves "a" then "ab", and leaving the field saves "ab" again, so
        // setFieldValue receives repeated identical values.
        editText.doAfterTextChanged { setFieldValue(it.toString(), formBuilderData.formId) }
    }
}
