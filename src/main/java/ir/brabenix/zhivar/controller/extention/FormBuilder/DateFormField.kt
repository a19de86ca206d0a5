/*
 * Shows a date form element's stored value as read-only text: a TextView inside a LinearLayout
 * that fills the parent is appended to parentView. Font family, text color and size are read from
 * the element's properties, with the getDefault values passed as fallbacks, and nothing here saves
 * a value back.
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

class DateFormField :BaseFormField{

    private var context: Context?=null

    constructor(
        context: Context,
        parentView: RelativeLayout,
        tile: TileAdapterModel,
        formElementData: FormElementData,
        formBuilderData: FormBuilderData
    ) : super(context, parentView, tile, formElementData, formBuilderData) {

        this.context=context
        val fontFamily: String = getProperty(FieldProperties.FONT_FAMILY.getValue(), getDefaultFontFamily())
        val textColor: String = getProperty(FieldProperties.TEXT_COLOR.getValue(), getDefaultTextColor())
        val fontSize: String = getProperty(FieldProperties.TEXT_SIZE.getValue(), getDefaultFontSize())
        val llView = LinearLayout(context)
        val text = TextView(context)
        // The wrapper fills both directions while the TextView spans the width and wraps its
        // height, so centre-vertical gravity centres the text in the row and right gravity pins it
        // to the right edge.
        val params2 =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
        val params =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        params.gravity=Gravity.RIGHT or Gravity.CENTER_VERTICAL
        params2.gravity=Gravity.RIGHT
        llView.layoutParams = params2
        text.layoutParams = params
        llView.addView(text)

        llView.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL;
        text.gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL;
        text.text = formElementData.fieldValue
        setFont(text, fontFamily);
        // The color string must parse as a color, such as #ffffff, or parseColor throws.
        text.setTextColor(Color.parseColor(textColor))
        text.setTextSize(fontSize.toFloat())
        llView.requestLayout();
        parentView.addView(llView);

        text.setOnClickListener {

        }
    }
}
