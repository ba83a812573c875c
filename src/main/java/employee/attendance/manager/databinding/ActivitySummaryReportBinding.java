/*
 * Binds the summary report screen, whose RelativeLayout root holds fourteen required child views.
 * Among them are a report button, a name input, two radio buttons, a RadioGroup and start and end
 * date texts. inflate builds the tree and defers to bind, which checks each id in declaration
 * order and throws on the first one that is absent. A successful bind yields a holder whose public
 * fields give callers direct typed access. The radio buttons and the group are separate fields,
 * and nothing here links them or reads a selection.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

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

public final class ActivitySummaryReportBinding implements ViewBinding {
    /**
     * Root of the tree, returned by getRoot with the RelativeLayout type.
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
    public final CustomFontButton btnGenerateReport;

    @NonNull
    public final CustomFontEditText oraName;

    @NonNull
    public final RadioButton rdNonselery;

    @NonNull
    public final RadioButton rdSalary;

    @NonNull
    public final CircleImageView summaryImg;

    @NonNull
    public final CustomFontTextView textView3;

    @NonNull
    public final CustomFontTextView textView6;

    @NonNull
    public final RadioGroup toggle;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final CustomFontTextView tvEndDate;

    @NonNull
    public final CustomFontTextView tvStartDate;

    /**
     * Reached only from bind once all fourteen lookups succeeded, so the constructor needs no
     * checks of its own.
     */
    private ActivitySummaryReportBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
            @NonNull AppBarLayout appBarLayout2, @NonNull ImageView backArrow,
            @NonNull CustomFontButton btnGenerateReport, @NonNull CustomFontEditText oraName,
            @NonNull RadioButton rdNonselery, @NonNull RadioButton rdSalary,
            @NonNull CircleImageView summaryImg, @NonNull CustomFontTextView textView3,
            @NonNull CustomFontTextView textView6, @NonNull RadioGroup toggle,
            @NonNull LinearLayout toolbar, @NonNull CustomFontTextView tvEndDate,
            @NonNull CustomFontTextView tvStartDate) {
        this.rootView = rootView;
        this.adView = adView;
        this.appBarLayout2 = appBarLayout2;
        this.backArrow = backArrow;
        this.btnGenerateReport = btnGenerateReport;
        this.oraName = oraName;
        this.rdNonselery = rdNonselery;
        this.rdSalary = rdSalary;
        this.summaryImg = summaryImg;
        this.textView3 = textView3;
        this.textView6 = textView6;
        this.toggle = toggle;
        this.toolbar = toolbar;
        this.tvEndDate = tvEndDate;
        this.tvStartDate = tvStartDate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to passing a null parent and false, so the root is left detached and has no
     * parent-specific layout params.
     */
    @NonNull
    public static ActivitySummaryReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySummaryReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false even when a parent is given: that parent only shapes layout params, and
        // inflating with attach true would hand back the parent rather than this root.
        View root = inflater.inflate(R.layout.activity_summary_report, parent, false);
        // A true attachToParent needs a non-null parent, since addView is invoked on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySummaryReportBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // btn_generate_report is checked fourth, after the ad view, app bar and back arrow. If it
        // and tvStartDate were both absent, the error would name btn_generate_report.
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

            id = R.id.btn_generate_report;
            CustomFontButton btnGenerateReport = rootView.findViewById(id);
            if (btnGenerateReport == null) {
                break missingId;
            }

            id = R.id.ora_name;
            CustomFontEditText oraName = rootView.findViewById(id);
            if (oraName == null) {
                break missingId;
            }

            id = R.id.rd_nonselery;
            RadioButton rdNonselery = rootView.findViewById(id);
            if (rdNonselery == null) {
                break missingId;
            }

            id = R.id.rd_salary;
            RadioButton rdSalary = rootView.findViewById(id);
            if (rdSalary == null) {
                break missingId;
            }

            id = R.id.summary_img;
            // findViewById returns a generic type that is cast on assignment. A view with id
            // summary_img that is not a CircleImageView therefore throws ClassCastException here
            // instead of taking the missing-id branch.
            CircleImageView summaryImg = rootView.findViewById(id);
            if (summaryImg == null) {
                break missingId;
            }

            id = R.id.textView3;
            CustomFontTextView textView3 = rootView.findViewById(id);
            if (textView3 == null) {
                break missingId;
            }

            id = R.id.textView6;
            CustomFontTextView textView6 = rootView.findViewById(id);
            if (textView6 == null) {
                break missingId;
            }

            id = R.id.toggle;
            RadioGroup toggle = rootView.findViewById(id);
            if (toggle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvEndDate;
            CustomFontTextView tvEndDate = rootView.findViewById(id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tvStartDate;
            CustomFontTextView tvStartDate = rootView.findViewById(id);
            if (tvStartDate == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type fails at this cast after all
            // lookups have passed.
            return new ActivitySummaryReportBinding((RelativeLayout) rootView, adView, appBarLayout2,
                    backArrow, btnGenerateReport, oraName, rdNonselery, rdSalary, summaryImg, textView3,
                    textView6, toggle, toolbar, tvEndDate, tvStartDate);
        }
        // id is the lookup that broke out, and its resource name, such as one ending in
        // id/tvEndDate, is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
