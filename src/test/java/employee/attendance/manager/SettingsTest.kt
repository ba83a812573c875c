/*
 * Robolectric tests of SettingActivity's rows, the no-internet dialog that gates rating and
 * premium, PrivacyPolicyActivity's bundled page, and FeedbackActivity's field checks. Connectivity
 * is controlled by setting the active network on the ConnectivityManager shadow before each launch
 * or click. Started activities are read one at a time through startedIntent, so each click's
 * intent is checked before the next click.
 */
package employee.attendance.manager

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import employee.attendance.manager.activity.FeedbackActivity
import employee.attendance.manager.activity.PrivacyPolicyActivity
import employee.attendance.manager.activity.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    /**
     * One shadow, shared by both tests, whose active network the app reads on each check.
     */
    private val connectivity = shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)

    /**
     * Offline is modelled as no active network (null), and online as a connected Wi-Fi network.
     */
    private fun online(on: Boolean) = connectivity.setActiveNetworkInfo(if (!on) null else
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))

    /**
     * Extension so each row can be clicked by id on the activity under test.
     */
    private fun SettingActivity.click(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun settingsOpenTheirScreensAndLinks() {
        online(true)
        val settings = launch<SettingActivity>()
        assertEquals("Version 1.0(1)", settings.findViewById<TextView>(R.id.tv_version_name).text)
        settings.click(R.id.privacy_policy)
        assertEquals(PrivacyPolicyActivity::class.java.name, startedIntent(settings).component!!.className)
        settings.click(R.id.feedback)
        assertEquals(FeedbackActivity::class.java.name, startedIntent(settings).component!!.className)
        settings.click(R.id.rate_us)
        // Rating opens the store's market URI for the app's package.
        assertEquals(Uri.parse("market://details?id=employee.attendance.manager"), startedIntent(settings).data)
        settings.click(R.id.share_apps)
        // Sharing goes through a chooser whose wrapped intent carries the store link as
        // EXTRA_TEXT.
        val share = startedIntent(settings).getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://play.google.com/store/apps/details?id=employee.attendance.manager", share.getStringExtra(Intent.EXTRA_TEXT))
        settings.click(R.id.more_apps)
        assertEquals(Intent.ACTION_VIEW, startedIntent(settings).action)

        settings.click(R.id.premium_purchase)
        val upgrade = latestDialog()
        assertTrue(upgrade.isShowing)
        upgrade.findViewById<View>(R.id.btn_purchase).performClick()
        // The purchase button leaves the upgrade dialog open; only "no thanks" dismisses it.
        assertTrue("the purchase button has no action", upgrade.isShowing)
        upgrade.findViewById<View>(R.id.btn_no_thanks).performClick()
        assertFalse(upgrade.isShowing)
        settings.click(R.id.backArrow)
        // The back arrow finishes the activity.
        assertTrue(settings.isFinishing)
    }

    @Test
    fun offlineRateAndPremiumShowNoInternetUntilOnline() {
        online(false)
        val settings = launch<SettingActivity>()
        settings.click(R.id.rate_us)
        // Offline, rating starts nothing and shows the no-internet dialog instead.
        assertEquals(null, shadowOf(settings).nextStartedActivity)
        val noInternet = latestDialog()
        assertTrue(noInternet.isShowing)
        noInternet.findViewById<View>(R.id.btn_try_again).performClick()
        // "Try again" keeps the dialog open while there is still no network.
        assertTrue("still offline", noInternet.isShowing)
        online(true)
        noInternet.findViewById<View>(R.id.btn_try_again).performClick()
        // Once online, the same button dismisses it.
        assertFalse(noInternet.isShowing)
        online(false)
        settings.click(R.id.premium_purchase)
        // The premium row offline shows the same dialog instance again, since the reference taken
        // earlier is the one showing.
        assertTrue(noInternet.isShowing)
    }

    @Test
    fun privacyPolicyShowsTheBundledPage() {
        val policy = launch<PrivacyPolicyActivity>()
        // Robolectric's WebView shadow records the last URL loaded, here the page bundled in
        // assets.
        assertEquals("file:///android_asset/Privacy.html", shadowOf(policy.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertTrue(context.assets.open("Privacy.html").reader().readText().contains("on this device"))
    }

    @Test
    fun feedbackNeedsTitleAndTextThenSendsEmail() {
        val feedback = launch<FeedbackActivity>()
        val title = feedback.findViewById<EditText>(R.id.ed_feedback_title)
        val text = feedback.findViewById<EditText>(R.id.ed_feedback_text)
        val send = feedback.findViewById<View>(R.id.btn_feedback_send)
        send.performClick()
        // With both fields empty, only the title gets an error; the text field is checked only
        // once the title is filled.
        assertEquals("Enter Your FeedBackTitle..", title.error?.toString())
        title.setText("Calendar")
        send.performClick()
        assertEquals("Enter Your FeedBack..", text.error?.toString())
        text.setText("Please add week view")
        send.performClick()
        val chooser = startedIntent(feedback)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // The title becomes the email subject and the text its body.
        assertEquals(listOf("Calendar", "Please add week view"), listOf(email.getStringExtra(Intent.EXTRA_SUBJECT), email.getStringExtra(Intent.EXTRA_TEXT)))
        // The activity finishes after handing the email to the chooser.
        assertTrue(feedback.isFinishing)
    }
}
