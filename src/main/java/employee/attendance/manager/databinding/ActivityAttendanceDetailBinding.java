/*
 * Holds typed references to the views of the attendance detail layout, so callers reach them
 * through fields instead of repeated lookups. A caller either inflates the layout through one of
 * the two inflate methods, which both end in bind, or passes an existing root view straight to
 * bind. bind looks up the twenty-two child views by id in a fixed order and builds the object only
 * when every one is found. The first id that yields null stops the search and is reported in a
 * NullPointerException. Once built, the object holds no other state, and every field stays fixed.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import employee.attendance.manager.CustomFontButton;
import employee.attendance.manager.CustomFontTextView;
import employee.attendance.manager.R;

/**
 * Every public field is final and set once by the private constructor, so the only way to get an
 * instance is through bind, directly or via inflate.
 */
public final class ActivityAttendanceDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to this type, so a layout whose
   * root is another view class fails with a ClassCastException before any object is made.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final CustomFontTextView address;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RecyclerView eventRecyclerView;

  @NonNull
  public final ImageView home;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final CustomFontTextView position;

  @NonNull
  public final CustomFontTextView textView9;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CustomFontTextView tvAttendAbsent;

  @NonNull
  public final CustomFontTextView tvAttendHalfDay;

  @NonNull
  public final CustomFontTextView tvAttendPresent;

  @NonNull
  public final CustomFontTextView tvMonthlyAbsent;

  @NonNull
  public final CustomFontTextView tvMonthlyHalfDays;

  @NonNull
  public final CustomFontTextView tvMonthlyHolidays;

  @NonNull
  public final CustomFontTextView tvMonthlyPresent;

  @NonNull
  public final CustomFontTextView tvSalaryCalculate;

  @NonNull
  public final CustomFontTextView tvTotalSalary;

  @NonNull
  public final CustomFontTextView tvViewMore;

  @NonNull
  public final CustomFontButton viewEmpProfile;

  private ActivityAttendanceDetailBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull CustomFontTextView address, @NonNull AppBarLayout appBarLayout2,
      @NonNull ImageView backArrow, @NonNull RecyclerView eventRecyclerView, @NonNull ImageView home,
      @NonNull CircleImageView img, @NonNull CustomFontTextView name,
      @NonNull CustomFontTextView position, @NonNull CustomFontTextView textView9,
      @NonNull LinearLayout toolbar, @NonNull CustomFontTextView tvAttendAbsent,
      @NonNull CustomFontTextView tvAttendHalfDay, @NonNull CustomFontTextView tvAttendPresent,
      @NonNull CustomFontTextView tvMonthlyAbsent, @NonNull CustomFontTextView tvMonthlyHalfDays,
      @NonNull CustomFontTextView tvMonthlyHolidays, @NonNull CustomFontTextView tvMonthlyPresent,
      @NonNull CustomFontTextView tvSalaryCalculate, @NonNull CustomFontTextView tvTotalSalary,
      @NonNull CustomFontTextView tvViewMore, @NonNull CustomFontButton viewEmpProfile) {
    this.rootView = rootView;
    this.adView = adView;
    this.address = address;
    this.appBarLayout2 = appBarLayout2;
    this.backArrow = backArrow;
    this.eventRecyclerView = eventRecyclerView;
    this.home = home;
    this.img = img;
    this.name = name;
    this.position = position;
    this.textView9 = textView9;
    this.toolbar = toolbar;
    this.tvAttendAbsent = tvAttendAbsent;
    this.tvAttendHalfDay = tvAttendHalfDay;
    this.tvAttendPresent = tvAttendPresent;
    this.tvMonthlyAbsent = tvMonthlyAbsent;
    this.tvMonthlyHalfDays = tvMonthlyHalfDays;
    this.tvMonthlyHolidays = tvMonthlyHolidays;
    this.tvMonthlyPresent = tvMonthlyPresent;
    this.tvSalaryCalculate = tvSalaryCalculate;
    this.tvTotalSalary = tvTotalSalary;
    this.tvViewMore = tvViewMore;
    this.viewEmpProfile = viewEmpProfile;
  }

  /**
   * Returns the same view object that was handed to bind, narrowed to RelativeLayout, to meet the
   * ViewBinding contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root therefore gets no layout parameters from a
   * container until it is added somewhere.
   */
  @NonNull
  public static ActivityAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than the parent, which bind
    // needs. A parent, when given, still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_attendance_detail, parent, false);
    // Attachment is done here by hand after inflation, so a true attachToParent needs a non-null
    // parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any hierarchy that is already inflated. findViewById searches rootView and its
   * descendants, and each result is assigned to the declared type, so a view of the wrong class
   * under a matching id raises a ClassCastException rather than being reported as missing.
   */
  @NonNull
  public static ActivityAttendanceDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // A null lookup breaks out of this labeled block and skips the constructor. id still holds the
    // id just tried, so the code after the block knows which view was absent. For example, if
    // address is found but appBarLayout2 is not, id ends as R.id.appBarLayout2, and no later
    // lookup runs.
    missingId: {
      id = R.id.ad_view;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.address;
      CustomFontTextView address = rootView.findViewById(id);
      if (address == null) {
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

      id = R.id.eventRecyclerView;
      RecyclerView eventRecyclerView = rootView.findViewById(id);
      if (eventRecyclerView == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = rootView.findViewById(id);
      if (home == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      CustomFontTextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.position;
      CustomFontTextView position = rootView.findViewById(id);
      if (position == null) {
        break missingId;
      }

      id = R.id.textView9;
      CustomFontTextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_attend_absent;
      CustomFontTextView tvAttendAbsent = rootView.findViewById(id);
      if (tvAttendAbsent == null) {
        break missingId;
      }

      id = R.id.tv_attend_half_day;
      CustomFontTextView tvAttendHalfDay = rootView.findViewById(id);
      if (tvAttendHalfDay == null) {
        break missingId;
      }

      id = R.id.tv_attend_present;
      CustomFontTextView tvAttendPresent = rootView.findViewById(id);
      if (tvAttendPresent == null) {
        break missingId;
      }

      id = R.id.tv_monthly_absent;
      CustomFontTextView tvMonthlyAbsent = rootView.findViewById(id);
      if (tvMonthlyAbsent == null) {
        break missingId;
      }

      id = R.id.tv_monthly_half_days;
      CustomFontTextView tvMonthlyHalfDays = rootView.findViewById(id);
      if (tvMonthlyHalfDays == null) {
        break missingId;
      }

      id = R.id.tv_monthly_holidays;
      CustomFontTextView tvMonthlyHolidays = rootView.findViewById(id);
      if (tvMonthlyHolidays == null) {
        break missingId;
      }

      id = R.id.tv_monthly_present;
      CustomFontTextView tvMonthlyPresent = rootView.findViewById(id);
      if (tvMonthlyPresent == null) {
        break missingId;
      }

      id = R.id.tv_salary_calculate;
      CustomFontTextView tvSalaryCalculate = rootView.findViewById(id);
      if (tvSalaryCalculate == null) {
        break missingId;
      }

      id = R.id.tv_total_salary;
      CustomFontTextView tvTotalSalary = rootView.findViewById(id);
      if (tvTotalSalary == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      CustomFontTextView tvViewMore = rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      // Last of the required views; only when it is found does control reach the constructor
      // below.
      id = R.id.viewEmpProfile;
      CustomFontButton viewEmpProfile = rootView.findViewById(id);
      if (viewEmpProfile == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned a view. The cast assumes the layout's
      // root element is a RelativeLayout.
      return new ActivityAttendanceDetailBinding((RelativeLayout) rootView, adView, address,
          appBarLayout2, backArrow, eventRecyclerView, home, img, name, position, textView9,
          toolbar, tvAttendAbsent, tvAttendHalfDay, tvAttendPresent, tvMonthlyAbsent,
          tvMonthlyHalfDays, tvMonthlyHolidays, tvMonthlyPresent, tvSalaryCalculate,
          tvTotalSalary, tvViewMore, viewEmpProfile);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, read from the
    // root view's own resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is named, because the search stopped there; later views were
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
