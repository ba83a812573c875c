/*
 * Shows one employee's monthly attendance on a calendar, with present, half-day, absent and Sunday
 * counts, upcoming events for the month, and a gate of banner and interstitial ads in front of
 * navigation. onCreate reads the employee's list position from the intent and wires the event
 * list, then calendarInit sets up the calendar and calls setAttendance. setAttendance queries the
 * database, refills the three date sets and the counters, and chains into setEventData for the
 * month's events. The day binder reads those sets to colour each day. The arrow buttons move
 * selectedMonth and reload, while the navigation buttons store a code in clickedPosition and pass
 * through showAds before navigateScreen acts on it.
 */
package employee.attendance.manager.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.kizitonwose.calendarview.CalendarView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.model.OutDateStyle
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.next
import com.kizitonwose.calendarview.utils.previous
import com.kizitonwose.calendarview.utils.yearMonth

import employee.attendance.manager.DataGet
import employee.attendance.manager.DbHelper
import employee.attendance.manager.Global
import employee.attendance.manager.R
import employee.attendance.manager.databinding.ActivityAttendanceDetailBinding
import employee.attendance.manager.Utils
import employee.attendance.manager.adapter.EventAdapter
import employee.attendance.manager.model.EventModel

import java.text.SimpleDateFormat

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.YearMonth
import org.threeten.bp.format.DateTimeFormatter

/**
 * Also the event adapter's callback target, since it is passed as the listener when the
 * EventAdapter is built.
 */
class AttendanceDetailActivity : AppCompatActivity(), View.OnClickListener,
    Global.EventDetailsViewInterface {
    private lateinit var binding: ActivityAttendanceDetailBinding
    // The calendar's views, from the included custom_calendar layout
    private val exOneCalendar: CalendarView get() = findViewById(R.id.exOneCalendar)
    /**
     * Each of these getters calls findViewById on every access, and onClick compares the clicked
     * view against them by identity.
     */
    private val exOneMonthText: TextView get() = findViewById(R.id.exOneMonthText)
    private val previousMonthBtn: ImageView get() = findViewById(R.id.previousMonthBtn)
    private val nextMonthBtn: ImageView get() = findViewById(R.id.nextMonthBtn)

    /**
     * Assigned in loadInterstitial, so it must not be read before onCreate has run that method.
     */
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Index into DataGet.employeeModelList; -1 means the intent carried no position.
     */
    private var empProfilePosition=-1
    private lateinit var adapter: EventAdapter
    /**
     * Running Sunday count for the shown month, raised by the day binder and reset to 0 only by
     * the arrow handlers.
     */
    private var holidays = 0


    val db: DbHelper= DbHelper(this)

    /**
     * Emptied on every month change; the day binder checks it before colouring a day as plain.
     */
    internal val selectedDates = mutableSetOf<LocalDate>()
    /**
     * Present, half-day and absent sets hold only the selected month's dates and are refilled by
     * setAttendance.
     */
    private val presentDates = mutableSetOf<LocalDate>()
    private val halfDayDates = mutableSetOf<LocalDate>()
    private val absentDates = mutableSetOf<LocalDate>()

    /**
     * today and currentTime are captured once when the activity is built, so the calendar and
     * event filter use that moment until it is recreated.
     */
    internal val today = LocalDate.now()
    /**
     * The month shown and the one loaded from the database; the arrow buttons move it one month at
     * a time.
     */
    private var selectedMonth= today.yearMonth
    private val currentTime = LocalTime.now()
    private val monthTitleFormatter = DateTimeFormatter.ofPattern("MMMM")
    /**
     * Navigation code set by onClick and read later by navigateScreen: 0 back, 1 home, 2 profile,
     * 3 salary; -1 does nothing.
     */
    private var clickedPosition=-1


    /**
     * Parses stored event times of the form "02:30 PM", which becomes 14:30.
     */
    var timeFormatter = DateTimeFormatter.ofPattern("hh:mm a")
    /*date*/
    private val currentMonth = YearMonth.now()
    /**
     * The calendar spans from 100 months back up to the current month, so future months cannot be
     * reached.
     */
    private val startMonth = currentMonth.minusMonths(100)
    private val endMonth = currentMonth.plusMonths(0)
    /*date end*/
    private val eventModelList=ArrayList<EventModel>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttendanceDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        AdRequest.Builder().build().also { binding.adView.loadAd(it) }
        loadInterstitial()

        // Read before calendarInit, which uses it to look up the employee whose attendance is
        // loaded.
        empProfilePosition=intent.getIntExtra("EmpProfileDataPosition", -1)
        binding.eventRecyclerView.layoutManager=LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter= EventAdapter(eventModelList, this,true)
        binding.eventRecyclerView.adapter=adapter



        binding.viewEmpProfile.setOnClickListener(this)
        binding.backArrow.setOnClickListener(this)
        binding.home.setOnClickListener(this)
        binding.tvSalaryCalculate.setOnClickListener(this)
        binding.tvViewMore.setOnClickListener(this)

        // Runs last so the adapter and listeners exist before setAttendance fills the event list.
        calendarInit()
    }

    /**
     * The four navigation buttons only record a code and defer to showAds; the arrows and "view
     * more" act at once.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.backArrow -> {
                clickedPosition=0
                showAds()
            }
            binding.home -> {
                clickedPosition=1
                showAds()
            }
            binding.viewEmpProfile -> {
                clickedPosition=2
                showAds()
            }
            binding.tvSalaryCalculate -> {
                clickedPosition=3
                showAds()
            }

            previousMonthBtn -> {
                // Stops at the first month of the calendar range; otherwise it clears the month
                // state, moves back, redraws and reloads.
                if (startMonth != selectedMonth) {
                    selectedMonth = selectedMonth.previous
                    holidays = 0
                    selectedDates.clear()
                    exOneCalendar.scrollToMonth(selectedMonth)
                    exOneCalendar.notifyMonthChanged(selectedMonth)
                    val  month = monthTitleFormatter.format(selectedMonth)
                    setAttendance(month,selectedMonth.year)
                }
            }
            nextMonthBtn -> {
                // Stops at the current month, the last one the calendar was set up with.
                if (today.yearMonth != selectedMonth) {
                    holidays = 0
                    selectedDates.clear()
                    selectedMonth = selectedMonth.next
                    exOneCalendar.scrollToMonth(selectedMonth)
                    exOneCalendar.notifyMonthChanged(selectedMonth)
                    val month = monthTitleFormatter.format(selectedMonth)
                    setAttendance(month,selectedMonth.year)
                }
            }
            binding.tvViewMore->{
                // Toggles the event list between visible and gone.
                binding.eventRecyclerView.visibility = if (binding.eventRecyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

        }
    }

    /**
     * Counts taps in a stored counter: below the limit it adds one and navigates at once; at
     * Global.SHOW_COUNT it resets to 1 and shows the interstitial if loaded. When the ad shows,
     * navigation waits for onAdClosed in loadInterstitial.
     */
    fun showAds()
    {
        if (Global().getAdShowCount(this@AttendanceDetailActivity) != Global.SHOW_COUNT) {
            Global().setAdShowCount(this@AttendanceDetailActivity,Global().getAdShowCount(this@AttendanceDetailActivity) + 1)
            navigateScreen()
        } else {
            Global().setAdShowCount(this@AttendanceDetailActivity,1)
            if (mInterstitialAd .isLoaded) {
                mInterstitialAd .show()
            } else {
                // No ad is ready, so navigation must not wait for a close callback that will never
                // come.
                navigateScreen()

            }
        }
    }

    /**
     * Acts on the code stored in clickedPosition, called either straight from showAds or after an
     * interstitial closes.
     */
    fun navigateScreen()
    {
        when (clickedPosition)
        {
            0-> onBackPressed()
            1->           startActivity(Intent(this@AttendanceDetailActivity, HomeActivity::class.java))
            2->{
                var intent= Intent(this@AttendanceDetailActivity, EmployeeProfileActivity::class.java)
                intent.putExtra("EmpProfileDataPosition",empProfilePosition)
                // Started for a result so onActivityResult can close this screen when the profile
                // screen asks for it.
                startActivityForResult(intent,Global.ATTENDANCE_ACTIVITY_CODE)
            }
            3->{
                // Request code 200 is matched in onActivityResult to read back the calculated
                // salary.
                startActivityForResult(Intent(this@AttendanceDetailActivity, SalaryCalculateActivity::class.java),200)

            }
        }
    }

    /**
     * Builds and loads the interstitial once; the listener reloads it after each close so the next
     * gated tap can show it.
     */
    private fun loadInterstitial() {
        // Create the InterstitialAd and set the adUnitId.
        mInterstitialAd= InterstitialAd(this)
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

            override fun onAdClosed() {
                // Navigation runs here only when the ad was actually shown, so the user reaches
                // the chosen screen after dismissing it.
                navigateScreen()
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The profile screen returned its finish code, so this screen closes too.
        if (requestCode == Global.ATTENDANCE_ACTIVITY_CODE && resultCode==Global.ATTENDANCE_ACTIVITY_RESULT_CODE)
        {
            finish()
        }
        // The salary screen returns result 125 with a "SALARY" extra, whose value becomes the
        // total salary text.
        if (requestCode == 200 && resultCode==125)
        {
            binding.tvTotalSalary.text = data!!.extras?.get("SALARY").toString()
        }
    }

    /**
     * Fills the header from the employee at empProfilePosition; called from onStart so edits made
     * on the profile screen show on return.
     */
    private fun setData()
    {
        if (empProfilePosition!=-1) {
            var model = (DataGet.employeeModelList[empProfilePosition])

            binding.img.setImageBitmap(Utils.getImage(model.img))
            binding.name.text = model.name
            binding.position.text = model.position
            // An empty address hides its view instead of leaving a blank line.
            if(model.address == "")
            {
                binding.address.visibility=View.GONE
            }
            else
            {
                binding.address.visibility=View.VISIBLE
            }
            binding.address.text = model.address

        }
    }
    /**
     * Sets up the calendar range, loads the first month's data, then installs the day binder,
     * scroll listener and touch filter.
     */
    private fun calendarInit()
    {
        // Weeks start on Sunday, matching the Sunday colouring and counting in the binder.
        exOneCalendar.setup(startMonth, endMonth, DayOfWeek.SUNDAY)
        // END_OF_ROW fills only the last week row with next-month days instead of padding to six
        // rows.
        exOneCalendar.outDateStyle = OutDateStyle.END_OF_ROW
        exOneCalendar.scrollToMonth(currentMonth)
        var month = monthTitleFormatter.format(selectedMonth)
        // Loads the sets before the binder is assigned, so the first bind already sees this
        // month's attendance.
        setAttendance(month,selectedMonth.year)
        previousMonthBtn.setOnClickListener(this)
        nextMonthBtn.setOnClickListener(this)

        // Holds one day cell's text view and the CalendarDay it was last bound to.
        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay // Will be set when this container is bound.
            val textView = view.findViewById<TextView>(R.id.exOneDayText)
        }

        exOneCalendar.dayBinder = object : DayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                val textView = container.textView
                textView.text = day.date.dayOfMonth.toString()
                // The regular font is set on every bind so a recycled cell that was bold for today
                // is reset.
                textView.typeface = Typeface.createFromAsset(assets,resources.getString(R.string.regular))
                // Only days of the displayed month are coloured by attendance; days from
                // neighbouring months are muted.
                if (day.owner == DayOwner.THIS_MONTH) {

                    // Attendance colours take priority in order present, half day, absent, so a
                    // date in more than one set gets the first match.
                    if (presentDates.contains(day.date)) {
                        textView.setTextColor(getColor(R.color.white))
                        textView.setBackgroundResource(R.drawable.example_1_present_bg)
                    } else if (halfDayDates.contains(day.date)) {
                        textView.setTextColor(getColor(R.color.white))
                        textView.setBackgroundResource(R.drawable.example_1_halfdays_bg)
                    } else if (absentDates.contains(day.date)) {
                        textView.setTextColor(getColor(R.color.white))
                        textView.setBackgroundResource(R.drawable.example_1_absent_bg)
                    } else {
                        // A date in selectedDates only has today made bold here; its other styling
                        // is left as set.
                        if (selectedDates.contains(day.date)) {
                            if (today == day.date) {

                                textView.typeface = Typeface.createFromAsset(assets,resources.getString(R.string.bold))
                            }


                        } else {

                            // Today with no attendance gets the today background; a Sunday today
                            // has red text on it.
                            if (today == day.date) {
                                textView.setTextColor(getColor(R.color.black))
                                if (day.date.dayOfWeek==DayOfWeek.SUNDAY) {
                                    textView.setTextColor(getColor(R.color.red))
                                }
                                textView.setBackgroundResource(R.drawable.example_1_today_bg)
                                textView.typeface = Typeface.createFromAsset(assets,resources.getString(R.string.bold))
                            }
                            else
                            {
                                if (day.date.dayOfWeek==DayOfWeek.SUNDAY) {
                                    textView.setTextColor(getColor(R.color.red))
                                    textView.setBackground(null)
                                }
                                else
                                {
                                    textView.setTextColor(getColor(R.color.black))
                                    textView.setBackground(null)
                                }
                            }
                        }
                    }

                    // Adds one for each bind of a Sunday of the selected month that is not in
                    // selectedDates and writes the running total to the holidays view.
                    if (day.date.month == selectedMonth.getMonth() && day.date.dayOfWeek==DayOfWeek.SUNDAY) {
                        if (!selectedDates.contains(day.date)) {
                            holidays = holidays + 1
                            binding.tvMonthlyHolidays.text = holidays.toString()
                        }
                    }

                } else {
                    // Neighbouring-month days keep Sundays in a dark red and other days in a faded
                    // colour, with no background.
                    if (day.date.dayOfWeek == DayOfWeek.SUNDAY) {
                        textView.setTextColor(getColor(R.color.red_800))
                    }
                    else
                    {
                        textView.setTextColor(getColor(R.color.recyclerViewBackground))
                    }
                    textView.setBackground(null)
                }
            }
        }


        // Updates the month title as the calendar settles on a month.
        exOneCalendar.monthScrollListener = {calendarMonth->

            if(exOneCalendar.maxRowCount==6)
            {
                val month = monthTitleFormatter.format(calendarMonth.yearMonth) + " " + calendarMonth.yearMonth.year
                exOneMonthText.text = month
            }
        }

        // Returning true for ACTION_MOVE stops the calendar list from scrolling by drag.
        exOneCalendar.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            // Swallow swipe gestures; months change through the arrow buttons
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean =
                e.action == MotionEvent.ACTION_MOVE

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
    }

    /**
     * Reloads one month for the current employee: clears the sets, counts rows by value, fills the
     * date sets, writes six counters, then loads events.
     */
    private fun setAttendance(month: String, year: Int)
    {
        presentDates.clear()
        halfDayDates.clear()
        absentDates.clear()
        // Turns a month name back into a number by parsing with "MMMM" and formatting with "MM";
        // "March" becomes "03" and then 3. Both formats use the default locale, as does
        // monthTitleFormatter.
        val monthNumber = SimpleDateFormat("MM").format(SimpleDateFormat("MMMM").parse(month)).toInt()

        // Uses the employee's id from the shared list, so empProfilePosition must point to a valid
        // entry.
        val cursor=db.fetchAttendanceData((DataGet.employeeModelList.get(empProfilePosition)).id,null, monthNumber,year)
        var present=0
        var halfDays=0
        var absent=0
        // An empty result leaves every count at 0 and every set empty.
        if (cursor.count == 0) {

        }
        else
        {
            cursor.moveToFirst()
            while (!cursor.isAfterLast)
            {
                // A null value becomes an empty string, which matches no branch, so such rows are
                // counted nowhere.
                var value= cursor.getString(cursor.getColumnIndex("at_value"))?:""
                // "1" is present, "0.5" half day and "0" absent; any other stored value is
                // skipped.
                when(value)
                {
                    "1" ->
                    {
                        present++

                        ///adding date in present calendar
                        var date =cursor.getInt(cursor.getColumnIndex("at_year")).toString() + "-" +
                                dayIntToString(cursor.getInt(cursor.getColumnIndex("at_month"))) + "-" + dayIntToString(cursor.getInt(cursor.getColumnIndex("at_day")))
                        // Month and day are zero-padded so LocalDate.parse gets ISO yyyy-MM-dd,
                        // since month 3 and day 7 become "03" and "07".
                        presentDates.add(LocalDate.parse(date))

                    }
                    "0.5" ->
                    {
                        halfDays++
                        ///adding date in half days calendar
                        var date =cursor.getInt(cursor.getColumnIndex("at_year")).toString() + "-" +
                                dayIntToString(cursor.getInt(cursor.getColumnIndex("at_month"))) + "-" + dayIntToString(cursor.getInt(cursor.getColumnIndex("at_day")))
                        halfDayDates.add(LocalDate.parse(date))
                    }
                    ///adding date in absent calendar
                    "0" ->
                    {
                        absent++
                        var date =cursor.getInt(cursor.getColumnIndex("at_year")).toString() + "-" +
                                dayIntToString(cursor.getInt(cursor.getColumnIndex("at_month"))) + "-" + dayIntToString(cursor.getInt(cursor.getColumnIndex("at_day")))
                        absentDates.add(LocalDate.parse(date))
                    }
                }
                // Advanced for every row, matched or not, so the loop ends at isAfterLast.
                cursor.moveToNext()
            }
        }
        // Closed after the loop so the counters are final before they are written.
        cursor.close()
        binding.tvAttendPresent.text =present.toString()
        binding.tvAttendHalfDay.text =halfDays.toString()
        binding.tvAttendAbsent.text =absent.toString()
        // The same three counts fill both the attendance and the monthly summary views.
        binding.tvMonthlyPresent.text =present.toString()
        binding.tvMonthlyHalfDays.text =halfDays.toString()
        binding.tvMonthlyAbsent.text =absent.toString()
        setEventData(monthNumber,year)
    }

    /**
     * Rebuilds the event list for a month, keeping only events that have not yet passed, then
     * refreshes the adapter.
     */
    private fun setEventData(month:Int,year: Int)
    {
        eventModelList.clear()
        // Filtered by month and year only, not by employee, so every employee's screen lists the
        // same events.
        val cursor=db.fetchEventData(month,year)
        if(cursor.count==0)
        {

        }
        else
        {
            cursor.moveToFirst()
            while (!cursor.isAfterLast)
            {
                var date =cursor.getInt(cursor.getColumnIndex("e_year")).toString() + "-" +
                        dayIntToString(cursor.getInt(cursor.getColumnIndex("e_month"))) + "-" + dayIntToString(cursor.getInt(cursor.getColumnIndex("e_day")))
                // Events dated before today are dropped entirely.
                if(today.isBefore(LocalDate.parse(date)) || today.isEqual(LocalDate.parse(date)))
                {
                    // The stored time is parsed only for events on or after today; it must match
                    // "hh:mm a" or parsing throws.
                    var time= timeFormatter.parse(cursor.getString(cursor.getColumnIndex("e_time")))
                    // An event dated today is kept only if its time is after currentTime; an 09:00
                    // AM event viewed at 10:15 is skipped.
                    if(today.isEqual(LocalDate.parse(date)) && currentTime.isBefore(LocalTime.from(time)))
                    {
                        eventModelList.add(EventModel(
                            cursor.getInt(cursor.getColumnIndex("e_id")),
                            cursor.getString(cursor.getColumnIndex("e_title")),
                            cursor.getString(cursor.getColumnIndex("e_description")),
                            cursor.getString(cursor.getColumnIndex("e_time")),
                            cursor.getInt(cursor.getColumnIndex("e_day")),
                            cursor.getInt(cursor.getColumnIndex("e_month")),
                            cursor.getInt(cursor.getColumnIndex("e_year")),
                            cursor.getInt(cursor.getColumnIndex("e_cal_id")))
                        )
                    }
                    else if(today.isBefore(LocalDate.parse(date)))
                    {
                        // Events on a later date are kept whatever their time.
                        eventModelList.add(EventModel(
                            cursor.getInt(cursor.getColumnIndex("e_id")),
                            cursor.getString(cursor.getColumnIndex("e_title")),
                            cursor.getString(cursor.getColumnIndex("e_description")),
                            cursor.getString(cursor.getColumnIndex("e_time")),
                            cursor.getInt(cursor.getColumnIndex("e_day")),
                            cursor.getInt(cursor.getColumnIndex("e_month")),
                            cursor.getInt(cursor.getColumnIndex("e_year")),
                            cursor.getInt(cursor.getColumnIndex("e_cal_id")))
                        )
                    }
                }
                cursor.moveToNext()
            }
        }
        cursor.close()
        // Called once after the whole list is rebuilt, including when it ends up empty.
        adapter.notifyDataSetChanged()
    }

    /**
     * Runs on first show and after returning from any started screen, refreshing the header with
     * setData.
     */
    override fun onStart() {
        super.onStart()
        setData()
    }

    /**
     * Zero-pads to two digits for ISO dates: 7 becomes "07", while 12 stays "12".
     */
    private fun dayIntToString(day: Int): String
    {
        var dateday = day.toString()
        if(dateday.length<2)
        {
            dateday="0$day"
        }
        else
        {
            dateday="$day"
        }
        return dateday
    }

    override fun onViewEventDetail(position: Int) {
    }

    override fun onBackPressed() {

        super.onBackPressed()
    }
}
