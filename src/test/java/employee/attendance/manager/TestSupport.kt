/*
 * Shared helpers for the Robolectric tests. They launch activities, seed and read the app
 * database, and inspect dialogs, date pickers and started intents. Each database helper opens a
 * new DbHelper on the current application, so rows written by addEmployee and mark are the ones
 * the activities and queries under test read.
 */
package employee.attendance.manager

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ContentValues
import android.content.Intent
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A getter rather than a stored value, so every call returns the current test's application.
 */
val context get() = RuntimeEnvironment.getApplication()

/**
 * Runs everything already posted to the main looper.
 */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/**
 * setup() takes the activity through create, start and resume; the idle afterwards lets posted
 * work such as layout and delayed dialogs run before assertions.
 */
inline fun <reified T : Activity> launch(intent: Intent = Intent(context, T::class.java)): T =
    Robolectric.buildActivity(T::class.java, intent).setup().get().also { idle() }

/** Inserts an employee row as AddEmployeeActivity does, returning its id. */
fun addEmployee(name: String, salary: String = "500", position: String = "Clerk"): Int {
    // The mobile number is fixed and the other optional fields are left empty; a salary of ""
    // places the employee among the non-salaried in summary queries.
    val values = ContentValues()
    values.put(DbHelper.EMP_NAME, name)
    values.put(DbHelper.EMP_MOBILE, "9876543210")
    values.put(DbHelper.EMP_EMAIL, "")
    values.put(DbHelper.EMP_POSITION, position)
    values.put(DbHelper.EMP_JOINING_DATE, "")
    values.put(DbHelper.EMP_SALARY, salary)
    values.put(DbHelper.EMP_ADDRESS, "")
    values.put(DbHelper.EMP_BDATE, "")
    values.put(DbHelper.EMP_NOTE, "")
    values.put(DbHelper.EMP_IMAGE, Utils.getBitmapAsByteArray(android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)))
    // insertEmpData returns the row id as a Long; it is narrowed to Int for the attendance rows.
    return DbHelper(context).insertEmpData(values).toInt()
}

/**
 * Stores one attendance value for a day with a 1-based month, which is why mark(…, 25, 11, 2026,
 * …) is matched by the range "2026-11-22" to "2026-11-30".
 */
fun mark(empId: Int, day: Int, month: Int, year: Int, value: String) {
    val values = ContentValues()
    values.put(DbHelper.AT_EMP_ID, empId)
    values.put(DbHelper.AT_DAY, day)
    values.put(DbHelper.AT_MONTH, month)
    values.put(DbHelper.AT_YEAR, year)
    values.put(DbHelper.AT_VALUE, value)
    DbHelper(context).insertAttendanceData(values)
}

/** Rows of a query as lists of strings. */
fun rows(sql: String): List<List<String?>> = DbHelper(context).readableDatabase.rawQuery(sql, null).use { c ->
    generateSequence { if (c.moveToNext()) (0 until c.columnCount).map { c.getString(it) } else null }.toList()
}

/**
 * Returns the most recently created dialog, whether or not it is still showing.
 */
fun latestDialog(): Dialog = ShadowDialog.getLatestDialog()

/** Picks a date in the date picker that is showing and confirms it. */
fun pickDate(year: Int, month: Int, day: Int) {
    val dialog = latestDialog() as DatePickerDialog
    // DatePicker months are 0-based, so pickDate(2026, 3, 2) sets 2 March 2026.
    dialog.updateDate(year, month - 1, day)
    // Pressing the positive button fires the dialog's date listener; the idle that follows lets
    // its effects settle.
    dialog.getButton(Dialog.BUTTON_POSITIVE).performClick()
    idle()
}

/**
 * nextStartedActivity removes the intent it returns, so calls in a row yield starts in order, and
 * null when none are left.
 */
fun startedIntent(activity: Activity): Intent = shadowOf(activity).nextStartedActivity
