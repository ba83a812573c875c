/*
 * Binds the event detail layout. The inflate methods build the tree and pass its root to bind,
 * which finds nine child views by id in order and constructs the object only if all nine exist.
 * The first null lookup ends the search and raises a NullPointerException naming that id. Unlike
 * the other bindings shown, this layout uses the ids adView and back_arrow for its ad and back
 * views.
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

import employee.attendance.manager.CustomFontButton;
import employee.attendance.manager.CustomFontTextView;
import employee.attendance.manager.R;

/**
 * Built only through bind; every field is final and refers to a view inside the root.
 */
public final class ActivityEventDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CustomFontButton btnEditEvent;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CustomFontTextView tvEventDescription;

  @NonNull
  public final CustomFontTextView tvEventTime;

  @NonNull
  public final CustomFontTextView tvEventTitle;

  /**
   * Receives views that bind has already checked for null.
   */
  private ActivityEventDetailBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ImageView backArrow,
      @NonNull CustomFontButton btnEditEvent, @NonNull ImageView delete,
      @NonNull LinearLayout toolbar, @NonNull CustomFontTextView tvEventDescription,
      @NonNull CustomFontTextView tvEventTime, @NonNull CustomFontTextView tvEventTitle) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBarLayout2 = appBarLayout2;
    this.backArrow = backArrow;
    this.btnEditEvent = btnEditEvent;
    this.delete = delete;
    this.toolbar = toolbar;
    this.tvEventDescription = tvEventDescription;
    this.tvEventTime = tvEventTime;
    this.tvEventTitle = tvEventTitle;
  }

  /**
   * Returns the root given to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false, so inflate returns the layout's root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by resource name.
    int id;
    missingId: {
      // This layout's ad view carries the id adView rather than ad_view, so the lookup must match
      // whichever id the layout declares.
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

      // The back arrow likewise uses back_arrow here, where the other layouts use backArrow.
      id = R.id.back_arrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btn_edit_event;
      CustomFontButton btnEditEvent = rootView.findViewById(id);
      if (btnEditEvent == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = rootView.findViewById(id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_event_description;
      CustomFontTextView tvEventDescription = rootView.findViewById(id);
      if (tvEventDescription == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      CustomFontTextView tvEventTime = rootView.findViewById(id);
      if (tvEventTime == null) {
        break missingId;
      }

      id = R.id.tv_event_title;
      CustomFontTextView tvEventTitle = rootView.findViewById(id);
      if (tvEventTitle == null) {
        break missingId;
      }

      // Reached only when all nine views were found. The cast throws a ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityEventDetailBinding((RelativeLayout) rootView, adView, appBarLayout2,
          backArrow, btnEditEvent, delete, toolbar, tvEventDescription, tvEventTime, tvEventTitle);
    }
    // id still holds the lookup that broke out, and here it becomes a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
