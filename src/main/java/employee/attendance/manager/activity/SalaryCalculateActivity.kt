/*
 * Computes a month's pay from a daily rate and a count of days off, and returns it to the caller
 * as an activity result. Each edit in either input field updates the matching field and reruns
 * salaryCalculate, which refreshes the labels. Tapping the back arrow or the total label records
 * the choice in clickedPosition, and showAds then decides whether an interstitial appears first.
 * navigateScreen acts on that choice either at once or from onAdClosed after the ad is dismissed.
 */
package employee.attendance.manager.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

import employee.attendance.manager.Global
import employee.attendance.manager.R
import employee.attendance.manager.databinding.ActivitySalaryCalculateBinding

import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class SalaryCalculateActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySalaryCalculateBinding

    private val today = LocalDate.now()
    private var salary = 0
    private var holidays = 0
    private val monthTitleFormatter = DateTimeFormatter.ofPattern("MMMM")
    /**
     * Set once from the current date when the activity is created, e.g. 28 in a non-leap February,
     * and not updated if the month changes while the screen stays open.
     */
    val daysOfMonth = today.lengthOfMonth()
    // 0 = back arrow, 1 = return the calculated salary
    private var clickedPosition = -1
    /**
     * Assigned in loadInterstitial, which onCreate calls before any click listener can reach
     * showAds.
     */
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySalaryCalculateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        loadInterstitial()

        binding.tvMonthYear.text = "${monthTitleFormatter.format(today.month)} ${today.year}"
        binding.tvThisMonthDays.text = "Total Days : $daysOfMonth"
        binding.tvTotalSalary.text = "Total Salary : $salary"
        binding.backArrow.setOnClickListener(this)
        binding.tvTotalSalary.setOnClickListener(this)


        binding.edSalary.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Fires on every edit; clearing the field sets salary back to 0, so the total drops to
            // 0 instead of keeping the old rate.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length!! > 0) {
                    salary = s.toString().toInt()
                } else {
                    salary = 0
                }
                salaryCalculate()
            }
        })

        binding.edHolidays.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Handled like the salary field: empty text counts as zero holidays.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s?.length!! > 0) {
                    holidays = s.toString().toInt()
                } else {
                    holidays = 0
                }
                salaryCalculate()
            }
        })

    }

    private fun salaryCalculate() {
        // Working days times the daily rate, e.g. salary 500 with 4 holidays in a 30-day month
        // gives 500 * 26 = 13000.
        val totalSalary = salary * (daysOfMonth - holidays)
        binding.tvThisMonthDays.text = "Total Days : ${daysOfMonth - holidays}"
        // A negative product, such as more holidays than days in the month, is displayed as 0.
        binding.tvTotalSalary.text =
            if (totalSalary > 0)  "Total Salary : $totalSalary" else  "Total Salary : 0"

    }

    override fun onClick(view: View?) {
        if (view == binding.backArrow) {
            clickedPosition = 0
            showAds()
        } else if (view == binding.tvTotalSalary) {
            clickedPosition = 1
            showAds()
        }
    }

    fun showAds() {
        // The interstitial is shown only when the counter has reached 2; the counter then restarts at 1
        if (Global().getAdShowCount(this) != Global.SHOW_COUNT) {
            // Below the threshold the counter only advances, and the user moves on without an ad.
            Global().setAdShowCount(this, Global().getAdShowCount(this) + 1)
            navigateScreen()
        } else {
            Global().setAdShowCount(this, 1)
            // If the ad has not finished loading, navigation happens at once; otherwise it waits
            // for onAdClosed.
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                navigateScreen()
            }
        }
    }


    /**
     * Does nothing while clickedPosition is still -1, so it acts only after onClick has stored a
     * choice.
     */
    fun navigateScreen() {
        when (clickedPosition) {
            0 -> {
                onBackPressed()
            }
            1 -> {
                // Recomputed from the stored fields rather than read from the label, with the same
                // clamp to 0.
                val totalSalary = salary * (daysOfMonth - holidays)
                val intent = Intent()
                intent.putExtra("SALARY", if (totalSalary > 0) totalSalary else 0)
                // The starting activity receives result code 125 with the total under "SALARY"
                // once this activity finishes.
                setResult(125, intent)
                finish()
            }
        }

    }

    private fun loadInterstitial() {
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.setAdUnitId(getString(R.string.interstitial_ad_id))
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {

            }

            override fun onAdFailedToLoad(errorCode: Int) {}

            override fun onAdOpened() {

            }

            override fun onAdClicked() {

            }

            override fun onAdLeftApplication() {

            }

            // When an ad was shown, navigation happens here instead of in showAds; a new ad is
            // then requested so the next threshold hit can show one.
            override fun onAdClosed() {
                navigateScreen()
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }
        }

    }
}
