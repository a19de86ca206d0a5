// Stand-in for the Persian date picker library: callback of PersianDatePickerDialog with the picked date.
package ir.hamsaa.persiandatepicker.api;

public interface PersianPickerListener {
    void onDateSelected(PersianPickerDate persianPickerDate);

    void onDismissed();
}
