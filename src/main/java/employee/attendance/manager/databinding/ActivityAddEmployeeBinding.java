/*
 * Wraps the activity_add_employee layout so callers get typed, non-null references to its views
 * instead of looking each one up by id. Both inflate overloads end in bind, which also accepts a
 * tree inflated elsewhere. bind finds every required view, throws with the readable name of the
 * first absent id, and only then runs the private constructor. The resulting object holds the root
 * and its children in final fields that do not change after construction.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import employee.attendance.manager.CustomFontButton;
import employee.attendance.manager.CustomFontEditText;
import employee.attendance.manager.CustomFontTextView;
import employee.attendance.manager.R;

public final class ActivityAddEmployeeBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot with its concrete RelativeLayout type; bind casts
     * the view it is given to this class, so a layout whose root is another class fails there with
     * a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final AppBarLayout appBarLayout2;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final CustomFontButton btnAddEmp;

    @NonNull
    public final CustomFontEditText empAddress;

    @NonNull
    public final CustomFontTextView empBirthdate;

    @NonNull
    public final CustomFontEditText empContact;

    @NonNull
    public final CustomFontEditText empEmail;

    @NonNull
    public final CircleImageView empImg;

    @NonNull
    public final CustomFontTextView empJoiningDate;

    @NonNull
    public final CustomFontEditText empName;

    @NonNull
    public final CustomFontEditText empNotice;

    @NonNull
    public final CustomFontEditText empPosition;

    @NonNull
    public final CustomFontEditText empSalary;

    @NonNull
    public final LinearLayout lySalary;

    @NonNull
    public final Switch swiSalary;

    @NonNull
    public final CustomFontTextView textView2;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final CustomFontTextView toolbarTitle;

    private ActivityAddEmployeeBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
            @NonNull AppBarLayout appBarLayout2, @NonNull ImageView backArrow,
            @NonNull CustomFontButton btnAddEmp, @NonNull CustomFontEditText empAddress,
            @NonNull CustomFontTextView empBirthdate, @NonNull CustomFontEditText empContact,
            @NonNull CustomFontEditText empEmail, @NonNull CircleImageView empImg,
            @NonNull CustomFontTextView empJoiningDate, @NonNull CustomFontEditText empName,
            @NonNull CustomFontEditText empNotice, @NonNull CustomFontEditText empPosition,
            @NonNull CustomFontEditText empSalary, @NonNull LinearLayout lySalary,
            @NonNull Switch swiSalary, @NonNull CustomFontTextView textView2,
            @NonNull LinearLayout toolbar, @NonNull CustomFontTextView toolbarTitle) {
        this.rootView = rootView;
        this.adView = adView;
        this.appBarLayout2 = appBarLayout2;
        this.backArrow = backArrow;
        this.btnAddEmp = btnAddEmp;
        this.empAddress = empAddress;
        this.empBirthdate = empBirthdate;
        this.empContact = empContact;
        this.empEmail = empEmail;
        this.empImg = empImg;
        this.empJoiningDate = empJoiningDate;
        this.empName = empName;
        this.empNotice = empNotice;
        this.empPosition = empPosition;
        this.empSalary = empSalary;
        this.lySalary = lySalary;
        this.swiSalary = swiSalary;
        this.textView2 = textView2;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    /**
     * This is the same view passed to bind or produced by inflate, so adding it to a window or
     * parent shows every view the fields point at.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent the root is inflated stand-alone and not attached; the caller must place it
     * itself, for example with setContentView(binding.getRoot()).
     */
    @NonNull
    public static ActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is still handed to the inflater so the root gets layout parameters suited to it,
     * while attaching is left to the explicit addView below; parent must be non-null whenever
     * attachToParent is true, because addView is called on it.
     */
    @NonNull
    public static ActivityAddEmployeeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_employee, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view tree holding all nineteen required ids, provided the view passed in is
     * itself a RelativeLayout.
     */
    @NonNull
    public static ActivityAddEmployeeBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        // The labelled block gives all nineteen lookups a single throw site after it; the return
        // at the end of the block is reached only when every view was found.
        missingId: {
            id = R.id.adView;
            // findViewById searches the root and all its descendants; the target type comes from
            // the assignment, so a view of another class under this id fails with a
            // ClassCastException rather than returning null.
            AdView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.appBarLayout2;
            AppBarLayout appBarLayout2 = rootView.findViewById(id);
            if (appBarLayout2 == null) {
                break missingId;
            }

            id = R.id.back_arrow;
            ImageView backArrow = rootView.findViewById(id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.btn_add_emp;
            CustomFontButton btnAddEmp = rootView.findViewById(id);
            if (btnAddEmp == null) {
                break missingId;
            }

            id = R.id.emp_address;
            CustomFontEditText empAddress = rootView.findViewById(id);
            if (empAddress == null) {
                break missingId;
            }

            id = R.id.emp_birthdate;
            CustomFontTextView empBirthdate = rootView.findViewById(id);
            if (empBirthdate == null) {
                break missingId;
            }

            id = R.id.emp_contact;
            CustomFontEditText empContact = rootView.findViewById(id);
            if (empContact == null) {
                break missingId;
            }

            id = R.id.emp_email;
            CustomFontEditText empEmail = rootView.findViewById(id);
            if (empEmail == null) {
                break missingId;
            }

            id = R.id.emp_img;
            CircleImageView empImg = rootView.findViewById(id);
            if (empImg == null) {
                break missingId;
            }

            id = R.id.emp_joining_date;
            CustomFontTextView empJoiningDate = rootView.findViewById(id);
            if (empJoiningDate == null) {
                break missingId;
            }

            id = R.id.emp_name;
            CustomFontEditText empName = rootView.findViewById(id);
            if (empName == null) {
                break missingId;
            }

            id = R.id.emp_notice;
            CustomFontEditText empNotice = rootView.findViewById(id);
            if (empNotice == null) {
                break missingId;
            }

            id = R.id.emp_position;
            CustomFontEditText empPosition = rootView.findViewById(id);
            if (empPosition == null) {
                break missingId;
            }

            id = R.id.emp_salary;
            CustomFontEditText empSalary = rootView.findViewById(id);
            if (empSalary == null) {
                break missingId;
            }

            id = R.id.ly_salary;
            LinearLayout lySalary = rootView.findViewById(id);
            if (lySalary == null) {
                break missingId;
            }

            id = R.id.swi_salary;
            Switch swiSalary = rootView.findViewById(id);
            if (swiSalary == null) {
                break missingId;
            }

            id = R.id.textView2;
            CustomFontTextView textView2 = rootView.findViewById(id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            CustomFontTextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new ActivityAddEmployeeBinding((RelativeLayout) rootView, adView, appBarLayout2,
                    backArrow, btnAddEmp, empAddress, empBirthdate, empContact, empEmail, empImg,
                    empJoiningDate, empName, empNotice, empPosition, empSalary, lySalary, swiSalary,
                    textView2, toolbar, toolbarTitle);
        }
        // getResourceName turns the numeric id into its readable package:type/entry form. For
        // example, if emp_img is the first missing view, id still equals R.id.emp_img and the
        // message ends with the full resource name for id/emp_img.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding stops at the first absent view: if both emp_img and swi_salary were missing,
        // only emp_img is reported, and swi_salary shows up only once emp_img exists.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
