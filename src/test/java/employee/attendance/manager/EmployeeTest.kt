/*
 * Exercises adding, validating, listing, editing and deleting employees through their activities
 * under Robolectric, checking outcomes in the employee_detail and attendace tables through the
 * rows helper. The photo-source and date dialogs are driven through latestDialog and pickDate.
 * Activities started for a result are read from the shadow and launched by hand from their
 * intents. DataGet's shared employee list ties the list, detail, profile and edit screens together
 * by position.
 */
package employee.attendance.manager

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chauthai.swipereveallayout.SwipeRevealLayout
import employee.attendance.manager.activity.AddEmployeeActivity
import employee.attendance.manager.activity.AttendanceDetailActivity
import employee.attendance.manager.activity.EmployeeListActivity
import employee.attendance.manager.activity.EmployeeProfileActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class EmployeeTest {
    private val now = Calendar.getInstance()
    /**
     * Calendar.MONTH is zero-based, so one is added to match the 1-to-12 months stored with marks.
     */
    private val month = now[Calendar.MONTH] + 1
    private val year = now[Calendar.YEAR]

    private fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)
    /**
     * Returns the field's error text, or null when none is set.
     */
    private fun Activity.error(id: Int) = findViewById<TextView>(id).error?.toString()
    private fun employees() = rows("SELECT emp_name, emp_mobileno, emp_position, emp_salary, emp_email, emp_jdate FROM employee_detail")

    /**
     * NATIVE graphics mode makes Bitmap encoding and decoding real, so the saved photo's size can
     * be checked.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun addEmployeeSavesTheFormWithPhotoAndDates() {
        val add = launch<AddEmployeeActivity>()
        add.findViewById<View>(R.id.emp_img).performClick()
        // The gallery choice in the photo dialog starts an ACTION_PICK activity for a result.
        latestDialog().findViewById<View>(R.id.select_gallery).performClick()
        val pick = shadowOf(add).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        val photo = File(context.cacheDir, "photo.png")
        // A 40 × 20 PNG is written to the cache and returned as the pick result's data Uri.
        photo.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(add).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        add.type(R.id.emp_name, "Asha")
        add.type(R.id.emp_contact, "+919876543210")
        add.type(R.id.emp_email, "asha@shop.example")
        add.type(R.id.emp_position, "Cashier")
        add.type(R.id.emp_salary, "450")
        add.findViewById<View>(R.id.emp_joining_date).performClick()
        // The joining date is stored unpadded as day/month/year, as the expected row shows.
        pickDate(2024, 3, 15)
        add.findViewById<View>(R.id.btn_add_emp).performClick()

        assertEquals(listOf(listOf("Asha", "+919876543210", "Cashier", "450", "asha@shop.example", "15/3/2024")), employees())
        // Reads the first employee's image blob and decodes it with Utils.getImage.
        val saved = Utils.getImage(DbHelper(context).fetchEmployeeData(null).apply { moveToFirst() }.run { getBlob(getColumnIndex(DbHelper.EMP_IMAGE)) })
        // The 40 × 20 photo comes back as 300 × 150, scaled keeping its 2:1 ratio.
        assertEquals("the picked photo, resized", listOf(300, 150), listOf(saved.width, saved.height))
        assertTrue(add.isFinishing)
    }

    @Test
    fun cameraPhotoAsksPermissionThenOpensTheCamera() {
        val add = launch<AddEmployeeActivity>()
        add.findViewById<View>(R.id.emp_img).performClick()
        latestDialog().findViewById<View>(R.id.select_camera).performClick()
        // The camera choice requests CAMERA and WRITE_EXTERNAL_STORAGE together.
        assertEquals(listOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
            shadowOf(add).lastRequestedPermission.requestedPermissions.toList())
        // Clears any activity already started, so the null check below sees only what the
        // permission result starts.
        shadowOf(add).nextStartedActivity
        add.onRequestPermissionsResult(add.PERMISSION_CODE, arrayOf(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
            intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED, android.content.pm.PackageManager.PERMISSION_DENIED))
        // With storage denied, no camera activity starts.
        assertEquals("storage denied: no camera", null, shadowOf(add).nextStartedActivity)
        shadowOf(context).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Once both permissions are granted on the context, the camera opens even though this
        // result lists only CAMERA.
        add.onRequestPermissionsResult(add.PERMISSION_CODE, arrayOf(android.Manifest.permission.CAMERA), intArrayOf(android.content.pm.PackageManager.PERMISSION_GRANTED))
        val capture = shadowOf(add).nextStartedActivityForResult.intent
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, capture.action)
        // EXTRA_OUTPUT asks the camera to write the photo to a given Uri instead of returning a
        // thumbnail.
        assertTrue(capture.hasExtra(android.provider.MediaStore.EXTRA_OUTPUT))
    }

    /**
     * Fields are checked in order and each error appears only once the earlier fields pass, so
     * inputs are fixed one at a time.
     */
    @Test
    fun addEmployeeShowsEachValidationError() {
        val add = launch<AddEmployeeActivity>()
        val save = add.findViewById<View>(R.id.btn_add_emp)
        save.performClick()
        assertEquals("Enter Name", add.error(R.id.emp_name))
        add.type(R.id.emp_name, "Ravi")
        // 5 digits and 14 digits are both refused; 10 digits pass.
        add.type(R.id.emp_contact, "12345")
        save.performClick()
        assertEquals("Enter MobileNo valid", add.error(R.id.emp_contact))
        add.type(R.id.emp_contact, "98765432101234")
        save.performClick()
        assertEquals("14 digits are too many", "Enter MobileNo valid", add.error(R.id.emp_contact))
        add.type(R.id.emp_contact, "9876543210")
        save.performClick()
        assertEquals("Enter Position", add.error(R.id.emp_position))
        add.type(R.id.emp_position, "Helper")
        save.performClick()
        assertEquals("Enter Salary", add.error(R.id.emp_salary))
        add.type(R.id.emp_salary, "0")
        // The error is cleared first, so the next assertion proves that a salary of 0 sets it
        // again.
        add.findViewById<TextView>(R.id.emp_salary).error = null
        save.performClick()
        assertEquals("salary under 1", "Enter Salary", add.error(R.id.emp_salary))
        // 3000000000 exceeds Int.MAX_VALUE (2147483647), yet passes the salary step, so the next
        // error comes from the email, which has no @.
        add.type(R.id.emp_salary, "3000000000")
        add.type(R.id.emp_email, "ravi.shop.example")
        save.performClick()
        assertEquals("a salary past Int passes on to the email check", "Valid Email Insert", add.error(R.id.emp_email))
        // Nothing is saved and the form stays open.
        assertEquals(0, employees().size)
        assertFalse(add.isFinishing)

        add.type(R.id.emp_email, "")
        // With the switch off, the salary section is hidden; salary, email and joining date may
        // all be empty and are stored as empty strings.
        add.findViewById<Switch>(R.id.swi_salary).isChecked = false
        add.type(R.id.emp_salary, "")
        assertEquals(View.GONE, add.findViewById<View>(R.id.ly_salary).visibility)
        save.performClick()
        assertEquals("no salary, no email: saved", listOf(listOf("Ravi", "9876543210", "Helper", "", "", "")), employees())
    }

    @Test
    fun employeeListShowsRowsWithThisMonthsCountAndOpensDetail() {
        val asha = addEmployee("Asha", position = "Cashier")
        addEmployee("Ravi", position = "Helper")
        mark(asha, 1, month, year, "1")
        mark(asha, 2, month, year, "0.5")
        mark(asha, 3, month, year, "0")
        // The previous month, wrapping January back to December of the year before, gets a mark
        // that must not be counted.
        mark(asha, 4, if (month == 1) 12 else month - 1, if (month == 1) year - 1 else year, "1")
        val activity = launch<EmployeeListActivity>()
        val recycler = activity.findViewById<RecyclerView>(R.id.empListRecyclerView)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empNoteFetch).visibility)
        // Ravi, added second, is at position 0 and Asha is at position 1.
        val row = recycler.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("Asha", row.findViewById<TextView>(R.id.user_name).text)
        assertEquals("Cashier", row.findViewById<TextView>(R.id.user_position).text)
        // 1 present + 1 half day = 2.
        assertEquals("present and half days of this month", "2", row.findViewById<TextView>(R.id.present_show).text)
        row.findViewById<View>(R.id.front_layout).performClick()
        val detail = startedIntent(activity)
        assertEquals(AttendanceDetailActivity::class.java.name, detail.component!!.className)
        // The row's adapter position, here 1, goes to the detail screen as EmpProfileDataPosition.
        assertEquals(1, detail.getIntExtra("EmpProfileDataPosition", -1))
    }

    @Test
    fun employeeListShowsEmptyNote() {
        val activity = launch<EmployeeListActivity>()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empNoteFetch).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.empListRecyclerView).visibility)
        activity.findViewById<View>(R.id.card_add_employee).performClick()
        assertEquals(AddEmployeeActivity::class.java.name, startedIntent(activity).component!!.className)
    }

    @Test
    fun swipedRowDeletesEmployeeWithAttendance() {
        val asha = addEmployee("Asha")
        mark(asha, 1, month, year, "1")
        val activity = launch<EmployeeListActivity>()
        val row = activity.findViewById<RecyclerView>(R.id.empListRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView as SwipeRevealLayout
        // Dispatches raw touch events at a fixed y of 20 straight to the SwipeRevealLayout.
        val swipe = { action: Int, x: Float -> row.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, 20f, 0)) }
        val front = row.findViewById<View>(R.id.front_layout)
        // Swipes left, right and left again; after the rightward swipe, the front layer is back at
        // 0.
        for ((from, to) in listOf(250f to 50f, 50f to 250f, 250f to 50f)) {
            swipe(MotionEvent.ACTION_DOWN, from)
            swipe(MotionEvent.ACTION_MOVE, (from + to) / 2)
            swipe(MotionEvent.ACTION_UP, to)
            if (from < to) assertEquals("swiped back: closed", 0f, front.translationX)
        }
        val deleteLayout = row.findViewById<View>(R.id.delete_layout)
        // The width check shows the delete layout was measured; open means the front layer is
        // shifted left by exactly that width.
        assertTrue(deleteLayout.width > 0)
        assertEquals("swiped open: delete and edit show", -deleteLayout.width.toFloat(), front.translationX)
        row.findViewById<View>(R.id.tv_delete).performClick()
        idle()
        // The employee's attendance goes too, and the empty note appears.
        assertEquals(0, rows("SELECT * FROM employee_detail").size)
        assertEquals(0, rows("SELECT * FROM attendace").size)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.empNoteFetch).visibility)
    }

    @Test
    fun editFromTheListUpdatesTheEmployee() {
        // An empty salary makes the edit form start with the salary switch off.
        addEmployee("Asha", salary = "")
        val activity = launch<EmployeeListActivity>()
        activity.findViewById<RecyclerView>(R.id.empListRecyclerView).findViewHolderForAdapterPosition(0)!!
            .itemView.findViewById<View>(R.id.tv_edit).performClick()
        val edit = launch<AddEmployeeActivity>(startedIntent(activity))
        // Opened from tv_edit, the form is in edit mode and its button reads "Update Details".
        assertEquals("Update Details", edit.findViewById<TextView>(R.id.btn_add_emp).text)
        assertEquals("Asha", edit.findViewById<TextView>(R.id.emp_name).text.toString())
        assertFalse("no salary: switch off", edit.findViewById<Switch>(R.id.swi_salary).isChecked)
        edit.type(R.id.emp_name, "Asha K")
        edit.findViewById<View>(R.id.btn_add_emp).performClick()
        assertEquals("Asha K", rows("SELECT emp_name FROM employee_detail")[0][0])
        // Saving updates the shared DataGet list as well as the table.
        assertEquals("Asha K", DataGet.employeeModelList[0].name)
        assertTrue(edit.isFinishing)
    }

    @Test
    fun profileShowsDetailsEditsAndDeletesPastTheDetailScreen() {
        addEmployee("Asha", position = "Cashier")
        DataGet(context).employeeList()
        val open = Intent(context, AttendanceDetailActivity::class.java).putExtra("EmpProfileDataPosition", 0)
        val detail = launch<AttendanceDetailActivity>(open)
        // The profile is started for a result, so its outcome can be delivered back to the detail
        // screen.
        detail.findViewById<View>(R.id.viewEmpProfile).performClick()
        val toProfile = shadowOf(detail).nextStartedActivityForResult
        val profile = launch<EmployeeProfileActivity>(toProfile.intent)
        assertEquals("Asha", profile.findViewById<TextView>(R.id.name).text)
        assertEquals("Cashier", profile.findViewById<TextView>(R.id.position).text)
        assertEquals("9876543210", profile.findViewById<TextView>(R.id.contact).text)
        profile.findViewById<View>(R.id.editDetails).performClick()
        val edit = startedIntent(profile)
        assertEquals(AddEmployeeActivity::class.java.name, edit.component!!.className)
        // Edit passes the same list position, 0, on to the form.
        assertEquals(0, edit.getIntExtra("EmpProfileDataPosition", -1))
        // Deleting removes the row, returns code 1 and finishes the profile; code 1 delivered to
        // the detail screen finishes that screen too.
        profile.findViewById<View>(R.id.delete).performClick()
        assertEquals(0, rows("SELECT * FROM employee_detail").size)
        assertEquals(1, shadowOf(profile).resultCode)
        assertTrue(profile.isFinishing)
        shadowOf(detail).receiveResult(toProfile.intent, 1, null)
        assertTrue(detail.isFinishing)
    }
}
