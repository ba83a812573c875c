/*
 * Shows the shared employee list in a RecyclerView and routes the back and add-employee taps
 * through an ad-gated navigation step. onClick stores the chosen destination in clickedPosition
 * and calls showAds. showAds either navigates at once or shows a loaded interstitial, and the
 * interstitial's close callback calls navigateScreen, which reads clickedPosition to go back or
 * open AddEmployeeActivity. The adapter reports edit, delete and view-profile taps back through
 * the Global interface methods below, and onStart rebuilds the view from DataGet.employeeModelList
 * each time the screen returns.
 */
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
import employee.attendance.manager.databinding.ActivityEmployeeListBinding
import employee.attendance.manager.adapter.EmployeeAdapter

class EmployeeListActivity : AppCompatActivity(), View.OnClickListener,
        Global.EditDeleteEmpProfileInterface {
    private lateinit var binding: ActivityEmployeeListBinding
    val db = DbHelper(this)
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Stays -1 until a tap sets it; navigateScreen acts only on 0 or 1, so any other value makes
     * it do nothing.
     */
    private var clickedPosition = -1
    val dataGet = DataGet(this)
    lateinit var adapter: EmployeeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEmployeeListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        loadInterstitial()
        binding.empListRecyclerView.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The adapter is given the shared DataGet.employeeModelList object, so every change to
        // that list must be followed by a notify call for the rows to stay in step.
        adapter = EmployeeAdapter(DataGet.employeeModelList, this)
        binding.empListRecyclerView.adapter = adapter


        binding.addEmployee.setOnClickListener(this)
        binding.backArrow.setOnClickListener(this)
        binding.cardAddEmployee.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        if (view == binding.backArrow) {
            clickedPosition = 0
            showAds()
        } else if (view == binding.addEmployee || view == binding.cardAddEmployee) {
            clickedPosition = 1
            showAds()
        }
    }

    // Every second navigation goes through the interstitial; closing it navigates.
    fun showAds() {
        // With a count of 1 and a SHOW_COUNT of 2, a tap raises the count to 2 and navigates; the
        // next tap finds 2, resets the count to 1 and tries the interstitial.
        if (Global().getAdShowCount(this) != Global.SHOW_COUNT) {
            Global().setAdShowCount(this, Global().getAdShowCount(this) + 1)
            navigateScreen()
        } else {
            Global().setAdShowCount(this, 1)
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                // With no ad ready, the tap still navigates instead of being lost.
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
        // onAdClosed finishes the deferred navigation and requests the next ad, so a later showAds
        // can find isLoaded true.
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
        // Passes the list position on, so AddEmployeeActivity knows which entry to edit.
        intent.putExtra("EmpProfileDataPosition", position)
        startActivity(intent)
    }

    override fun onDeleteEmployee(position: Int) {
        // The row leaves the list and adapter only when the database reports more than zero rows
        // deleted; the id is read before removeAt, because afterwards the position points at a
        // different entry.
        if (db.deleteEmployeeData(DataGet.employeeModelList[position].id) > 0) {
            DataGet.employeeModelList.removeAt(position)
            adapter.notifyItemRemoved(position)
            // Switches to the empty note when the last employee has been removed.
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

        // Runs on every return to the screen; notifyDataSetChanged redraws all rows because
        // individual changes are not tracked here.
        dataGet.employeeList()
        checkList()
        adapter.notifyDataSetChanged()
    }

    /**
     * Each branch changes visibility only when the needed view is not already shown, toggling
     * between the recycler and the empty note.
     */
    private fun checkList(){
        if (DataGet.employeeModelList.size > 0) {
            if (binding.empListRecyclerView.visibility != View.VISIBLE) {
                binding.empNoteFetch.visibility = View.GONE
                binding.empListRecyclerView.visibility = View.VISIBLE
            }
        } else {
            if (binding.empNoteFetch.visibility != View.VISIBLE) {
                binding.empNoteFetch.visibility = View.VISIBLE
                binding.empListRecyclerView.visibility = View.GONE
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
