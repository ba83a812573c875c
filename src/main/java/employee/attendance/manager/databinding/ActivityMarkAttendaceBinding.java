/*
 * Binds the activity_mark_attendace layout. Its relative-layout root carries an app bar with a
 * back arrow, previous-day and next-day image buttons, a date text view, an add-employee card,
 * three further text views, a note container, a recycler view and an included sub-layout. bind
 * runs fourteen lookups under the root in a fixed order. It hands the included view to
 * CheckBoxLayoutBinding.bind, and the holder keeps that nested binding rather than the raw view.
 * The first lookup that returns null ends the block and throws with that ID's resource name. Both
 * inflate overloads end in the same bind.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import employee.attendance.manager.CustomFontTextView;
import employee.attendance.manager.R;

public final class ActivityMarkAttendaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final ImageView backDayBtn;

  @NonNull
  public final CardView cardAddEmployee;

  @NonNull
  public final LinearLayout empNoteFetch;

  /**
   * Unlike the other fields, this is not a View but the object that CheckBoxLayoutBinding.bind
   * returned for the included view.
   */
  @NonNull
  public final CheckBoxLayoutBinding include;

  @NonNull
  public final ImageView nextDayBtn;

  @NonNull
  public final RecyclerView recyclerViewMarkAttendace;

  @NonNull
  public final CustomFontTextView textView12;

  @NonNull
  public final CustomFontTextView textView13;

  @NonNull
  public final CustomFontTextView textView14;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CustomFontTextView tvDateShow;

  /**
   * Called only from bind, after every lookup and the nested bind have succeeded; it just stores
   * the references it is given.
   */
  private ActivityMarkAttendaceBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ImageView backArrow,
      @NonNull ImageView backDayBtn, @NonNull CardView cardAddEmployee,
      @NonNull LinearLayout empNoteFetch, @NonNull CheckBoxLayoutBinding include,
      @NonNull ImageView nextDayBtn, @NonNull RecyclerView recyclerViewMarkAttendace,
      @NonNull CustomFontTextView textView12, @NonNull CustomFontTextView textView13,
      @NonNull CustomFontTextView textView14, @NonNull LinearLayout toolbar,
      @NonNull CustomFontTextView tvDateShow) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBarLayout2 = appBarLayout2;
    this.backArrow = backArrow;
    this.backDayBtn = backDayBtn;
    this.cardAddEmployee = cardAddEmployee;
    this.empNoteFetch = empNoteFetch;
    this.include = include;
    this.nextDayBtn = nextDayBtn;
    this.recyclerViewMarkAttendace = recyclerViewMarkAttendace;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.toolbar = toolbar;
    this.tvDateShow = tvDateShow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarkAttendaceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarkAttendaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that the result is its own root. Attachment
    // happens separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mark_attendace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarkAttendaceBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, so the failure path can name the view that was not
    // found.
    int id;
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

      id = R.id.back_arrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.backDayBtn;
      ImageView backDayBtn = rootView.findViewById(id);
      if (backDayBtn == null) {
        break missingId;
      }

      id = R.id.card_add_employee;
      CardView cardAddEmployee = rootView.findViewById(id);
      if (cardAddEmployee == null) {
        break missingId;
      }

      id = R.id.emp_note_fetch;
      LinearLayout empNoteFetch = rootView.findViewById(id);
      if (empNoteFetch == null) {
        break missingId;
      }

      id = R.id.include;
      // Only its presence is checked here, so a plain View is enough; the view is then passed to
      // CheckBoxLayoutBinding.bind.
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      // This runs before nextDayBtn and the later lookups, so any exception raised inside the
      // nested bind propagates before those views are checked.
      CheckBoxLayoutBinding binding_include = CheckBoxLayoutBinding.bind(include);

      id = R.id.nextDayBtn;
      ImageView nextDayBtn = rootView.findViewById(id);
      if (nextDayBtn == null) {
        break missingId;
      }

      id = R.id.recyclerView_mark_attendace;
      RecyclerView recyclerViewMarkAttendace = rootView.findViewById(id);
      if (recyclerViewMarkAttendace == null) {
        break missingId;
      }

      id = R.id.textView12;
      CustomFontTextView textView12 = rootView.findViewById(id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      CustomFontTextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      CustomFontTextView textView14 = rootView.findViewById(id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_date_show;
      CustomFontTextView tvDateShow = rootView.findViewById(id);
      if (tvDateShow == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the nested binding is passed in place of
      // the included view, and the root must be a RelativeLayout.
      return new ActivityMarkAttendaceBinding((RelativeLayout) rootView, adView, appBarLayout2,
          backArrow, backDayBtn, cardAddEmployee, empNoteFetch, binding_include, nextDayBtn,
          recyclerViewMarkAttendace, textView12, textView13, textView14, toolbar, tvDateShow);
    }
    // For example, if tv_date_show is the only missing view, the earlier thirteen lookups and the
    // nested bind pass, id is left at R.id.tv_date_show, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
