package employee.attendance.manager.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd

import employee.attendance.manager.DataGet
import employee.attendance.manager.DbHelper
import employee.attendance.manager.Global
import employee.attendance.manager.R
import employee.attendance.manager.adapter.EmployeeAdapter
import employee.attendance.manager.model.EmployeeModel

import kotlinx.android.synthetic.main.activity_employee_list.*

class EmployeeListActivity : AppCompatActivity(), View.OnClickListener,
        Global.EditDeleteEmpProfileInterface {
    val db = DbHelper(this)
    private lateinit var mInterstitialAd: InterstitialAd
    private var clickedPosition = -1
    val dataGet = DataGet(this)
    lateinit var adapter: EmployeeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_employee_list)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        loadInterstitial()
        emp_list_recyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        adapter = EmployeeAdapter(DataGet.employeeModelList, this)
        emp_list_recyclerView.adapter = adapter


        add_employee.setOnClickListener(this)
        back_arrow.setOnClickListener(this)
        card_add_employee.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view == back_arrow) {
            clickedPosition = 0
            showAds()
        } else if (view == add_employee || view == card_add_employee) {
            clickedPosition = 1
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
                startActivity(Intent(this, AddEmployeeActivity::class.java))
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

    override fun onEditEmployee(position: Int) {
        val intent = Intent(this, AddEmployeeActivity::class.java)
        intent.putExtra("EmpProfileDataPosition", position)
        startActivity(intent)
    }

    override fun onDeleteEmployee(position: Int) {
        if (db.deleteEmployeeData((DataGet.employeeModelList[position] as EmployeeModel).id) > 0) {
            DataGet.employeeModelList.removeAt(position)
            adapter.notifyItemRemoved(position)
            checkList()
        }
    }

    override fun onViewProfileEmployee(position: Int) {
        val intent = Intent(this, AttendanceDetailActivity::class.java)
        intent.putExtra("EmpProfileDataPosition", position)
        startActivity(intent)
    }

    override fun onStart() {
        super.onStart()

        dataGet.employeeList()
        checkList()
        adapter.notifyDataSetChanged()
    }

    private fun checkList(){
        if (DataGet.employeeModelList.size > 0) {
            if (emp_list_recyclerView.visibility != View.VISIBLE) {
                emp_note_fetch.visibility = View.GONE
                emp_list_recyclerView.visibility = View.VISIBLE
            }
        } else {
            if (emp_note_fetch.visibility != View.VISIBLE) {
                emp_note_fetch.visibility = View.VISIBLE
                emp_list_recyclerView.visibility = View.GONE
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
