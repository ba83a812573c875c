/*
 * Binds the activity_home layout: a relative-layout root with an ad view, a divider, a text view
 * and a recycler view of home icons. bind checks the four children in order and builds the holder
 * only when each of them exists. The inflate overloads only create the layout and pass its root to
 * bind.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import employee.attendance.manager.CustomFontTextView;
import employee.attendance.manager.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Typed as a plain View, so any view class carrying the divider ID satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView homeIconRecyclerView;

  @NonNull
  public final CustomFontTextView textView;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull View divider, @NonNull RecyclerView homeIconRecyclerView,
      @NonNull CustomFontTextView textView) {
    this.rootView = rootView;
    this.adView = adView;
    this.divider = divider;
    this.homeIconRecyclerView = homeIconRecyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call so that the returned view is the layout root and
    // not the parent; if attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Holds the most recent lookup's ID, so the failure path below can report exactly which view
    // was absent.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.home_icon_recyclerView;
      RecyclerView homeIconRecyclerView = rootView.findViewById(id);
      if (homeIconRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      CustomFontTextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Runs only when all four views were found; the root must be a RelativeLayout for the cast.
      return new ActivityHomeBinding((RelativeLayout) rootView, adView, divider,
          homeIconRecyclerView, textView);
    }
    // For example, if home_icon_recyclerView is absent, id is left at that ID and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
