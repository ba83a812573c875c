/*
 * Tests the event screens against both the event_detail table and the device calendar. Each test
 * gets a calendar through the platform CalendarProvider registered under CalendarContract's
 * authority, with calendar permissions granted. Adding an event writes a calendar entry with a
 * reminder and stores that entry's id as e_cal_id. Editing updates that same entry. The list,
 * detail and delete screens are checked for text, order and closing results.
 */
package employee.attendance.manager

import android.Manifest
import android.app.Dialog
import android.app.TimePickerDialog
import android.content.ContentValues
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.providers.calendar.CalendarProvider
import employee.attendance.manager.activity.AddEventActivity
import employee.attendance.manager.activity.EventDetailActivity
import employee.attendance.manager.activity.EventListActivity
import employee.attendance.manager.model.EventModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventTest {
    /**
     * Runs before every test, so each one has the provider registered and both calendar
     * permissions granted.
     */
    @Before
    fun deviceCalendar() {
        Robolectric.setupContentProvider(CalendarProvider::class.java, CalendarContract.AUTHORITY)
        shadowOf(context).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
    }

    /**
     * Queries the URI sorted by _id and returns each row's requested columns as strings; the
     * sequence ends at the first null, when moveToNext returns false, and use closes the cursor.
     */
    private fun calendar(uri: android.net.Uri, vararg columns: String) = context.contentResolver.query(uri, arrayOf(*columns), null, null, "_id")!!.use { c ->
        generateSequence { if (c.moveToNext()) columns.indices.map { c.getString(it) } else null }.toList()
    }

    private fun events() = rows("SELECT e_title, e_description, e_time, e_day, e_month, e_year, e_cal_id FROM event_detail ORDER BY e_id")

    /**
     * Stores an event straight into the table with e_cal_id 0 and no calendar entry, for the list
     * checks.
     */
    private fun addEvent(title: String, day: Int, month: Int, year: Int) {
        val values = ContentValues()
        listOf("e_title" to title, "e_description" to "", "e_time" to "10:00 AM").forEach { values.put(it.first, it.second) }
        listOf("e_day" to day, "e_month" to month, "e_year" to year, "e_cal_id" to 0).forEach { values.put(it.first, it.second) }
        DbHelper(context).insertEventData(values)
    }

    @Test
    fun addEventSavesItAndItsDeviceCalendarEntryWithReminder() {
        val add = launch<AddEventActivity>()
        add.findViewById<EditText>(R.id.eventTitle).setText("Inventory")
        add.findViewById<EditText>(R.id.eventDescription).setText("Count the stock")
        add.findViewById<View>(R.id.eventTimeDate).performClick()
        // The time dialog follows the date pick; 15:05 is set and confirmed.
        pickDate(2027, 1, 20)
        val time = latestDialog() as TimePickerDialog
        time.updateTime(15, 5)
        time.getButton(Dialog.BUTTON_POSITIVE).performClick()
        // The field shows d/M/yyyy, two spaces, then 12-hour time, so 15:05 becomes 03:05 PM.
        assertEquals("20/1/2027  03:05 PM", add.findViewById<TextView>(R.id.eventTimeDate).text.toString())
        add.findViewById<View>(R.id.btnAddEvent).performClick()

        val entries = calendar(CalendarContract.Events.CONTENT_URI, "_id", "title", "description", "dtstart")
        assertEquals(1, entries.size)
        val (calId, title, description, start) = entries[0]
        assertEquals(listOf("Inventory", "Count the stock"), listOf(title, description))
        val startCal = java.util.Calendar.getInstance().apply { timeInMillis = start!!.toLong() }
        // Calendar.MONTH is zero-based, so January is 0; dtstart matches the local date and time
        // chosen.
        assertEquals(listOf(2027, 0, 20, 15, 5), listOf(java.util.Calendar.YEAR, java.util.Calendar.MONTH, java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.HOUR_OF_DAY, java.util.Calendar.MINUTE).map { startCal[it] })
        // One alert reminder, 3 minutes before the event, is tied to the new entry's id.
        assertEquals(listOf(listOf(calId, "${CalendarContract.Reminders.METHOD_ALERT}", "3")), calendar(CalendarContract.Reminders.CONTENT_URI, "event_id", "method", "minutes"))
        // The table keeps the calendar entry's id as e_cal_id, which links the two.
        assertEquals(listOf(listOf("Inventory", "Count the stock", "03:05 PM", "20", "1", "2027", calId)), events())
        assertTrue(add.isFinishing)
    }

    /**
     * The title is checked before the date, and nothing is saved while either is missing.
     */
    @Test
    fun addEventNeedsTitleAndDate() {
        val add = launch<AddEventActivity>()
        val save = add.findViewById<View>(R.id.btnAddEvent)
        save.performClick()
        assertEquals("Enter Title", add.findViewById<TextView>(R.id.eventTitle).error?.toString())
        add.findViewById<EditText>(R.id.eventTitle).setText("Inventory")
        save.performClick()
        assertEquals("Select Date and Time", add.findViewById<TextView>(R.id.eventTimeDate).error?.toString())
        assertEquals(0, events().size)
    }

    @Test
    fun eventListShowsNewestFirstOrItsEmptyNote() {
        val empty = launch<EventListActivity>()
        // An empty list shows the note and a link to add an event.
        assertEquals(View.VISIBLE, empty.findViewById<View>(R.id.tv_new_event_click).visibility)
        empty.findViewById<View>(R.id.add_event).performClick()
        assertEquals(AddEventActivity::class.java.name, startedIntent(empty).component!!.className)

        addEvent("Inventory", 20, 1, 2027)
        addEvent("Holiday party", 24, 12, 2026)
        val list = launch<EventListActivity>()
        assertEquals(View.GONE, list.findViewById<View>(R.id.tv_new_event_click).visibility)
        val recycler = list.findViewById<RecyclerView>(R.id.event_recyclerView)
        val first = recycler.findViewHolderForAdapterPosition(0)!!.itemView
        // The event added second is at position 0.
        assertEquals("Holiday party", first.findViewById<TextView>(R.id.event_name).text)
        // The date line is d/M/yyyy, a comma, the time and a trailing space.
        assertEquals("24/12/2026, 10:00 AM ", first.findViewById<TextView>(R.id.event_date).text)
        first.performClick()
        val detail = startedIntent(list)
        assertEquals(EventDetailActivity::class.java.name, detail.component!!.className)
        // The clicked event travels as a Parcelable EventModel under the EventDetail key.
        assertEquals("Holiday party", detail.getParcelableExtra<EventModel>("EventDetail")!!.title)
    }

    @Test
    fun detailEditsThroughTheCalendarAndDeletes() {
        val add = launch<AddEventActivity>()
        add.findViewById<EditText>(R.id.eventTitle).setText("Inventory")
        add.findViewById<View>(R.id.eventTimeDate).performClick()
        pickDate(2027, 1, 20)
        (latestDialog() as TimePickerDialog).getButton(Dialog.BUTTON_POSITIVE).performClick()
        add.findViewById<View>(R.id.btnAddEvent).performClick()
        // Column 6 is e_cal_id, kept to compare with the calendar after the edit.
        val calId = events()[0][6]!!.toInt()

        val list = launch<EventListActivity>()
        list.findViewById<RecyclerView>(R.id.event_recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = launch<EventDetailActivity>(startedIntent(list))
        assertEquals("Inventory", detail.findViewById<TextView>(R.id.tv_event_title).text)
        detail.findViewById<View>(R.id.btn_edit_event).performClick()
        // The edit is started for a result, and its result code decides whether the detail screen
        // closes.
        val toEdit = shadowOf(detail).nextStartedActivityForResult
        val edit = launch<AddEventActivity>(toEdit.intent)
        assertEquals("Update Event", edit.findViewById<TextView>(R.id.btnAddEvent).text)
        edit.findViewById<EditText>(R.id.eventTitle).setText("Inventory, shelves")
        edit.findViewById<View>(R.id.btnAddEvent).performClick()
        // The table's title changes, e_cal_id stays, and the calendar still holds one entry with
        // that id, renamed.
        assertEquals("Inventory, shelves", events()[0][0])
        assertEquals("the stored entry went through updateCalendarEntry", "$calId", events()[0][6])
        assertEquals("the entry is updated, not deleted", listOf(listOf("$calId", "Inventory, shelves")), calendar(CalendarContract.Events.CONTENT_URI, "_id", "title"))
        // Result code 1 from the edit, delivered to the detail screen, finishes it.
        assertEquals(1, shadowOf(edit).resultCode)
        shadowOf(detail).receiveResult(toEdit.intent, 1, null)
        assertTrue("an edit closes the detail", detail.isFinishing)

        // A detail screen is launched straight from a hand-built EventModel that carries id 1 and
        // the stored calId.
        val again = launch<EventDetailActivity>(Intent(context, EventDetailActivity::class.java)
            .putExtra("EventDetail", EventModel(1, "Inventory, shelves", "", "10:00 AM", 20, 1, 2027, calId)))
        // Delete removes the table row and finishes the screen.
        again.findViewById<View>(R.id.delete).performClick()
        assertEquals(0, events().size)
        assertTrue(again.isFinishing)
    }
}
