package ir.brabenix.zhivar.mvvm.util

import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import java.util.Calendar
import java.util.TimeZone

/**
 * Inserts an event plus one reminder through the calendar provider; the caller must already hold
 * calendar read and write permission or the query or insert throws.
 */
object CalendarEvent {
    fun addEventToCalendar(
        context: Context,
        title: String?,
        description: String?,
        eventLocation: String?,
        startYear: Int,
        startMonth: Int,
        startDay: Int,
        endYear: Int,
        endMonth: Int,
        endDay: Int,
        startHour: Int,
        startMinute: Int,
        endHour: Int,
        endMinute: Int,
        allDay: Boolean?, rrule: String?
    ) {
        val values = ContentValues()

        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()

        // Month is zero-based as in java.util.Calendar, so 0 is January; seconds and milliseconds
        // keep the current clock values because only five fields are set.
        startCalendar.set(startYear, startMonth, startDay, startHour, startMinute)
        endCalendar.set(endYear, endMonth, endDay, endHour, endMinute)

        // Writes into a visible calendar the app may add events to, the primary one first; with
        // none, nothing is added.
        val calendarId = context.contentResolver.query(
            CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID),
            "${CalendarContract.Calendars.VISIBLE} = 1 AND ${CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL} >= ?",
            arrayOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR.toString()),
            "${CalendarContract.Calendars.IS_PRIMARY} DESC"
        )?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return
        values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
        values.put(CalendarContract.Events.TITLE, title)
        values.put(CalendarContract.Events.DESCRIPTION, description)
        values.put(CalendarContract.Events.EVENT_LOCATION, eventLocation)
        values.put(CalendarContract.Events.DTSTART, startCalendar.timeInMillis)
        values.put(CalendarContract.Events.DTEND, endCalendar.timeInMillis)
        values.put(CalendarContract.Events.ALL_DAY, allDay)
        values.put(CalendarContract.Events.HAS_ALARM, true)
        values.put(CalendarContract.Events.RRULE, rrule)
        // DTSTART and DTEND are computed in the device's default zone, and this zone labels
        // the event with that same zone.
        values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)

        // A refused insert gives no uri, and then no reminder is added.
        val uri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, values) ?: return

        // The new event's id is the last segment of the returned uri
        val eventID = uri.lastPathSegment!!.toLong()
        val reminders = ContentValues()
        reminders.put(CalendarContract.Reminders.EVENT_ID, eventID)
        // 3600 minutes puts the alert 60 hours before the start.
        reminders.put(CalendarContract.Reminders.MINUTES, 3600)
        reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)

        context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminders)
    }
}
