/*
 * Routes taps on the settings rows to navigation, sharing, store pages and two dialogs. onCreate
 * builds the no-internet and upgrade dialogs before wiring any listener, because those builders
 * assign the dialog buttons that onClick compares against. Every tap, including taps on dialog
 * buttons, goes to the single onClick dispatcher. Actions that need the network go through
 * isOnline, which shows the no-internet dialog itself when the check fails, so callers only have
 * to skip their action.
 */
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
import employee.attendance.manager.databinding.ActivitySettingBinding

class SettingActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySettingBinding
    private lateinit var upgradeDialog: Dialog
    private lateinit var noInternetDialog: Dialog
    private lateinit var tryAgain: Button
    private lateinit var noThanksDialog: Button
    private lateinit var purchaseDialog: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)

        // Each Dialog must exist before its builder runs, since the builder sets its content view
        // and looks up its buttons.
        noInternetDialog = Dialog(this)
        noInternetDialog()
        upgradeDialog = Dialog(this)
        upgradeDialog()

        binding.backArrow.setOnClickListener(this)
        binding.premiumPurchase.setOnClickListener(this)
        binding.adsRemove.setOnClickListener(this)
        binding.restorePurchase.setOnClickListener(this)
        binding.rateUs.setOnClickListener(this)
        binding.feedback.setOnClickListener(this)
        binding.shareApps.setOnClickListener(this)
        binding.privacyPolicy.setOnClickListener(this)
        binding.moreApps.setOnClickListener(this)

        binding.tvVersionName.text = "Version 1.0(1)"
    }

    override fun onClick(view: View?) {
        if (view == binding.backArrow) {
            finish()
        } else if (view == binding.moreApps) {
            moreApps()
        } else if (view == binding.premiumPurchase) {
            // When offline, isOnline has already opened the no-internet dialog, so nothing more is
            // done here.
            if (isOnline()) {
                upgradeDialog.show()
            }

        } else if (view == purchaseDialog) {
            // The purchase button has no action
        } else if (view == noThanksDialog) {
            upgradeDialog.dismiss()

        } else if (view == binding.privacyPolicy) {
            startActivity(Intent(this, PrivacyPolicyActivity::class.java))

        } else if (view == binding.rateUs) {

            if (isOnline()) {
                rateApp()
            }
        } else if (view == binding.feedback) {
            startActivity(Intent(this, FeedbackActivity::class.java))

        } else if (view == binding.shareApps) {

            // Shares the app's store page as plain text through a system chooser, so the user
            // picks the target app.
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

    /**
     * Online means an active network exists that reports both connected and available. A missing
     * network or either check failing counts as offline and opens the no-internet dialog as a side
     * effect.
     */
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

    /**
     * Full width and content height with the window's default background removed; setCancelable
     * lets the back key close it.
     */
    private fun noInternetDialog() {
        noInternetDialog.setContentView(R.layout.dialog_nointernet_layout)
        noInternetDialog.setCancelable(true)
        noInternetDialog.window?.setBackgroundDrawable(null)
        noInternetDialog.window
            ?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
        // The try-again button reports to this activity's onClick, which matches it by reference.
        tryAgain = noInternetDialog.findViewById(R.id.btn_try_again)
        tryAgain.setOnClickListener(this)
    }

    /**
     * Built like the no-internet dialog, with both of its buttons routed to onClick.
     */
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

    /**
     * Tries the store app's market scheme first; if no app can handle it, startActivity throws
     * ActivityNotFoundException and the same page is opened as a web URL instead.
     */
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
        // The flag set depends on API level, with the new-document flag added from Honeycomb on.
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
        // NO_HISTORY keeps the store screen out of the back stack once the user leaves it; which
        // document flag is added depends on whether the device runs Lollipop or later.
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
