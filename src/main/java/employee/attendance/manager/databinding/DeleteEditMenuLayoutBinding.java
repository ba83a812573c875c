/*
 * Wraps the delete_edit_menu_layout tree, exposing its root LinearLayout and two child
 * LinearLayouts found by the tv_delete and tv_edit IDs. inflate builds the tree and passes it to
 * bind, which checks both IDs in that order and throws naming the first one it cannot find.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import employee.attendance.manager.R;

public final class DeleteEditMenuLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by R.id.tv_delete. The view with that ID must be a LinearLayout, or the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvDelete;

  @NonNull
  public final LinearLayout tvEdit;

  private DeleteEditMenuLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tvDelete,
      @NonNull LinearLayout tvEdit) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteEditMenuLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteEditMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root only when asked, so the returned binding always wraps
    // the menu's own root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_edit_menu_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteEditMenuLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If tv_delete is missing, tv_edit is never searched and the error names tv_delete.
    missingId: {
      id = R.id.tv_delete;
      LinearLayout tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }
      id = R.id.tv_edit;
      LinearLayout tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }
      // The root is cast only after both children are found. It must be a LinearLayout.
      return new DeleteEditMenuLayoutBinding((LinearLayout) rootView, tvDelete, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
