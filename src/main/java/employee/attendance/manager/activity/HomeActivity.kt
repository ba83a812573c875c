/*
 * Shows the home screen as a two-column grid of six shortcuts, with a banner ad, an interstitial
 * ad and a rate-us dialog. A tap arrives through onIconClick, which stores the position and either
 * opens the screen right away or shows the interstitial first. When the interstitial closes, its
 * listener opens the stored screen. A counter in shared preferences, read in onCreate and advanced
 * in onResume, decides when the rate-us dialog appears.
 */
package employee.attendance.manager.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import employee.attendance.manager.CustomFontButton
import employee.attendance.manager.Global
import employee.attendance.manager.R
import employee.attendance.manager.adapter.HomeAdapter
import employee.attendance.manager.model.HomeModel

/**
 * Acts as the adapter's click callback, since the adapter receives this activity as its listener.
 */
class HomeActivity : AppCompatActivity(), Global.HomeIconClick {
    /**
     * Holds the tapped position while an interstitial is showing, because onAdClosed has no other
     * way to know which screen to open.
     */
    private var clickedPosition = -1
    private lateinit var mInterstitialAd: InterstitialAd
    private lateinit var adapter: HomeAdapter
    private val homeModelList: ArrayList<HomeModel> = ArrayList()

    private lateinit var rateUsDialog: Dialog
    /**
     * Launch counter for the rate-us dialog, kept in sync with the RATE_COUNT preference.
     */
    private var count = 0
    lateinit var mPreferences: SharedPreferences
    private val sharedPrefFile = "employee.attendance.manager.activity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        val adView: AdView = findViewById(R.id.adView)
        val adRequest: AdRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
        loadInterstitial()
        rateUsDialog = Dialog(this)
        rateDialog()
        Global().getAdShowCount(this)
        mPreferences = this.getSharedPreferences(sharedPrefFile, Context.MODE_PRIVATE)
        // The value read here was written by the previous onResume, so on a first launch it is 0
        // and the dialog is skipped.
        count = mPreferences.getInt("RATE_COUNT", 0)

        // onResume moves the stored value 0→1→2→3→4→0, so the dialog shows every fifth time this
        // activity is created, counting from a stored value of 4. Returning from a sub-screen also
        // runs onResume and advances the count.
        if (count == 4) {
            rateUsDialog.show()
        }
        // Lets the window draw past the screen insets, under the system bars.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        // The list order must match the position numbers in navigateToScreen, because a tap is
        // routed by index only.
        homeModelList.add(HomeModel(R.drawable.add_employee, "Add Employee"))
        homeModelList.add(HomeModel(R.drawable.list, "List Employee"))
        homeModelList.add(HomeModel(R.drawable.mark, "Mark"))
        homeModelList.add(HomeModel(R.drawable.event, "Events"))
        homeModelList.add(HomeModel(R.drawable.report, "Summary Report"))
        homeModelList.add(HomeModel(R.drawable.icn_settings, "Setting"))


        findViewById<RecyclerView>(R.id.home_icon_recyclerView).layoutManager =
            GridLayoutManager(this, 2)
        adapter = HomeAdapter(homeModelList, this)
        findViewById<RecyclerView>(R.id.home_icon_recyclerView).adapter = adapter
        adapter.notifyDataSetChanged()

    }

    private fun loadInterstitial() {
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.interstitial_ad_id)

        mInterstitialAd.loadAd(AdRequest.Builder().build())
        // Only onAdClosed acts; the other callbacks are empty.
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
                navigateToScreen(clickedPosition)
                // Loads a new ad right away, because a shown interstitial cannot be shown a second
                // time.
                mInterstitialAd.loadAd(AdRequest.Builder().build())

            }
        }
    }

    override fun onIconClick(position: Int) {
        clickedPosition = position
        // When the stored tap count reaches Global.SHOW_COUNT, the count restarts at 1 and this
        // tap may show an ad. Any other tap raises the count by one and navigates at once.
        if (Global().getAdShowCount(this) == Global.SHOW_COUNT) {
            Global().setAdShowCount(this, 1)
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                navigateToScreen(position)
            }
        } else {
            Global().setAdShowCount(this, Global().getAdShowCount(this) + 1)
            navigateToScreen(position)
        }
    }

    private fun navigateToScreen(position: Int) {
        // Positions 0 to 5 map to the six grid entries. Any other value, such as the initial -1,
        // starts nothing.
        when (position) {
            0 -> {
                startActivity(Intent(this, AddEmployeeActivity::class.java))
            }
            1 -> {
                startActivity(Intent(this, EmployeeListActivity::class.java))
            }
            2 -> {
                startActivity(Intent(this, MarkAttendanceActivity::class.java))
            }
            3 -> {
                startActivity(Intent(this, EventListActivity::class.java))
            }
            4 -> {
                startActivity(Intent(this, SummaryReportActivity::class.java))
            }
            5 -> {
                startActivity(Intent(this, SettingActivity::class.java))
            }
        }
    }

    override fun onResume() {
        super.onResume()

        val editor: SharedPreferences.Editor = mPreferences.edit()
        count = if (count == 4) {
            0
        } else {
            count + 1
        }
        editor.putInt("RATE_COUNT", count)
        // Writes synchronously, so the new count is on disk before the method returns.
        editor.commit()
    }

    private fun rateDialog() {
        rateUsDialog.setContentView(R.layout.dialog_rate_us_layout)
        rateUsDialog.setCancelable(true)
        rateUsDialog.window?.setBackgroundDrawable(null)
        rateUsDialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val btnRate: CustomFontButton = rateUsDialog.findViewById(R.id.btn_rate)

        btnRate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Tries the store app's link first. If no app handles that scheme, startActivity
                // throws and the web address is used instead.
                try {
                    val uri = "market://details"
                    val playUrl = rateIntentForUrl(uri)
                    startActivity(playUrl)
                } catch (anfe: ActivityNotFoundException) {
                    val uri = "https://play.google.com/store/apps/details"
                    val playUrl = rateIntentForUrl(uri)
                    startActivity(playUrl)
                }

            }
        })
    }

    private fun rateIntentForUrl(url: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s", url, "employee.attendance.manager")))
        // NO_HISTORY keeps the store page out of this app's back stack. NEW_DOCUMENT together with
        // MULTIPLE_TASK opens it as its own task.
        val flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        intent.addFlags(flags)
        return intent
    }


}
