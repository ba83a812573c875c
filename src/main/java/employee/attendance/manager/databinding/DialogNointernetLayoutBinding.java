/*
 * Wraps the dialog_nointernet_layout tree, whose only required child is a CustomFontButton found
 * by btn_try_again. inflate creates the tree, attaches it only on request, and hands the root to
 * bind, which throws if the button is absent. The root must be a LinearLayout.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import employee.attendance.manager.CustomFontButton;
import employee.attendance.manager.R;

public final class DialogNointernetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomFontButton btnTryAgain;

  private DialogNointernetLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomFontButton btnTryAgain) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNointernetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNointernetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_nointernet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNointernetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With one ID, breaking out of this block always means btn_try_again was not found under the
    // root.
    missingId: {
      id = R.id.btn_try_again;
      CustomFontButton btnTryAgain = rootView.findViewById(id);
      if (btnTryAgain == null) {
        break missingId;
      }
      // The LinearLayout cast runs only after the button is found.
      return new DialogNointernetLayoutBinding((LinearLayout) rootView, btnTryAgain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
