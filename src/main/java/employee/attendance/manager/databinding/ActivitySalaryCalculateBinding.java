/*
 * Holds typed references to the views of the salary calculation screen, so callers do not repeat
 * lookups and casts. Either inflate overload builds the layout and hands its root to bind, which
 * looks up nine child views by id in a fixed order. The holder is constructed only when every one
 * of those views is present. The root must be a LinearLayout, and getRoot returns it with that
 * type. Fields are final and set only in the private constructor, so each holder refers to one
 * complete view tree.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import employee.attendance.manager.CustomFontEditText;
import employee.attendance.manager.CustomFontTextView;
import employee.attendance.manager.R;

public final class ActivitySalaryCalculateBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it typed as LinearLayout rather than
     * as a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final AppBarLayout appBarLayout2;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final CustomFontEditText edHolidays;

    @NonNull
    public final CustomFontEditText edSalary;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final CustomFontTextView tvMonthYear;

    @NonNull
    public final CustomFontTextView tvThisMonthDays;

    @NonNull
    public final CustomFontTextView tvTotalSalary;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ActivitySalaryCalculateBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
            @NonNull AppBarLayout appBarLayout2, @NonNull ImageView backArrow,
            @NonNull CustomFontEditText edHolidays, @NonNull CustomFontEditText edSalary,
            @NonNull LinearLayout toolbar, @NonNull CustomFontTextView tvMonthYear,
            @NonNull CustomFontTextView tvThisMonthDays, @NonNull CustomFontTextView tvTotalSalary) {
        this.rootView = rootView;
        this.adView = adView;
        this.appBarLayout2 = appBarLayout2;
        this.backArrow = backArrow;
        this.edHolidays = edHolidays;
        this.edSalary = edSalary;
        this.toolbar = toolbar;
        this.tvMonthYear = tvMonthYear;
        this.tvThisMonthDays = tvThisMonthDays;
        this.tvTotalSalary = tvTotalSalary;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * to nothing.
     */
    @NonNull
    public static ActivitySalaryCalculateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySalaryCalculateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater build layout params for that parent,
        // while the attach decision is left to the next step.
        View root = inflater.inflate(R.layout.activity_salary_calculate, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySalaryCalculateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each lookup sets id before it runs, so a break reports the lookup that failed. If both
        // ed_holidays and tv_total_salary are absent, the message names ed_holidays because it is
        // checked earlier.
        missingId: {
            id = R.id.adView;
            AdView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.appBarLayout2;
            AppBarLayout appBarLayout2 = rootView.findViewById(id);
            if (appBarLayout2 == null) {
                break missingId;
            }

            id = R.id.backArrow;
            ImageView backArrow = rootView.findViewById(id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.ed_holidays;
            CustomFontEditText edHolidays = rootView.findViewById(id);
            if (edHolidays == null) {
                break missingId;
            }

            id = R.id.edSalary;
            CustomFontEditText edSalary = rootView.findViewById(id);
            if (edSalary == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_month_year;
            CustomFontTextView tvMonthYear = rootView.findViewById(id);
            if (tvMonthYear == null) {
                break missingId;
            }

            id = R.id.tv_this_month_days;
            CustomFontTextView tvThisMonthDays = rootView.findViewById(id);
            if (tvThisMonthDays == null) {
                break missingId;
            }

            id = R.id.tv_total_salary;
            CustomFontTextView tvTotalSalary = rootView.findViewById(id);
            if (tvTotalSalary == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout, even when all
            // nine views were found.
            return new ActivitySalaryCalculateBinding((LinearLayout) rootView, adView, appBarLayout2, backArrow,
                    edHolidays, edSalary, toolbar, tvMonthYear, tvThisMonthDays, tvTotalSalary);
        }
        // getResourceName returns the package:type/entry form, so the message ends in something
        // like id/edSalary.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
