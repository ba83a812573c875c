/*
 * Robolectric tests of start-up and the home screen. They cover the splash screen's two-second
 * hand-off, which screen each home tile opens, the rate dialog that appears on the fifth opening,
 * and the interstitial shown on every second navigation. They drive the main looper's clock and
 * read started intents in order.
 */
package employee.attendance.manager

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.InterstitialAd
import employee.attendance.manager.activity.AddEmployeeActivity
import employee.attendance.manager.activity.EmployeeListActivity
import employee.attendance.manager.activity.EventListActivity
import employee.attendance.manager.activity.HomeActivity
import employee.attendance.manager.activity.MarkAttendanceActivity
import employee.attendance.manager.activity.SettingActivity
import employee.attendance.manager.activity.SplashActivity
import employee.attendance.manager.activity.SummaryReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartHomeTest {
    /**
     * The home grid is read after launch's setup and idle, so its tiles are laid out and their
     * view holders exist.
     */
    private fun tiles(home: HomeActivity) = home.findViewById<RecyclerView>(R.id.home_icon_recyclerView)

    @Test
    fun splashOpensHomeAfterTwoSeconds() {
        val splash = launch<SplashActivity>()
        // peek leaves the queue untouched and shows that nothing has been started before the
        // delay.
        assertEquals(null, shadowOf(splash).peekNextStartedActivity())
        // Advances the main looper's clock by 2 seconds, running the delayed start of
        // HomeActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(HomeActivity::class.java.name, startedIntent(splash).component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun homeTilesOpenTheirScreens() {
        val home = launch<HomeActivity>()
        val screens = listOf(AddEmployeeActivity::class, EmployeeListActivity::class, MarkAttendanceActivity::class,
            EventListActivity::class, SummaryReportActivity::class, SettingActivity::class)
        val labels = listOf("Add Employee", "List Employee", "Mark", "Events", "Summary Report", "Setting")
        for (i in screens.indices) {
            val tile = tiles(home).findViewHolderForAdapterPosition(i)!!.itemView
            assertEquals(labels[i], tile.findViewById<TextView>(R.id.home_icon_label).text)
            tile.performClick()
            // Each check consumes its intent, so the next tile's check sees only the next start.
            assertEquals(screens[i].java.name, startedIntent(home).component!!.className)
        }
    }

    @Test
    fun rateUsDialogShowsOnFifthOpeningAndOpensStore() {
        // Four openings show no dialog; the count carries over between launches within the test.
        repeat(4) { launch<HomeActivity>() }
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog())
        val home = launch<HomeActivity>()
        val dialog = latestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.btn_rate).performClick()
        val store = startedIntent(home)
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(Uri.parse("market://details?id=employee.attendance.manager"), store.data)
    }

    @Test
    fun everySecondNavigationShowsALoadedInterstitial() {
        val home = launch<HomeActivity>()
        // The private field is read by reflection so the test can mark the ad as loaded.
        val ad = HomeActivity::class.java.getDeclaredField("mInterstitialAd").apply { isAccessible = true }.get(home) as InterstitialAd
        ad.setLoaded(true)
        val tile = tiles(home).findViewHolderForAdapterPosition(1)!!.itemView
        tile.performClick()
        // InterstitialAd.show clears loaded, so isLoaded still true means no ad was shown on the
        // first click.
        assertTrue("first navigation shows no ad", ad.isLoaded)
        assertEquals(EmployeeListActivity::class.java.name, startedIntent(home).component!!.className)
        tile.performClick()
        // loaded is now false, so show ran, and the navigation still goes to the list screen.
        assertFalse("second navigation shows the ad", ad.isLoaded)
        assertEquals(EmployeeListActivity::class.java.name, startedIntent(home).component!!.className)
        // The ad-show count stored for the app is expected to be 1 after the two clicks.
        assertEquals(1, Global().getAdShowCount(home))
    }
}
