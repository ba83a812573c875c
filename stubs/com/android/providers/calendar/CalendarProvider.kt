// Stand-in for the device calendar's content provider (authority com.android.calendar), which a device
// provides and the app does not declare: it keeps CalendarContract.Events and Reminders rows in an
// in-memory SQLite database. The README's start command and the tests register it on Robolectric.
package com.android.providers.calendar

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri

class CalendarProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE events (_id INTEGER PRIMARY KEY AUTOINCREMENT, calendar_id, title, description, dtstart, dtend, eventStatus, allDay, hasAlarm, eventTimezone)")
        db.execSQL("CREATE TABLE reminders (_id INTEGER PRIMARY KEY AUTOINCREMENT, event_id, method, minutes)")
        return true
    }

    private fun table(uri: Uri) = uri.pathSegments[0]

    /** The row that the Uri names by id, else the selection given. */
    private fun where(uri: Uri, selection: String?) =
        if (uri.pathSegments.size > 1) "_id = ${ContentUris.parseId(uri)}" else selection

    override fun insert(uri: Uri, values: ContentValues?): Uri =
        ContentUris.withAppendedId(uri, db.insertOrThrow(table(uri), null, values))

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor =
        db.query(table(uri), projection, where(uri, selection), selectionArgs, null, null, sortOrder)

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int =
        db.update(table(uri), values, where(uri, selection), selectionArgs)

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int =
        db.delete(table(uri), where(uri, selection), selectionArgs)

    /**
     * Gives null for every Uri in this stub, unlike the device calendar provider, which returns a
     * MIME type.
     */
    override fun getType(uri: Uri): String? = null
}
