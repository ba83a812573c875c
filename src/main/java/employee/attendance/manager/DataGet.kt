/*
 * Rebuilds a shared, static list of employees, each with a count of present days in the current
 * month. For each employee row, it queries that employee's attendance rows for the month and
 * counts those whose value is "1" or "0.5". It then packs that count with the profile columns into
 * an EmployeeModel. The month and year are fixed when a DataGet is created. The list is in the
 * companion object, so each employeeList call clears and refills the one list that all readers
 * share.
 */
package employee.attendance.manager

import android.content.Context
import android.database.Cursor

import employee.attendance.manager.model.EmployeeModel

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class DataGet(val context: Context) {
    val db = DbHelper(context)
    val calendar = Calendar.getInstance()
    /**
     * Calendar months run from 0 to 11, but "MM" formats them from 1 to 12, so March gives 3.
     */
    val month = SimpleDateFormat("MM").format(Date(calendar.timeInMillis)).toInt()
    val year = SimpleDateFormat("yyyy").format(Date(calendar.timeInMillis)).toInt()

    companion object {
        // @JvmStatic makes the list reachable from Java as a static member of DataGet.
        @JvmStatic
        var employeeModelList = ArrayList<EmployeeModel>()
    }

    fun employeeList() {
        // Clearing first stops repeated calls from adding duplicate employees.
        employeeModelList.clear()
        val employees = db.fetchEmployeeData(null)
        if (employees.moveToFirst()) {
            while (employees.isAfterLast == false) {
                var monthlyRecordPresent = 0
                val empId = employees.getInt(employees.getColumnIndex("emp_id"))
                val attendanceCur: Cursor = db.fetchAttendanceData(empId, null, month, year)
                // An employee with no attendance rows this month gets a count of zero.
                if (attendanceCur.count > 0) {
                    attendanceCur.moveToFirst()
                    while (attendanceCur.isAfterLast == false) {
                        // Only the exact strings "1" and "0.5" count, each as one day, so rows 1,
                        // 0.5 and 0 give 2.
                        if (attendanceCur.getString(attendanceCur.getColumnIndex("at_value"))
                                .equals("1")
                            ||
                            attendanceCur.getString(attendanceCur.getColumnIndex("at_value"))
                                .equals("0.5")
                        ) {
                            monthlyRecordPresent += 1
                        }
                        attendanceCur.moveToNext()
                    }
                } else {
                    monthlyRecordPresent = 0
                }
                // Each employee's cursor is closed before moving on, so only one attendance cursor
                // is open at a time.
                attendanceCur.close()
                employeeModelList.add(
                    EmployeeModel(
                        employees.getInt(employees.getColumnIndex("emp_id")),
                        employees.getBlob(employees.getColumnIndex(DbHelper.EMP_IMAGE)),
                        employees.getString(employees.getColumnIndex(DbHelper.EMP_NAME)),
                        employees.getString(employees.getColumnIndex(DbHelper.EMP_MOBILE)),
                        employees.getString(employees.getColumnIndex(DbHelper.EMP_EMAIL)),
                        employees.getString(employees.getColumnIndex(DbHelper.EMP_POSITION)),
                        employees.getString(employees.getColumnIndex(DbHelper.EMP_JOINING_DATE)),
                        employees.getString(employees.getColumnIndex(DbHelper.EMP_SALARY)),
                        employees.getString(employees.getColumnIndex(DbHelper.EMP_ADDRESS)),
                        employees.getString(employees.getColumnIndex(DbHelper.EMP_BDATE)),
                        employees.getString(employees.getColumnIndex(DbHelper.EMP_NOTE)),
                        monthlyRecordPresent
                    )
                )
                employees.moveToNext()
            }
        }
        // The cursor is closed even when the employee query returned no rows.
        employees.close()
    }
}
