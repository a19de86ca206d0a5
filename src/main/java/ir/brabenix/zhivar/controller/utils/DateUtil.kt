/*
 * Date helpers for converting between Gregorian and Persian (Jalali) calendar dates, formatting
 * the current date and time, finding a given weekday of the current or next week, and measuring
 * how far a Persian date lies in the past. Most conversions split a delimited string into three
 * integers, pass them to PersianDate's gregorian_to_jalali or jalali_to_gregorian, and rebuild a
 * "/"-joined string that SimpleDateFormat parses again as yyyy/MM/dd. Unless a pattern is passed,
 * SimpleDateFormat uses the device's default locale and time zone. Nothing is shared between
 * calls; each function reads the clock itself.
 */
package ir.brabenix.zhivar.controller.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import org.joda.time.Period
import org.joda.time.PeriodType

import saman.zamani.persiandate.PersianDate
import saman.zamani.persiandate.PersianDateFormat

/**
 * Goal: get current Date in given format
 * Date format: YYYY-MM-DD
 */
fun currentDate(dateFormat: String = "yyyy-MM-dd"): String {
    val date = Date()
    val sdf = SimpleDateFormat(dateFormat)


    return sdf.format(date)
}


/**
 * Goal: get current date in persian mode and given format
 * Date type Persian
 * Format type : Y/m/d
 */
fun persianCurrentDate(dateFormat: String = "Y/m/d"): String {
    val persianDate = PersianDate()
    val pdformatter = PersianDateFormat(dateFormat)
    return pdformatter.format(persianDate)
}

fun currentTime(): String {
    // hh is the 12-hour clock and the pattern has no AM/PM marker, so 14:05:09 prints as 02:05:09.
    return SimpleDateFormat("hh:mm:ss").format(Date())
}

fun currentTime24Format(): String {
    // 24-hour clock with no seconds, so 14:05:09 prints as 14:05.
    return SimpleDateFormat("HH:mm").format(Date())
}

fun currentPersianYear(): String {
    val persianDate = PersianDate()
    val pdformat = PersianDateFormat("Y/m/d")
    val date = pdformat.format(persianDate)
    // The year is the first field of the "Y/m/d" output.
    return date.split("/")[0]
}

fun currentPersianDay(): String {
    val persianDate = PersianDate()
    val pdformat = PersianDateFormat("Y/m/d")
    val date = pdformat.format(persianDate)
    // The day is the third field of the "Y/m/d" output.
    return date.split("/")[2]
}

fun getPersianMonthName(format: String = "d/M/yyyy hh:mm:ss aa", dateStr: String? = null): String {
    // A null or empty dateStr returns the four-letter text "null", not a null reference.
    if (!dateStr.isNullOrEmpty()) {
        val sdf = SimpleDateFormat(format)
        val date = sdf.parse(dateStr)
        // The year, month and day are read back from the parsed Date through separate formatters,
        // so any input pattern ends up as three integers.
        val sdfYear = SimpleDateFormat("yyyy")
        val sdfMonth = SimpleDateFormat("MM")
        val sdfDay = SimpleDateFormat("dd")
        val persianDate = PersianDate()
        val pDate = persianDate.gregorian_to_jalali(
            sdfYear.format(date).toInt(),
            sdfMonth.format(date).toInt(),
            sdfDay.format(date).toInt()
        )
        // The Jalali triple is loaded into a fresh PersianDate only to read its Persian month
        // name.
        return PersianDate().initJalaliDate(pDate[0], pDate[1], pDate[2]).monthName()
    }
    return "null"
}

fun getWeekDayNameFromPersian(
    date: String,
    delimiter: String = "/",
    dateFormatPattern: String = "yyyy/MM/dd"
): String {
    // The input is a Persian year, month and day in that order; for example, "1402/3/5" gives
    // 1402, 3 and 5.
    val persianDate = date.split(delimiter)

    return PersianDate().jalali_to_gregorian(
        persianDate[0].toInt(),
        persianDate[1].toInt(),
        persianDate[2].toInt()
    ).run {
        // The Gregorian triple is rejoined with "/", so dateFormatPattern has to parse a
        // "/"-separated year/month/day string, as the default does.
        val newDate = "${this[0]}/${this[1]}/${this[2]}"
        val dat = SimpleDateFormat(dateFormatPattern).parse(newDate)
        val persDate = PersianDate(dat)
        persDate.dayOfWeek()
        // The block's value is this last expression, the Persian name of the weekday.
        persDate.dayName()
    }
}

fun getWeekDayNameFromPersianPlus(
    date: String,
    delimiter: String = "/",
    dateFormatPattern: String = "yyyy/MM/dd"
): String {
    // Gives the same result as getWeekDayNameFromPersian; the input is split again for each of the
    // three parts.
    return PersianDate().jalali_to_gregorian(
        date.split(delimiter)[0].toInt(),
        date.split(delimiter)[1].toInt(),
        date.split(delimiter)[2].toInt()
    ).run {
        val newDate = "${this[0]}/${this[1]}/${this[2]}"
        val dat = SimpleDateFormat(dateFormatPattern).parse(newDate)
        val persDate = PersianDate(dat)
        persDate.dayOfWeek()
        persDate.dayName()
    }
}

// The given weekday of the current Persian week (Saturday to Friday), or of a later week.
private fun persianWeekDay(calendarDay: Int, weeks: Int): Date {
    val c = Calendar.getInstance()
    // Calendar counts Sunday as 1 through Saturday as 7, so taking both sides modulo 7 turns
    // Saturday into 0 and makes the week run from Saturday (0) to Friday (6). For example, on a
    // Wednesday (4) with Friday (6) as the target, the date moves forward 2 days; with Saturday
    // (0) as the target, it moves back 4 days; weeks = 1 adds 7 more days.
    c.add(Calendar.DAY_OF_YEAR, calendarDay % 7 - c.get(Calendar.DAY_OF_WEEK) % 7 + 7 * weeks)
    return c.time
}

/**
 * weekDayName must be an exact three-letter English abbreviation. Each one maps to that weekday in
 * the current Saturday-to-Friday week, which may already be past. Any other string falls through
 * to the branch built from addDay().
 */
fun getPersianDateGregorianByWeekDay(weekDayName: String, dateFormat: String = "Y/m/d"): String =
    when (weekDayName) {
        "Fri" -> {
            val persianDate = PersianDate()
            val pdformat = PersianDateFormat(dateFormat)
            val date = PersianDate(persianWeekDay(Calendar.FRIDAY, 0))
            pdformat.format(date)
        }
        "Mon" -> {
            val persianDate = PersianDate()
            val pdformat = PersianDateFormat(dateFormat)
            val date = PersianDate(persianWeekDay(Calendar.MONDAY, 0))
            pdformat.format(date)
        }
        "Sat" -> {
            val persianDate = PersianDate()
            val pdformat = PersianDateFormat(dateFormat)
            val date = PersianDate(persianWeekDay(Calendar.SATURDAY, 0))
            pdformat.format(date)
        }
        "Sun" -> {
            val persianDate = PersianDate()
            val pdformat = PersianDateFormat(dateFormat)
            val date = PersianDate(persianWeekDay(Calendar.SUNDAY, 0))
            pdformat.format(date)
        }
        "Thu" -> {
            val persianDate = PersianDate()
            val pdformat = PersianDateFormat(dateFormat)
            val date = PersianDate(persianWeekDay(Calendar.THURSDAY, 0))
            pdformat.format(date)
        }
        "Tue" -> {
            val persianDate = PersianDate()
            val pdformat = PersianDateFormat(dateFormat)
            val date = PersianDate(persianWeekDay(Calendar.TUESDAY, 0))
            pdformat.format(date)
        }
        "Wed" -> {
            val persianDate = PersianDate()
            val pdformat = PersianDateFormat(dateFormat)
            val date = PersianDate(persianWeekDay(Calendar.WEDNESDAY, 0))
            pdformat.format(date)
        }
        else -> {

            val persianDate = PersianDate()
            val pdformat = PersianDateFormat(dateFormat)
            // Unknown names produce a date built from today with addDay().
            val date = persianDate.addDay()
            pdformat.format(date)
        }
    }

fun getNextPersianDateGregorianByWeekDay(
    weekDayName: String,
    dateFormat: String = "Y/m/d"
): String =
    when (weekDayName) {
        "Fri" -> {
            val persianDate = PersianDate()
            val pdformat = PersianDateFormat(dateFormat)
            // weeks = 1 gives the same weekday one week after its place in the current week.
            val date = PersianDate(persianWeekDay(Calendar.FRIDAY, 1))
            // Only a date after the current moment is returned as is; otherwise the date produced
            // by addDay() is formatted instead. The same check repeats in every branch.
            if (date.after(persianDate)) {
                pdformat.format(date)
            } else {
                pdformat.format(date.addDay())
            }
        }
        "Mon" -> {
            val persianDate = PersianDate()
            val pdformat = PersianDateFormat(dateFormat)
            val date = PersianDate(persianWeekDay(Calendar.MONDAY, 1))
            if (date.after(persianDate)) {
                pdformat.format(date)
            } else {
                pdformat.format(date.addDay())
            }
        }
        "Sat" -> {
            val persianDate = PersianDate()
            val pdformat = PersianDateFormat(dateFormat)
            val date = PersianDate(persianWeekDay(Calendar.SATURDAY, 1))
            if (date.after(persianDate)) {
                pdformat.format(date)
            } else {
                pdformat.format(date.addDay())
            }        }
        "Sun" -> {
            val persianDate = PersianDate()
            val pdformat = PersianDateFormat(dateFormat)
            val date = PersianDate(persianWeekDay(Calendar.SUNDAY, 1))
            if (date.after(persianDate)) {
                pdformat.format(date)
            } else {
                pdformat.format(date.addDay())
            }
        }
        "Thu" -> {
            val persianDate = PersianDate()
            val pdformat = PersianDateFormat(dateFormat)
            val date = PersianDate(persianWeekDay(Calendar.THURSDAY, 1))
            if (date.after(persianDate)) {
                pdformat.format(date)
            } else {
                pdformat.format(date.addDay())
            }
        }
        "Tue" -> {
            val persianDate = PersianDate()
            val pdformat = PersianDateFormat(dateFormat)
            val date = PersianDate(persianWeekDay(Calendar.TUESDAY, 1))
            if (date.after(persianDate)) {
                pdformat.format(date)
            } else {
                pdformat.format(date.addDay())
            }
        }
        "Wed" -> {
            val persianDate = PersianDate()
            val pdformat = PersianDateFormat(dateFormat)
            val date = PersianDate(persianWeekDay(Calendar.WEDNESDAY, 1))
            if (date.after(persianDate)) {
                pdformat.format(date)
            } else {
                pdformat.format(date.addDay())
            }
        }
        else -> {
            val persianDate = PersianDate()
            val pdformat = PersianDateFormat(dateFormat)
            val date = persianDate.addDay()
            if (date.after(persianDate)) {
                pdformat.format(date)
            } else {
                pdformat.format(date.addDay())
            }
        }
    }

fun currentDateByDayWeek(day: Int, dateFormat: String = "yyyy-MM-dd"): String {
    val curDate = Date()
    val c = Calendar.getInstance()
    c.time = curDate
    val weekDay: Int = c.get(Calendar.DAY_OF_WEEK)
    // day counts from Sunday as 0, because DAY_OF_WEEK starts Sunday at 1. For example, on a
    // Tuesday (3), day = 5 gives 5 - 2 = 3 days ahead, which is Friday; negative results move back
    // within the week.
    val daysToAdd: Int = day - (weekDay - 1)
    c.add(Calendar.DAY_OF_YEAR, daysToAdd)
    return SimpleDateFormat(dateFormat).format(c.time)
}

/**
 * Goal: get a date of the current week, converted from gregorian to persian
 * Date type Persian
 */
fun pCurrentDateByDayWeek(
    day: Int,
    dateFormat: String = "yyyy-MM-dd",
    delimiter: String = "-"
): String {
    val curDate = Date()
    val c = Calendar.getInstance()
    c.time = curDate
    val weekDay: Int = c.get(Calendar.DAY_OF_WEEK)
    // The week starts on Saturday here: on Monday (2), day = 0 moves back 2 days to Saturday. On
    // Saturday (7), day is added directly, so day = 0 stays on that Saturday.
    val daysToAdd: Int = if (weekDay != 7)
        day - weekDay
    else {
        day
    }
    c.add(Calendar.DAY_OF_YEAR, daysToAdd)
    // dateFormat must put year, month and day in that order, separated by delimiter, because the
    // fields are read back by position.
    val gDate = SimpleDateFormat(dateFormat).format(c.time)

    return gDate.split(delimiter).run {
        PersianDate().gregorian_to_jalali(this[0].toInt(), this[1].toInt(), this[2].toInt())
            .run {
                // The month and day are zero-padded, for example 1402-3-5 becomes 1402-03-05; the
                // year is left as it is.
                var month = this[1].toString()
                var day = this[2].toString()
                if (month.length == 1)
                    month = "0$month"
                if (day.length == 1)
                    day = "0$day"
                "${this[0]}$delimiter$month$delimiter$day"
            }
    }
}

/**
 * Calculates difference between the given persian date and the current date
 * Format type : Y-m-d
 */
fun differCurrentPersianDatePerYear(persianDate: String, delimiters: String = "-"): Int {
    val date = persianDate.split(delimiters).run {
        PersianDate().jalali_to_gregorian(
            this[0].toInt(),
            this[1].toInt(),
            this[2].toInt()
        ).run {
            val ndate = "${this[0]}/${this[1]}/${this[2]}"
            val gregorianDate = SimpleDateFormat("yyyy/MM/dd").parse(ndate)
            val currentDate = Date()
            // Joda's standard Period splits the gap into fields, and years holds only the
            // whole-year part. A date that is today or in the future returns 0.
            if (currentDate.after(gregorianDate)) {
                val last: Period = Period(gregorianDate.time, currentDate.time)
                return last.years
            }
            return 0
        }
    }
}

fun differCurrentPersianDatePerDay(persianDate: String, delimiters: String = "-"): Int {
    val date = persianDate.split(delimiters).run {
        PersianDate().jalali_to_gregorian(
            this[0].toInt(),
            this[1].toInt(),
            this[2].toInt()
        ).run {
            val ndate = "${this[0]}/${this[1]}/${this[2]}"
            val gregorianDate = SimpleDateFormat("yyyy/MM/dd").parse(ndate)
            val currentDate = Date()
            // Dates that are not strictly in the past return 0 rather than a negative count.
            if (currentDate.after(gregorianDate)) {
                // A days-only period, so a gap of 10 days reads as 10 days, not 1 week and 3 days.
                val last: Period = Period(gregorianDate.time, currentDate.time, PeriodType.days())
                return last.days
            }
            return 0
        }
    }
}

/**
 * Converter date to 2 digits in month and day
 */

fun getPDateTwoDigitFormat(delimiter: String, pDate: String): String {
    // Only the month and day are padded, and parts after the third are dropped; for example,
    // "1402/3/5" becomes "1402/03/05".
    val part = pDate.split(delimiter)
    val month = part[1].run {
        if (this.length == 1)
            "0$this"
        else
            this
    }
    val day = part[2].run {
        if (this.length == 1)
            "0$this"
        else
            this
    }
    return "${part[0]}$delimiter$month$delimiter$day"
}

/**
 * Converter date to 2 digits in month and day
 *  gregorian, persian
 */
fun getDateTwoDigitFormat(delimiter: String, date: String): String {
    // Unlike getPDateTwoDigitFormat, every part is padded, including a one-character year.
    val part = date.split(delimiter).map { separated ->
        if (separated.length == 1)
            "0$separated"
        else
            separated
    }
    return "${part[0]}$delimiter${part[1]}$delimiter${part[2]}"
}

fun twoDigitHours() {

}

fun getTimeFormDateTime(date: String): String {
    try {
        // Any failure, such as a string with no "T" or no minutes, ends in the catch and returns
        // an empty string.
        return date.split("T").let {//2022-01-30T14:04:00
            val pp = it[1].split(":")//14:04:00
            "${pp[0]}:${pp[1]}"
        }
    } catch (e: Exception) {
        return ""
    }
}

/**
 * Converter persian date to gregorian date
 */
fun persianToGregorian(
    date: String,
    delimiter: String,
    dateFormat: String = "MM/dd/yyyy"
): String {
    // The input order here is day, month, year: "5/3/1402" with "/" converts Jalali 1402-03-05.
    val time = date.split(delimiter)
    val gregorianDate = PersianDate().jalali_to_gregorian(
        time[2].toInt(),
        time[1].toInt(),
        time[0].toInt()
    )
    // The result is the Gregorian date written in `dateFormat` (month first by default, the form
    // CountDownHomeElement parses).
    return SimpleDateFormat(dateFormat).format(
        SimpleDateFormat("yyyy/MM/dd").parse("${gregorianDate[0]}/${gregorianDate[1]}/${gregorianDate[2]}")
    )
}

fun convertMiladiToShamsi(format: String = "M/d/yyyy", dateStr: String? = null): String {
    // Only null returns an empty string. The result is year/month/day joined with "/", without
    // zero padding.
    if (dateStr != null) {
        val sdf = SimpleDateFormat(format)
        val date = sdf.parse(dateStr)
        val sdfYear = SimpleDateFormat("yyyy")
        val sdfMonth = SimpleDateFormat("MM")
        val sdfDay = SimpleDateFormat("dd")
        return PersianDate().run {
            this.gregorian_to_jalali(
                sdfYear.format(date).toInt(),
                sdfMonth.format(date).toInt(),
                sdfDay.format(date).toInt()
            ).run {
                "${this[0]}/${this[1]}/${this[2]}"
            }
        }
    }
    return ""
}

fun convertGeoToPersian(delimiter: String, dateStr: String): String {
    // The input must be Gregorian year, month, day in that order. The unpadded Jalali result is
    // returned from inside the nested run blocks.
    dateStr.split(delimiter).run {
        PersianDate().gregorian_to_jalali(
            this[0].toInt(), this[1].toInt(), this[2].toInt()
        ).run { return "${this[0]}/${this[1]}/${this[2]}" }
    }
}

fun isBeforeDate(startDate: String, endDate: String, delimiter: String = "/"): Boolean {
    // Padding first and then concatenating turns each date into a sortable number; for example,
    // "1402/3/5" becomes 14020305. Comparing the two numbers then compares the dates.
    val (y_s, m_s, d_s) = getPDateTwoDigitFormat(delimiter, startDate).split(delimiter)
    val chekingNum: Int = (y_s + m_s + d_s).toInt()
    val (y_e, m_e, d_e) = getPDateTwoDigitFormat(delimiter, endDate).split(delimiter)
    val chekingNumEnd: Int = (y_e + m_e + d_e).toInt()
    return chekingNum < chekingNumEnd
}

fun removeZero(str: String) =
    if (str.startsWith("0")) str.replace("0", "") else str
