package employee.attendance.manager.activity

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest

import employee.attendance.manager.R

import kotlinx.android.synthetic.main.activity_setting.*

class SettingActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var upgradeDialog: Dialog
    private lateinit var noInternetDialog: Dialog
    private lateinit var tryAgain: Button
    private lateinit var noThanksDialog: Button
    private lateinit var purchaseDialog: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)

        noInternetDialog = Dialog(this)
        noInternetDialog()
        upgradeDialog = Dialog(this)
        upgradeDialog()

        back_arrow.setOnClickListener(this)
        premium_purchase.setOnClickListener(this)
        ads_remove.setOnClickListener(this)
        restore_purchase.setOnClickListener(this)
        rate_us.setOnClickListener(this)
        feedback.setOnClickListener(this)
        share_apps.setOnClickListener(this)
        privacy_policy.setOnClickListener(this)
        more_apps.setOnClickListener(this)

        tv_version_name.text = "Version 1.0(1)"
    }

    override fun onClick(view: View?) {
        if (view == back_arrow) {
            finish()
        } else if (view == more_apps) {
            moreApps()
        } else if (view == premium_purchase) {
            if (isOnline()) {
                upgradeDialog.show()
            }

        } else if (view == purchaseDialog) {
            // The purchase button has no action
        } else if (view == noThanksDialog) {
            upgradeDialog.dismiss()

        } else if (view == privacy_policy) {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))

        } else if (view == rate_us) {

            if (isOnline()) {
                rateApp()
            }
        } else if (view == feedback) {
            startActivity(Intent(this, FeedbackActivity::class.java))

        } else if (view == share_apps) {

            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            shareIntent.putExtra(
                Intent.EXTRA_TEXT,
                "https://play.google.com/store/apps/details?id=employee.attendance.manager")
            shareIntent.type = "text/plain"
            startActivity(Intent.createChooser(shareIntent, "choose one"))
        } else if (view == tryAgain) {
            if (isOnline()) {
                noInternetDialog.dismiss()
            }
        }
    }

    private fun isOnline(): Boolean {
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = cm.activeNetworkInfo
        return if (networkInfo != null && networkInfo.isConnected && networkInfo.isAvailable) {
            true

        } else {
            noInternetDialog.show()
            false
        }
    }

    private fun noInternetDialog() {
        noInternetDialog.setContentView(R.layout.dialog_nointernet_layout)
        noInternetDialog.setCancelable(true)
        noInternetDialog.window?.setBackgroundDrawable(null)
        noInternetDialog.window
            ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        tryAgain = noInternetDialog.findViewById(R.id.btn_try_again)
        tryAgain.setOnClickListener(this)
    }

    private fun upgradeDialog() {
        upgradeDialog.setContentView(R.layout.dialog_upgrade_layout)
        upgradeDialog.setCancelable(true)
        upgradeDialog.window?.setBackgroundDrawable(null)
        upgradeDialog.window
            ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        purchaseDialog = upgradeDialog.findViewById(R.id.btn_purchase)
        noThanksDialog = upgradeDialog.findViewById(R.id.btn_no_thanks)
        purchaseDialog.setOnClickListener(this)
        noThanksDialog.setOnClickListener(this)
    }

    private fun rateApp() {
        try {
            val rateIntent = rateIntentForUrl("market://details")
            startActivity(rateIntent)
        } catch (e: ActivityNotFoundException) {
            val rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details")
            startActivity(rateIntent)
        }

    }

    private fun moreApps() {
        val intent1 = Intent(Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/developer?id=app-maker.example"))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        } else {
            intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        }
        startActivity(intent1)
    }

    private fun rateIntentForUrl(url: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW,
            Uri.parse(String.format("%s?id=%s", url, "employee.attendance.manager")))
        var flags = Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags = flags or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        } else {
            @Suppress("DEPRECATION")
            flags = flags or Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
        }
        intent.addFlags(flags)
        return intent
    }
}
