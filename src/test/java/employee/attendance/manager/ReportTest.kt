/*
 * Robolectric tests of the summary report. They seed the app database through the shared helpers
 * and cover three stages. First, DbHelper's query filtered by salaried flag and inclusive date
 * range. Next, SummaryReportActivity's flow of picking a logo, organisation name and dates, which
 * writes test.pdf to filesDir and starts PdfViewerActivity. Last, the viewer's export to external
 * storage and share through a content Uri.
 */
package employee.attendance.manager

import android.Manifest
import android.content.Intent
import android.os.Environment
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.parser.PdfTextExtractor
import employee.attendance.manager.activity.PdfViewerActivity
import employee.attendance.manager.activity.SummaryReportActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ReportTest {
    /**
     * Turns each cursor row into "name day" until moveToNext fails; generateSequence stops at the
     * first null, and use closes the cursor.
     */
    private fun names(salaried: Boolean, start: String, end: String) = DbHelper(context).fetchSummaryReport(salaried, start, end).use { c ->
        generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndex("emp_name")) + " " + c.getInt(c.getColumnIndex("at_day")) else null }.toList()
    }

    @Test
    fun summarySelectsSalariedOrNonSalariedWithinTheRange() {
        // A salary of "500" puts Asha on the salaried side and "" puts Ravi on the other, as the
        // assertions below expect.
        val asha = addEmployee("Asha", salary = "500")
        val ravi = addEmployee("Ravi", salary = "")
        for ((day, month) in listOf(20 to 11, 25 to 11, 3 to 12, 10 to 12)) {
            mark(asha, day, month, 2026, "1")
            mark(ravi, day, month, 2026, "1")
        }
        // Of 20 and 25 November and 3 and 10 December, only 25 November falls in 22–30 November.
        assertEquals(listOf("Asha 25"), names(true, "2026-11-22", "2026-11-30"))
        assertEquals(listOf("Ravi 25"), names(false, "2026-11-22", "2026-11-30"))
        // The range crosses a month end: 25 November and 3 December are kept, and 10 December is
        // dropped.
        assertEquals(listOf("Asha 25", "Asha 3"), names(true, "2026-11-22", "2026-12-05"))
        for ((day, month) in listOf(31 to 1, 15 to 2, 1 to 3)) mark(asha, day, month, 2027, "1")
        // Both ends are inclusive, and rows come back in date order even though the day numbers
        // fall from 31 to 1.
        assertEquals("across three months", listOf("Asha 31", "Asha 15", "Asha 1"), names(true, "2027-01-31", "2027-03-01"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun generateWritesThePdfTableAndOpensTheViewer() {
        val asha = addEmployee("Asha", salary = "500", position = "Cashier")
        val ravi = addEmployee("Ravi", salary = "")
        // Day 9 lies outside the 2–5 March range picked below, so only the four marks from day 2
        // to day 5 reach the report row.
        for ((day, value) in listOf(2 to "1", 3 to "1", 4 to "0.5", 5 to "0", 9 to "1")) mark(asha, day, 3, 2026, value)
        mark(ravi, 3, 3, 2026, "1")
        // Grants the storage-write permission in Robolectric's application shadow before the
        // activity is launched.
        shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val report = launch<SummaryReportActivity>()
        report.findViewById<View>(R.id.summary_img).performClick()
        latestDialog().findViewById<View>(R.id.select_gallery).performClick()
        // Captures the pick intent so that a result can be returned to it.
        val pick = shadowOf(report).nextStartedActivityForResult.intent
        val logo = File(context.cacheDir, "logo.png")
        // A 30×60 PNG with unequal sides, so the size check below would catch swapped width and
        // height.
        logo.outputStream().use { android.graphics.Bitmap.createBitmap(30, 60, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        shadowOf(report).receiveResult(pick, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(logo)))
        val shown = (report.findViewById<android.widget.ImageView>(R.id.summary_img).drawable as android.graphics.drawable.BitmapDrawable).bitmap
        assertEquals("the picked logo", listOf(30, 60), listOf(shown.width, shown.height))
        report.findViewById<EditText>(R.id.ora_name).setText("Kirana")
        report.findViewById<View>(R.id.tvStartDate).performClick()
        // pickDate takes a 1-based month, so this is 2 March 2026.
        pickDate(2026, 3, 2)
        report.findViewById<View>(R.id.tvEndDate).performClick()
        // 30 days in milliseconds is 30 × 86,400,000 = 2,592,000,000, the expected gap between the
        // end picker's min and max dates.
        assertEquals("To is at most 30 days after From", 30L * 24 * 3600 * 1000,
            (latestDialog() as android.app.DatePickerDialog).datePicker.run { maxDate - minDate })
        pickDate(2026, 3, 5)
        // The salaried option is expected to be checked by default, so Ravi is left out.
        assertTrue(report.findViewById<RadioButton>(R.id.rd_salary).isChecked)
        report.findViewById<View>(R.id.btn_generate_report).performClick()

        assertEquals(PdfViewerActivity::class.java.name, startedIntent(report).component!!.className)
        // Reads page 1 of the generated file with iText's text extractor.
        val text = PdfTextExtractor.getTextFromPage(PdfReader(File(context.filesDir, "test.pdf").absolutePath), 1)
        assertTrue(text, text.contains("Sr No."))
        assertTrue(text, text.contains("Salary"))
        // Newlines are flattened because the extractor may split one table row over several lines.
        assertTrue(text, text.replace("\n", " ").contains("1 Asha Cashier 2 1 1 0 500"))
        assertTrue("salaried only", !text.contains("Ravi"))
        assertTrue(text, text.contains("Kirana"))
        // Dates are printed day/month/year, so 2 March shows as 02/03/2026.
        assertTrue(text, text.contains("From : 02/03/2026"))
        assertTrue(text, text.contains("Total : 1"))
        assertTrue(text, text.contains("page 1"))
    }

    @Test
    fun pdfViewerExportsAndShares() {
        // The viewer is expected only to copy these bytes, so a short header with no real PDF body
        // is enough.
        val source = File(context.filesDir, "test.pdf").apply { writeBytes("%PDF-1.4 report".toByteArray()) }
        val viewer = launch<PdfViewerActivity>()
        // A plain file where the export folder should be makes the first export fail; the
        // assertion then deletes it.
        val folder = File(Environment.getExternalStorageDirectory(), "Employee").apply { writeText("") }
        viewer.findViewById<View>(R.id.floating_btn_export).performClick()
        assertTrue("a file where the folder goes: the export fails without a crash", folder.isFile && folder.delete())
        viewer.findViewById<View>(R.id.floating_btn_export).performClick()
        // The second export, with the path free, is expected to create the folder holding exactly
        // one file.
        val exported = folder.listFiles()!!.single()
        assertTrue(exported.name.endsWith(".pdf"))
        assertArrayEquals(source.readBytes(), exported.readBytes())

        viewer.findViewById<View>(R.id.floating_btn_share).performClick()
        val chooser = startedIntent(viewer)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "application/pdf"), listOf(share.action, share.type))
        val uri = share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("employee.attendance.manager.provider", uri.authority)
        // Reading through the content resolver checks that the app's provider serves the same
        // bytes as the source file.
        assertArrayEquals(source.readBytes(), context.contentResolver.openInputStream(uri)!!.readBytes())

        exported.delete()
        viewer.findViewById<View>(R.id.floating_btn_export).performClick()
        // Re-exports after the earlier file is removed, and expects no zero-length file in the
        // folder.
        assertTrue("exporting again leaves no empty PDF", folder.listFiles()!!.none { it.length() == 0L })
    }
}
