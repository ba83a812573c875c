/*
 * Shows the splash layout and starts Mobile Ads initialization with an empty completion callback.
 * After 2000 ms it opens HomeActivity and finishes itself, so Back does not return to the splash.
 */
package employee.attendance.manager.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.MobileAds

import employee.attendance.manager.R

class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        MobileAds.initialize(this) {}

        Handler().postDelayed({
                startActivity(Intent(this@SplashActivity, HomeActivity::class.java))
                finish()
        },2000)
    }
}
