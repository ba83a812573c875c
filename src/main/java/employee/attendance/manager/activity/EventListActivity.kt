/*
 * Lists stored events in a RecyclerView and reloads them from DbHelper each time the activity
 * starts, so returning from the add or detail screens shows current rows. eventModelList is the
 * one list shared with EventAdapter. getEventData refills it in place, checkList switches between
 * the list and an empty-state text, and then the adapter is told to redraw. Back and add clicks go
 * through a click-counted interstitial gate, and the row callback opens EventDetailActivity with
 * the tapped event as a parcelable extra.
 */
package employee.attendance.manager.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd

import employee.attendance.manager.CustomFontTextView
import employee.attendance.manager.DbHelper
import employee.attendance.manager.Global
import employee.attendance.manager.R
import employee.attendance.manager.adapter.EventAdapter
import employee.attendance.manager.model.EventModel

class EventListActivity : AppCompatActivity(), Global.EventDetailsViewInterface, View.OnClickListener {

    private lateinit var adapter: EventAdapter
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Handed to the adapter by reference, so it is cleared and refilled rather than replaced; a
     * new list object would leave the adapter showing the old one.
     */
    private val eventModelList = ArrayList<EventModel>()
    /**
     * 0 means back and 1 means add; the starting -1 matches no branch in navigateScreen.
     */
    private var clickedPosition = -1
    val db = DbHelper(this@EventListActivity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_event_list)

        /* Admob Area */
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.adView).loadAd(adRequest)
        loadInterstitial()
        /*End Admob Area */

        findViewById<RecyclerView>(R.id.event_recyclerView).layoutManager = LinearLayoutManager(this@EventListActivity, LinearLayoutManager.VERTICAL, false)

        findViewById<ImageView>(R.id.back_arrow).setOnClickListener(this@EventListActivity)
        findViewById<ImageView>(R.id.add_event).setOnClickListener(this@EventListActivity)

        // Initializing the Adapter With Primary Constructor
        adapter = EventAdapter(eventModelList, this, false)

        // Set the Adapter.
        findViewById<RecyclerView>(R.id.event_recyclerView).adapter = adapter

    }

    override fun onClick(v: View?) {
        when (v) {
            findViewById<ImageView>(R.id.back_arrow) -> {
                clickedPosition = 0
                showAds()
            }
            findViewById<ImageView>(R.id.add_event) -> {
                clickedPosition = 1
                showAds()
            }
        }
    }
    /**
     * A stored count equal to SHOW_COUNT is reset to 1 and the ad is shown if loaded. Any other
     * count is raised by one and navigation runs directly. An unloaded ad still navigates.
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
    fun navigateScreen(){
        when (clickedPosition) {
            0 -> {
                onBackPressed()
            }
            1 -> {
                startActivity(Intent(this, AddEventActivity::class.java))
            }
        }
    }
    private fun loadInterstitial(){
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.interstitial_ad_id)
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.adListener = object : com.google.android.gms.ads.AdListener() {
            override fun onAdLoaded() {}
            override fun onAdOpened() {}
            override fun onAdClosed() {
                // Runs the navigation that showAds held back, then requests a fresh ad for the
                // next turn.
                navigateScreen()
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }
            override fun onAdClicked() {}
            override fun onAdLeftApplication() {}
            override fun onAdFailedToLoad(errorCode: Int) {}
        }
    }

    /**
     * Reads every row, since the selection and arguments are null, and builds one EventModel per
     * row by column name. An empty cursor leaves the list empty, and the cursor is closed either
     * way.
     */
    private fun getEventData() {
        eventModelList.clear()
//        Get Event Data from DB
        val cur = db.fetchEventData(null, null)
        if (cur.moveToFirst()) {
            do {
                val id = cur.getInt(cur.getColumnIndex("e_id"))
                val title = cur.getString(cur.getColumnIndex("e_title"))
                val description = cur.getString(cur.getColumnIndex("e_description"))
                val time = cur.getString(cur.getColumnIndex("e_time"))
                val day = cur.getInt(cur.getColumnIndex("e_day"))
                val month = cur.getInt(cur.getColumnIndex("e_month"))
                val year = cur.getInt(cur.getColumnIndex("e_year"))
                val cal_id = cur.getInt(cur.getColumnIndex("e_cal_id"))
                eventModelList.add(EventModel(id, title, description, time, day, month, year, cal_id))
            } while (cur.moveToNext())
        }
        cur.close()

    }

    /**
     * Runs on first show and on each return from another activity, so added, edited or deleted
     * events appear without a manual refresh. checkList must follow the reload so visibility
     * matches the new size.
     */
    override fun onStart() {
        super.onStart()
        getEventData()
        checkList()
        adapter.notifyDataSetChanged()
    }


    /**
     * position indexes eventModelList directly, so it relies on the adapter showing rows in list
     * order.
     */
    override fun onViewEventDetail(position: Int) {
        val intent = Intent(this, EventDetailActivity::class.java)
        intent.putExtra("EventDetail", eventModelList[position])
        startActivity(intent)
    }

    private fun checkList() {
        // Writes visibility only when the state has to flip. With 3 events and the list hidden, it
        // shows the list and hides the empty-state text; with 0 events it does the reverse.
        if (eventModelList.size > 0) {
            if (findViewById<RecyclerView>(R.id.event_recyclerView).visibility != View.VISIBLE) {
                findViewById<CustomFontTextView>(R.id.tv_new_event_click).visibility = View.GONE
                findViewById<RecyclerView>(R.id.event_recyclerView).visibility = View.VISIBLE
            }
        } else {
            if (findViewById<CustomFontTextView>(R.id.tv_new_event_click).visibility != View.VISIBLE) {
                findViewById<CustomFontTextView>(R.id.tv_new_event_click).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.event_recyclerView).visibility = View.GONE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The helper is created with the activity, so it is closed here when the screen is
        // destroyed.
        db.close()
    }

}
