/*
 * Turns one tile into a form field on the given parent layout. The tile's JSON event data is
 * parsed into a FormElementData, and its fieldType picks which FormBuilder field class to build.
 * Each branch passes the same five arguments. The built object is not kept or returned, so any
 * effect on the layout comes from the field's constructor.
 */
package ir.brabenix.zhivar.controller.extention

import android.content.Context
import android.widget.RelativeLayout

import com.google.gson.Gson

import ir.brabenix.zhivar.controller.extention.FormBuilder.ButtonFormField
import ir.brabenix.zhivar.controller.extention.FormBuilder.DateFormField
import ir.brabenix.zhivar.controller.extention.FormBuilder.EditNumberFormField
import ir.brabenix.zhivar.controller.extention.FormBuilder.EditTextFormField
import ir.brabenix.zhivar.controller.extention.FormBuilder.TextAreaFormField
import ir.brabenix.zhivar.controller.extention.FormBuilder.TextFormField
import ir.brabenix.zhivar.model.TileAdapterModel
import ir.brabenix.zhivar.model.formBuilder.FieldType
import ir.brabenix.zhivar.model.formBuilder.FormBuilderData
import ir.brabenix.zhivar.model.formBuilder.FormElementData

fun formElementFactory(
    context: Context,
    parentView: RelativeLayout,
    formElement: TileAdapterModel,
    formBuilderData: FormBuilderData,
) {
    // Gson returns null for null or empty JSON, so reading fieldType on the next line then throws.
    val formElementData = Gson().fromJson(formElement.eventData, FormElementData::class.java)
    when (formElementData.fieldType) {

        // TEXT and EMAIL both build an EditTextFormField; nothing in this dispatch tells them
        // apart.
        FieldType.TEXT.value -> {
            EditTextFormField(
                context,
                parentView,
                formElement,
                formElementData,
                formBuilderData
            )
        }
        FieldType.EMAIL.value -> {
            EditTextFormField(
                context,
                parentView,
                formElement,
                formElementData,
                formBuilderData
            )
        }
        // MOBILE, PASS, TIME and SELECT all build a plain TextFormField, the same as any unknown
        // fieldType in the else branch.
        FieldType.MOBILE.value -> {
            TextFormField(context, parentView, formElement, formElementData, formBuilderData)
        }
        // NUMBER is the only type that gets EditNumberFormField.
        FieldType.NUMBER.value ->{
            EditNumberFormField(context, parentView, formElement, formElementData, formBuilderData)
        }
        FieldType.PASS.value -> {
            TextFormField(context, parentView, formElement, formElementData, formBuilderData)
        }
        FieldType.TEXT_AREA.value -> {
            TextAreaFormField(context, parentView, formElement, formElementData, formBuilderData)
        }
        FieldType.DATE.value -> {
            DateFormField(context, parentView, formElement, formElementData, formBuilderData)
        }
        FieldType.TIME.value -> {
            TextFormField(context, parentView, formElement, formElementData, formBuilderData)
        }
        FieldType.BUTTON.value -> {
            ButtonFormField(context, parentView, formElement, formElementData, formBuilderData)
        }

        FieldType.SELECT.value ->{
            TextFormField(context, parentView, formElement, formElementData, formBuilderData)
        }

        else -> {
            TextFormField(context, parentView, formElement, formElementData, formBuilderData)
        }
    }
}
