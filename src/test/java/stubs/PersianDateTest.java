/*
 * Checks Gregorian–Jalali conversion both ways on fixed days, formatting, stepping a day from
 * 1402/12/29 to 1403/01/01 with Persian day and month names, and the picker calendar's Persian
 * setters against its Gregorian fields.
 */
package stubs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import ir.hamsaa.persiandatepicker.util.PersianCalendar;
import java.util.Calendar;
import java.util.GregorianCalendar;
import org.junit.Test;
import saman.zamani.persiandate.PersianDate;
import saman.zamani.persiandate.PersianDateFormat;

/** The Persian (Jalali) calendar stand-ins convert both ways on known dates and format as the app asks. */
public class PersianDateTest {

    @Test
    public void convertsBetweenGregorianAndJalali() {
        PersianDate date = new PersianDate();
        assertArrayEquals(new int[]{1403, 1, 1}, date.gregorian_to_jalali(2024, 3, 20));
        assertArrayEquals(new int[]{1357, 11, 22}, date.gregorian_to_jalali(1979, 2, 11));
        // 1403 is a leap year: Esfand has 30 days
        assertArrayEquals(new int[]{1403, 12, 30}, date.gregorian_to_jalali(2025, 3, 20));
        assertArrayEquals(new int[]{2024, 3, 20}, date.jalali_to_gregorian(1403, 1, 1));
        assertArrayEquals(new int[]{1979, 2, 11}, date.jalali_to_gregorian(1357, 11, 22));
        assertArrayEquals(new int[]{2025, 3, 21}, date.jalali_to_gregorian(1404, 1, 1));

        PersianDate moment = new PersianDate(new GregorianCalendar(2024, Calendar.MARCH, 19, 9, 5).getTime());
        assertEquals("1402/12/29 09:05", new PersianDateFormat("Y/m/d H:i").format(moment));
        assertEquals("1403/01/01", new PersianDateFormat("Y/m/d").format(moment.addDay()));
        assertEquals("چهارشنبه", moment.addDay().dayName());
        assertEquals("فروردین", moment.addDay().monthName());
    }

    @Test
    public void pickerCalendarSetsAndReadsPersianDays() {
        PersianCalendar calendar = new PersianCalendar();
        calendar.setPersianDate(1357, 11, 22);
        assertEquals(1979, calendar.get(Calendar.YEAR));
        assertEquals(Calendar.FEBRUARY, calendar.get(Calendar.MONTH));
        assertEquals(11, calendar.get(Calendar.DAY_OF_MONTH));
        calendar.set(2024, Calendar.MARCH, 20);
        assertEquals(1403, calendar.getPersianYear());
        assertEquals(1, calendar.getPersianMonth());
        assertEquals(1, calendar.getPersianDay());
    }
}
