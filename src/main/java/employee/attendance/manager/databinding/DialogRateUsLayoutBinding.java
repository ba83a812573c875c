/*
 * Wraps the dialog_rate_us_layout tree, whose root is a CardView holding one required
 * CustomFontButton found by btn_rate. inflate builds and optionally attaches the tree, then
 * delegates to bind. bind either returns a filled binding or throws NullPointerException naming
 * the missing ID.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import employee.attendance.manager.CustomFontButton;
import employee.attendance.manager.R;

public final class DialogRateUsLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CustomFontButton btnRate;

  private DialogRateUsLayoutBinding(@NonNull CardView rootView, @NonNull CustomFontButton btnRate) {
    this.rootView = rootView;
    this.btnRate = btnRate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root that the caller must add to a window or view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens after inflation and only for a true flag, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_rate_us_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateUsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Only btn_rate is checked, so any failure here names that ID.
    missingId: {
      id = R.id.btn_rate;
      CustomFontButton btnRate = rootView.findViewById(id);
      if (btnRate == null) {
        break missingId;
      }
      // A root that is not a CardView throws ClassCastException here, after the button lookup.
      return new DialogRateUsLayoutBinding((CardView) rootView, btnRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
