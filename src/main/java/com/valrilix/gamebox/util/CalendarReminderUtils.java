/*
 * Writes an event and its at-start alert reminder into the system calendar provider.
 * addCalendarEvent first asks getCalendarId for a target calendar. That method reuses the first
 * calendar the provider returns, or else inserts a local calendar as a sync adapter. The event is
 * then inserted, and the row id from its returned Uri links the reminder to it. A -1 calendar id
 * or a null event Uri stops the work without an error.
 */
package com.valrilix.gamebox.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

/**
 * Puts an event with a reminder into the system calendar (needs the calendar permissions).
 */
public class CalendarReminderUtils {

    /**
     * Used as the name, display name, account and owner of the calendar this class creates; the
     * sync-adapter Uri below must name the same account.
     */
    private static final String ACCOUNT_NAME = "gamebox";
    /**
     * 3,600,000 ms, the event length added to the start time.
     */
    private static final long ONE_HOUR = 60 * 60 * 1000;

    /**
     * Adds an hour-long event at time (milliseconds since the epoch) that alerts when it starts.
     */
    public static void addCalendarEvent(Context context, String title, String description, long time) {
        long calendarId = getCalendarId(context);
        // -1 means no calendar could be found or made, so no event is written.
        if (calendarId < 0) {
            return;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, title);
        event.put(CalendarContract.Events.DESCRIPTION, description);
        event.put(CalendarContract.Events.DTSTART, time);
        // For example, a time of 1,000,000 gives an end of 4,600,000.
        event.put(CalendarContract.Events.DTEND, time + ONE_HOUR);
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        // The provider requires a time zone for an event that is not all-day.
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (eventUri == null) {
            return;
        }
        ContentValues reminder = new ContentValues();
        // The returned event Uri ends in the new row id, so ".../events/42" gives 42.
        reminder.put(CalendarContract.Reminders.EVENT_ID, Long.parseLong(eventUri.getLastPathSegment()));
        // 0 minutes before the start means the alert fires when the event begins.
        reminder.put(CalendarContract.Reminders.MINUTES, 0);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder);
    }

    /**
     * The first calendar of the device, or a local one made for the app when there is none; -1
     * when neither can be had.
     */
    private static long getCalendarId(Context context) {
        // Only the _ID column is read, and the provider decides the order; the finally block
        // closes the cursor even on the early return.
        Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID}, null, null, null);
        if (cursor != null) {
            try {
                // An empty result falls through to creating the app's own local calendar.
                if (cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            } finally {
                cursor.close();
            }
        }
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.NAME, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.VISIBLE, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        calendar.put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME);
        calendar.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        // Calendars can only be inserted by a sync adapter, so the Uri carries
        // CALLER_IS_SYNCADAPTER with an account name and type that match the values above.
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        Uri created = context.getContentResolver().insert(uri, calendar);
        // The new calendar's id is the last path segment of the returned Uri; a refused insert
        // gives -1.
        return created == null ? -1 : Long.parseLong(created.getLastPathSegment());
    }
}
