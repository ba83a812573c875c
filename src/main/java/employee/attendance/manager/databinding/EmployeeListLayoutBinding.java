/*
 * Wraps employee_list_layout, a CardView row exposing a TextView, a CircleImageView from the
 * hdodenhof circleimageview library, an ImageView, and two CustomFontTextView fields. inflate
 * builds the tree, attaches it only on request, and passes the root to bind. bind resolves the
 * present_show, profile_img, rdbtn_halfday, user_name and user_position IDs in that order. It
 * builds the binding only if all five are found, and otherwise throws on the first absent one.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import employee.attendance.manager.CustomFontTextView;
import employee.attendance.manager.R;

public final class EmployeeListLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView presentShow;

  /**
   * Found by profile_img and typed as CircleImageView, so the layout must declare that widget type
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView profileImg;

  /**
   * Found by R.id.rdbtn_halfday; the view there must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView rdbtnHalfday;

  @NonNull
  public final CustomFontTextView userName;

  @NonNull
  public final CustomFontTextView userPosition;

  private EmployeeListLayoutBinding(@NonNull CardView rootView, @NonNull TextView presentShow,
      @NonNull CircleImageView profileImg, @NonNull ImageView rdbtnHalfday,
      @NonNull CustomFontTextView userName, @NonNull CustomFontTextView userPosition) {
    this.rootView = rootView;
    this.presentShow = presentShow;
    this.profileImg = profileImg;
    this.rdbtnHalfday = rdbtnHalfday;
    this.userName = userName;
    this.userPosition = userPosition;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EmployeeListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The unattached root gets no parent layout params, so any sizing from a parent applies only
    // after the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmployeeListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflation keeps the return value the row's own root. A true flag
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.employee_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmployeeListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first missing ID. For example, a layout without profile_img and user_name
    // reports profile_img and never looks up the later IDs.
    missingId: {
      id = R.id.present_show;
      TextView presentShow = rootView.findViewById(id);
      if (presentShow == null) {
        break missingId;
      }
      id = R.id.profile_img;
      CircleImageView profileImg = rootView.findViewById(id);
      if (profileImg == null) {
        break missingId;
      }
      id = R.id.rdbtn_halfday;
      ImageView rdbtnHalfday = rootView.findViewById(id);
      if (rdbtnHalfday == null) {
        break missingId;
      }
      id = R.id.user_name;
      CustomFontTextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }
      id = R.id.user_position;
      CustomFontTextView userPosition = rootView.findViewById(id);
      if (userPosition == null) {
        break missingId;
      }
      // A root that is not a CardView throws ClassCastException here, after all five lookups.
      return new EmployeeListLayoutBinding((CardView) rootView, presentShow, profileImg,
          rdbtnHalfday, userName, userPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
