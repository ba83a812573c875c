/*
 * Wraps the inflated home icon card layout, holding typed references to its image and label so
 * callers avoid repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * on an already inflated view. bind resolves each required child by id and throws if one is
 * absent. The root card is both what getRoot returns and iconLayout.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import employee.attendance.manager.CustomFontTextView;
import employee.attendance.manager.R;

public final class HomeIconLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView homeIconImg;

  @NonNull
  public final CustomFontTextView homeIconLabel;

  @NonNull
  public final CardView iconLayout;

  private HomeIconLayoutBinding(@NonNull CardView rootView, @NonNull ImageView homeIconImg,
      @NonNull CustomFontTextView homeIconLabel, @NonNull CardView iconLayout) {
    this.rootView = rootView;
    this.homeIconImg = homeIconImg;
    this.homeIconLabel = homeIconLabel;
    this.iconLayout = iconLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeIconLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeIconLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply while false defers adding; the view is added
    // below only on request, so parent must then be non-null.
    View root = inflater.inflate(R.layout.home_icon_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeIconLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path with id still holding
    // the resource that was not found.
    missingId: {
      id = R.id.home_icon_img;
      ImageView homeIconImg = rootView.findViewById(id);
      if (homeIconImg == null) {
        break missingId;
      }

      id = R.id.home_icon_label;
      CustomFontTextView homeIconLabel = rootView.findViewById(id);
      if (homeIconLabel == null) {
        break missingId;
      }

      // The root itself is cast rather than looked up, so a root that is not a CardView raises
      // ClassCastException; iconLayout and rootView are the same object.
      CardView iconLayout = (CardView) rootView;

      return new HomeIconLayoutBinding((CardView) rootView, homeIconImg, homeIconLabel, iconLayout);
    }
    // Turns the last attempted id into its resource name for the message, so a missing label
    // reports the label's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
