/*
 * Shows one employee's details and handles back, edit and delete through the same ad-gated flow as
 * the list screen. The employee is picked by the list position passed in the
 * EmpProfileDataPosition extra. onCreate reads that position, and setData in onStart looks the
 * employee up in DataGet.employeeModelList and fills the views, so edits appear on return. Each
 * tap stores an action code and calls showAds, and navigateScreen runs either directly or after
 * the interstitial closes.
 */
package employee.attendance.manager.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

import employee.attendance.manager.DataGet
import employee.attendance.manager.DbHelper
import employee.attendance.manager.Global
import employee.attendance.manager.R
import employee.attendance.manager.databinding.ActivityEmployeeProfileBinding
import employee.attendance.manager.Utils
import employee.attendance.manager.model.EmployeeModel

class EmployeeProfileActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivityEmployeeProfileBinding
    val db = DbHelper(this)
    /**
     * Set only by setData when a position was passed; deleteEmployee dereferences it with !!, so
     * deleting depends on setData having run with a valid position.
     */
    private var empProfile: EmployeeModel? = null
    /**
     * -1 means the intent carried no position, and in that case setData leaves the views unfilled.
     */
    private var empProfilePosition = -1
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Action code: 0 is back, 1 is edit and 2 is delete. It is set before showAds so that the
     * deferred onAdClosed call still sees it.
     */
    private var clickedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmployeeProfileBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        loadInterstitial()
        empProfilePosition = intent.getIntExtra("EmpProfileDataPosition", -1)
        binding.backArrow.setOnClickListener(this)
        binding.delete.setOnClickListener(this)
        binding.editDetails.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view == binding.backArrow) {
            clickedPosition = 0;
            showAds()
        } else if (view == binding.editDetails) {
            clickedPosition = 1;
            showAds()
        } else if (view == binding.delete) {
            clickedPosition = 2;
            showAds()
        }
    }

    // Every second navigation goes through the interstitial; closing it navigates.
    fun showAds() {
        // Same counting rule as the list screen: below SHOW_COUNT it increments and navigates at
        // once; at SHOW_COUNT it resets to 1 and tries the interstitial.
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

    fun navigateScreen() {
        when (clickedPosition) {
            0 -> {
                onBackPressed()
            }
            1 -> {
                val intent = Intent(this, AddEmployeeActivity::class.java)
                // Passes the same list position on, so AddEmployeeActivity edits the entry shown
                // here.
                intent.putExtra("EmpProfileDataPosition", empProfilePosition)
                startActivity(intent)
            }
            2 -> {
                // When the count is due, deletion also waits for the interstitial to close.
                deleteEmployee()
            }
        }
    }

    private fun loadInterstitial() {
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = this.getString(R.string.interstitial_ad_id)
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(errorCode: Int) {
            }

            override fun onAdOpened() {
            }

            override fun onAdLeftApplication() {
            }

            override fun onAdClosed() {
                navigateScreen()
                // Requesting a fresh ad after each close keeps one ready for the next time the
                // count comes round.
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }

            override fun onAdClicked() {}
        }
    }

    private fun deleteEmployee() {
        // If zero rows are deleted, the screen stays open and shows nothing.
        if (db.deleteEmployeeData(empProfile!!.id) > 0) {
            // Reports ATTENDANCE_ACTIVITY_RESULT_CODE to the caller; the shared list itself is not
            // changed here.
            setResult(Global.ATTENDANCE_ACTIVITY_RESULT_CODE)
            finish()
        }
    }

    private fun setData() {
        if (empProfilePosition != -1) {
            // Re-read on every onStart, so changes saved to this list entry show when the user
            // returns.
            empProfile = DataGet.employeeModelList[empProfilePosition]
            binding.profileImg.setImageBitmap(Utils.getImage(empProfile!!.img))
            binding.name.text = empProfile!!.name
            binding.contact.text = empProfile!!.mobileNo
            binding.position.text = empProfile!!.position
            binding.joinDate.text = empProfile!!.joiningDate
            binding.address.text = empProfile!!.address
            binding.email.text = empProfile!!.email
            binding.birthDate.text = empProfile!!.birthDate
        }
    }

    override fun onStart() {
        super.onStart()
        setData()
    }
}
