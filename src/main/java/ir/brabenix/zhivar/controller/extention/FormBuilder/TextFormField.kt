/*
 * Shows a form element's stored value as read-only text: a TextView styled from the element's font
 * family, color and size properties sits in a LinearLayout that fills the parent and is appended
 * to parentView. It registers no listeners and never calls setFieldValue, so the displayed text is
 * not edited or saved from here.
 */
package ir.brabenix.zhivar.controller.extention.FormBuilder

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.formBuilder.FieldProperties
import ir.brabenix.zhivar.model.formBuilder.FormBuilderData
import ir.brabenix.zhivar.model.formBuilder.FormElementData

class TextFormField : BaseFormField {
    constructor(
        context: Context,
        parentView: RelativeLayout,
        tile: TileAdapterModel,
        formElementData: FormElementData,
        formBuilderData: FormBuilderData
    ) : super(context, parentView, tile, formElementData, formBuilderData) {

        val fontFamily: String = getProperty(FieldProperties.FONT_FAMILY.getValue(), getDefaultFontFamily())
        val textColor: String = getProperty(FieldProperties.TEXT_COLOR.getValue(), getDefaultTextColor())
        val fontSize: String = getProperty(FieldProperties.TEXT_SIZE.getValue(), getDefaultFontSize())
        val llView = LinearLayout(context)
        val text = TextView(context)
        val params2 =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        // The TextView spans the full width with wrapped height, so right gravity aligns the text
        // to the right edge of the row.
        val params =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        llView.layoutParams = params2
        text.layoutParams = params
        llView.addView(text)
        llView.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL;
        text.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL;
        setFont(text, fontFamily);
        text.text = formElementData.fieldValue
        text.setTextColor(Color.parseColor(textColor))
        // fontSize must be numeric text such as "12", or toFloat throws; the value is applied as
        // sp.
        text.setTextSize(fontSize.toFloat())
        llView.requestLayout();
        parentView.addView(llView);

    }
}
