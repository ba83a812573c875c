/*
 * Drives the attendance screens under Robolectric against the app's database. Each test seeds
 * employees, marks and events through shared helpers (addEmployee, mark, insertEventData),
 * launches an activity, clicks its views and checks both the text shown and the rows stored. The
 * detail screen is opened by position into DataGet's employee list, so that list is loaded before
 * launch. Expected dates, titles and counts are computed from the current clock rather than fixed.
 */
package employee.attendance.manager

import android.content.Intent
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import employee.attendance.manager.activity.AddEmployeeActivity
import employee.attendance.manager.activity.AttendanceDetailActivity
import employee.attendance.manager.activity.HomeActivity
import employee.attendance.manager.activity.MarkAttendanceActivity
import employee.attendance.manager.activity.SalaryCalculateActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import java.text.SimpleDateFormat
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AttendanceTest {
    /**
     * Read once from the clock; expected titles, day cells and counts are derived from these
     * values rather than from fixed dates.
     */
    private val today = LocalDate.now()
    private val month = YearMonth.now()

    /**
     * Returns the text as a String so it compares equal to plain strings; a missing id makes the
     * call throw and fail the test.
     */
    private fun text(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    /**
     * Loads DataGet's employee list before launch, because the detail screen is given position 0
     * through the EmpProfileDataPosition extra.
     */
    private fun openDetail(): AttendanceDetailActivity {
        DataGet(context).employeeList()
        return launch(Intent(context, AttendanceDetailActivity::class.java).putExtra("EmpProfileDataPosition", 0))
    }

    /** The calendar's day view of [day] in the month shown. */
    private fun dayView(activity: AttendanceDetailActivity, day: Int): TextView {
        // Day cells are the RecyclerView's laid-out children; any cells before the first "1" are
        // dropped, because leading cells from another month could also match a high day number
        // such as 30.
        val calendar = activity.findViewById<RecyclerView>(R.id.exOneCalendar)
        val views = (0 until calendar.childCount).map { calendar.getChildAt(it) as TextView }
        return views.drop(views.indexOfFirst { it.text == "1" }).first { it.text == day.toString() }
    }

    /**
     * For example, a 31-day month that starts on a Sunday has 5, on days 1, 8, 15, 22 and 29; the
     * holiday counter is expected to equal this.
     */
    private fun sundays(m: YearMonth) = (1..m.lengthOfMonth()).count { m.atDay(it).dayOfWeek == DayOfWeek.SUNDAY }

    /**
     * Days 1 to 3 of this month get present, half day and absent, and one event is stored on the
     * month's last day, so every item falls inside the month shown.
     */
    @Test
    fun detailShowsTheMonthOnTheCalendarWithCountsAndEvents() {
        val asha = addEmployee("Asha", position = "Cashier")
        mark(asha, 1, month.monthValue, month.year, "1")
        mark(asha, 2, month.monthValue, month.year, "0.5")
        mark(asha, 3, month.monthValue, month.year, "0")
        val last = month.atEndOfMonth()
        val event = android.content.ContentValues()
        // ContentValues.put is overloaded by value type, so String columns and Int columns go in
        // separate lists; e_cal_id is left unset.
        listOf("e_title" to "Stock count", "e_description" to "", "e_time" to "11:59 PM").forEach { event.put(it.first, it.second) }
        listOf("e_day" to last.dayOfMonth, "e_month" to last.monthValue, "e_year" to last.year).forEach { event.put(it.first, it.second) }
        DbHelper(context).insertEventData(event)

        val detail = openDetail()
        assertEquals("Asha", text(detail, R.id.name))
        // Both rows expect one of each, because every mark is in the current month, so the overall
        // and monthly counters agree.
        assertEquals(listOf("1", "1", "1"), listOf(R.id.tv_attend_present, R.id.tv_attend_half_day, R.id.tv_attend_absent).map { text(detail, it) })
        assertEquals(listOf("1", "1", "1"), listOf(R.id.tv_monthly_present, R.id.tv_monthly_half_days, R.id.tv_monthly_absent).map { text(detail, it) })
        assertEquals(sundays(month).toString(), text(detail, R.id.tv_monthly_holidays))
        // The title shows the full month name followed by the year.
        assertEquals(org.threeten.bp.format.DateTimeFormatter.ofPattern("MMMM yyyy").format(month), text(detail, R.id.exOneMonthText))

        // Backgrounds are compared by ConstantState, because getDrawable returns a new Drawable on
        // each call, while instances loaded from the same resource share one constant state.
        val state = { day: Int -> dayView(detail, day).background?.constantState }
        val drawable = { id: Int -> detail.getDrawable(id)!!.constantState }
        assertEquals(drawable(R.drawable.example_1_present_bg), state(1))
        assertEquals(drawable(R.drawable.example_1_halfdays_bg), state(2))
        assertEquals(drawable(R.drawable.example_1_absent_bg), state(3))
        // Skipped when today is day 1 to 3, because that cell carries an attendance background in
        // this test.
        if (today.dayOfMonth > 3) assertEquals(drawable(R.drawable.example_1_today_bg), state(today.dayOfMonth))
        // Days 4 to 28 always include at least three Sundays, so one that is not today always
        // exists; its text is expected in the red colour.
        val sunday = (4..month.lengthOfMonth()).first { month.atDay(it).dayOfWeek == DayOfWeek.SUNDAY && it != today.dayOfMonth }
        assertEquals(detail.getColor(R.color.red), dayView(detail, sunday).currentTextColor)

        // The single stored event is in the adapter, but the list starts hidden; tv_view_more
        // toggles it visible and hidden again.
        val events = detail.findViewById<RecyclerView>(R.id.eventRecyclerView)
        assertEquals(1, events.adapter!!.itemCount)
        assertEquals(View.GONE, events.visibility)
        detail.findViewById<View>(R.id.tv_view_more).performClick()
        assertEquals(View.VISIBLE, events.visibility)
        detail.findViewById<View>(R.id.tv_view_more).performClick()
        assertEquals(View.GONE, events.visibility)
    }

    /**
     * Checks the month range: no move past the current month, and at most 100 months back.
     */
    @Test
    fun detailMovesBetweenMonthsWithinItsRange() {
        val asha = addEmployee("Asha")
        mark(asha, 5, month.monthValue, month.year, "1")
        val detail = openDetail()
        val title = { text(detail, R.id.exOneMonthText) }
        val shown = title()
        detail.findViewById<View>(R.id.nextMonthBtn).performClick()
        idle()
        // The current month is the newest, so next leaves the title unchanged.
        assertEquals("no month after the current one", shown, title())
        detail.findViewById<View>(R.id.previousMonthBtn).performClick()
        idle()
        val previous = month.minusMonths(1)
        assertEquals(org.threeten.bp.format.DateTimeFormatter.ofPattern("MMMM yyyy").format(previous), title())
        assertEquals("0", text(detail, R.id.tv_monthly_present))
        assertEquals(sundays(previous).toString(), text(detail, R.id.tv_monthly_holidays))
        // The day-5 mark belongs to the current month, so day 5 of the previous month has no
        // background.
        assertEquals(null, dayView(detail, 5).background)
        // Starting one month back, 100 more clicks would reach 101 months back; a title of 100
        // months back shows where going back stops.
        repeat(100) { detail.findViewById<View>(R.id.previousMonthBtn).performClick() }
        idle()
        assertEquals("no further than 100 months back", org.threeten.bp.format.DateTimeFormatter.ofPattern("MMMM yyyy").format(month.minusMonths(100)), title())
        // From that bound, one click on next moves forward to 99 months back.
        detail.findViewById<View>(R.id.nextMonthBtn).performClick()
        idle()
        assertEquals(org.threeten.bp.format.DateTimeFormatter.ofPattern("MMMM yyyy").format(month.minusMonths(99)), title())
    }

    /**
     * The calculator is started for a result, and its total returns to the detail screen.
     */
    @Test
    fun salaryCalculatorReturnsItsTotalToTheDetailScreenAndDetailGoesHome() {
        addEmployee("Asha")
        val detail = openDetail()
        detail.findViewById<View>(R.id.tv_salary_calculate).performClick()
        // Taking the started-for-result entry gives the request intent that receiveResult needs
        // later; Robolectric does not run the started activity, so it is launched from that intent
        // by hand.
        val ask = shadowOf(detail).nextStartedActivityForResult
        assertEquals(SalaryCalculateActivity::class.java.name, ask.intent.component!!.className)
        val calculator = launch<SalaryCalculateActivity>(ask.intent)
        // Total days are the current month's length minus the holidays typed, and the totals
        // update as text changes; for example, a 30-day month with 4 holidays and a salary of 100
        // gives 26 days and a total of 2600.
        val days = today.lengthOfMonth()
        assertEquals("Total Days : $days", text(calculator, R.id.tv_this_month_days))
        calculator.findViewById<EditText>(R.id.edSalary).setText("100")
        calculator.findViewById<EditText>(R.id.ed_holidays).setText("4")
        assertEquals("Total Days : ${days - 4}", text(calculator, R.id.tv_this_month_days))
        assertEquals("Total Salary : ${100 * (days - 4)}", text(calculator, R.id.tv_total_salary))
        // Clicking the total sets result code 125 and finishes the calculator.
        calculator.findViewById<View>(R.id.tv_total_salary).performClick()
        assertEquals(125, shadowOf(calculator).resultCode)
        assertTrue(calculator.isFinishing)
        // Delivers the calculator's result intent to the detail screen, which then shows the bare
        // amount without the label.
        shadowOf(detail).receiveResult(ask.intent, 125, shadowOf(calculator).resultIntent)
        assertEquals("${100 * (days - 4)}", text(detail, R.id.tv_total_salary))

        detail.findViewById<View>(R.id.home).performClick()
        assertEquals(HomeActivity::class.java.name, startedIntent(detail).component!!.className)
    }

    /**
     * 40 holidays exceed any month's length; for example, 100 × (30 − 40) = −1000 is held at 0,
     * both on screen and in the SALARY extra.
     */
    @Test
    fun salaryCalculatorNeverGoesBelowZero() {
        val calculator = launch<SalaryCalculateActivity>()
        calculator.findViewById<EditText>(R.id.edSalary).setText("100")
        calculator.findViewById<EditText>(R.id.ed_holidays).setText("40")
        assertEquals("Total Salary : 0", text(calculator, R.id.tv_total_salary))
        calculator.findViewById<View>(R.id.tv_total_salary).performClick()
        assertEquals(0, shadowOf(calculator).resultIntent.getIntExtra("SALARY", -1))
    }

    /**
     * The instrumented threetenbp package lets the clock set through SystemClock reach its date
     * code, so the calculator sees a February in a common year and reports 28 days.
     */
    @Test
    @Config(instrumentedPackages = ["org.threeten.bp"])
    fun salaryCalculatorCountsTheRealLengthOfFebruary() {
        // Calendar.FEBRUARY is the zero-based month constant, so this is February.
        SystemClock.setCurrentTimeMillis(java.util.GregorianCalendar(2027, Calendar.FEBRUARY, 10, 12, 0).timeInMillis)
        val calculator = launch<SalaryCalculateActivity>()
        assertEquals("Total Days : 28", text(calculator, R.id.tv_this_month_days))
    }

    /**
     * The !! fails the test if the row at that position is not bound.
     */
    private fun rowOf(activity: MarkAttendanceActivity, position: Int) =
        activity.findViewById<RecyclerView>(R.id.recyclerView_mark_attendace).findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * Rows are ordered by employee id, so a check that covers two employees has a fixed order.
     */
    private fun marks() = rows("SELECT at_emp_id, at_day, at_month, at_year, at_value FROM attendace ORDER BY at_emp_id")

    @Test
    fun markAttendanceSavesEachChoiceAndTheHeaderMarksEveryone() {
        val asha = addEmployee("Asha")
        val ravi = addEmployee("Ravi")
        val activity = launch<MarkAttendanceActivity>()
        // The header shows today as zero-padded dd/MM/yyyy.
        assertEquals(SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().time), text(activity, R.id.tv_date_show))
        // The table stores day, month and year unpadded, as strings here.
        val date = listOf(today.dayOfMonth, today.monthValue, today.year).map { it.toString() }
        val row = rowOf(activity, 0)
        assertEquals("Asha", row.findViewById<TextView>(R.id.user_name).text)
        // Each radio click is stored at once; half day is 0.5, and a later click on present
        // replaces that row with 1 instead of adding a second row.
        row.findViewById<View>(R.id.rdbtnHalfday).performClick()
        assertEquals(listOf(listOf(asha.toString()) + date + "0.5"), marks())
        row.findViewById<View>(R.id.rdbtnPresent).performClick()
        assertEquals("a second choice updates", listOf(listOf(asha.toString()) + date + "1"), marks())
        assertTrue(row.findViewById<RadioButton>(R.id.rdbtnPresent).isChecked)
        // After a choice is made, tvPresent is expected to be hidden.
        assertEquals(View.GONE, row.findViewById<View>(R.id.tvPresent).visibility)

        // The header's absent button writes 0 for every employee on that date, overwriting Asha's
        // 1, and checks the absent button in each row.
        activity.findViewById<View>(R.id.rdbtnAbsent).performClick()
        idle()
        assertEquals(listOf(listOf(asha.toString()) + date + "0", listOf(ravi.toString()) + date + "0"), marks())
        assertTrue(rowOf(activity, 1).findViewById<RadioButton>(R.id.rdbtnAbsent).isChecked)
        assertTrue("all absent: the header shows it", activity.findViewById<RadioButton>(R.id.rdbtnAbsent).isChecked)
    }

    /**
     * Marks shown follow the displayed date, and next never moves past today.
     */
    @Test
    fun dayArrowsMoveTheDateAndNextStopsAtToday() {
        val asha = addEmployee("Asha")
        val yesterday = today.minusDays(1)
        mark(asha, yesterday.dayOfMonth, yesterday.monthValue, yesterday.year, "0.5")
        val activity = launch<MarkAttendanceActivity>()
        val format = { d: LocalDate -> "%02d/%02d/%d".format(d.dayOfMonth, d.monthValue, d.year) }
        // Yesterday's half day must not show while today's date is displayed.
        assertTrue(!rowOf(activity, 0).findViewById<RadioButton>(R.id.rdbtnHalfday).isChecked)
        activity.findViewById<View>(R.id.backDayBtn).performClick()
        idle()
        assertEquals(format(yesterday), text(activity, R.id.tv_date_show))
        assertTrue("yesterday's mark", rowOf(activity, 0).findViewById<RadioButton>(R.id.rdbtnHalfday).isChecked)
        activity.findViewById<View>(R.id.nextDayBtn).performClick()
        idle()
        assertEquals(format(today), text(activity, R.id.tv_date_show))
        activity.findViewById<View>(R.id.nextDayBtn).performClick()
        idle()
        assertEquals("next stops at today", format(today), text(activity, R.id.tv_date_show))
    }

    /**
     * With no employees, the empty note and its add card replace the list.
     */
    @Test
    fun markAttendanceShowsEmptyNoteWithAddEmployeeCard() {
        val activity = launch<MarkAttendanceActivity>()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.emp_note_fetch).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recyclerView_mark_attendace).visibility)
        activity.findViewById<View>(R.id.card_add_employee).performClick()
        assertEquals(AddEmployeeActivity::class.java.name, startedIntent(activity).component!!.className)
    }

    /**
     * Marks are keyed by employee, day, month and year: day 5 in months 11 and 12 gives two rows,
     * while 0.5 then 0 on the same date leaves only the 0.
     */
    @Test
    fun aDaysMarkIsKeptPerMonthAndUpdatedWithinIt() {
        val asha = addEmployee("Asha")
        mark(asha, 5, 11, 2026, "1")
        mark(asha, 5, 12, 2026, "0.5")
        mark(asha, 5, 12, 2026, "0")
        assertEquals(listOf(listOf("$asha", "5", "11", "2026", "1"), listOf("$asha", "5", "12", "2026", "0")), marks())
    }

    /**
     * deleteEmployeeData returns 1 here for the one employee removed, and only that employee's
     * marks go with it.
     */
    @Test
    fun deletingAnEmployeeTakesItsAttendanceOnly() {
        val asha = addEmployee("Asha")
        val ravi = addEmployee("Ravi")
        mark(asha, 1, 12, 2026, "1")
        mark(ravi, 1, 12, 2026, "1")
        assertEquals(1, DbHelper(context).deleteEmployeeData(asha))
        assertEquals(listOf(listOf("Ravi")), rows("SELECT emp_name FROM employee_detail"))
        assertEquals(listOf(listOf("$ravi", "1", "12", "2026", "1")), marks())
    }

    /**
     * presentAtten counts present and half-day marks of this month as whole days: 1 + 1 for the
     * 0.5 = 2; the absent mark and last month's present are left out.
     */
    @Test
    fun monthlyCountTakesPresentAndHalfDaysOfThisMonthOnly() {
        val asha = addEmployee("Asha")
        val previous = month.minusMonths(1)
        mark(asha, 1, month.monthValue, month.year, "1")
        mark(asha, 2, month.monthValue, month.year, "0.5")
        mark(asha, 3, month.monthValue, month.year, "0")
        mark(asha, 4, previous.monthValue, previous.year, "1")
        DataGet(context).employeeList()
        // employeeModelList is read through the class name, so it is shared state that
        // employeeList() fills.
        assertEquals(2, DataGet.employeeModelList.single().presentAtten)
    }
}
