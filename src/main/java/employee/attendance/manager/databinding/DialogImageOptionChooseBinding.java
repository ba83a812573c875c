/*
 * Wraps the dialog_image_option_choose layout, giving typed access to three CustomFontTextView
 * children found by the select_camera, select_cancel and select_gallery IDs. inflate builds the
 * tree and passes its root to bind. bind looks up the three IDs in that order, builds the binding
 * only when all exist, and otherwise throws naming the first absent one. The root must be a
 * LinearLayout.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import employee.attendance.manager.CustomFontTextView;
import employee.attendance.manager.R;

public final class DialogImageOptionChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontTextView selectCamera;

  @NonNull
  public final CustomFontTextView selectCancel;

  @NonNull
  public final CustomFontTextView selectGallery;

  private DialogImageOptionChooseBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontTextView selectCamera, @NonNull CustomFontTextView selectCancel,
      @NonNull CustomFontTextView selectGallery) {
    this.rootView = rootView;
    this.selectCamera = selectCamera;
    this.selectCancel = selectCancel;
    this.selectGallery = selectGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageOptionChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent, so the caller must place it in a window or container before
    // it shows.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageOptionChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. Attachment is done below and only for a true flag, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_image_option_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageOptionChooseBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is camera, cancel, gallery. A layout missing both select_cancel and
    // select_gallery is reported as missing select_cancel.
    missingId: {
      id = R.id.select_camera;
      CustomFontTextView selectCamera = rootView.findViewById(id);
      if (selectCamera == null) {
        break missingId;
      }
      id = R.id.select_cancel;
      CustomFontTextView selectCancel = rootView.findViewById(id);
      if (selectCancel == null) {
        break missingId;
      }
      id = R.id.select_gallery;
      CustomFontTextView selectGallery = rootView.findViewById(id);
      if (selectGallery == null) {
        break missingId;
      }
      // Reached only when all three lookups succeed; the LinearLayout cast comes last.
      return new DialogImageOptionChooseBinding((LinearLayout) rootView, selectCamera, selectCancel,
          selectGallery);
    }
    // The message carries the resource name of the failed ID, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
