// Stand-in for the Persian date picker library: a GregorianCalendar that also reads and sets its day in the Persian (Jalali) calendar.
package ir.hamsaa.persiandatepicker.util;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;
import saman.zamani.persiandate.PersianDate;

import java.util.Date;
import java.util.GregorianCalendar;

public class PersianCalendar extends GregorianCalendar implements PersianPickerDate {
    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    /** The calendar arithmetic is PersianDate's. */
    private static final PersianDate CONVERSION = new PersianDate();

    /** Today. */
    public PersianCalendar() {
        super();
    }

    public int getPersianYear() {
        return persian()[0];
    }

    public int getPersianMonth() {
        return persian()[1];
    }

    public int getPersianDay() {
        return persian()[2];
    }

    public String getPersianMonthName() {
        return MONTH_NAMES[getPersianMonth() - 1];
    }

    /** Moves to the given Persian day (month 1-12), keeping the time of day. */
    public void setPersianDate(int year, int month, int day) {
        int[] g = CONVERSION.jalali_to_gregorian(year, month, day);
        set(g[0], g[1] - 1, g[2]);
    }

    @Override
    public Date getGregorianDate() {
        return getTime();
    }

    /** Days in a Persian month: 31 in the first six, 30 in the next five, 29 or 30 (leap) in Esfand. */
    public static int monthLength(int year, int month) {
        if (month <= 6) return 31;
        if (month <= 11) return 30;
        return PersianDate.isJalaliLeap(year) ? 30 : 29;
    }

    private int[] persian() {
        return CONVERSION.gregorian_to_jalali(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH));
    }
}
