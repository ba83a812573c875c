/*
 * Binds the employee profile layout. Both inflate methods create the view tree and pass its root
 * to bind, and bind can also be called on a tree built elsewhere. bind finds fourteen child views
 * by id, one after another, and constructs the object only when all of them exist. If any lookup
 * returns null, the search stops there and a NullPointerException names the id that failed. After
 * construction, the fields never change, and getRoot returns the same root that bind received.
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
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import employee.attendance.manager.CustomFontButton;
import employee.attendance.manager.CustomFontTextView;
import employee.attendance.manager.R;

/**
 * Instances come only through bind, because the constructor is private.
 */
public final class ActivityEmployeeProfileBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, after bind has cast it to RelativeLayout.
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
  public final CustomFontTextView birthDate;

  @NonNull
  public final CustomFontTextView contact;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final CustomFontButton editDetails;

  @NonNull
  public final CustomFontTextView email;

  @NonNull
  public final CustomFontTextView joinDate;

  @NonNull
  public final CustomFontTextView name;

  @NonNull
  public final CustomFontTextView position;

  @NonNull
  public final CircleImageView profileImg;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Takes views bind has already checked for null and performs no checks of its own.
   */
  private ActivityEmployeeProfileBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull CustomFontTextView address, @NonNull AppBarLayout appBarLayout2,
      @NonNull ImageView backArrow, @NonNull CustomFontTextView birthDate,
      @NonNull CustomFontTextView contact, @NonNull ImageView delete,
      @NonNull CustomFontButton editDetails, @NonNull CustomFontTextView email,
      @NonNull CustomFontTextView joinDate, @NonNull CustomFontTextView name,
      @NonNull CustomFontTextView position, @NonNull CircleImageView profileImg,
      @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.address = address;
    this.appBarLayout2 = appBarLayout2;
    this.backArrow = backArrow;
    this.birthDate = birthDate;
    this.contact = contact;
    this.delete = delete;
    this.editDetails = editDetails;
    this.email = email;
    this.joinDate = joinDate;
    this.name = name;
    this.position = position;
    this.profileImg = profileImg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument inflate with no parent and no attachment, so the root gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityEmployeeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the result is the layout's own root even when a parent is
    // given. The parent only lends layout parameters.
    View root = inflater.inflate(R.layout.activity_employee_profile, parent, false);
    // Attachment is done by hand, and it needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root whose subtree holds the fourteen ids. Each findViewById result is assigned to
   * the declared type, so a matching id on a view of another class gives a ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public static ActivityEmployeeProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    // Each failed lookup breaks out of this block and skips the constructor. Because id is set
    // before each lookup, it names the view that was absent.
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

      // Layout ids in snake_case map to camelCase names here: birth_date fills birthDate, and
      // join_date fills joinDate. Renaming an id in the layout means changing its lookup too.
      id = R.id.birth_date;
      CustomFontTextView birthDate = rootView.findViewById(id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.contact;
      CustomFontTextView contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.editDetails;
      CustomFontButton editDetails = rootView.findViewById(id);
      if (editDetails == null) {
        break missingId;
      }

      id = R.id.email;
      CustomFontTextView email = rootView.findViewById(id);
      if (email == null) {
        break missingId;
      }

      id = R.id.join_date;
      CustomFontTextView joinDate = rootView.findViewById(id);
      if (joinDate == null) {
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

      // A CircleImageView must sit under this id; a plain ImageView there would fail at
      // assignment.
      id = R.id.profileImg;
      CircleImageView profileImg = rootView.findViewById(id);
      if (profileImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when no lookup broke out of the block, and casts the root to RelativeLayout.
      return new ActivityEmployeeProfileBinding((RelativeLayout) rootView, adView, address,
          appBarLayout2, backArrow, birthDate, contact, delete, editDetails, email, joinDate, name,
          position, profileImg, toolbar);
    }
    // The resource name read from the root's resources gives the message its package:type/entry
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
