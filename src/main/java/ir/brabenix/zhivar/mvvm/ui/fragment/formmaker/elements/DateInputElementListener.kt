/*
 * Receives the date chosen in the Persian date picker and writes it into the owning
 * DateInputElement. onDateSelected joins year, month and day with the element's delimiter and
 * formats the result with getPDateTwoDigitFormat. It then sets both the visible text and the
 * stored field value. A null calendar changes nothing.
 */
package ir.brabenix.zhivar.mvvm.ui.fragment.formmaker.elements

import ir.brabenix.zhivar.controller.utils.getPDateTwoDigitFormat
import ir.hamsaa.persiandatepicker.Listener
import ir.hamsaa.persiandatepicker.util.PersianCalendar

class DateInputElementListener(private val element: DateInputElement) : Listener {

    override fun onDateSelected(persianCalendar: PersianCalendar?) {

        if (persianCalendar != null) {
            // For year 1402, month 5 and day 3, the raw text is "1402/5/3" before formatting. The
            // same formatted string goes to the box and to the field, so the two match.
            val d =
                "${persianCalendar.persianYear}" +
                        "${element.dateDelimiter}" +
                        "${persianCalendar.persianMonth}" +
                        "${element.dateDelimiter}" +
                        "${persianCalendar.persianDay}"

            val date = getPDateTwoDigitFormat(
                element.dateDelimiter,
                d
            )

            element.textInput.setText(date)
            element.setFieldValue(element.formMakerFieldData.fieldName,date)
        }

    }

    override fun onDismissed() {
    }


}
