/*
 * Shows the privacy policy from the bundled Privacy.html asset in a WebView, under a banner ad.
 * The back arrow closes the screen.
 */
package employee.attendance.manager.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

import employee.attendance.manager.R

class PrivacyPolicyActivity : AppCompatActivity(), View.OnClickListener {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_privacy_policy)
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.adView).loadAd(adRequest)
        findViewById<WebView>(R.id.webview).loadUrl("file:///android_asset/Privacy.html")
        findViewById<ImageView>(R.id.back_arrow).setOnClickListener(this)
    }

    /**
     * Only the back arrow does anything: it finishes the activity. Clicks from any other view are
     * ignored.
     */
    override fun onClick(view: View?) {
        when (view) {
            findViewById<ImageView>(R.id.back_arrow) -> finish()
        }
    }
}
