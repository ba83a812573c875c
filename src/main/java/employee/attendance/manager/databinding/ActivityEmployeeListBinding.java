/*
 * Binds the employee list layout. The inflate methods build the view tree and hand its root to
 * bind, which finds eight child views by id, in field order, and wraps them with the root in an
 * object whose fields never change. A lookup returning null ends the search at once and raises a
 * NullPointerException naming that id, so a partly filled binding is never created.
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

import employee.attendance.manager.R;

/**
 * Instances come only from bind, which runs after inflation or on a caller's existing view tree.
 */
public final class ActivityEmployeeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView addEmployee;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CardView cardAddEmployee;

  @NonNull
  public final RecyclerView empListRecyclerView;

  @NonNull
  public final LinearLayout empNoteFetch;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Called only by bind, after every lookup has returned a view.
   */
  private ActivityEmployeeListBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView addEmployee, @NonNull AppBarLayout appBarLayout2,
      @NonNull ImageView backArrow, @NonNull CardView cardAddEmployee,
      @NonNull RecyclerView empListRecyclerView, @NonNull LinearLayout empNoteFetch,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.addEmployee = addEmployee;
    this.appBarLayout2 = appBarLayout2;
    this.backArrow = backArrow;
    this.cardAddEmployee = cardAddEmployee;
    this.empListRecyclerView = empListRecyclerView;
    this.empNoteFetch = empNoteFetch;
    this.toolbar = toolbar;
  }

  /**
   * Returns the root handed to bind, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated root itself, which is what bind must
    // receive. Attachment to the parent follows separately.
    View root = inflater.inflate(R.layout.activity_employee_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // The first failed lookup breaks out here with id set to that id. For example, a layout
    // lacking card_add_employee exits after the fifth lookup and never checks empListRecyclerView.
    missingId: {
      id = R.id.ad_view;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.addEmployee;
      ImageView addEmployee = rootView.findViewById(id);
      if (addEmployee == null) {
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

      id = R.id.card_add_employee;
      CardView cardAddEmployee = rootView.findViewById(id);
      if (cardAddEmployee == null) {
        break missingId;
      }

      id = R.id.empListRecyclerView;
      RecyclerView empListRecyclerView = rootView.findViewById(id);
      if (empListRecyclerView == null) {
        break missingId;
      }

      id = R.id.empNoteFetch;
      LinearLayout empNoteFetch = rootView.findViewById(id);
      if (empNoteFetch == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all eight views were found. The cast throws a ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityEmployeeListBinding((RelativeLayout) rootView, adView, addEmployee,
          appBarLayout2, backArrow, cardAddEmployee, empListRecyclerView, empNoteFetch, toolbar);
    }
    // Converts the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
