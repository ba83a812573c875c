/*
 * Wraps the dialog_upgrade_layout tree, exposing two CustomFontButton views, a CustomFontTextView
 * and a LinearLayout found by the btn_no_thanks, btn_purchase, customFontTextView and linearLayout
 * IDs. inflate builds the tree and passes the root to bind. bind resolves the four IDs in that
 * order and builds the binding only when all exist. The first missing ID ends the search and is
 * named in a NullPointerException. The root must be a ConstraintLayout.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import employee.attendance.manager.CustomFontButton;
import employee.attendance.manager.CustomFontTextView;
import employee.attendance.manager.R;

public final class DialogUpgradeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomFontButton btnNoThanks;

  @NonNull
  public final CustomFontButton btnPurchase;

  /**
   * Named after its resource ID, customFontTextView, and exposed so callers can set its text or
   * style.
   */
  @NonNull
  public final CustomFontTextView customFontTextView;

  /**
   * The child found by R.id.linearLayout, which must be a LinearLayout or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout linearLayout;

  private DialogUpgradeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomFontButton btnNoThanks, @NonNull CustomFontButton btnPurchase,
      @NonNull CustomFontTextView customFontTextView, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.btnNoThanks = btnNoThanks;
    this.btnPurchase = btnPurchase;
    this.customFontTextView = customFontTextView;
    this.linearLayout = linearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back with no parent and must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached. It is added to the parent below only for a true flag, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_upgrade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order matters only for which error appears. For example, if both btn_purchase and
    // linearLayout are absent, the message names btn_purchase.
    missingId: {
      id = R.id.btn_no_thanks;
      CustomFontButton btnNoThanks = rootView.findViewById(id);
      if (btnNoThanks == null) {
        break missingId;
      }
      id = R.id.btn_purchase;
      CustomFontButton btnPurchase = rootView.findViewById(id);
      if (btnPurchase == null) {
        break missingId;
      }
      id = R.id.customFontTextView;
      CustomFontTextView customFontTextView = rootView.findViewById(id);
      if (customFontTextView == null) {
        break missingId;
      }
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(id);
      if (linearLayout == null) {
        break missingId;
      }
      // The cast to ConstraintLayout runs only after all four children are found.
      return new DialogUpgradeLayoutBinding((ConstraintLayout) rootView, btnNoThanks, btnPurchase,
          customFontTextView, linearLayout);
    }
    // id is whatever was assigned just before the failed findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
