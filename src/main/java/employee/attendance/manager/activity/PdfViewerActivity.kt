/*
 * Shows the PDF saved as test.pdf in the app's internal files directory, with a banner ad and an
 * interstitial ad. Each of the three buttons records its action in clickedPosition and goes
 * through showAds. showAds either runs navigateScreen at once or shows the interstitial, in which
 * case onAdClosed runs navigateScreen later. Export copies the PDF to a time-named file in an
 * Employee folder on external storage, and share sends that copy through FileProvider. The
 * exportFile flag makes one successful copy serve every later export and share in this activity
 * instance.
 */
package employee.attendance.manager.activity

import android.content.Intent
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.OpenableColumns
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider

import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.clans.fab.FloatingActionButton
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.shockwave.pdfium.PdfDocument

import employee.attendance.manager.Global
import employee.attendance.manager.R

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.text.SimpleDateFormat
import java.util.Calendar

class PdfViewerActivity : AppCompatActivity(), OnPageChangeListener, OnLoadCompleteListener,
    OnPageErrorListener, View.OnClickListener {
    /**
     * Set to true only after a copy succeeds. From then on copyFile returns at once and fileShare
     * reuses pdfFile.
     */
    private var exportFile = false
    var uri: Uri? = null
    var pageNumber = 0
    var pdfView: PDFView? = null
    var pdfFileName: String? = null
    private var sourceFilePath: File? = null
    private var pdfFile: File? = null
    /**
     * 1 is export, 2 is share and 0 is back. It stays -1 until the first click, and navigateScreen
     * ignores -1. The action is kept in a field because it may run only when the interstitial
     * closes.
     */
    private var clickedPosition = -1
    private lateinit var mInterstitialAd: InterstitialAd

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_viewer)
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.adView).loadAd(adRequest)
        loadInterstitial()
        pdfView = findViewById(R.id.pdfView)
        sourceFilePath = File(filesDir, "test.pdf")
        uri = Uri.fromFile(sourceFilePath)
        if (uri != null) {
            displayFromUri(uri!!)
        }
        findViewById<FloatingActionButton>(R.id.floating_btn_share).setColorFilter(getColor(R.color.white), PorterDuff.Mode.SRC_IN)
        findViewById<FloatingActionButton>(R.id.floating_btn_share).setOnClickListener(this)
        findViewById<FloatingActionButton>(R.id.floating_btn_export).setOnClickListener(this)
        findViewById<ImageView>(R.id.back_arrow).setOnClickListener(this)
    }

    private fun displayFromUri(uri: Uri) {
        pdfFileName = getFileName(uri)
        // pageNumber is 0 at creation, so the document opens on its first page.
        pdfView!!.fromUri(uri)
            .defaultPage(pageNumber)
            .onPageChange(this)
            .enableAnnotationRendering(true)
            .onLoad(this)
            .scrollHandle(DefaultScrollHandle(this))
            .spacing(10) // in dp
            .onPageError(this)
            .load()
    }

    override fun onPageChanged(page: Int, pageCount: Int) {
        pageNumber = page
        // page is zero-based. Page 0 of a 12-page file shows "test.pdf 1 / 12".
        title = String.format("%s %s / %s", pdfFileName, page + 1, pageCount)
    }

    /**
     * A content URI is asked for its display name. For any other URI, or when no row is found, the
     * last path segment is used, so the file URI built in onCreate gives "test.pdf". A null uri
     * leaves result null, which toString turns into "null".
     */
    private fun getFileName(uri: Uri?): String {
        var result: String? = null
        if (uri?.scheme == "content") {
            val cursor = contentResolver.query(uri!!, null, null, null, null)
            cursor.use { cursor ->
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                }
            }
        }
        if (result == null) {
            result = uri?.lastPathSegment
        }
        return result.toString()
    }

    override fun loadComplete(nbPages: Int) {
        printBookmarksTree(pdfView!!.tableOfContents, "-")
    }

    /**
     * Walks the bookmark tree depth-first and adds one "-" to sep per level. Nothing is printed or
     * stored, so the walk has no visible effect.
     */
    private fun printBookmarksTree(tree: List<PdfDocument.Bookmark>, sep: String) {
        for (b in tree) {
            if (b.hasChildren()) {
                printBookmarksTree(b.children, "$sep-")
            }
        }
    }

    /**
     * Page render errors are ignored, and the rest of the document still shows.
     */
    override fun onPageError(page: Int, t: Throwable) {}

    override fun onClick(view: View?) {
        if (view == findViewById<View>(R.id.floating_btn_export)) {
            clickedPosition = 1
            showAds()
        } else if (view == findViewById<View>(R.id.floating_btn_share)) {
            clickedPosition = 2
            showAds()
        } else if (view == findViewById<View>(R.id.back_arrow)) {
            clickedPosition = 0
            showAds()
        }
    }

    /**
     * When the stored count equals Global.SHOW_COUNT, it resets to 1 and the interstitial is
     * tried. Otherwise the count goes up by one and the action runs at once. So the ad is offered
     * only on the clicks where the counter reaches SHOW_COUNT again.
     */
    fun showAds() {
        if (Global().getAdShowCount(this@PdfViewerActivity) == Global.SHOW_COUNT) {
            Global().setAdShowCount(this@PdfViewerActivity, 1)
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                navigateScreen()
            }
        } else {
            Global().setAdShowCount(this@PdfViewerActivity, Global().getAdShowCount(this@PdfViewerActivity) + 1)
            navigateScreen()
        }
    }

    fun navigateScreen() {
        when (clickedPosition) {
            1 -> {
                copyFile()
            }
            2 -> {
                // Share exports first if needed. It calls fileShare only if that copy succeeded; a
                // failed copy has already shown its toast.
                if (!exportFile) {
                    copyFile()
                }
                if (exportFile) fileShare()
            }
            0 -> {
                onBackPressed()
            }
        }
    }

    private fun loadInterstitial() {
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.interstitial_ad_id)
        val adRequest = AdRequest.Builder().build()
        mInterstitialAd.loadAd(adRequest)
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {}
            // Runs the action held back while the ad was showing, then requests a fresh ad for the
            // next time the counter comes round.
            override fun onAdClosed() {
                navigateScreen()
                val adRequestNew = AdRequest.Builder().build()
                mInterstitialAd.loadAd(adRequestNew)
            }

            override fun onAdFailedToLoad(errorCode: Int) {}
            override fun onAdClicked() {}
            override fun onAdLeftApplication() {}

            override fun onAdOpened() {}
        }
    }

    fun copyFile() {
        if (exportFile) return
        // The name has the weekday, day, month, year and hour:minute, plus ".pdf". A later copy in
        // the same minute from another activity instance gets the same name, and FileOutputStream
        // truncates and overwrites it.
        val df = SimpleDateFormat("EEE, d MMM yyyy, HH:mm")
        val path = Environment.getExternalStorageDirectory()
            .toString() + "/Employee"
        val file = File(path)
        val filename = file.absolutePath

        val c = Calendar.getInstance()
        var date = df.format(c.time)
        date += ".pdf"
        pdfFile = File(filename, date)
        var fromChannel: FileChannel? = null
        var toChannel: FileChannel? = null
        try {
            if (!file.exists()) {
                file.mkdirs()
            }
            if (!pdfFile!!.exists()) {
                pdfFile!!.createNewFile()
            }
            fromChannel = FileInputStream(sourceFilePath).channel
            toChannel = FileOutputStream(pdfFile).channel
            // Copies the whole source, starting at byte 0 of the target.
            toChannel.transferFrom(fromChannel, 0, fromChannel.size())
            exportFile = true
        } catch (e: IOException) {
            e.printStackTrace()
            Toast.makeText(this, "Export failed", Toast.LENGTH_SHORT).show()
        } finally {
            if (fromChannel != null) {
                fromChannel.close()
            }
            if (toChannel != null) {
                toChannel.close()
            }
        }
    }

    private fun fileShare() {
        // The authority must match a FileProvider declared for this app. pdfFile is non-null here
        // only because navigateScreen calls this after a successful copy.
        val fileUri=FileProvider.getUriForFile(this, "employee.attendance.manager.provider", pdfFile!!)
        try {

            val i = Intent(Intent.ACTION_SEND)
            i.type = "application/pdf"
            i.putExtra(Intent.EXTRA_STREAM, fileUri)
            // A chooser lets the user pick the receiving app. Any failure to start it is silently
            // dropped.
            startActivity(Intent.createChooser(i, "Share Pdf"))
        } catch (e: Exception) {
        }
    }

    companion object {
        private val TAG = PdfViewerActivity::class.java.simpleName
    }
}
