/*
 * Turns a text input into a Persian-calendar date field. The box takes no typing; a click opens a
 * bottom-sheet date picker, and DateInputElementListener writes the chosen date back. The picker's
 * year range comes from the MIN_DATE and MAX_DATE properties, which default to a hundred years
 * before and ten years after today. A stored value is shown only when it splits into three parts
 * on the delimiter; otherwise the field is cleared. Required fields are checked when the box loses
 * focus and in validateField.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import android.view.View
import ir.brabenix.zhivar.R
import ir.brabenix.zhivar.controller.utils.getPDateTwoDigitFormat
import ir.brabenix.zhivar.mvvm.data.models.local.formmaker.FormMakerFieldData
import ir.brabenix.zhivar.mvvm.other.enums.FormProperties
import ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.FormElementInterface
import ir.hamsaa.persiandatepicker.PersianDatePickerDialog
import ir.hamsaa.persiandatepicker.util.PersianCalendar

class DateInputElement(formElementInterface: FormElementInterface) :
    BaseTextInputElement(formElementInterface) {

    private lateinit var calendar: PersianCalendar
    /**
     * These are public so DateInputElementListener can read the field name and the delimiter when
     * a date is picked.
     */
    lateinit var formMakerFieldData: FormMakerFieldData
    lateinit var dateDelimiter: String
    var regex: String? = null
    var minYear: Int = 0
    var maxYear: Int = 0
    lateinit var minDate: String
    lateinit var maxDate: String

    init {
        this.formMakerFieldData = formElementInterface.formMakerFieldData
        dateDelimiter = "/"
        minDate = ""
        maxDate = ""
        calendar = PersianCalendar()


        // The defaults are built from today. On 1402/5/3 the raw strings are "1302/5/3" and
        // "1412/5/3" before getPDateTwoDigitFormat formats them.
        minDate =
            getPDateTwoDigitFormat(
                dateDelimiter,
                (calendar.persianYear - 100).toString() + dateDelimiter + calendar.persianMonth + dateDelimiter + calendar.persianDay
            )
        maxDate =
            getPDateTwoDigitFormat(
                dateDelimiter,
                (calendar.persianYear + 10).toString() + dateDelimiter + calendar.persianMonth + dateDelimiter + calendar.persianDay
            )

        // Properties, when present, replace both bounds, and only their year part is used
        // afterwards.
        minDate =
            getProperty(FormProperties.MIN_DATE.value, minDate)
        maxDate =
            getProperty(FormProperties.MAX_DATE.value, maxDate)

        // The year is the text before the first delimiter, so a MIN_DATE of "1380/01/01" gives a
        // minYear of 1380. A bound whose first part is not a whole number makes toInt throw.
        minYear = minDate.split(dateDelimiter)[0].toInt()
        maxYear = maxDate.split(dateDelimiter)[0].toInt()

        // The box is made non-editable so the picker is the only way to enter a date, and it
        // starts out holding the hint text.
        formTextInputLay.etFormTextInput.isCursorVisible = false
        formTextInputLay.etFormTextInput.isFocusable = false
        formTextInputLay.etFormTextInput.isFocusableInTouchMode = false
        formTextInputLay.etFormTextInput.isEnabled = false
        formTextInputLay.etFormTextInput.isClickable = false
        formTextInputLay.etFormTextInput.setText(formElementInterface.context.getString(R.string.form_date_input_hint))
        // A stored value with three parts, such as "1402/05/03", is shown. Anything else, such as
        // "1402-05-03", shows the title as a hint, empties the box and stores "". With no stored
        // value, the hint text set above stays.
        if (getFieldValue(formMakerFieldData.fieldName) != null) {
            val value = getFieldValue(formMakerFieldData.fieldName) as String
            if (value.split(dateDelimiter).size == 3)
                this.textInput.setText(value)
            else {
                textInput.hint = if (formMakerFieldData.title.isNullOrEmpty())
                    formElementInterface.context.getString(R.string.form_date_input_hint)
                else formMakerFieldData.title
                this.textInput.setText(
                    ""
                )
                setFieldValue(formMakerFieldData.fieldName, "")
            }
        }



        // A valid stored date opens the picker on that day. Otherwise persianCalendar is left as
        // constructed, and an invalid value is cleared first, as in init.
        formTextInputLay.etFormTextInput.setOnClickListener {
            val persianCalendar = PersianCalendar()
            if (getFieldValue(formMakerFieldData.fieldName) != null) {
                val date = getFieldValue(formMakerFieldData.fieldName) as String
                if (date.split(dateDelimiter).size == 3) {
                    // Each part must be a whole number, or toInt throws when the box is clicked.
                    persianCalendar.setPersianDate(
                        date.split(dateDelimiter)[0].toInt(),
                        date.split(dateDelimiter)[1].toInt(),
                        date.split(dateDelimiter)[2].toInt()
                    )
                } else {
                    textInput.hint =
                        if (formMakerFieldData.title.isNullOrEmpty())
                            formElementInterface.context.getString(R.string.form_date_input_hint)
                        else formMakerFieldData.title
                    this.textInput.setText(
                        ""
                    )
                    setFieldValue(formMakerFieldData.fieldName, "")
                }
            }
            // The picker's years are limited to minYear through maxYear. The chosen date goes to
            // DateInputElementListener, which sets both the text and the field value.
            val picker = PersianDatePickerDialog(context)
                .setInitDate(persianCalendar, true)
                .setTodayButtonVisible(true)
                .setShowInBottomSheet(true)
                .setMinYear(minYear)
                .setMaxYear(maxYear)
                .setListener(DateInputElementListener(this))
            picker.show()
        }
        // On a required field, leaving the box runs the same check as validateField and shows the
        // required-field message in errorText.
        textInput.setOnFocusChangeListener { v, hasFocus ->
            if (
                hasFocus.not()
                && required
            ) {
                checkValidations(
                    textInput,
                    errorText,
                    formElementInterface.context.getString(R.string.required_field),
                    regex
                )
                return@setOnFocusChangeListener
            }
        }
        // Registers this element under its field name.
        addToFormElementMap(formMakerFieldData.fieldName, this)

        // The view model's formEnable sets the starting state.
        if (formElementInterface.formMakerViewModel.formEnable) {
            enableField()
        } else disableField()

        // A field already in the validation map is removed from it and validated again right away
        // on the new view.
        if (viewModel.formElementValidationMap.containsKey(formMakerFieldData.fieldName)) {
            viewModel.formElementValidationMap.remove(formMakerFieldData.fieldName)
            validateField()
        }

        // In module mode an empty field shows its title instead

        if (formElementInterface.moduleMode) {
            // Set field hint
            val defaultHint = formMakerFieldData.title.isNullOrEmpty()
                .let {
                    if (it) formElementInterface.context.getString(R.string.form_date_input_hint)
                    else formMakerFieldData.title
                }

            // The title replaces the text only when the box is empty or still holds the hint, so a
            // picked date is kept.
            if (
                formTextInputLay.etFormTextInput.text.toString().isEmpty() ||
                formTextInputLay.etFormTextInput.text.toString() == formElementInterface.context.getString(
                    R.string.form_date_input_hint
                )
            )
                formTextInputLay.etFormTextInput.setText(
                    defaultHint
                )
        }
    }

    /**
     * Optional fields always pass, and required ones pass or fail by checkValidations on the box's
     * text.
     */
    override fun validateField(): Boolean {
        if (required) return checkValidations(
            textInput,
            errorText,
            context.getString(R.string.required_field),
            regex
        ) else return true
    }

    /**
     * Disabling hides the box instead of greying it out. enableField makes it visible and enabled
     * again, and only then can clicks reach the picker listener.
     */
    override fun disableField() {
        formTextInputLay.etFormTextInput.visibility = View.GONE
        formTextInputLay.etFormTextInput.isEnabled = false
    }

    override fun enableField() {
        formTextInputLay.etFormTextInput.visibility = View.VISIBLE
        formTextInputLay.etFormTextInput.isEnabled = true
    }
}
