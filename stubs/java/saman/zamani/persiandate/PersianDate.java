// Stand-in for the PersianDate library: a moment in time read in the Persian (Jalali) calendar, with Gregorian <-> Jalali conversion.
package saman.zamani.persiandate;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class PersianDate {
    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    /** Index 0 is Saturday, the first day of the Persian week. */
    private static final String[] DAY_NAMES = {
            "شنبه", "یکشنبه", "دوشنبه", "سه‌شنبه", "چهارشنبه", "پنجشنبه", "جمعه"};

    private final Calendar calendar = Calendar.getInstance();

    /** Now. */
    public PersianDate() {
    }

    public PersianDate(Date date) {
        calendar.setTime(date);
    }

    public Date toDate() {
        return calendar.getTime();
    }

    public int getShYear() {
        return jalali()[0];
    }

    public int getShMonth() {
        return jalali()[1];
    }

    public int getShDay() {
        return jalali()[2];
    }

    public int getHour() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        return calendar.get(Calendar.MINUTE);
    }

    public int getSecond() {
        return calendar.get(Calendar.SECOND);
    }

    /** Moves this date to the given Jalali day, keeping its time of day; returns this. */
    public PersianDate initJalaliDate(int year, int month, int day) {
        int[] g = jalali_to_gregorian(year, month, day);
        calendar.set(g[0], g[1] - 1, g[2]);
        return this;
    }

    /** A new date one day later. */
    public PersianDate addDay() {
        Calendar next = (Calendar) calendar.clone();
        next.add(Calendar.DAY_OF_MONTH, 1);
        return new PersianDate(next.getTime());
    }

    public boolean after(PersianDate other) {
        return calendar.getTimeInMillis() > other.calendar.getTimeInMillis();
    }

    public String monthName() {
        return MONTH_NAMES[getShMonth() - 1];
    }

    /** 0 for Saturday up to 6 for Friday. */
    public int dayOfWeek() {
        return calendar.get(Calendar.DAY_OF_WEEK) % 7;
    }

    public String dayName() {
        return DAY_NAMES[dayOfWeek()];
    }

    private int[] jalali() {
        return gregorian_to_jalali(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** {year, month, day} in the Jalali calendar for a Gregorian year, month (1-12) and day. */
    public int[] gregorian_to_jalali(int gy, int gm, int gd) {
        return fromDayNumber(gregorianDayNumber(gy, gm, gd));
    }

    /** {year, month (1-12), day} in the Gregorian calendar for a Jalali year, month and day. */
    public int[] jalali_to_gregorian(int jy, int jm, int jd) {
        return gregorianFromDayNumber(jalaliDayNumber(jy, jm, jd));
    }

    // Days are counted from 1970-01-01 (UTC day numbers). Jalali years follow the 33-year
    // arithmetic cycle (leap when the year mod 33 is 1, 5, 9, 13, 17, 22, 26 or 30), which agrees
    // with the observed calendar over the years this app shows; 1 Farvardin 1403 = 2024-03-20.

    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");
    private static final long DAY_MS = 86_400_000L;
    private static final int ANCHOR_YEAR = 1403;
    private static final long ANCHOR_DAY = gregorianDayNumber(2024, 3, 20);

    private static long gregorianDayNumber(int y, int m, int d) {
        GregorianCalendar c = new GregorianCalendar(UTC);
        c.clear();
        c.set(y, m - 1, d);
        return Math.floorDiv(c.getTimeInMillis(), DAY_MS);
    }

    private static int[] gregorianFromDayNumber(long n) {
        GregorianCalendar c = new GregorianCalendar(UTC);
        c.setTimeInMillis(n * DAY_MS);
        return new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)};
    }

    public static boolean isJalaliLeap(int jy) {
        int r = Math.floorMod(jy, 33);
        return r == 1 || r == 5 || r == 9 || r == 13 || r == 17 || r == 22 || r == 26 || r == 30;
    }

    /** Number of leap years among Jalali years 1 .. k. */
    private static long leapsUpTo(int k) {
        long count = Math.floorDiv(k, 33) * 8L;
        for (int r = 1; r <= Math.floorMod(k, 33); r++) {
            if (isJalaliLeap(r)) count++;
        }
        return count;
    }

    /** Day number of 1 Farvardin of the given Jalali year. */
    private static long jalaliYearStart(int jy) {
        return ANCHOR_DAY + 365L * (jy - ANCHOR_YEAR) + leapsUpTo(jy - 1) - leapsUpTo(ANCHOR_YEAR - 1);
    }

    private static long jalaliDayNumber(int jy, int jm, int jd) {
        int monthDays = jm <= 7 ? (jm - 1) * 31 : 186 + (jm - 7) * 30;
        return jalaliYearStart(jy) + monthDays + jd - 1;
    }

    private static int[] fromDayNumber(long n) {
        int jy = ANCHOR_YEAR + (int) Math.floorDiv(n - ANCHOR_DAY, 365);
        while (jalaliYearStart(jy) > n) jy--;
        while (jalaliYearStart(jy + 1) <= n) jy++;
        int doy = (int) (n - jalaliYearStart(jy));
        if (doy < 186) return new int[]{jy, doy / 31 + 1, doy % 31 + 1};
        return new int[]{jy, (doy - 186) / 30 + 7, (doy - 186) % 30 + 1};
    }
}
