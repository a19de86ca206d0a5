// Stand-in for the Persian date picker library: a picked date, readable as a Gregorian java.util.Date.
package ir.hamsaa.persiandatepicker.api;

import java.util.Date;

public interface PersianPickerDate {
    Date getGregorianDate();
}
