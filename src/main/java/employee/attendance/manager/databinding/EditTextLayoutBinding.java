/*
 * Wraps the edit_text_layout tree, a LinearLayout root holding one required EditText found by
 * edit_text. inflate builds the tree, attaches it only on request, and hands the root to bind.
 * bind throws NullPointerException naming the ID if the EditText is absent.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import employee.attendance.manager.R;

public final class EditTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  private EditTextLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText editText) {
    this.rootView = rootView;
    this.editText = editText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a parentless root, so the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.edit_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditTextLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_text;
      // The view with ID edit_text must be an EditText or a subclass of it, or this assignment
      // throws ClassCastException.
      EditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }
      // The root is cast to LinearLayout only after the child is found.
      return new EditTextLayoutBinding((LinearLayout) rootView, editText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
