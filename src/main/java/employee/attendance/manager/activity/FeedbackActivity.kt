/*
 * Collects a feedback title and body and hands them to another app through an ACTION_SEND chooser.
 * The fields are checked in order, title first, and the first empty one gets an error message and
 * focus, so at most one error shows per tap.
 */
package employee.attendance.manager.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

import employee.attendance.manager.CustomFontButton
import employee.attendance.manager.CustomFontEditText
import employee.attendance.manager.R

class FeedbackActivity : AppCompatActivity(), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_feedback)
        /* admob area */
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.adView).loadAd(adRequest)
        /* admob area */

        findViewById<ImageView>(R.id.back_arrow).setOnClickListener(this@FeedbackActivity)
        findViewById<CustomFontButton>(R.id.btn_feedback_send).setOnClickListener(this@FeedbackActivity)
    }

    override fun onClick(v: View?) {

        when (v) {
            findViewById<ImageView>(R.id.back_arrow) -> {
                finish()
            }
            findViewById<CustomFontButton>(R.id.btn_feedback_send) -> {
                feedbackSend()
            }
        }
    }

    private fun feedbackSend() {
        // TextUtils.isEmpty treats only zero-length text as empty, so a field holding only spaces
        // passes the check.
        if (!TextUtils.isEmpty(findViewById<CustomFontEditText>(R.id.ed_feedback_title).text.toString())) {
            if (!TextUtils.isEmpty(findViewById<CustomFontEditText>(R.id.ed_feedback_text).text.toString())) {
                // The chooser lists apps that accept ACTION_SEND with the text/email type; the
                // subject comes from the title field and the body from the text field.
                val sendIntent = Intent(Intent.ACTION_SEND)
                sendIntent.type = "text/email"
                sendIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, findViewById<CustomFontEditText>(R.id.ed_feedback_title).text.toString())
                sendIntent.putExtra(Intent.EXTRA_TEXT, findViewById<CustomFontEditText>(R.id.ed_feedback_text).text.toString())
                // finish runs before the chooser starts, so the feedback screen does not come back
                // when the send flow ends.
                finish()
                startActivity(Intent.createChooser(sendIntent, "Sending Feedback:"))

            } else {
                with(findViewById<CustomFontEditText>(R.id.ed_feedback_text)) {
                    error = "Enter Your FeedBack.."
                    requestFocus()
                }
            }
        } else {
            with(findViewById<CustomFontEditText>(R.id.ed_feedback_title)) {
                error = "Enter Your FeedBackTitle.."
                requestFocus()
            }
        }
    }
}
