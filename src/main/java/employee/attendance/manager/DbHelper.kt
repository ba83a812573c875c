/*
 * Owns the app's SQLite database. It creates three tables on first open and offers insert, fetch,
 * update and delete calls for employees, events and attendance. Each call opens the database
 * through the helper itself, so callers only need this object. Fetch calls return Cursors that the
 * caller must close, and their filters are built into the SQL text from the arguments. Attendance
 * rows refer to employees through the employee id column, and deleting an employee removes that
 * employee's attendance rows first.
 */
package employee.attendance.manager

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.database.sqlite.SQLiteOpenHelper
import android.util.Log

import java.text.SimpleDateFormat

class DbHelper(context: Context)  : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
    companion object {
        /**
         * Schema version handed to SQLiteOpenHelper; onCreate runs only when the database file
         * does not exist yet.
         */
        const val DATABASE_VERSION = 1
        const val DATABASE_NAME = "emp_DB.db"

        const val EMP_TABLE = "employee_detail"
        const val EMP_ID = "emp_id"
        const val EMP_NAME = "emp_name"
        const val EMP_MOBILE = "emp_mobileno"
        const val EMP_POSITION = "emp_position"
        const val EMP_SALARY = "emp_salary"
        const val EMP_ADDRESS = "emp_address"
        const val EMP_EMAIL = "emp_email"
        const val EMP_BDATE = "emp_bdate"
        const val EMP_IMAGE = "emp_profileimg"
        const val EMP_JOINING_DATE = "emp_jdate"
        const val EMP_NOTE = "emp_note"

        const val EV_TABLE = "event_detail"
        const val EV_ID = "e_id"
        const val EV_TITLE = "e_title"
        const val EV_DESCRIPTION = "e_description"
        const val EV_TIME = "e_time"
        const val EV_DAY = "e_day"
        const val EV_MONTH = "e_month"
        const val EV_YEAR = "e_year"
        const val EV_CAL_ID = "e_cal_id"

        const val AT_TABLE = "attendace"
        const val AT_ID = "at_id"
        const val AT_EMP_ID = "at_emp_id"
        const val AT_DAY = "at_day"
        const val AT_MONTH = "at_month"
        const val AT_YEAR = "at_year"
        const val AT_VALUE = "at_value"
    }

    /**
     * Runs once, when the database file is first created, and executes the three CREATE TABLE
     * statements in turn.
     */
    override fun onCreate(db: SQLiteDatabase?) {
        var createTable = ("CREATE TABLE " + EMP_TABLE + "("
                + EMP_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + EMP_NAME + " TEXT,"
                + EMP_MOBILE + " TEXT,"
                + EMP_POSITION + " TEXT,"
                + EMP_SALARY + " TEXT,"
                + EMP_ADDRESS + " TEXT,"
                + EMP_EMAIL + " TEXT,"
                + EMP_BDATE + " TEXT,"
                + EMP_IMAGE + " BLOB,"
                + EMP_JOINING_DATE + " TEXT,"
                + EMP_NOTE + " TEXT"
                + ")")
        db?.execSQL(createTable)

        createTable = ("CREATE TABLE " + EV_TABLE + "("
                + EV_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + EV_TITLE + " TEXT,"
                + EV_DESCRIPTION + " TEXT,"
                + EV_TIME + " TEXT,"
                + EV_DAY + " INTEGER,"
                + EV_MONTH + " INTEGER,"
                + EV_YEAR + " INTEGER,"
                + EV_CAL_ID + " INTEGER"
                + ")")

        db?.execSQL(createTable)

        // No unique constraint covers employee and day, so insertAttendanceData keeps one row per
        // employee per day by looking for an existing row first.
        createTable = ("CREATE TABLE " + AT_TABLE + "("
                + AT_ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
                + AT_EMP_ID + " INTEGER,"
                + AT_DAY + " INTEGER,"
                + AT_MONTH + " INTEGER,"
                + AT_YEAR + " INTEGER,"
                + AT_VALUE + " TEXT"
                + ")")

        db?.execSQL(createTable)
    }

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        //do nothing
    }

    /**
     * Returns the new row id, or -1 when SQLiteDatabase.insert reports failure; it returns 0 only
     * if a SQLiteException reaches the catch.
     */
    fun insertEmpData(values: ContentValues): Long {
        val db = this.writableDatabase
        var id : Long = 0
        try {
            id = db.insert(EMP_TABLE, null, values)
        }catch (ex : SQLiteException){
            Log.d("dataBase Error", ex.message.toString())
        }
        return id
    }

    /**
     * A salary of 0 lists rows whose salary is above 0, and any other non-null value lists rows
     * below 0. Null lists every employee. Each result is ordered by newest id first.
     */
    fun fetchEmployeeData(salary : Int?): Cursor {
        val db = this.readableDatabase
        if (salary != null) {
            var selectQuery = "SELECT * FROM $EMP_TABLE WHERE "
            if (salary == 0)
                selectQuery += "$EMP_SALARY > $salary"
            else
                selectQuery += "$EMP_SALARY < 0"
            selectQuery += " ORDER BY $EMP_ID DESC"
            return db.rawQuery(selectQuery, null)
        } else {
            val selectQuery = "SELECT * FROM $EMP_TABLE ORDER BY $EMP_ID DESC"
            return db.rawQuery(selectQuery, null)
        }
    }

    /**
     * Attendance rows are removed before the employee so that none are left pointing at a missing
     * id. The method returns 1 if the employee row existed, else 0.
     */
    fun deleteEmployeeData(emp_id : Int): Int {
        val db = this.writableDatabase
        deleteAttendanceData(emp_id)
        return db.delete(EMP_TABLE, "$EMP_ID = $emp_id", null)
    }

    fun updateEmployeeData(empId : Int, values : ContentValues) : Int{
        val db = this.writableDatabase
        return  db.update(EMP_TABLE,values,"$EMP_ID = $empId",null)
    }

    fun insertEventData(values: ContentValues): Long {
        val db = this.writableDatabase
        var id : Long = 0
        try {
            id = db.insert(EV_TABLE, null, values)
        }catch (ex : SQLiteException){
            Log.d("dataBase Error", ex.message.toString())
        }
        return id
    }

    /**
     * The month and year filter is applied only when both are given, and that result has no ORDER
     * BY. If either is null, all events are returned, newest id first.
     */
    fun fetchEventData(month : Int?, year : Int?): Cursor {
        val db = this.readableDatabase
        if(month != null && year != null){
            val selectQuery = "SELECT * FROM $EV_TABLE WHERE $EV_MONTH = $month AND $EV_YEAR = $year"
            return db.rawQuery(selectQuery,null)
        }else {
            val selectQuery = "SELECT * FROM $EV_TABLE ORDER BY $EV_ID DESC"
            return db.rawQuery(selectQuery, null)
        }
    }

    fun deleteEventData(evId : Int): Int {
        val db = this.writableDatabase
        return db.delete(EV_TABLE, "$EV_ID = $evId", null)
    }

    fun updateEventData(evId : Int, values : ContentValues) : Int{
        val db = this.writableDatabase
        return  db.update(EV_TABLE,values,"$EV_ID = $evId",null)
    }

    /**
     * Works as an upsert. If a row already exists for the same employee, day, month and year, that
     * row is updated. In that case the method returns the count of updated rows, usually 1, rather
     * than a row id. Otherwise it returns the new row id.
     */
    fun insertAttendanceData(values: ContentValues): Long {
        val db = this.writableDatabase
        var id : Long = 0
        try {
            val cursor = fetchAttendanceData(values.getAsInteger(AT_EMP_ID),values.getAsInteger(AT_DAY),values.getAsInteger(AT_MONTH),values.getAsInteger(AT_YEAR))
            if(cursor.count == 0) {
                id = db.insert(AT_TABLE, null, values)
            }else{
                cursor.moveToFirst()
                id = updateAttendanceData(cursor.getInt(cursor.getColumnIndex(AT_ID)),values).toLong()
            }
            cursor.close()
        }catch (ex : SQLiteException){
            Log.d("dataBase Error", ex.message.toString())
        }
        return id
    }

    /**
     * The argument pattern picks the query. Employee and day select one employee's mark for a
     * date. Day, month and year without an employee select every employee joined with that date's
     * marks. Employee, month and year select that employee's whole month. Anything else returns
     * the full attendance table.
     */
    fun fetchAttendanceData(empId : Int?, day:Int?,month:Int?, year:Int?): Cursor {
        val db = this.readableDatabase
        if(empId != null && day != null) {
            return  db.rawQuery("SELECT * FROM $AT_TABLE WHERE $AT_EMP_ID=$empId AND $AT_DAY = '$day' AND $AT_MONTH = $month AND $AT_YEAR = $year",null)
        }else if (empId == null && day != null && month != null && year != null) {
            // A LEFT JOIN gives one row per employee, with the attendance columns null where no
            // mark exists for that date.
            return db.rawQuery("SELECT * FROM $EMP_TABLE E LEFT JOIN $AT_TABLE A ON A.$AT_DAY='$day' AND A.$AT_MONTH='$month' AND A.$AT_YEAR='$year' AND A.$AT_EMP_ID = $EMP_ID",null)
        }else if(empId != null && day == null && month != null && year != null){
            return  db.rawQuery("SELECT * FROM $AT_TABLE WHERE $AT_EMP_ID = $empId AND $AT_MONTH = $month AND $AT_YEAR = $year",null)
        }
        else
            return db.rawQuery("SELECT * FROM $AT_TABLE",null)
    }

    fun deleteAttendanceData(emp_id : Int): Int {
        val db = this.writableDatabase
        return db.delete(AT_TABLE, "$AT_EMP_ID = $emp_id", null)
    }

    fun updateAttendanceData(atId : Int, values : ContentValues) : Int{
        val db = this.writableDatabase
        return  db.update(AT_TABLE,values,"$AT_ID = $atId",null)
    }

    /**
     * Dates must be yyyy-MM-dd. An unparseable string makes SimpleDateFormat.parse throw
     * ParseException.
     */
    fun fetchSummaryReport(salary: Boolean, startDate: String, endDate:String) : Cursor{
        val db = this.readableDatabase
        val startD = SimpleDateFormat("dd").format(SimpleDateFormat("yyyy-MM-dd").parse(startDate)).toInt()
        val startM = SimpleDateFormat("MM").format(SimpleDateFormat("yyyy-MM-dd").parse(startDate)).toInt()
        val startY = SimpleDateFormat("yyyy").format(SimpleDateFormat("yyyy-MM-dd").parse(startDate)).toInt()
        val endD = SimpleDateFormat("dd").format(SimpleDateFormat("yyyy-MM-dd").parse(endDate)).toInt()
        val endM = SimpleDateFormat("MM").format(SimpleDateFormat("yyyy-MM-dd").parse(endDate)).toInt()
        val endY = SimpleDateFormat("yyyy").format(SimpleDateFormat("yyyy-MM-dd").parse(endDate)).toInt()
        val selectQuery: String?
        val range = "(A.$AT_YEAR*10000+A.$AT_MONTH*100+A.$AT_DAY) BETWEEN ${startY*10000+startM*100+startD} AND ${endY*10000+endM*100+endD}"
        // When salary is true, only employees with salary above 0 are kept; when false, only those
        // below 0.
        selectQuery = if(salary)
            "SELECT  * FROM $EMP_TABLE E LEFT JOIN $AT_TABLE A ON E.$EMP_ID = A.$AT_EMP_ID WHERE E.$EMP_SALARY >0 AND $range"
        else
            "SELECT  * FROM $EMP_TABLE E LEFT JOIN $AT_TABLE A ON E.$EMP_ID = A.$AT_EMP_ID WHERE  E.$EMP_SALARY <0 AND $range "
        return db.rawQuery(selectQuery,null)
    }
}
