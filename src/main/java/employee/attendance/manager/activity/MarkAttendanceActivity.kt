/*
 * Shows the attendance of every employee for one day, starting from today, lets the user step back
 * through earlier days and forward only as far as today, and saves each Present, Half day or
 * Absent mark through DbHelper. getAttendanceData is the main path: it reads the shown date's
 * text, queries the database, fills markAttendanceModelList and refreshes the adapter. The three
 * top radio buttons mark everyone at once through checkBox, while row taps come back from
 * MarkAttendanceAdapter through onCheckBoxCheck. Leaving the screen or opening the add-employee
 * screen first goes through showAds, and navigateScreen runs either at once or after an
 * interstitial closes.
 */
package employee.attendance.manager.activity

import android.content.ContentValues
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

import employee.attendance.manager.CustomFontTextView
import employee.attendance.manager.DbHelper
import employee.attendance.manager.Global
import employee.attendance.manager.R
import employee.attendance.manager.adapter.MarkAttendanceAdapter
import employee.attendance.manager.model.MarkAttendanceModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class MarkAttendanceActivity : AppCompatActivity(), View.OnClickListener, Global.MarkAttendanceInterface {
    private lateinit var backBtn: ImageView
    private lateinit var nextBtn: ImageView
    /**
     * Set by checkBox and read once by the next getAttendanceData, which then writes selectAttend
     * for every employee instead of reading stored values, and clears the flag after the loop.
     */
    private var updateAllCheckBox = false
    private lateinit var dateShow: TextView
    /**
     * The same pattern formats the shown date, is parsed back by the Global day, month and year
     * helpers, and is compared in nextDateCheck, so changing it affects all three.
     */
    private val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
    private val markAttendanceModelList = ArrayList<MarkAttendanceModel>()
    private lateinit var adapter: MarkAttendanceAdapter
    private val db = DbHelper(this)
    /**
     * Index of the bulk choice, where 0 is Present, 1 is Half day and 2 is Absent, matching the
     * positions used by checkBox and onCheckBoxCheck.
     */
    private var selectAttend = -1
    /**
     * Tracks the shown day and is moved one day at a time by the back and next buttons.
     */
    private var calendar = Calendar.getInstance()
    private lateinit var mInterstitialAd : InterstitialAd
    /**
     * Destination kept across the ad so navigateScreen knows where to go: 0 goes back and 2 opens
     * AddEmployeeActivity.
     */
    private var clickedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mark_attendace)

        val adRequest = AdRequest.Builder().build()
        val mAdView : AdView = findViewById(R.id.adView)
        mAdView.loadAd(adRequest)
        loadInterstitial()

        backBtn = findViewById(R.id.backDayBtn)
        nextBtn = findViewById(R.id.nextDayBtn)
        dateShow = findViewById(R.id.tv_date_show)
        // Only sets the label; the list itself is first filled by onStart, which runs after
        // onCreate.
        dateShow.text = simpleDateFormat.format(Date(System.currentTimeMillis()))
        val recyclerView: RecyclerView = findViewById(R.id.recyclerView_mark_attendace)
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = MarkAttendanceAdapter(markAttendanceModelList,this)
        recyclerView.adapter = adapter
        nextBtn.setOnClickListener(this)
        backBtn.setOnClickListener(this)
        findViewById<ImageView>(R.id.back_arrow).setOnClickListener(this)
        findViewById<RadioButton>(R.id.rdbtnPresent).setOnClickListener(this)
        findViewById<RadioButton>(R.id.rdbtnHalfday).setOnClickListener(this)
        findViewById<RadioButton>(R.id.rdbtnAbsent).setOnClickListener(this)
        findViewById<CardView>(R.id.card_add_employee).setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Views are matched by identity against fresh findViewById results, so each branch handles
        // exactly one clicked view.
        if (v == findViewById<ImageView>(R.id.back_arrow)) {
            clickedPosition = 0
            showAds()
        }
        else if (v == backBtn) {
            // Going back has no lower limit, while going forward in the next branch is blocked
            // once the shown date is today.
            calendar.add(Calendar.DATE, -1)
            dateShow.text = simpleDateFormat.format(Date(calendar.timeInMillis))
            getAttendanceData()
        }
        else if (v == nextBtn) {
            if (nextDateCheck(calendar.timeInMillis)) {
                calendar.add(Calendar.DATE, +1)
                dateShow.text = simpleDateFormat.format(Date(calendar.timeInMillis))
                getAttendanceData()
            }
        }
        else if(v == findViewById<CardView>(R.id.card_add_employee)){
            clickedPosition = 2
            showAds()
        }else if (v == findViewById<RadioButton>(R.id.rdbtnPresent)) {
            // Passing true makes checkBox save this value for every listed employee on the shown
            // date.
            checkBox(0, true)
        }else if (v == findViewById<RadioButton>(R.id.rdbtnHalfday)) {
            checkBox(1, true)
        }else if (v == findViewById<RadioButton>(R.id.rdbtnAbsent)) {
            checkBox(2, true)
        }
    }

    fun showAds(){
        // The stored counter rises by one per navigation until it equals SHOW_COUNT; that click
        // resets it to 1 and tries the ad, so an ad is offered once per cycle of clicks.
        if(Global().getAdShowCount(this) == Global.SHOW_COUNT){
            // reset count for next ad
            Global().setAdShowCount(this,1)
            if(mInterstitialAd.isLoaded){
                mInterstitialAd.show()
            }else{
                // If no ad is ready the user still navigates, so a failed load never blocks
                // leaving the screen.
                navigateScreen()
            }
        }else{
            Global().setAdShowCount(this,Global().getAdShowCount(this)+1)
            navigateScreen()
        }
    }

    fun navigateScreen(){
        when (clickedPosition) {
            0 -> {
                onBackPressed()
            }
            1 -> {
                startActivity(Intent(this, HomeActivity::class.java))
            }
            2 -> {
                startActivity(Intent(this, AddEmployeeActivity::class.java))
            }
        }
    }


    /**
     * The listener is what completes navigation after an ad is shown, because showAds does not
     * call navigateScreen on that path.
     */
    private fun loadInterstitial(){
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.interstitial_ad_id)
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        val adIntersListener = object : AdListener() {

            override fun onAdClosed() {
                navigateScreen()
                // A shown interstitial has to be loaded again before it can be shown a second
                // time.
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }

            override fun onAdClicked() {
            }

            override fun onAdFailedToLoad(errorCode: Int) {
            }

            override fun onAdLeftApplication() {
            }

            override fun onAdLoaded() {
            }

            override fun onAdOpened() {
            }


        }
        mInterstitialAd.adListener = adIntersListener
    }

    private fun getAttendanceData() {
        markAttendanceModelList.clear()
        mainCheckBoxClear()
        // The date comes from the label rather than from calendar, so the label must always hold a
        // date in the dd/MM/yyyy pattern.
        val day = Global.getDay(dateShow.text.toString().trim()).toInt()
        val month = Global.getMonth(dateShow.text.toString().trim()).toInt()
        val year = Global.getYear(dateShow.text.toString().trim()).toInt()
        // Each cursor row is one employee, with at_value holding that employee's stored mark for
        // the date, or null if none.
        val empList = db.fetchAttendanceData(null, day, month, year)
        if (empList.moveToFirst()) {
            do {
                var isSelect = -1
                // In bulk mode every employee gets a new attendance row for this date, and the
                // row's shown state is set to the chosen option, not read from the cursor.
                if (updateAllCheckBox) {
                    val contentValues = ContentValues()
                    contentValues.put("at_emp_id", empList.getInt(empList.getColumnIndex("emp_id")))
                    contentValues.put("at_day", Global.getDay(dateShow.text.toString().trim()).toInt())
                    contentValues.put("at_month", Global.getMonth(dateShow.text.toString().trim()).toInt())
                    contentValues.put("at_year", Global.getYear(dateShow.text.toString().trim()).toInt())
                    // Option to stored value: 0 saves "1", 1 saves "0.5" and 2 saves "0", so a
                    // half day counts as half of a present day.
                    if (selectAttend == 0) {
                        contentValues.put("at_value", "1")
                    }
                    if (selectAttend == 1) {
                        contentValues.put("at_value", "0.5")
                    }
                    if (selectAttend == 2) {
                        contentValues.put("at_value", "0")
                    }
                    isSelect = selectAttend
                    db.insertAttendanceData(contentValues)
                } else {
                    // A null at_value means the employee is not yet marked, and the row keeps -1
                    // so no radio button is checked.
                    if (empList.getString(empList.getColumnIndex("at_value")) != null) {
                        isSelect = Global.attendanceStringToInt(empList.getString(empList.getColumnIndex("at_value")))
                    }
                }
                markAttendanceModelList.add(
                    MarkAttendanceModel(
                        empList.getInt(
                            empList.getColumnIndex(
                                "emp_id")), empList.getBlob(
                            empList.getColumnIndex(
                                "emp_profileimg")), empList.getString(
                            empList.getColumnIndex(
                                "emp_name")), isSelect))
            } while (empList.moveToNext())
        }
        // An empty cursor skips the loop and leaves the list empty, which checkList then turns
        // into the empty note.
        empList.close()
        // Cleared here so that later date changes and reloads show stored values instead of
        // writing again.
        updateAllCheckBox = false
        adapter.notifyDataSetChanged()
        checkList()
    }

    private fun checkList() {
        // Either the employee list or the emp_note_fetch layout is shown, never both; the
        // visibility checks skip setting views that are already in the wanted state.
        if (markAttendanceModelList.size > 0) {
            if (findViewById<RecyclerView>(R.id.recyclerView_mark_attendace).visibility != View.VISIBLE) {
                findViewById<LinearLayout>(R.id.emp_note_fetch).visibility = View.GONE
                findViewById<RecyclerView>(R.id.recyclerView_mark_attendace).visibility = View.VISIBLE
            }
        } else {
            if (findViewById<LinearLayout>(R.id.emp_note_fetch).visibility != View.VISIBLE) {
                findViewById<LinearLayout>(R.id.emp_note_fetch).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.recyclerView_mark_attendace).visibility = View.GONE
            }
        }
    }

    /**
     * In each branch the chosen radio button is checked and its label hidden, while the other two
     * are unchecked and show their labels.
     */
    private fun checkBox(position: Int, updateAttendance: Boolean) {
        when (position) {
            0 -> {
                findViewById<RadioButton>(R.id.rdbtnPresent).isChecked = true
                findViewById<CustomFontTextView>(R.id.tvPresent).visibility = View.GONE
                findViewById<RadioButton>(R.id.rdbtnHalfday).isChecked = false
                findViewById<CustomFontTextView>(R.id.tvHalfDay).visibility = View.VISIBLE
                findViewById<RadioButton>(R.id.rdbtnAbsent).isChecked = false
                findViewById<CustomFontTextView>(R.id.tvAbsent).visibility = View.VISIBLE
            }
            1 -> {
                findViewById<RadioButton>(R.id.rdbtnHalfday).isChecked = true
                findViewById<CustomFontTextView>(R.id.tvHalfDay).visibility = View.GONE
                findViewById<RadioButton>(R.id.rdbtnPresent).isChecked = false
                findViewById<CustomFontTextView>(R.id.tvPresent).visibility = View.VISIBLE
                findViewById<RadioButton>(R.id.rdbtnAbsent).isChecked = false
                findViewById<CustomFontTextView>(R.id.tvAbsent).visibility = View.VISIBLE
            }
            2 -> {
                findViewById<RadioButton>(R.id.rdbtnAbsent).isChecked = true
                findViewById<CustomFontTextView>(R.id.tvAbsent).visibility = View.GONE
                findViewById<RadioButton>(R.id.rdbtnPresent).isChecked = false
                findViewById<CustomFontTextView>(R.id.tvPresent).visibility = View.VISIBLE
                findViewById<RadioButton>(R.id.rdbtnHalfday).isChecked = false
                findViewById<CustomFontTextView>(R.id.tvHalfDay).visibility = View.VISIBLE
            }
        }
        // With false only the header changes; onCheckBoxCheck uses that to mirror the rows without
        // writing to the database.
        if (updateAttendance) {
            selectAttend = position
            updateAllCheckBox = true
            getAttendanceData()
        }
    }

    private fun mainCheckBoxClear() {
        findViewById<RadioButton>(R.id.rdbtnPresent).isChecked = false
        findViewById<CustomFontTextView>(R.id.tvPresent).visibility = View.VISIBLE
        findViewById<RadioButton>(R.id.rdbtnHalfday).isChecked = false
        findViewById<CustomFontTextView>(R.id.tvHalfDay).visibility = View.VISIBLE
        findViewById<RadioButton>(R.id.rdbtnAbsent).isChecked = false
        findViewById<CustomFontTextView>(R.id.tvAbsent).visibility = View.VISIBLE
    }

    /**
     * Called by the adapter for one row: position indexes markAttendanceModelList,
     * checkBoxPosition is 0, 1, 2 or -1, and itemView is that row's view.
     */
    override fun onCheckBoxCheck(itemView: View, position: Int, checkBoxPosition: Int, isAllCheckWantToSet: Boolean) {
        val rdBtnPresent = itemView.findViewById<RadioButton>(R.id.rdbtnPresent)
        val rdBtnHalfday = itemView.findViewById<RadioButton>(R.id.rdbtnHalfday)
        val rdBtnAbsent = itemView.findViewById<RadioButton>(R.id.rdbtnAbsent)
        val tvPresent = itemView.findViewById<TextView>(R.id.tvPresent)
        val tvHalfDay = itemView.findViewById<TextView>(R.id.tvHalfDay)
        val tvAbsent = itemView.findViewById<TextView>(R.id.tvAbsent)
        val contentValues = ContentValues()
        contentValues.put("at_emp_id", markAttendanceModelList[position].id)
        contentValues.put("at_day", Global.getDay(dateShow.text.toString().trim()).toInt())
        contentValues.put("at_month", Global.getMonth(dateShow.text.toString().trim()).toInt())
        contentValues.put("at_year", Global.getYear(dateShow.text.toString().trim()).toInt())
        // Case -1 clears all three buttons and puts no at_value, so no mark is built for that row.
        when (checkBoxPosition) {
            0 -> {
                rdBtnPresent.isChecked = true
                tvPresent.visibility = View.GONE
                rdBtnHalfday.isChecked = false
                tvHalfDay.visibility = View.VISIBLE
                rdBtnAbsent.isChecked = false
                tvAbsent.visibility = View.VISIBLE
                contentValues.put("at_value", "1")
            }
            1 -> {
                rdBtnHalfday.isChecked = true
                tvHalfDay.visibility = View.GONE
                rdBtnPresent.isChecked = false
                tvPresent.visibility = View.VISIBLE
                rdBtnAbsent.isChecked = false
                tvAbsent.visibility = View.VISIBLE
                contentValues.put("at_value", "0.5")
            }
            2 -> {
                rdBtnAbsent.isChecked = true
                tvAbsent.visibility = View.GONE
                rdBtnPresent.isChecked = false
                tvPresent.visibility = View.VISIBLE
                rdBtnHalfday.isChecked = false
                tvHalfDay.visibility = View.VISIBLE
                contentValues.put("at_value", "0")
            }
            -1 -> {
                rdBtnPresent.isChecked = false
                tvPresent.visibility = View.VISIBLE
                rdBtnHalfday.isChecked = false
                tvHalfDay.visibility = View.VISIBLE
                rdBtnAbsent.isChecked = false
                tvAbsent.visibility = View.VISIBLE
            }
        }
        // The model is always updated so the row keeps its state when it is recycled and bound
        // again.
        markAttendanceModelList[position].attendance = checkBoxPosition
        // Only when the flag is true does the mark reach the database; it is written for 0, 1 or 2
        // and skipped for -1, and the header buttons are cleared because the list may no longer be
        // uniform.
        if (isAllCheckWantToSet) {
            if(checkBoxPosition != -1) {
                db.insertAttendanceData(contentValues)
            }
            mainCheckBoxClear()
        }
        var present = 0
        var halfDay = 0
        var absent = 0
        // Counts each state across all rows; unmarked rows with -1 count toward none of the three.
        for (i in 0 until markAttendanceModelList.size) {
            val attendance = markAttendanceModelList[i].attendance
            if (attendance == 0) {
                present++
            }
            if (attendance == 1) {
                halfDay++
            }
            if (attendance == 2) {
                absent++
            }
        }
        // The header radio is set only when every row agrees: with 4 employees all present,
        // present is 4 and equals the size, so Present is checked without a new save.
        if (markAttendanceModelList.size == present) {
            checkBox(0, false)
        }
        if (markAttendanceModelList.size == halfDay) {
            checkBox(1, false)
        }
        if (markAttendanceModelList.size == absent) {
            checkBox(2, false)
        }
    }

    // next button work for only current date

    private fun nextDateCheck(milliseconds: Long): Boolean {
        val calendarData = Calendar.getInstance()
        // Compares dates as dd/MM/yyyy text, so the time of day is ignored; it returns false only
        // when the shown day equals today, which stops the next button there.
        return simpleDateFormat.format(Date(milliseconds)) != simpleDateFormat.format(Date(calendarData.timeInMillis))
    }

    override fun onStart() {
        super.onStart()
        // Reloads whenever the screen becomes visible again, for example after returning from
        // AddEmployeeActivity, so the list reflects the current employees and stored marks.
        getAttendanceData()
    }



}
