/*
 * Builds a clickable text button for a form element. The constructor reads font, color, size and
 * click type from the element's properties. It centers the button in a LinearLayout that fills its
 * parent and attaches that layout to parentView at once. When the click type is SEND, a click
 * loads the stored values of the fields listed in AppSchema.instance.formFields on an IO
 * coroutine. Then, on the main thread, it copies them into formDataMap, posts a closeForm event
 * and shows a success toast.
 */
package ir.brabenix.zhivar.controller.extention.FormBuilder

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.MApp
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.eventBus.Event
import ir.brabenix.zhivar.model.formBuilder.ClickTypeEnum
import ir.brabenix.zhivar.model.formBuilder.FieldProperties
import ir.brabenix.zhivar.model.formBuilder.FormBuilderData
import ir.brabenix.zhivar.model.formBuilder.FormBuilderKeyValue
import ir.brabenix.zhivar.model.formBuilder.FormElementData
import ir.brabenix.zhivar.mvvm.schema.AppSchema
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus

class ButtonFormField: BaseFormField {
    /**
     * Floor for the text size: smaller configured sizes are raised to it.
     */
    private val defTextSize = 12f
    /**
     * Written only on the main thread by the click handler, and replaced as a whole on each send.
     */
    private val formDataMap = ArrayList<FormBuilderKeyValue>()

    constructor(context: Context, parentView: RelativeLayout, tile: TileAdapterModel, formElementData: FormElementData, formBuilderData: FormBuilderData) : super(
        context,
        parentView,
        tile,
        formElementData,
        formBuilderData
    ) {
        val fontFamily = getProperty(FieldProperties.FONT_FAMILY.value, defaultFontFamily)
        val textColor = getProperty(FieldProperties.TEXT_COLOR.value, defaultTextColor)
        // A value that isn't a float, such as "large", throws NumberFormatException here, and the
        // field is never built.
        val textSize = getProperty(FieldProperties.TEXT_SIZE.value, defaultFontSize).toFloat()
        // Defaults to SEND when the property is absent. A stored value must parse as an integer or
        // toInt throws.
        val clickType =
            getProperty(FieldProperties.CLICK_TYPE.value, ClickTypeEnum.SEND.value.toString()).toInt()

        //create components
        val linearLayout = LinearLayout(context)
        val button = Button(context)

        //set layout params for components
        val linearLayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        val linearLayoutBtnParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        //set gravity for components
        linearLayoutBtnParams.gravity = Gravity.CENTER
        linearLayoutParams.gravity = Gravity.CENTER

        //set layout params for components
        linearLayout.layoutParams = linearLayoutParams
        button.layoutParams = linearLayoutBtnParams

        //add to parent
        linearLayout.addView(button)

        //set gravity for components
        linearLayout.gravity = Gravity.CENTER
        button.gravity = Gravity.CENTER

        //set properties
        button.background = ContextCompat.getDrawable(context, R.drawable.trans)
        // The label comes from the element's own fieldValue, not from a value saved by
        // setFieldValue.
        button.text = formElementData.fieldValue
        setFont(button, fontFamily)
        // parseColor accepts forms such as #RRGGBB and throws IllegalArgumentException on anything
        // it cannot parse.
        button.setTextColor(Color.parseColor(textColor))
        // Size is in sp. For example, a TEXT_SIZE of 10 gives 12, while 16 stays 16.
        button.textSize = if (textSize >= defTextSize) {
            textSize
        } else {
            defTextSize
        }
        linearLayout.requestLayout()

        // Added during construction, so creating a ButtonFormField changes the screen right away.
        parentView.addView(linearLayout)

        button.setOnClickListener {
            // Any other click type makes the click do nothing.
            if (clickType == ClickTypeEnum.SEND.value) {
                // Read into a local list on an IO thread, then copied into the shared list on
                // the main thread.
                GlobalScope.launch(Dispatchers.IO) {
                    withContext(Dispatchers.IO) {
                        val loaded = ArrayList<FormBuilderKeyValue>()
                        // If the query returns null, the !! throws inside the coroutine, and
                        // nothing is copied, posted or shown.
                        MApp.database!!.formBuilderDao.getFormFieldsByFieldNames(
                            AppSchema.instance.formFields
                        )!!.forEach {
                            // Each stored row becomes a pair whose id is its fieldName and whose
                            // value is its fieldValue.
                            val kv = FormBuilderKeyValue()
                            kv.id = it.fieldName
                            kv.value = it.fieldValue
                            loaded.add(kv)
                        }

                        // Posting to the main looper runs the list update, the event and the Toast
                        // on the main thread instead of the IO thread.
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            formDataMap.clear()
                            formDataMap.addAll(loaded)
                            // The closeForm event goes out before the toast, with an empty string
                            // as its payload.
                            EventBus.getDefault()
                                .post(Event("closeForm", ""))
                            Toast.makeText(
                                context,
                                context.getString(R.string.form_sended_successfully),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }
}
