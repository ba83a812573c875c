/*
 * Lets the user create an event, or edit one passed in as an extra, by picking a date and then a
 * time in chained dialogs. It saves the event both to the device calendar through CalendarContract
 * and to the app's own table through DbHelper. Taps on back and save go through showAds, which may
 * show an interstitial first; navigateScreen runs either when the ad closes or at once. Saving is
 * gated by calendarPermission. checkData writes the calendar event first and stores the returned
 * event id in the database row.
 */
package employee.attendance.manager.activity

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.ContentUris
import android.content.ContentValues
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CalendarContract
import android.text.TextUtils
import android.view.View
import android.widget.DatePicker
import android.widget.TimePicker

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

import employee.attendance.manager.DbHelper
import employee.attendance.manager.Global
import employee.attendance.manager.R
import employee.attendance.manager.databinding.ActivityAddEventBinding
import employee.attendance.manager.model.EventModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * Serves as its own click, date-set and time-set listener, so the pickers call back into this
 * instance and share its date and time fields.
 */
class AddEventActivity : AppCompatActivity(), View.OnClickListener,
        DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
    private lateinit var binding: ActivityAddEventBinding


    /**
     * day, month and year only seed the DatePickerDialog, so month here is 0-based; the chosen
     * date lives in myDay, myMonth and myYear with a 1-based month.
     */
    private var day: Int = 0
    /**
     * Calendar-provider event id of the event being edited; updateCalendarEntry uses it to find
     * the existing calendar row.
     */
    private var calID: Int = 0
    private var month: Int = 0
    private var editDetail: Boolean = false
    private var eventDetail: EventModel? = null
    private var myYear: Int = 0
    private var myDay: Int = 0
    private var myMonth: Int = 0
    /**
     * hour and minute only seed the TimePickerDialog; the chosen time is kept in myHour, myMinute
     * and myTime.
     */
    private var hour: Int = 0
    private var minute: Int = 0
    private var year: Int = 0
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Records which button started the ad flow (0 save, 1 back, -1 none). It must be set before
     * showAds because navigation may be deferred to onAdClosed.
     */
    private var clickedPosition = -1
    /**
     * Request code shared by requestPermissions in calendarPermission and the match in
     * onRequestPermissionsResult.
     */
    private val PERMISSION_CODE: Int = 1000


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddEventBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.adView.loadAd(AdRequest.Builder().build())
        loadInterstitial()

        // A present "EventDetail" extra switches the screen into edit mode and preloads every
        // field from the stored event.
        eventDetail = intent.getParcelableExtra("EventDetail")
        if (eventDetail != null) {
            binding.toolbarTitle.setText("Edit Event")
            binding.btnAddEvent.setText("Update Event")
            editDetail = true
            myDay = eventDetail?.day!!
            myMonth = eventDetail?.month!!
            myYear = eventDetail?.year!!
            // The stored time is 12-hour text, so it is reparsed into a 24-hour hour; for example,
            // "02:30 PM" gives "14".
            myHour = SimpleDateFormat("HH").format(SimpleDateFormat("hh:mm aa").parse(eventDetail?.time!!))
            // Characters 3 to 5 of the "hh:mm aa" text are the minutes, so "02:30 PM" yields "30".
            myMinute = eventDetail?.time!!.substring(3, 5)
            myTime = eventDetail?.time!!
            calID = eventDetail?.calId!!
            binding.eventTitle.setText(eventDetail?.title)
            binding.eventTimeDate.text = "${eventDetail?.day}/${eventDetail?.month}/${eventDetail?.year}, ${eventDetail?.time}"
            binding.eventDescription.setText(eventDetail?.description)
        }

        binding.backArrow.setOnClickListener(this)
        binding.eventTimeDate.setOnClickListener(this)
        binding.btnAddEvent.setOnClickListener(this)
    }

    private fun loadInterstitial() {
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.interstitial_ad_id)
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(errorCode: Int) {
            }

            override fun onAdOpened() {
            }

            override fun onAdClicked() {
            }

            override fun onAdLeftApplication() {
            }

            // Navigation waits for the interstitial to close, then the next ad is requested so a
            // later showAds call can find one loaded.
            override fun onAdClosed() {
                navigateScreen()
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.eventTimeDate -> {
                val c = Calendar.getInstance()
                day = c.get(Calendar.DAY_OF_MONTH)
                month = c.get(Calendar.MONTH)
                year = c.get(Calendar.YEAR)
                if (eventDetail != null) {
                    day = myDay
                    // Stored months are 1-based but DatePickerDialog expects 0-based, so a stored
                    // 3 (March) is passed as 2.
                    month = myMonth - 1
                    year = myYear
                }
                val datePickerDialog = DatePickerDialog(this, this, year, month, day)
                datePickerDialog.show()
            }
            binding.backArrow -> {
                clickedPosition = 1
                showAds()
            }
            binding.btnAddEvent -> {
                clickedPosition = 0
                showAds()
            }
        }
    }

    fun showAds() {
        // A persisted counter counts taps. While it differs from SHOW_COUNT, it is incremented and
        // navigation happens directly. On the tap where it equals SHOW_COUNT, it resets to 1 and
        // the interstitial is shown if one is loaded, otherwise navigation proceeds anyway.
        if (Global().getAdShowCount(this) != Global.SHOW_COUNT) {
            Global().setAdShowCount(this, Global().getAdShowCount(this) + 1)
            navigateScreen()
        } else {
            Global().setAdShowCount(this, 1)
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                navigateScreen()
            }
        }
    }

    /**
     * Runs the action recorded in clickedPosition: saving goes through the permission check first,
     * and back simply leaves the screen.
     */
    fun navigateScreen() {
        when (clickedPosition) {
            0 -> {
                calendarPermission()
            }
            1 -> {
                onBackPressed()
            }
        }
    }

    /**
     * Chosen time as 12-hour text; it is written to e_time and reparsed when the time picker
     * reopens in edit mode.
     */
    private var myTime = ""
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        myDay = dayOfMonth
        myYear = year
        // Converts the picker's 0-based month back to the 1-based value that is stored and
        // displayed.
        myMonth = month + 1
        val c = Calendar.getInstance()
        hour = c.get(Calendar.HOUR_OF_DAY)
        minute = c.get(Calendar.MINUTE)
        // In edit mode the time picker opens at the last chosen or stored time rather than the
        // current time.
        if (eventDetail != null) {
            val sdf = SimpleDateFormat("HH")
            val date = SimpleDateFormat("hh:mm aa").parse(myTime)
            hour = sdf.format(date).toInt()
            minute = myMinute.toInt()
        }
        // The date dialog chains straight into the time dialog, so a date is always followed by a
        // time choice.
        val timePickerDialog = TimePickerDialog(this, this, hour, minute, false)
        timePickerDialog.show()
    }

    /**
     * myHour and myMinute are two-digit 24-hour strings; the calendar methods convert them with
     * toInt.
     */
    private var myHour = "0"
    private var myMinute = "0"
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {

        // Pads single digits so the "HH:mm" parse below gets a fixed width; for example, 9 and 5
        // become "09" and "05".
        myHour = if (hourOfDay.toString().length < 2) {
            "0$hourOfDay"
        } else {
            hourOfDay.toString()
        }
        myMinute = if (minute.toString().length < 2) {
            "0$minute"
        } else {
            minute.toString()
        }
        // Converts the picked 24-hour time to 12-hour text; in an English locale, 14:05 becomes
        // "02:05 PM".
        myTime = SimpleDateFormat("hh:mm aa").format(SimpleDateFormat("HH:mm").parse("$myHour:$myMinute"))
        binding.eventTimeDate.text = "$myDay/$myMonth/$myYear  $myTime"
    }

    private fun checkData() {
        val eventTitle = binding.eventTitle.text.toString().trim()
        val eventTimeDate = binding.eventTimeDate.text.toString().trim()
        val eventDescription = binding.eventDescription.text.toString().trim()

        // The title must be non-blank, then the date/time text must be non-blank; otherwise focus
        // moves to the empty field and an error is shown.
        if (!TextUtils.isEmpty(eventTitle)) {
            if (!TextUtils.isEmpty(eventTimeDate)) {
                val contentValues = ContentValues()
                contentValues.put("e_day", myDay)
                contentValues.put("e_month", myMonth)
                contentValues.put("e_year", myYear)
                contentValues.put("e_time", myTime)
                contentValues.put("e_title", eventTitle)
                contentValues.put("e_description", eventDescription)
                // The calendar event is written before the database row, so e_cal_id receives
                // either the updated event id or the id of a newly inserted event.
                contentValues.put("e_cal_id", if (editDetail) updateCalendarEntry(calID.toLong(), this, eventTitle, eventDescription)
                        else makeNewCalendarEntry(this, eventTitle, eventDescription, "", false, true, 2, 3))

                if (editDetail) {
                    val id = eventDetail?.id!!
                    // On edit, the result code and finish happen only when at least one row was
                    // updated; on insert, finish happens only for a positive row id.
                    if (db.updateEventData(id, contentValues) > 0) {
                        setResult(Global.EVENT_EDIT_ACTIVITY_RESULT_CODE)
                        finish()
                    }
                } else {
                    if (db.insertEventData(contentValues) > 0L) {
                        finish()
                    }
                }
                db.close()
            } else {
                binding.eventTimeDate.requestFocus()
                binding.eventTimeDate.error = "Select Date and Time"
            }
        } else {
            binding.eventTitle.requestFocus()
            binding.eventTitle.error = "Enter Title"
        }
    }

    /**
     * Builds a one-hour event starting at the chosen date and time. It inserts the event into the
     * given calendar and, if hasAlarm, inserts an alert reminder selectedReminderValue minutes
     * ahead. It returns the new event id.
     */
    private fun makeNewCalendarEntry(
            caller: Activity, title: String, description: String, location: String,
            allDay: Boolean, hasAlarm: Boolean, calId: Int, selectedReminderValue: Int): Int {

        val startCal = Calendar.getInstance()
        // Kotlin's indexed set calls Calendar.set(year, month, day, hour, minute), with the month
        // made 0-based again.
        startCal[myYear, myMonth - 1, myDay, myHour.toInt()] = myMinute.toInt()
        val startTime = startCal.timeInMillis
        val endCal = Calendar.getInstance()
        // Adding 1 to the hour relies on Calendar's lenient rollover, so a 23:30 start ends at
        // 00:30 the next day.
        endCal[myYear, myMonth - 1, myDay, myHour.toInt() + 1] = myMinute.toInt()
        val endTime = endCal.timeInMillis

        val contentResolver = caller.contentResolver
        val contentValues = ContentValues()
        contentValues.put(CalendarContract.Events.DTSTART, startTime) //dtstart
        contentValues.put(CalendarContract.Events.DTEND, endTime) //dtend
        contentValues.put(CalendarContract.Events.TITLE, title) //title
        contentValues.put(CalendarContract.Events.DESCRIPTION, description) //description
        contentValues.put(CalendarContract.Events.CALENDAR_ID, calId)
        contentValues.put(CalendarContract.Events.STATUS, CalendarContract.Events.STATUS_CONFIRMED)
        if (allDay)
            contentValues.put(CalendarContract.Events.ALL_DAY, true)
        if (hasAlarm)
            contentValues.put(CalendarContract.Events.HAS_ALARM, true)
        val timeZone = TimeZone.getDefault()
        contentValues.put(CalendarContract.Events.EVENT_TIMEZONE, timeZone.id)

        //// SAVE TO CALENDAR STORAGE
        val resultUri = contentResolver.insert(CalendarContract.Events.CONTENT_URI, contentValues)
        // The provider returns the new event's URI, and its last path segment is the numeric event
        // id used for the reminder and returned to the caller.
        val id = resultUri!!.lastPathSegment!!.toLong()

        if (hasAlarm) { // has reminder
            val reminders = ContentValues()
            reminders.put(CalendarContract.Reminders.EVENT_ID, id)
            reminders.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
            reminders.put(CalendarContract.Reminders.MINUTES, selectedReminderValue) // remind
            contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminders)
        }

        return id.toInt()
    }

    /**
     * Updates the start, end, title and description of calendar event iEventId using the same
     * one-hour span as makeNewCalendarEntry, and returns the id to store in the row.
     */
    private fun updateCalendarEntry(iEventId: Long, caller: Activity, title: String, description: String): Int {
        val startCal = Calendar.getInstance()
        startCal[myYear, myMonth - 1, myDay, myHour.toInt()] = myMinute.toInt()
        val startTime = startCal.timeInMillis
        val endCal = Calendar.getInstance()
        endCal[myYear, myMonth - 1, myDay, myHour.toInt() + 1] = myMinute.toInt()
        val endTime = endCal.timeInMillis

        val contentResolver = caller.contentResolver
        val contentValues = ContentValues()
        contentValues.put(CalendarContract.Events.DTSTART, startTime) //dtstart
        contentValues.put(CalendarContract.Events.DTEND, endTime) //dtend
        contentValues.put(CalendarContract.Events.TITLE, title) //title
        contentValues.put(CalendarContract.Events.DESCRIPTION, description) //description
        val updateUri: Uri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, iEventId)
        // Updates the event; a new entry is created when nothing was updated
        val rowsUpdated = contentResolver.update(updateUri, contentValues, null, null)
        // When no event with that id matched, a fresh event is created and its new id replaces the
        // old one in e_cal_id.
        return if (rowsUpdated == 0)
            makeNewCalendarEntry(this, title, description, "", false, true, 2, 3)
        else
            iEventId.toInt()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the helper when the activity goes away, as checkData closes it after a save.
        db.close()
    }

    // Declaring DbHelper as db
    private val db = DbHelper(this)

    private fun calendarPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Both calendar permissions must be granted before saving. From Android M they are
            // checked at runtime; below M they are granted at install, so checkData runs directly.
            if (checkSelfPermission(Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_DENIED &&
                    checkSelfPermission(Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_DENIED) {
                checkData()
            } else {
                requestPermissions(arrayOf(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR), PERMISSION_CODE)
            }
        } else {
            checkData()
        }
    }

    //handle requested permission result
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            PERMISSION_CODE -> {
                // Only the first result, WRITE_CALENDAR, is checked. On denial nothing is saved,
                // and the user must tap the save button again to retry.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    checkData()
                }
            }
        }
    }

    /**
     * Reached from navigateScreen when the back arrow was tapped, possibly after the interstitial
     * closed.
     */
    override fun onBackPressed() {
        super.onBackPressed()
    }
}
