/*
 * Builds a per-employee attendance summary PDF for a chosen date range, with a logo image that the
 * user picks from the gallery or takes with the camera. Taps on back, image and generate first go
 * through showAds, which stores the requested action in clickedPosition and calls navigateScreen
 * either at once or from the interstitial's onAdClosed. The report path runs navigateScreen, then
 * a storage permission check, then getData. getData groups database rows into reportModelList, and
 * generatePdf writes them as a table to test.pdf before opening PdfViewerActivity. While the PDF
 * is written, HeaderFooterPageEvent calls addHeader, which reads the image view and the date text
 * views, so both must be filled before generation.
 */
package employee.attendance.manager.activity

import android.Manifest
import android.app.DatePickerDialog
import android.app.DatePickerDialog.OnDateSetListener
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.view.WindowManager
import android.widget.DatePicker
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Document
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.FontFactory
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.Rectangle
import com.itextpdf.text.pdf.ColumnText
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfPageEventHelper
import com.itextpdf.text.pdf.PdfWriter

import employee.attendance.manager.DbHelper
import employee.attendance.manager.Global
import employee.attendance.manager.R
import employee.attendance.manager.databinding.ActivitySummaryReportBinding
import employee.attendance.manager.Utils
import employee.attendance.manager.model.ReportModel

import java.io.File
import java.io.FileOutputStream
import java.util.ArrayList
import java.util.Calendar

/**
 * Acts as the click listener for its own views and for the three buttons inside the bottom-sheet
 * dialog, all dispatched by identity in onClick.
 */
class SummaryReportActivity : AppCompatActivity(), View.OnClickListener {
    private lateinit var binding: ActivitySummaryReportBinding
    /**
     * Permission request codes that onRequestPermissionsResult uses to tell whether to open the
     * camera or build the report.
     */
    private val IMG_PERMISSION_CODE = 1000
    private val FILE_PERMISSION_CODE = 1001
    private lateinit var selectGalleryBtn: TextView
    private lateinit var selectCameraBtn: TextView
    private lateinit var selectCancelBtn: TextView
    private lateinit var imageChooseDialog: BottomSheetDialog
    /**
     * Activity result codes that onActivityResult uses to tell a camera capture apart from a
     * gallery pick.
     */
    private val IMAGE_CAPTURE_CODE = 1999
    private val IMAGE_SELECT_CODE = 100
    /**
     * MediaStore URI that the camera writes into; it is saved in onSaveInstanceState and restored
     * in onCreate so it is still known if the activity is recreated while the camera app is open.
     */
    private var imageUri: Uri? = null
    private val db = DbHelper(this)
    /**
     * Snapshot of the time when the activity is constructed; y, m and d (m is zero-based) are only
     * used as the initial selection of both date pickers.
     */
    private val cal: Calendar = Calendar.getInstance()
    /**
     * Reused scratch calendar: set to the chosen start day, then moved forward 30 days to get the
     * upper bound for the end picker; set(y, m, d) leaves its time-of-day fields as they were.
     */
    private val betweenDate: Calendar = Calendar.getInstance()
    private val y = cal[Calendar.YEAR]
    private val m = cal[Calendar.MONTH]
    private val d = cal[Calendar.DAY_OF_MONTH]
    /**
     * yyyy-MM-dd strings passed to the database query, while the millis values only bound the
     * end-date picker.
     */
    private var selectedStartDate = ""
    private var selectedEndDate = ""
    private var selectStartMillis: Long = 0
    private var selectEndMillis: Long = 0
    /**
     * One ReportModel per distinct employee, in the order each employee first appears in the
     * query; empID holds the ids already added.
     */
    private val reportModelList = ArrayList<ReportModel>()
    private val empID = ArrayList<Int>()
    private lateinit var mInterstitialAd: InterstitialAd
    /**
     * Pending action for navigateScreen: 0 back, 1 image dialog, 2 report; the initial -1 matches
     * no branch.
     */
    private var clickedPosition = -1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySummaryReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val adRequest = AdRequest.Builder().build()
        binding.adView.loadAd(adRequest)
        loadInterstitial()
        // Recovers the camera output URI after a recreation; it is null on a fresh start.
        imageUri = savedInstanceState?.getParcelable("imageUri")
        /* Image choose dialog */
        imageChooseDialog = BottomSheetDialog(this, R.style.CustomBottomSheetStyle)
        // Must run before any dialog button click can arrive, because it initialises the lateinit
        // button fields that onClick compares against.
        imageDialog()
        binding.summaryImg.setOnClickListener(this)
        binding.backArrow.setOnClickListener(this)
        binding.tvStartDate.setOnClickListener(this)
        binding.tvEndDate.setOnClickListener(this)
        binding.btnGenerateReport.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // The first three targets only record an action and go through the ad gate; the dialog
        // buttons and date fields act directly.
        if (v === binding.backArrow) {
            clickedPosition = 0
            showAds()
        } else if (v === binding.summaryImg) {
            clickedPosition = 1
            showAds()
        } else if (v === binding.btnGenerateReport) {
            clickedPosition = 2
            showAds()
        } else if (v === selectGalleryBtn) {
            // Closes the sheet before the picker launches; the result comes back in
            // onActivityResult under IMAGE_SELECT_CODE.
            imageChooseDialog.dismiss()
            val intent = Intent(
                Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            )
            intent.type = "image/*"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            startActivityForResult(intent, IMAGE_SELECT_CODE)
        } else if (v === selectCameraBtn) {
            openCameraPermission()
        } else if (v === selectCancelBtn) {
            imageChooseDialog.dismiss()
        } else if (v === binding.tvStartDate) {
            val datePickerDialog = DatePickerDialog(this, object : OnDateSetListener {
                // The parameters y, m and d shadow the fields of the same name, so this block uses
                // the picked date, not today's.
                override fun onDateSet(view: DatePicker?, y: Int, m: Int, d: Int) {
                    // Example: picking day 5 of month index 2 shows 05/03/<year> and stores
                    // <year>-03-05 for the query, since the month is zero-based and gets +1.
                    binding.tvStartDate.text =
                        dayIntToString(d) + "/" + dayIntToString(m + 1) + "/" + y
                    selectedStartDate = y.toString() + "-" + dayIntToString(m + 1) + "-" + dayIntToString(d)
                    // Indexed set on Calendar is set(year, month, day), so the start bound keeps
                    // the time of day the calendar already had.
                    betweenDate[y, m] = d
                    selectStartMillis = betweenDate.timeInMillis
                    betweenDate.add(Calendar.DAY_OF_MONTH, 30) // end date may be at most 30 days after the start
                    selectEndMillis = betweenDate.timeInMillis
                    // Blanks the end date so a value chosen for an earlier start has to be picked
                    // again; navigateScreen refuses to generate while this text is empty.
                    binding.tvEndDate.text = null
                }
            }, y, m, d)
            datePickerDialog.show()
        } else if (v === binding.tvEndDate) {
            // The end picker needs the start bounds, so it opens only once a start date has been
            // chosen.
            if (binding.tvStartDate.text.toString() != "") {
                val datePickerDialog = DatePickerDialog(this, object : OnDateSetListener {
                    override fun onDateSet(
                        view: DatePicker?,
                        year: Int,
                        month: Int,
                        dayOfMonth: Int
                    ) {
                        binding.tvEndDate.text =
                            dayIntToString(dayOfMonth) + "/" + dayIntToString(
                                month + 1
                            ) + "/" + year
                        selectedEndDate = year.toString() + "-" + dayIntToString(month + 1) + "-" + dayIntToString(
                            dayOfMonth
                        )
                    }
                }, y, m, d)
                // Restricts the end date to the start day through 30 days later; the initial today
                // selection is clamped into that window by the picker.
                datePickerDialog.datePicker.minDate = selectStartMillis
                datePickerDialog.datePicker.maxDate = selectEndMillis
                datePickerDialog.show()
            }
        }
    }

    /**
     * Shared counter kept by Global: below SHOW_COUNT it is incremented and the action runs at
     * once; on reaching it the counter restarts at 1 and the interstitial is shown if ready,
     * otherwise the action runs directly.
     */
    fun showAds() {
        if (Global().getAdShowCount(this@SummaryReportActivity) != Global.SHOW_COUNT) {
            Global().setAdShowCount(
                this@SummaryReportActivity,
                Global().getAdShowCount(this@SummaryReportActivity) + 1
            )
            navigateScreen()
        } else {
            Global().setAdShowCount(this@SummaryReportActivity, 1)
            if (mInterstitialAd.isLoaded) {
                // Navigation is deferred here; it happens in onAdClosed once the user dismisses
                // the ad.
                mInterstitialAd.show()
            } else {
                navigateScreen()
            }
        }
    }

    fun navigateScreen() {
        when (clickedPosition) {
            0 ->
                //finish
                onBackPressed()
            1 -> {
                //click on image
                imageChooseDialog.show()
            }
            2 -> {
                //Generate report
                if (binding.tvStartDate.text.length > 2 && binding.tvEndDate.text.length > 2) {
                    // Runtime check only on API 23 and above; after a denial, getData is reached
                    // later through onRequestPermissionsResult if the user grants.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        when (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            PackageManager.PERMISSION_DENIED ->
                                //permission was not enabled
                                requestPermissions(
                                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                    FILE_PERMISSION_CODE
                                )
                            else ->
                                //permission already granted
                                getData()
                        }
                    } else {
                        getData()
                    }
                }
            }
            3 ->
                startActivityForResult(
                    Intent(this, SalaryCalculateActivity::class.java),
                    200
                )
        }
    }

    /**
     * Creates the interstitial once; onAdClosed both finishes the pending action and preloads the
     * next ad so one is ready for the next time the counter wraps.
     */
    private fun loadInterstitial() {
        mInterstitialAd = InterstitialAd(this)
        mInterstitialAd.adUnitId = getString(R.string.interstitial_ad_id)
        mInterstitialAd.loadAd(AdRequest.Builder().build())
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {}
            override fun onAdFailedToLoad(errorCode: Int) {}
            override fun onAdOpened() {}
            override fun onAdClicked() {}
            override fun onAdLeftApplication() {}
            override fun onAdClosed() {
                navigateScreen()
                mInterstitialAd.loadAd(AdRequest.Builder().build())
            }
        }
    }

    /**
     * Inserts an empty MediaStore entry to obtain a URI, then asks the camera to write the
     * full-size photo there through EXTRA_OUTPUT; onActivityResult loads that same URI into the
     * view.
     */
    private fun openCamera() {
        //using media store to add high res picture
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "New Picture")
        values.put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
        imageUri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        //camera intent
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, IMAGE_CAPTURE_CODE)
    }

    private fun openCameraPermission() {
        imageChooseDialog.dismiss()
        //camera
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The when subject is PERMISSION_DENIED, so each branch matches if that permission
            // check returns denied; camera is tested first, and both branches request camera and
            // storage together.
            when (PackageManager.PERMISSION_DENIED) {
                checkSelfPermission(Manifest.permission.CAMERA) -> requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), IMG_PERMISSION_CODE
                )
                checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> requestPermissions(
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ), IMG_PERMISSION_CODE
                )
                else -> openCamera()
            }
        } else {
            openCamera()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == IMG_PERMISSION_CODE) {
            when {
                // The camera opens only if every requested permission was granted; any denial or
                // an empty result (request cancelled) does nothing.
                grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED } -> openCamera()
            }
        } else if (requestCode == FILE_PERMISSION_CODE) {
            when {
                // The report path asked for one permission, so only the first result is checked.
                grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED -> getData()
            }
        }
    }

    private fun imageDialog() {
        // Dialog views are looked up once; the !! makes a layout without these ids fail at
        // creation rather than on first tap.
        imageChooseDialog.setContentView(R.layout.dialog_image_option_choose)
        imageChooseDialog.setCanceledOnTouchOutside(true)
        val window = imageChooseDialog.window
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        selectGalleryBtn = imageChooseDialog.findViewById<TextView>(R.id.select_gallery)!!
        selectCameraBtn = imageChooseDialog.findViewById<TextView>(R.id.select_camera)!!
        selectCancelBtn = imageChooseDialog.findViewById<TextView>(R.id.select_cancel)!!
        selectGalleryBtn.setOnClickListener(this)
        selectCameraBtn.setOnClickListener(this)
        selectCancelBtn.setOnClickListener(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("imageUri", imageUri)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMAGE_CAPTURE_CODE) {
            if (resultCode == RESULT_OK) {
                // On success the photo is already stored at imageUri, since the capture intent
                // returns no image data of its own.
                binding.summaryImg.setImageURI(imageUri)
            }
        } else {
            //from storage
            if (requestCode == IMAGE_SELECT_CODE && resultCode == RESULT_OK) {
                // The picked image's URI comes from the result intent; a cancelled pick leaves the
                // current image unchanged.
                binding.summaryImg.setImageURI(data?.data)
            }
        }
    }

    /* Get data from sqlite database and call generatePDF to create PDF */
    private fun getData() {
        // Both lists are cleared so that generating again does not append duplicates from the
        // previous run.
        empID.clear()
        reportModelList.clear()
        var present = 0
        var halfDays: Int
        var absent: Int
        // The same query runs twice: the outer cursor walks employees, and the inner one is
        // rescanned from the start for each new employee to count its attendance rows.
        var salaryCursor = db.fetchSummaryReport(
            binding.rdSalary.isChecked,
            selectedStartDate,
            selectedEndDate
        )
        val fetchReportCursor =
            db.fetchSummaryReport(binding.rdSalary.isChecked, selectedStartDate, selectedEndDate)
        var empName = ""
        var empPosition = ""
        var empSalary = ""
        if (salaryCursor.count > 0) {
            salaryCursor.moveToFirst()
            while (!salaryCursor.isAfterLast) {
                // Only the first row of each employee starts a count; later rows with a seen
                // emp_id just advance. Example rows (1,"1"), (1,"0.5"), (2,"0"), (1,"1") give
                // employee 1 present 2, half 1, absent 0 and employee 2 absent 1.
                if (!empID.contains(salaryCursor.getInt(salaryCursor.getColumnIndex("emp_id")))) {
                    empID.add(salaryCursor.getInt(salaryCursor.getColumnIndex("emp_id")))
                    fetchReportCursor.moveToFirst()
                    present = 0
                    halfDays = 0
                    absent = 0
                    while (!fetchReportCursor.isAfterLast) {
                        if (salaryCursor.getInt(
                                salaryCursor.getColumnIndex("emp_id")
                            ) == fetchReportCursor.getInt(
                                fetchReportCursor.getColumnIndex("emp_id")
                            )
                        ) {
                            val value = fetchReportCursor.getString(
                                fetchReportCursor.getColumnIndex("at_value")
                            )
                            // at_value is compared as text, so a row holding any other string is
                            // counted in none of the three totals.
                            if (value == "1") present++
                            if (value == "0.5") halfDays++
                            if (value == "0") absent++
                        }
                        fetchReportCursor.moveToNext()
                    }
                    // Name, position and salary are taken from the employee's first row in the
                    // outer cursor.
                    empName =
                        salaryCursor.getString(salaryCursor.getColumnIndex("emp_name"))
                    empPosition =
                        salaryCursor.getString(salaryCursor.getColumnIndex("emp_position"))
                    empSalary =
                        salaryCursor.getString(salaryCursor.getColumnIndex("emp_salary"))

                    /* Add to model class and add to list of class */
                    reportModelList.add(
                        ReportModel(
                            empName,
                            empPosition,
                            present,
                            halfDays,
                            absent,
                            0,
                            empSalary
                        )
                    )
                }
                salaryCursor.moveToNext()
            }
        }
        // Both cursors are closed after the loop, whether or not any rows came back.
        salaryCursor.close()
        fetchReportCursor.close()
        /* Generate the PDF only when there is data */
        if (reportModelList.size > 0) {
            generatePdf()
        }
    }

    private fun generatePdf() {
        // Writes into the app's private files directory; the same test.pdf name is reused, so each
        // run replaces the previous report.
        val docsFolder = filesDir
        if (!docsFolder.exists()) {
            docsFolder.mkdir()
        }
        //create pdf
        val pdfPath = docsFolder.absolutePath
        val file = File(pdfPath, "test.pdf")
        val fileOutputStream = FileOutputStream(file)
        val document = Document(PageSize.A4)
        //Set columns widths, with a salary column only for the salary report
        val columnWidths =
            if (binding.rdSalary.isChecked) floatArrayOf(1.5f, 3f, 3f, 1.5f, 1.5f, 1.5f, 1.5f, 3f) else floatArrayOf(
                1.5f,
                3f,
                3f,
                1.5f,
                1.5f,
                1.5f,
                1.5f
            )
        // PdfPTable fills cells row by row and starts a new row after columnWidths.size cells, so
        // every row must add exactly that many cells.
        val table: PdfPTable = PdfPTable(columnWidths)
        table.defaultCell.horizontalAlignment = Element.ALIGN_CENTER
        table.defaultCell.fixedHeight = 30f
        table.totalWidth = PageSize.A4.width
        table.widthPercentage = 110f
        table.defaultCell.borderColor = BaseColor.GRAY
        table.defaultCell.verticalAlignment = Element.ALIGN_MIDDLE
        table.addCell(cellTextColor("Sr No.", R.string.pro, 12F, baseColor = BaseColor.BLACK))
        table.addCell(cellTextColor("Name", R.string.pro, 12F, baseColor = BaseColor.BLACK))
        table.addCell(cellTextColor("Position", R.string.pro, 12F, baseColor = BaseColor.BLACK))
        table.addCell(cellTextColor("Present", R.string.pro, 12F, baseColor = BaseColor.BLACK))
        table.addCell(cellTextColor("Half-Day", R.string.pro, 12F, baseColor = BaseColor.BLACK))
        table.addCell(cellTextColor("Absent", R.string.pro, 12F, baseColor = BaseColor.BLACK))
        table.addCell(cellTextColor("Holiday", R.string.pro, 12F, baseColor = BaseColor.BLACK))
        if (binding.rdSalary.isChecked)
            table.addCell(cellTextColor("Salary", R.string.pro, 12F, baseColor = BaseColor.BLACK))

        //Set Header row as first row
        table.headerRows = 1
        for (i in reportModelList.indices) {
            // Serial numbers are 1-based: index 0 prints 1.
            table.addCell(cellTextColor((i + 1).toString()))
            table.addCell(cellTextColor(reportModelList[i].name))
            table.addCell(cellTextColor(reportModelList[i].position))
            table.addCell(cellTextColor(reportModelList[i].present.toString()))
            table.addCell(cellTextColor(reportModelList[i].halfDays.toString()))
            table.addCell(cellTextColor(reportModelList[i].absent.toString()))
            table.addCell(cellTextColor(reportModelList[i].holidays.toString()))
            if (binding.rdSalary.isChecked)
                table.addCell(cellTextColor(reportModelList[i].salary))
        }

        /*Create the writer object and pass the document to it*/
        val pdfWriter = PdfWriter.getInstance(document, fileOutputStream)
        val event = HeaderFooterPageEvent()
        pdfWriter.pageEvent = event
        document.open()
        document.add(table)
        // Closing the document finishes writing the file before the viewer is started.
        document.close()

        //At last open the pdf
        startActivity(Intent(this, PdfViewerActivity::class.java))
    }

    /*Add cell to creating a cell with text so that we dont need to style each time for a cell*/
    private fun cellTextColor(
        title: String = "",
        fontReference: Int = R.string.pro,
        fontSize: Float = 12F,
        fontStyle: Int = Font.NORMAL,
        baseColor: BaseColor = BaseColor.GRAY
    ): Paragraph {
        val path = "assets/" + resources.getString(fontReference)
        val font = FontFactory.getFont(path)
        return Paragraph(title, Font(font.baseFont, fontSize, fontStyle, baseColor))
    }

    /*Draw the bitmap on a filled rounded rect with a border around it.*/
    fun getRoundedCornerBitmap(
        bitmap: Bitmap,
        color: Int,
        cornerDips: Int,
        borderDips: Int,
        context: Context
    ): Bitmap {
        val output = Bitmap.createBitmap(
            bitmap.width + 2 * borderDips, bitmap.height + 2 * borderDips,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(output)
        canvas.drawColor(Color.TRANSPARENT)
        val rectF = RectF(0f, 0f, output.width.toFloat(), output.height.toFloat())
        val paint = Paint()
        paint.isAntiAlias = true
        paint.strokeWidth = borderDips.toFloat()
        paint.color = color
        paint.style = Paint.Style.FILL
        canvas.drawRoundRect(rectF, cornerDips.toFloat(), cornerDips.toFloat(), paint)
        canvas.drawBitmap(
            bitmap,
            borderDips.toFloat(),
            borderDips.toFloat(),
            null
        )
        // The input bitmap is recycled here, so callers must not use it after this returns.
        bitmap.recycle()
        return output
    }

    /*Add a header to the first page and a page number to every page*/
    inner class HeaderFooterPageEvent : PdfPageEventHelper() {
        override fun onStartPage(writer: PdfWriter, document: Document) {
            // The header is added only at the start of the first page; later pages carry only the
            // table and its repeated header row.
            if (document.pageNumber == 1) {
                addHeader(document)
            }
        }

        override fun onEndPage(writer: PdfWriter, document: Document) {
            // Prints "page N" centered at x 550, y 30 in points, near the bottom right of an A4
            // page (595 wide), on every page.
            ColumnText.showTextAligned(
                writer.directContent,
                Element.ALIGN_CENTER,
                Phrase(
                    "page " + document.pageNumber,
                    Font(Font.FontFamily.TIMES_ROMAN, 8f, Font.BOLD)
                ),
                550f,
                30f,
                0f
            )
        }
    }

    fun addHeader(document: Document) {
        // Three header columns in ratio 10:60:20 for logo, organisation details and the date
        // range.
        val table = PdfPTable(floatArrayOf(10.0f, 60.0f, 20.0f))
        try {
            table.totalWidth = PageSize.A4.width
            table.isLockedWidth = true
            table.defaultCell.fixedHeight = 80f
            table.defaultCell.border = Rectangle.BOTTOM
            table.defaultCell.borderColor = BaseColor.LIGHT_GRAY
            table.widthPercentage = 110F
            // The image view must hold a BitmapDrawable; any other drawable throws, the catch
            // below prints it, and none of the header is added because both document.add calls
            // come later in this try.
            val myImg = Image.getInstance(Utils.getBitmapAsByteArray((binding.summaryImg.drawable as BitmapDrawable).bitmap))
            myImg.setScaleToFitHeight(true)
            myImg.alignment = Element.ALIGN_MIDDLE
            myImg.scaleToFit(40F, 40F)
            myImg.setScaleToFitLineWhenOverflow(true)
            val cell1 = PdfPCell()
            cell1.border = Rectangle.NO_BORDER
            cell1.borderColor = BaseColor.LIGHT_GRAY
            cell1.addElement(myImg)
            cell1.verticalAlignment = Element.ALIGN_TOP
            cell1.horizontalAlignment = Element.ALIGN_LEFT
            table.addCell(cell1)

            //Cell 2
            val cell2 = PdfPCell()
            cell2.border = Rectangle.NO_BORDER
            cell2.borderColor = BaseColor.LIGHT_GRAY
            // Label, value and an empty third cell make one full three-column row.
            val columnWidths = floatArrayOf(1.2f, 1.2f, 7.6f)
            val table2 = PdfPTable(columnWidths)
            table2.widthPercentage = 100f
            table2.defaultCell.border = Rectangle.NO_BORDER
            val labelCell = PdfPCell()
            labelCell.border = Rectangle.NO_BORDER
            labelCell.addElement(
                cellTextColor(
                    "Name  :",
                    baseColor = BaseColor.BLACK
                )
            )
            table2.addCell(labelCell)
            val valCell = PdfPCell()
            valCell.border = Rectangle.NO_BORDER
            val pName =
                cellTextColor(binding.oraName.text.toString())
            pName.alignment = Element.ALIGN_LEFT
            valCell.addElement(pName)
            table2.addCell(valCell)
            // Completes the three-cell row so the name row is part of the nested table.
            table2.addCell("")
            cell2.addElement(table2)

            //Cell 2 Total employee
            val totalEmployees = " Total : " + reportModelList.size
            val totalFont = FontFactory.getFont(
                "assets/" + resources.getString(R.string.pro)
            )
            val totalFontSize = Font(totalFont.baseFont, 12f, Font.NORMAL, BaseColor.GRAY)
            cell2.addElement(Phrase(totalEmployees, totalFontSize))
            table.addCell(cell2)

            //Cell 3
            val cell3 = PdfPCell()
            cell3.paddingBottom = 15F
            cell3.border = Rectangle.NO_BORDER
            cell3.borderColor = BaseColor.LIGHT_GRAY
            // Single-column table stacking From above To in the right header cell.
            val cellRight = PdfPTable(1)
            val cellA = PdfPCell()
            cellA.border = Rectangle.NO_BORDER
            cellA.paddingTop = 10F
            val cellLabelA =
                cellTextColor("From : " + binding.tvStartDate.text)
            cellLabelA.alignment = Paragraph.ALIGN_RIGHT
            cellA.addElement(cellLabelA)
            cellRight.addCell(cellA)
            val cellB = PdfPCell()
            cellB.border = Rectangle.NO_BORDER
            val cellLabelB =
                cellTextColor("To     : " + binding.tvEndDate.text)
            cellLabelB.alignment = Element.ALIGN_RIGHT
            cellLabelB.paddingTop = 10f
            cellB.addElement(cellLabelB)
            // Separate one-row table with the underlined "Detail Report" title, added below the
            // header table and above the report table.
            val detailTable = PdfPTable(1)
            detailTable.defaultCell.border = Rectangle.NO_BORDER
            detailTable.defaultCell.fixedHeight = 10F
            detailTable.defaultCell.paddingBottom = 10F
            val cellpText = PdfPCell()
            cellpText.border = Rectangle.BOTTOM
            cellpText.borderColor = BaseColor.LIGHT_GRAY
            cellpText.paddingBottom = 10F
            val pText = cellTextColor(
                "Detail Report",
                R.string.pro,
                14F, Font.UNDERLINE, BaseColor.BLACK
            )
            pText.alignment = Paragraph.ALIGN_CENTER
            cellpText.addElement(pText)
            detailTable.addCell(cellpText)
            // cellB is attached only after the title table is built; the order within cellRight
            // stays From then To.
            cellRight.addCell(cellB)

            cell3.addElement(cellRight)
            table.addCell(cell3)
            document.add(table)
            document.add(detailTable)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /* if less than 2 added than 0 in front of day(int to string) */
    private fun dayIntToString(d: Int): String {
        // Zero-pads one-digit values: 7 becomes "07", while 12 stays "12".
        return if (d.toString().length < 2) "0$d" else d.toString()
    }
}
