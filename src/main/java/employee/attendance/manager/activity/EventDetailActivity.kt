/*
 * Shows one event passed in as a parcelable "EventDetail" extra and lets the user go back, edit it
 * or delete it. Each click stores an action code in clickedPosition and calls showAds, which
 * either navigates at once or shows an interstitial whose close callback does the navigation, so
 * each path ends in navigateScreen. Edit opens AddEventActivity for a result, and this screen
 * finishes when that result reports success. Delete removes the row through DbHelper and leaves
 * only if a row went.
 */
package employee.attendance.manager.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

import employee.attendance.manager.CustomFontButton
import employee.attendance.manager.CustomFontTextView
import employee.attendance.manager.DbHelper
import employee.attendance.manager.Global
import employee.attendance.manager.R
import employee.attendance.manager.model.EventModel

class EventDetailActivity : AppCompatActivity(), View.OnClickListener {

    private var eventDetail: EventModel? = null
    private lateinit var mInterstitialAd: InterstitialAd
    val db = DbHelper(this@EventDetailActivity)
    /**
     * Action code written by onClick and read later by navigateScreen, possibly from the ad close
     * callback: 0 back, 1 edit, 2 delete. The starting -1 matches no branch, so nothing happens.
     */
    private var clickedPosition = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_detail)

        /* Admob Area */
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.adView).loadAd(adRequest)
        loadInterstitial()
        /*End Admob Area */

        eventDetail = intent.getParcelableExtra("EventDetail")
        findViewById<CustomFontTextView>(R.id.tv_event_title).text = eventDetail?.title
        // Day, month and year are joined with slashes and the time follows a comma; without the
        // extra each part reads null.
        findViewById<CustomFontTextView>(R.id.tv_event_time).text = "${eventDetail?.day}/${eventDetail?.month}/${eventDetail?.year}, ${eventDetail?.time}"
        findViewById<CustomFontTextView>(R.id.tv_event_description).text = eventDetail?.description

        findViewById<ImageView>(R.id.back_arrow).setOnClickListener(this@EventDetailActivity)
        findViewById<ImageView>(R.id.delete).setOnClickListener(this@EventDetailActivity)
        findViewById<CustomFontButton>(R.id.btn_edit_event).setOnClickListener(this@EventDetailActivity)

    }

    override fun onClick(v: View?) {
        when(v) {
            findViewById<ImageView>(R.id.back_arrow) -> {
                clickedPosition = 0
                showAds()
            }
            findViewById<CustomFontButton>(R.id.btn_edit_event) -> {
                clickedPosition = 1
                showAds()

            }
            findViewById<ImageView>(R.id.delete) -> {
                clickedPosition = 2
                showAds()
            }
        }
    }
    /**
     * Counts clicks in a value kept through Global. When the stored count equals SHOW_COUNT it
     * restarts at 1 and the interstitial is shown if loaded. Otherwise the count grows by one and
     * navigation runs at once. An unloaded ad falls through to navigateScreen, so the click is
     * never lost.
     */
    fun showAds() {
        if (Global().getAdShowCount(this) == Global.SHOW_COUNT) {
            Global().setAdShowCount(this, 1)
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                navigateScreen()
            }
        } else {
            Global().setAdShowCount(this, Global().getAdShowCount(this) + 1)
            navigateScreen()
        }
    }
    fun navigateScreen() {
        when (clickedPosition) {
            0 -> {
                onBackPressed()
            }
            1 -> {
                val intent = Intent(this, AddEventActivity::class.java)
                intent.putExtra("EventDetail", eventDetail)
                startActivityForResult(intent, Global.EVENT_EDIT_ACTIVITY_CODE)
            }
            2 -> {
                deleteEvent()
            }
        }
    }
    private fun loadInterstitial(){
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.interstitial_ad_id)
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {}
            override fun onAdOpened() {}
            // Navigation held back by showAds happens here once the ad is dismissed; a new ad is
            // then requested so a later turn has one ready.
            override fun onAdClosed() {
                navigateScreen()
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }
            override fun onAdClicked() {}
            override fun onAdLeftApplication() {}
            override fun onAdFailedToLoad(errorCode: Int) {}
        }
    }
    private fun deleteEvent() {
        // Needs the EventDetail extra, since !! throws when eventDetail is null; the screen stays
        // open when no row was deleted.
        val deletedRows = db.deleteEventData(eventDetail?.id!!)
        if (deletedRows > 0) {
            onBackPressed()
        }
    }

    /**
     * Closes this screen only when the edit request returns EVENT_EDIT_ACTIVITY_RESULT_CODE; any
     * other result leaves it showing the values it was opened with.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Global.EVENT_EDIT_ACTIVITY_CODE) {
            if (resultCode == Global.EVENT_EDIT_ACTIVITY_RESULT_CODE) {
                finish()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
