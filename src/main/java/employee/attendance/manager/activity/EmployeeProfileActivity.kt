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
import employee.attendance.manager.Utils
import employee.attendance.manager.model.EmployeeModel

import kotlinx.android.synthetic.main.activity_employee_profile.*

class EmployeeProfileActivity : AppCompatActivity(), View.OnClickListener {
    val db = DbHelper(this)
    private var empProfile: EmployeeModel? = null
    private var empProfilePosition = -1
    private lateinit var mInterstitialAd: InterstitialAd
    private var clickedPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_employee_profile)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        loadInterstitial()
        empProfilePosition = intent.getIntExtra("EmpProfileDataPosition", -1)
        back_arrow.setOnClickListener(this)
        delete.setOnClickListener(this)
        edit_details.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view == back_arrow) {
            clickedPosition = 0;
            showAds()
        } else if (view == edit_details) {
            clickedPosition = 1;
            showAds()
        } else if (view == delete) {
            clickedPosition = 2;
            showAds()
        }
    }

    // Every second navigation goes through the interstitial; closing it navigates.
    fun showAds() {
        if (Global().getAddShowCount(this) != 2) {
            Global().setAddShowCount(this, Global().getAddShowCount(this) + 1)
            navigateScreen()
        } else {
            Global().setAddShowCount(this, 1)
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
                intent.putExtra("EmpProfileDataPosition", empProfilePosition)
                startActivity(intent)
            }
            2 -> {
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
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }

            override fun onAdClicked() {}
        }
    }

    private fun deleteEmployee() {
        if (db.deleteEmployeeData(empProfile!!.id) > 0) {
            setResult(1)
            finish()
        }
    }

    private fun setData() {
        if (empProfilePosition != -1) {
            empProfile = DataGet.employeeModelList[empProfilePosition] as EmployeeModel
            profileImg.setImageBitmap(Utils.getImage(empProfile!!.img))
            name.text = empProfile!!.name
            contact.text = empProfile!!.mobileNo
            position.text = empProfile!!.position
            joinDate.text = empProfile!!.joiningDate
            address.text = empProfile!!.address
            email.text = empProfile!!.email
            birthDate.text = empProfile!!.birthDate
        }
    }

    override fun onStart() {
        super.onStart()
        setData()
    }
}
