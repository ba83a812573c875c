/*
 * Binds the activity_pdf_viewer layout: a relative-layout root holding an ad view, an app bar with
 * a back arrow, a PDF display view, and a floating action menu with export and share buttons. bind
 * looks up all eight children under the root in a fixed order and returns an immutable holder only
 * if every one is found. Otherwise it throws with the resource name of the first missing ID. Both
 * inflate overloads create the layout and hand its root to that same bind.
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

import com.github.barteksc.pdfviewer.PDFView;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import employee.attendance.manager.R;

public final class ActivityPdfViewerBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot, which returns it typed as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ImageView backArrow;

  /**
   * Export and share use the same button type, so only the IDs floating_btn_export and
   * floating_btn_share decide which field each button lands in.
   */
  @NonNull
  public final FloatingActionButton floatingBtnExport;

  @NonNull
  public final FloatingActionButton floatingBtnShare;

  @NonNull
  public final FloatingActionMenu materialDesignAndroidFloatingActionMenu;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityPdfViewerBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull AppBarLayout appBarLayout2, @NonNull ImageView backArrow,
      @NonNull FloatingActionButton floatingBtnExport, @NonNull FloatingActionButton floatingBtnShare,
      @NonNull FloatingActionMenu materialDesignAndroidFloatingActionMenu,
      @NonNull PDFView pdfView, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBarLayout2 = appBarLayout2;
    this.backArrow = backArrow;
    this.floatingBtnExport = floatingBtnExport;
    this.floatingBtnShare = floatingBtnShare;
    this.materialDesignAndroidFloatingActionMenu = materialDesignAndroidFloatingActionMenu;
    this.pdfView = pdfView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the layout root. The separate addView
    // below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdfViewerBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that came back null.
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

      id = R.id.floating_btn_export;
      FloatingActionButton floatingBtnExport = rootView.findViewById(id);
      if (floatingBtnExport == null) {
        break missingId;
      }

      id = R.id.floating_btn_share;
      FloatingActionButton floatingBtnShare = rootView.findViewById(id);
      if (floatingBtnShare == null) {
        break missingId;
      }

      // The menu and the two buttons are each found directly from the root; nothing here checks
      // that the buttons are nested inside the menu.
      id = R.id.material_design_android_floating_action_menu;
      FloatingActionMenu materialDesignAndroidFloatingActionMenu = rootView.findViewById(id);
      if (materialDesignAndroidFloatingActionMenu == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded, and only if the root view is a RelativeLayout,
      // as the cast requires.
      return new ActivityPdfViewerBinding((RelativeLayout) rootView, adView, appBarLayout2,
          backArrow, floatingBtnExport, floatingBtnShare, materialDesignAndroidFloatingActionMenu,
          pdfView, toolbar);
    }
    // For example, if pdfView is absent, the six earlier lookups succeed, id remains R.id.pdfView,
    // and the exception message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
