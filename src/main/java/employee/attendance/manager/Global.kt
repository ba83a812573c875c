/*
 * Holds app-wide helpers: activity request and result codes, email and mobile number checks,
 * splitting dd/MM/yyyy dates into parts, and mapping attendance values to integer indexes.
 * Companion members are used without an instance. The ad-count preference pair needs a Global
 * instance and a Context. The nested interfaces are callbacks that hand a list position back to
 * the caller.
 */
package employee.attendance.manager

import android.content.Context
import android.content.SharedPreferences
import android.view.View

import java.text.SimpleDateFormat

class Global {
    companion object {
        const val ATTENDANCE_ACTIVITY_CODE = 1001
        const val ATTENDANCE_ACTIVITY_RESULT_CODE = 1
        const val EVENT_EDIT_ACTIVITY_CODE = 1002
        const val EVENT_EDIT_ACTIVITY_RESULT_CODE = 1


        fun isEmailValid(email: String): Boolean {
            // Accepts text that starts with a letter and has an '@', at least one character, a dot
            // and at least one more character.
            return email.matches("^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})".toRegex())
        }

        fun isMobileNumberValid(number: String): Boolean {
            // Accepts an optional leading '+' followed by 10 to 13 digits and nothing else.
            return number.matches("^[+]?[0-9]{10,13}\$".toRegex())
        }

        /**
         * A single shared formatter that getDay, getMonth and getYear all parse with. Input must
         * be dd/MM/yyyy, and the returned parts are zero-padded, for example "07".
         */
        var dateFormat = SimpleDateFormat("dd/MM/yyyy")

        fun getDay(date :String) : String{
            val cDate = dateFormat.parse(date)
            return SimpleDateFormat("dd").format(cDate)
        }

        fun getMonth(date :String) : String{
            val cDate = dateFormat.parse(date)
            return SimpleDateFormat("MM").format(cDate)
        }

        fun getYear(date :String) : String{
            val cDate = dateFormat.parse(date)
            return SimpleDateFormat("yyyy").format(cDate)
        }

        const val SHOW_COUNT = 2

        /**
         * Maps "1" to 0 and "0.5" to 1, and every other string to 2. attendanceIntToString
         * reverses this, so "0" goes to 2 and back to "0".
         */
        fun attendanceStringToInt(value : String): Int {
            return if (value == "1")
                0
            else if (value == "0.5")
                1
            else
                2
        }

        fun attendanceIntToString(value: Int): String {
            return if (value == 0)
                "1"
            else if (value == 1)
                "0.5"
            else
                "0"
        }
    }

    /**
     * Returns 1 when no count has been saved yet.
     */
    fun getAdShowCount(context: Context): Int {
        val preferences: SharedPreferences = context.getSharedPreferences("employee.attendance.manager.activity",Context.MODE_PRIVATE)
        return preferences.getInt("AddShowCount", 1)
    }

    fun setAdShowCount(context: Context, count: Int) {
        val preferences: SharedPreferences = context.getSharedPreferences("employee.attendance.manager.activity",Context.MODE_PRIVATE)
        val editor = preferences.edit()
        editor.putInt("AddShowCount", count)
        editor.apply()
        editor.commit()
    }

    interface HomeIconClick{
        fun onIconClick(position: Int)
    }

    interface EditDeleteEmpProfileInterface{
        fun onEditEmployee(position: Int)
        fun onDeleteEmployee(position: Int)
        fun onViewProfileEmployee(position: Int)
    }

    interface MarkAttendanceInterface{
        fun onCheckBoxCheck(view : View,position: Int,checkBoxPosition:Int,isAllCheckWantToSet:Boolean)
    }

    interface EventDetailsViewInterface{
        fun onViewEventDetail(position: Int)
    }
}
