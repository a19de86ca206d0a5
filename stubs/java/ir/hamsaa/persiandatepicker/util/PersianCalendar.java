// Stand-in for the Persian date picker library: a GregorianCalendar that also reads and sets its day in the Persian (Jalali) calendar.
package ir.hamsaa.persiandatepicker.util;

import ir.hamsaa.persiandatepicker.api.PersianPickerDate;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class PersianCalendar extends GregorianCalendar implements PersianPickerDate {
    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    private static final long DAY_MS = 86_400_000L;
    /** 1 Farvardin 1403 fell on 2024-03-20. */
    private static final int ANCHOR_YEAR = 1403;
    private static final long ANCHOR_DAY = dayNumber(2024, 3, 20);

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
        GregorianCalendar g = new GregorianCalendar(UTC);
        g.setTimeInMillis(persianDayNumber(year, month, day) * DAY_MS);
        set(g.get(YEAR), g.get(MONTH), g.get(DAY_OF_MONTH));
    }

    @Override
    public Date getGregorianDate() {
        return getTime();
    }

    /** Days in a Persian month: 31 in the first six, 30 in the next five, 29 or 30 (leap) in Esfand. */
    public static int monthLength(int year, int month) {
        if (month <= 6) return 31;
        if (month <= 11) return 30;
        return isLeap(year) ? 30 : 29;
    }

    private int[] persian() {
        long n = dayNumber(get(YEAR), get(MONTH) + 1, get(DAY_OF_MONTH));
        int year = ANCHOR_YEAR + (int) Math.floorDiv(n - ANCHOR_DAY, 365);
        while (yearStart(year) > n) year--;
        while (yearStart(year + 1) <= n) year++;
        int doy = (int) (n - yearStart(year));
        if (doy < 186) return new int[]{year, doy / 31 + 1, doy % 31 + 1};
        return new int[]{year, (doy - 186) / 30 + 7, (doy - 186) % 30 + 1};
    }

    // Persian years follow the 33-year arithmetic cycle: leap when the year mod 33 is
    // 1, 5, 9, 13, 17, 22, 26 or 30.
    private static boolean isLeap(int year) {
        int r = Math.floorMod(year, 33);
        return r == 1 || r == 5 || r == 9 || r == 13 || r == 17 || r == 22 || r == 26 || r == 30;
    }

    private static long leapsUpTo(int k) {
        long count = Math.floorDiv(k, 33) * 8L;
        for (int r = 1; r <= Math.floorMod(k, 33); r++) {
            if (isLeap(r)) count++;
        }
        return count;
    }

    private static long yearStart(int year) {
        return ANCHOR_DAY + 365L * (year - ANCHOR_YEAR) + leapsUpTo(year - 1) - leapsUpTo(ANCHOR_YEAR - 1);
    }

    private static long persianDayNumber(int year, int month, int day) {
        int before = month <= 7 ? (month - 1) * 31 : 186 + (month - 7) * 30;
        return yearStart(year) + before + day - 1;
    }

    /** Days since 1970-01-01 of a Gregorian date. */
    private static long dayNumber(int year, int month, int day) {
        GregorianCalendar g = new GregorianCalendar(UTC);
        g.clear();
        g.set(year, month - 1, day);
        return Math.floorDiv(g.getTimeInMillis(), DAY_MS);
    }
}
