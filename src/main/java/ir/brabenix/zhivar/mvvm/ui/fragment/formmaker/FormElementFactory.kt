/*
 * Turns a form input type into a concrete FormElement built around one shared
 * FormElementInterface, and hands the element to an optional callback instead of returning it.
 * Most types map to their own element class. Several SELECT_* variants share SelectInputElement,
 * and TEXT, NUMBER and NATIONAL_CODE share TextInputElement. Plain SELECT is the one case that
 * reads the field's properties to pick among three classes. A null or unmatched type creates
 * nothing and skips the callback.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker

import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.PropIdValue
import ir.brabenix.zhivar.mvvm.other.enums.FormInputTypes
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.AttachHolderElement
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.BooleanFormElement
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.CheckboxGroupElement
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.DateInputElement
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.EmailInputElement
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.EmptyElement
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.FileInputElement
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.FormElement
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.LabelFormElement
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.MobileInputElement
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.PriceInputElement
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.RadioGroupElement
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.RelTextFormElement
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.SelectCityFormInputElement
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.SelectInputElement
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.TextAreaInputElement
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.TextInputElement
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements.TimeInputElement

/**
 * Each element created by one factory instance receives the same interface object, so they all see
 * the same context, field data and view model.
 */
class FormElementFactory(private var formElementInterface: FormElementInterface) {

    /**
     * Returns Unit, so the caller only gets the element through returnElement; if returnElement is
     * null the element is still constructed but not delivered anywhere.
     */
    fun createElement(
            formInputType: FormInputTypes?,
            returnElement:((FormElement)->Unit)? = null
    ) {
        val element: FormElement? = when (formInputType) {
            FormInputTypes.TEXT -> TextInputElement(formElementInterface)
            FormInputTypes.EMAIL -> EmailInputElement(formElementInterface)
            FormInputTypes.TEL -> MobileInputElement(formElementInterface)
            FormInputTypes.TEXT_AREA -> TextAreaInputElement(formElementInterface)
            FormInputTypes.NUMBER -> TextInputElement(formElementInterface)
            FormInputTypes.TIME -> TimeInputElement(formElementInterface)
            FormInputTypes.DATE -> DateInputElement(formElementInterface)
            FormInputTypes.SELECT -> {
                // True only when a property with id "IsMulti" exists and its value equals the
                // string "17"; a missing property or any other value gives false.
                val isRadioGroup = formElementInterface.formMakerFieldData.properties.firstOrNull { it.id == "IsMulti" }
                        ?.let { it.value == "17" } ?: false
                // A missing "maxSelect" property, a null value or non-numeric text all fall back
                // to 1; for example "3" gives 3 and "abc" gives 1.
                val maxSelectValue = formElementInterface.formMakerFieldData.properties.firstOrNull { it.id == "maxSelect" }
                        ?.let { it.value?.toIntOrNull() ?: 1 } ?: 1
                // Traced: IsMulti "17" with maxSelect "3" gives CheckboxGroupElement, IsMulti "17"
                // with no maxSelect gives 1 and so RadioGroupElement, and any other IsMulti value
                // gives SelectInputElement whatever maxSelect holds.
                if (isRadioGroup && maxSelectValue > 1) {
                    CheckboxGroupElement(formElementInterface)
                }else if (isRadioGroup && maxSelectValue <= 1) {
                    RadioGroupElement(formElementInterface)
                }else SelectInputElement(formElementInterface)
            }
            FormInputTypes.SELECT_ACCESS_GROUP -> SelectInputElement(formElementInterface)
            FormInputTypes.SELECT_APP_USER -> SelectInputElement(formElementInterface)
            FormInputTypes.SELECT_EXAM -> SelectInputElement(formElementInterface)
            FormInputTypes.SELECT_OPERATOR -> SelectInputElement(formElementInterface)
            FormInputTypes.SELECT_PRACTICE -> SelectInputElement(formElementInterface)
            FormInputTypes.SELECT_CITY -> SelectCityFormInputElement(formElementInterface)
            FormInputTypes.SELECT_PROVINCE -> SelectInputElement(formElementInterface)
            FormInputTypes.SELECT_TILE -> SelectInputElement(formElementInterface)
            FormInputTypes.NATIONAL_CODE -> TextInputElement(formElementInterface)
            FormInputTypes.PRICE -> PriceInputElement(formElementInterface)
            FormInputTypes.LABEL -> LabelFormElement(formElementInterface)
            FormInputTypes.FILE -> FileInputElement(formElementInterface)
            FormInputTypes.ATTACH_FILE -> AttachHolderElement(formElementInterface)
            FormInputTypes.EMPTY_VIEW -> EmptyElement(formElementInterface)
            FormInputTypes.BOOLEAN -> BooleanFormElement(formElementInterface)
            FormInputTypes.RelText -> RelTextFormElement(formElementInterface)
            else -> null
        }
        // A null element, from a null or unmatched type, leaves the callback uncalled, so callers
        // must not rely on it always firing.
        element?.let { returnElement?.invoke(it) }
    }
}
