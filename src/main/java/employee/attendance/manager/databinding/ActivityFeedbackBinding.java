/*
 * Binds the activity_feedback layout: a linear-layout root holding an ad view, an app bar with a
 * back arrow, title and body edit fields and a send button. Callers can inflate the layout through
 * either inflate overload or pass an already inflated root to bind. Both paths end in bind, which
 * resolves all seven required views by ID in a fixed order. It returns a holder whose fields never
 * change, or throws naming the first ID it could not find.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import employee.attendance.manager.CustomFontButton;
import employee.attendance.manager.CustomFontEditText;
import employee.attendance.manager.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final CustomFontButton btnFeedbackSend;

  @NonNull
  public final CustomFontEditText edFeedbackText;

  @NonNull
  public final CustomFontEditText edFeedbackTitle;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ImageView backArrow,
      @NonNull CustomFontButton btnFeedbackSend, @NonNull CustomFontEditText edFeedbackText,
      @NonNull CustomFontEditText edFeedbackTitle, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBarLayout2 = appBarLayout2;
    this.backArrow = backArrow;
    this.btnFeedbackSend = btnFeedbackSend;
    this.edFeedbackText = edFeedbackText;
    this.edFeedbackTitle = edFeedbackTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is returned standalone, without layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself. Attaching afterwards
    // keeps that return value, and it requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it always identifies the view whose absence triggered the
    // break.
    int id;
    missingId: {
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

      id = R.id.back_arrow;
      ImageView backArrow = rootView.findViewById(id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.btn_feedback_send;
      CustomFontButton btnFeedbackSend = rootView.findViewById(id);
      if (btnFeedbackSend == null) {
        break missingId;
      }

      // Both edit fields have the same type, so only their IDs tell them apart; if the IDs are
      // exchanged in the layout, the two fields are exchanged without any error.
      id = R.id.ed_feedback_text;
      CustomFontEditText edFeedbackText = rootView.findViewById(id);
      if (edFeedbackText == null) {
        break missingId;
      }

      id = R.id.ed_feedback_title;
      CustomFontEditText edFeedbackTitle = rootView.findViewById(id);
      if (edFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the root must be a LinearLayout, or the cast
      // fails.
      return new ActivityFeedbackBinding((LinearLayout) rootView, adView, appBarLayout2, backArrow,
          btnFeedbackSend, edFeedbackText, edFeedbackTitle, toolbar);
    }
    // For example, if only btn_feedback_send is missing, the first three lookups pass, id stays
    // R.id.btn_feedback_send, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
