/*
 * Wraps a check_box_layout view tree so callers reach its three radio buttons and three text
 * labels through typed final fields instead of repeated lookups. Both inflate overloads build the
 * root view and pass it to bind, which finds each child by ID and builds the instance. Calling
 * bind directly wraps a view tree that already exists. rootView and checkboxContainer are the same
 * ConstraintLayout, because the layout's root is itself the container. Every field is set once in
 * the private constructor and never reassigned.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import employee.attendance.manager.CustomFontTextView;
import employee.attendance.manager.R;

public final class CheckBoxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, since bind casts the root to fill both fields.
   */
  @NonNull
  public final ConstraintLayout checkboxContainer;

  @NonNull
  public final RadioButton rdbtnAbsent;

  @NonNull
  public final RadioButton rdbtnHalfday;

  @NonNull
  public final RadioButton rdbtnPresent;

  @NonNull
  public final CustomFontTextView tvAbsent;

  @NonNull
  public final CustomFontTextView tvHalfDay;

  @NonNull
  public final CustomFontTextView tvPresent;

  private CheckBoxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout checkboxContainer, @NonNull RadioButton rdbtnAbsent,
      @NonNull RadioButton rdbtnHalfday, @NonNull RadioButton rdbtnPresent,
      @NonNull CustomFontTextView tvAbsent, @NonNull CustomFontTextView tvHalfDay,
      @NonNull CustomFontTextView tvPresent) {
    this.rootView = rootView;
    this.checkboxContainer = checkboxContainer;
    this.rdbtnAbsent = rdbtnAbsent;
    this.rdbtnHalfday = rdbtnHalfday;
    this.rdbtnPresent = rdbtnPresent;
    this.tvAbsent = tvAbsent;
    this.tvHalfDay = tvHalfDay;
    this.tvPresent = tvPresent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches by hand below, so the method returns
    // the layout's own root and not the parent. A true flag needs a non-null parent, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.check_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxLayoutBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or this cast throws ClassCastException before any child
    // lookup.
    ConstraintLayout checkboxContainer = (ConstraintLayout) rootView;
    int id;
    // Each step stores its ID in id before searching, so breaking out of the labelled block leaves
    // id holding the first ID not found. Lookups run in the order written. For example, if
    // rdbtnHalfday is absent, rdbtnPresent and the three text views are never looked up.
    missingId: {
      id = R.id.rdbtnAbsent;
      RadioButton rdbtnAbsent = rootView.findViewById(id);
      if (rdbtnAbsent == null) {
        break missingId;
      }
      id = R.id.rdbtnHalfday;
      RadioButton rdbtnHalfday = rootView.findViewById(id);
      if (rdbtnHalfday == null) {
        break missingId;
      }
      id = R.id.rdbtnPresent;
      RadioButton rdbtnPresent = rootView.findViewById(id);
      if (rdbtnPresent == null) {
        break missingId;
      }
      id = R.id.tvAbsent;
      CustomFontTextView tvAbsent = rootView.findViewById(id);
      if (tvAbsent == null) {
        break missingId;
      }
      id = R.id.tvHalfDay;
      CustomFontTextView tvHalfDay = rootView.findViewById(id);
      if (tvHalfDay == null) {
        break missingId;
      }
      id = R.id.tvPresent;
      CustomFontTextView tvPresent = rootView.findViewById(id);
      if (tvPresent == null) {
        break missingId;
      }
      return new CheckBoxLayoutBinding((ConstraintLayout) rootView, checkboxContainer, rdbtnAbsent,
          rdbtnHalfday, rdbtnPresent, tvAbsent, tvHalfDay, tvPresent);
    }
    // getResourceName turns the numeric ID into its resource name for the message. A missing view
    // is reported by throwing, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
