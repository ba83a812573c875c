/*
 * Runs a form screen that either adds a new employee or edits one already held in
 * DataGet.employeeModelList, chosen by the "EmpProfileDataPosition" intent extra. onCreate reads
 * that position, then setEditData fills the fields and switches the screen into update mode. All
 * clicks go through one onClick. Save and back both record their choice in clickedPosition and
 * pass through showAds, which may show an interstitial first; navigateScreen then runs the action,
 * either directly or from the ad's onAdClosed. The profile picture comes from the gallery or the
 * camera, and the camera's target URI is kept in imageUri across recreation.
 */
package employee.attendance.manager.activity

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.bottomsheet.BottomSheetDialog

import de.hdodenhof.circleimageview.CircleImageView

import employee.attendance.manager.CustomFontButton
import employee.attendance.manager.CustomFontEditText
import employee.attendance.manager.CustomFontTextView
import employee.attendance.manager.DataGet
import employee.attendance.manager.DbHelper
import employee.attendance.manager.Global
import employee.attendance.manager.R
import employee.attendance.manager.Utils
import employee.attendance.manager.model.EmployeeModel

import java.util.Calendar

class AddEmployeeActivity : AppCompatActivity(), CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    /**
     * The profile being edited, taken from the shared list by setEditData when a position extra
     * was passed; it stays null for a new employee, and the form then inserts a row.
     */
    var empProfile: EmployeeModel? = null
    /**
     * MediaStore entry that openCamera creates for the camera to write into; onSaveInstanceState
     * keeps it so the photo can still be shown if the activity is recreated while the camera app
     * is open.
     */
    var imageUri: Uri? = null
    /**
     * Set true only in setEditData; insertData uses it to choose updateEmployeeData over
     * insertEmpData.
     */
    var update = false

    private lateinit var mInterstitialAd: InterstitialAd

    private lateinit var imageChooseDialog: BottomSheetDialog
    private lateinit var selectGalleryBtn: TextView
    private lateinit var selectCameraBtn: TextView
    private lateinit var selectCancelBtn: TextView

    /**
     * The year, month and day below are read once when the activity is built, so both date pickers
     * open on that day.
     */
    private val cal = Calendar.getInstance()
    private val y = cal[Calendar.YEAR]
    private val m = cal[Calendar.MONTH]
    private val d = cal[Calendar.DAY_OF_MONTH]
    private val db: DbHelper = DbHelper(this@AddEmployeeActivity)

    /**
     * Index into DataGet.employeeModelList, with -1 meaning a new employee; insertData reuses it
     * to write edited values back to the same entry.
     */
    var empProfilePosition = -1
    /**
     * Remembers which button started showAds (0 save, 1 back) so navigateScreen can finish that
     * action later, possibly after the ad closes; at -1 navigateScreen does nothing.
     */
    private var clickedPosition = -1
    /**
     * Request code that links requestPermissions to onRequestPermissionsResult.
     */
    val PERMISSION_CODE = 1000
    /**
     * Keeps the camera result apart from the gallery result, which uses request code 100.
     */
    private val IMAGE_CAPTURE_CODE = 1999

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_employee)
        val mAdView: AdView = findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
      
        // The interstitial starts loading here so it may be ready by the time save or back is
        // pressed.
        loadInterstitial()
        empProfilePosition = intent.getIntExtra("EmpProfileDataPosition", -1)
        // Restores the camera target URI after recreation so onActivityResult can still load the
        // captured photo.
        imageUri = savedInstanceState?.getParcelable("imageUri")
        // The dialog must exist before imageDialog sets its layout and looks up its three buttons.
        imageChooseDialog = BottomSheetDialog(this, R.style.CustomBottomSheetStyle)
        setEditData()
        imageDialog()

        findViewById<CircleImageView>(R.id.emp_img).setOnClickListener(this)
        findViewById<CustomFontTextView>(R.id.emp_joining_date).setOnClickListener(this)
        findViewById<CustomFontTextView>(R.id.emp_birthdate).setOnClickListener(this)
        findViewById<ImageView>(R.id.back_arrow).setOnClickListener(this)
        findViewById<CustomFontButton>(R.id.btn_add_emp).setOnClickListener(this)

        findViewById<Switch>(R.id.swi_salary).setOnCheckedChangeListener(this)


    }


    /**
     * Of all the ad callbacks, only onAdClosed does anything: it resumes the pending save or back.
     * When the ad is shown, closing it is what performs the action.
     */
    private fun loadInterstitial() {
        mInterstitialAd = InterstitialAd(this)
          mInterstitialAd.adUnitId=getString(R.string.interstitial_ad_id)

        val intercAdRequest = AdRequest.Builder().build()
        mInterstitialAd.loadAd(intercAdRequest)
        mInterstitialAd.adListener = object : AdListener() {
            override fun onAdLoaded() {

            }

            override fun onAdOpened() {

            }

            override fun onAdClicked() {

            }

            override fun onAdLeftApplication() {

            }

            override fun onAdClosed() {
                navigateScreen()
            }

            override fun onAdFailedToLoad(errorCode: Int) {

            }
        }
    }

    /**
     * Shows the salary section only while the switch is on; setEditData also calls this directly
     * to hide the section.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if (buttonView == findViewById<Switch>(R.id.swi_salary)) {
            if (isChecked) {
                findViewById<LinearLayout>(R.id.ly_salary).visibility = View.VISIBLE
            } else {
                findViewById<LinearLayout>(R.id.ly_salary).visibility = View.GONE
            }
        }
    }


    /**
     * Dispatches by comparing v with each view, looking the view up again on each click.
     */
    override fun onClick(v: View?) {
        if (v == findViewById<CircleImageView>(R.id.emp_img)) {
            imageChooseDialog.show()
        } else if (v == selectGalleryBtn) {
            imageChooseDialog.dismiss()
            val photoPicker = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            photoPicker.type = "image/*"
            photoPicker.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // Request code 100 is matched in onActivityResult to read the picked image from the
            // returned intent.
            startActivityForResult(photoPicker, 100)
        } else if (v == selectCameraBtn) {
            openCameraPermission()

        } else if (v == selectCancelBtn) {

            imageChooseDialog.dismiss()
        } else if (v == findViewById<CustomFontTextView>(R.id.emp_birthdate)) {

            // The picker's month is zero-based, hence the +1, and nothing is zero-padded: day 7
            // with month 0 becomes "7/1/" followed by the year.
            val datePickerDialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                val date = StringBuilder()
                date.append(dayOfMonth)
                date.append('/')
                date.append(month + 1)
                date.append('/')
                date.append(year)
                findViewById<CustomFontTextView>(R.id.emp_birthdate).text = date.toString()

            }, y, m, d)
            datePickerDialog.show()
        } else if (v == findViewById<CustomFontTextView>(R.id.emp_joining_date)) {
            val datePickerDialog = DatePickerDialog(this, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                val date = StringBuilder()
                date.append(dayOfMonth)
                date.append('/')
                date.append(month + 1)
                date.append('/')
                date.append(year)

                findViewById<CustomFontTextView>(R.id.emp_joining_date).text = date.toString()

            }, y, m, d)
            datePickerDialog.show()
        } else if (v == findViewById<CustomFontButton>(R.id.btn_add_emp)) {
            // Set before showAds so navigateScreen, called now or after the ad, knows to save.
            clickedPosition = 0
            showAds()

        } else if (v == findViewById<ImageView>(R.id.back_arrow)) {
            clickedPosition = 1
            showAds()
        }
    }

    // The interstitial is shown on every second action; otherwise the action runs directly
    fun showAds() {
        // The counter is kept through Global. While it differs from Global.SHOW_COUNT, it goes up
        // by one and the action runs at once. When it equals SHOW_COUNT, it resets to 1 and the ad
        // is shown if loaded, with the action running after the ad closes. With a SHOW_COUNT of 2,
        // a count of 1 becomes 2 and runs directly; the next press resets it to 1 and shows the
        // ad.
        if (Global().getAdShowCount(this@AddEmployeeActivity) != Global.SHOW_COUNT) {
            Global().setAdShowCount(this@AddEmployeeActivity, Global().getAdShowCount(this@AddEmployeeActivity) + 1)
            navigateScreen()
        } else {
            Global().setAdShowCount(this@AddEmployeeActivity, 1)
            if (mInterstitialAd.isLoaded) {
                mInterstitialAd.show()
            } else {
                // If no ad has loaded, the action is not held back.
                navigateScreen()
            }
        }
    }

    fun navigateScreen() {
        when (clickedPosition) {
            0 -> insertData()

            // Goes through the activity's back handling, which calls super.onBackPressed.
            1 -> onBackPressed()
        }
    }
      /**
       * Fields are checked in a fixed order: name, contact (non-empty and passing
       * Global.isMobileNumberValid), position, salary (only while the switch is on), then email
       * (only if not empty). The first field that fails gets focus and an error, and nothing is
       * saved.
       */
      private fun insertData() {
        var strEmp_name = findViewById<CustomFontEditText>(R.id.emp_name).text.toString().trim()
        var strEmp_contact = findViewById<CustomFontEditText>(R.id.emp_contact).text.toString().trim()
        var strEmp_email = findViewById<CustomFontEditText>(R.id.emp_email).text.toString().trim()
        var strEmp_position = findViewById<CustomFontEditText>(R.id.emp_position).text.toString().trim()
        var strEmp_joining_date = findViewById<CustomFontTextView>(R.id.emp_joining_date).text.toString().trim()
        // With the switch off, salary is saved as an empty string, and setEditData reads that back
        // as no salary.
        var strEmp_salary = if (findViewById<Switch>(R.id.swi_salary).isChecked) findViewById<CustomFontEditText>(R.id.emp_salary).text.toString().trim() else ""
        var strEmp_address = findViewById<CustomFontEditText>(R.id.emp_address).text.toString().trim()
        var strEmp_birthdate = findViewById<CustomFontTextView>(R.id.emp_birthdate).text.toString().trim()
        var strEmp_note = findViewById<CustomFontEditText>(R.id.emp_notice).text.toString().trim()
        if (!TextUtils.isEmpty(strEmp_name)) {
            if (!TextUtils.isEmpty(strEmp_contact) && Global.isMobileNumberValid(strEmp_contact)) {
                if (!TextUtils.isEmpty(strEmp_position)) {
                    // A salary that does not parse counts as 0.0, so "abc" and "0.5" are both
                    // rejected because they are below 1.
                    if (findViewById<Switch>(R.id.swi_salary).isChecked && (TextUtils.isEmpty(strEmp_salary) || (strEmp_salary.toDoubleOrNull() ?: 0.0) < 1)) {
                        findViewById<CustomFontEditText>(R.id.emp_salary).requestFocus()
                        findViewById<CustomFontEditText>(R.id.emp_salary).setError("Enter Salary")
                    } else if (strEmp_email.isNotEmpty() && !Global.isEmailValid(strEmp_email)) {
                        findViewById<CustomFontEditText>(R.id.emp_email).requestFocus()
                        findViewById<CustomFontEditText>(R.id.emp_email).error = "Valid Email Insert"
                    } else {
                        var contentValues = ContentValues()

                        // The picture saved is whatever the image view shows now, so the default
                        // profile drawable is stored if no image was picked.
                        val bitmap = (findViewById<CircleImageView>(R.id.emp_img).drawable as BitmapDrawable).bitmap

                        contentValues.put("emp_profileimg", Utils.getBitmapAsByteArray(bitmap))
                        contentValues.put("emp_name", strEmp_name)
                        contentValues.put("emp_mobileno", strEmp_contact)
                        contentValues.put("emp_email", strEmp_email)
                        contentValues.put("emp_position", strEmp_position)
                        contentValues.put("emp_jdate", strEmp_joining_date)
                        contentValues.put("emp_address", strEmp_address)
                        contentValues.put("emp_bdate", strEmp_birthdate)
                        contentValues.put("emp_note", strEmp_note)
                        contentValues.put("emp_salary", strEmp_salary)
                        if (update) {
                            // On success, each edited field, including the image bytes, is copied
                            // into the shared list entry so screens reading DataGet see the
                            // change.
                            var success = db.updateEmployeeData(empProfile?.id!!, contentValues)
                            if (success > 0) {
                                DataGet.employeeModelList[empProfilePosition].name = strEmp_name
                                DataGet.employeeModelList[empProfilePosition].mobileNo = strEmp_contact
                                DataGet.employeeModelList[empProfilePosition].email = strEmp_email
                                DataGet.employeeModelList[empProfilePosition].position = strEmp_position
                                DataGet.employeeModelList[empProfilePosition].joiningDate = strEmp_joining_date
                                DataGet.employeeModelList[empProfilePosition].address = strEmp_address
                                DataGet.employeeModelList[empProfilePosition].birthDate = strEmp_birthdate
                                DataGet.employeeModelList[empProfilePosition].note = strEmp_note
                                DataGet.employeeModelList[empProfilePosition].salary = strEmp_salary
                                DataGet.employeeModelList[empProfilePosition].img = Utils.getBitmapAsByteArray(bitmap)

                                // The activity closes only when the update reports more than 0;
                                // otherwise it stays open with no message.
                                finish()
                            }
                        } else {
                            // As with the update, the screen closes only on a positive result.
                            var success = db.insertEmpData(contentValues)
                            if (success > 0) {
                                finish()
                            }
                        }


                    }
                } else {
                    findViewById<CustomFontEditText>(R.id.emp_position).requestFocus()
                    findViewById<CustomFontEditText>(R.id.emp_position).setError("Enter Position")

                }
            } else {
                findViewById<CustomFontEditText>(R.id.emp_contact).requestFocus()
                findViewById<CustomFontEditText>(R.id.emp_contact).setError("Enter MobileNo valid")

            }
        } else {
            findViewById<CustomFontEditText>(R.id.emp_name).requestFocus()
            findViewById<CustomFontEditText>(R.id.emp_name).setError("Enter Name")

        }


    }

    /**
     * Resets the picture to the default profile drawable and empties every input field.
     */
    fun editTextAllClear() {
        findViewById<CircleImageView>(R.id.emp_img).setImageResource(R.drawable.profile)
        findViewById<CustomFontEditText>(R.id.emp_name).text = null
        findViewById<CustomFontEditText>(R.id.emp_contact).text = null
        findViewById<CustomFontEditText>(R.id.emp_email).text = null
        findViewById<CustomFontEditText>(R.id.emp_position).text = null
        findViewById<CustomFontTextView>(R.id.emp_joining_date).text = null
        findViewById<CustomFontEditText>(R.id.emp_salary).text = null
        findViewById<CustomFontEditText>(R.id.emp_address).text = null
        findViewById<CustomFontTextView>(R.id.emp_birthdate).text = null
        findViewById<CustomFontEditText>(R.id.emp_notice).text = null

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Pairs with the restore in onCreate.
        outState.putParcelable("imageUri", imageUri)
    }

    /**
     * The camera result carries no image URI here, so the photo is read from imageUri, where the
     * camera was told to write it. A gallery pick supplies its URI in the returned intent.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == IMAGE_CAPTURE_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                findViewById<CircleImageView>(R.id.emp_img).setImageURI(imageUri)
            }
        } else if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            findViewById<CircleImageView>(R.id.emp_img).setImageURI(data?.data)
        }
    }

    /**
     * Only runs edit mode when a valid position extra was given. The salary switch is forced off
     * and its section hidden only when the stored salary is empty; otherwise the switch keeps its
     * layout state.
     */
    private fun setEditData() {

        if (empProfilePosition != -1) {
            empProfile = DataGet.employeeModelList[empProfilePosition]
        }
        if (empProfile != null) {
            val item = empProfile!!
            findViewById<CustomFontTextView>(R.id.toolbar_title).text = "Edit Details"
            findViewById<CustomFontButton>(R.id.btn_add_emp).text = "Update Details"
            update = true

            // The stored image bytes are turned back into a bitmap through Utils.getImage.
            findViewById<CircleImageView>(R.id.emp_img).setImageBitmap(Utils.getImage(item.img))

            if (item.salary.isEmpty()) {
                findViewById<Switch>(R.id.swi_salary).isChecked = false
                onCheckedChanged(findViewById<Switch>(R.id.swi_salary), false)
            }
            findViewById<CustomFontEditText>(R.id.emp_name).setText(item.name)
            findViewById<CustomFontEditText>(R.id.emp_contact).setText(item.mobileNo)
            findViewById<CustomFontEditText>(R.id.emp_email).setText(item.email)
            findViewById<CustomFontEditText>(R.id.emp_position).setText(item.position)
            findViewById<CustomFontTextView>(R.id.emp_joining_date).setText(item.joiningDate)
            findViewById<CustomFontEditText>(R.id.emp_salary).setText(item.salary)
            findViewById<CustomFontEditText>(R.id.emp_address).setText(item.address)
            findViewById<CustomFontTextView>(R.id.emp_birthdate).setText(item.birthDate)
            findViewById<CustomFontEditText>(R.id.emp_notice).setText(item.note)

        }
    }


    /**
     * Inserts an empty MediaStore row first to get a URI, then passes it as EXTRA_OUTPUT so the
     * camera app writes the full-size photo there. onActivityResult then loads it from imageUri.
     */
    fun openCamera() {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.TITLE, "New Picture")
        values.put(MediaStore.Images.Media.DESCRIPTION, "From the Camera")
        imageUri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        val cameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri)
        startActivityForResult(cameraIntent, IMAGE_CAPTURE_CODE)
    }

    private fun openCameraPermission() {
        imageChooseDialog.dismiss()
        // From API 23 (M), camera and storage permissions must be granted at runtime; earlier
        // versions grant them at install, so the camera opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                openCamera()
            } else {
                val permission = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                requestPermissions(permission, PERMISSION_CODE)
            }
        } else {
            openCamera()

        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_CODE) {
            // The camera opens only if every requested permission was granted; otherwise nothing
            // further happens, since the chooser was already dismissed.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                openCamera()
            }
        }

    }

    /**
     * The three lookups use !!, so the dialog layout must contain these ids. The buttons share
     * this activity's onClick, which tells them apart by reference.
     */
    private fun imageDialog() {
        imageChooseDialog.setContentView(R.layout.dialog_image_option_choose)
        imageChooseDialog.setCanceledOnTouchOutside(true)
        val dialogWindow = imageChooseDialog.window
        dialogWindow?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        selectGalleryBtn = imageChooseDialog.findViewById<TextView>(R.id.select_gallery)!!
        selectCameraBtn = imageChooseDialog.findViewById<TextView>(R.id.select_camera)!!
        selectCancelBtn = imageChooseDialog.findViewById<TextView>(R.id.select_cancel)!!
        selectGalleryBtn.setOnClickListener(this)
        selectCameraBtn.setOnClickListener(this)
        selectCancelBtn.setOnClickListener(this)
    }

    /**
     * Only calls super; navigateScreen's back action and the system back button both end here.
     */
    override fun onBackPressed() {
        super.onBackPressed()
      
    }
}
