/*
 * Holds typed references to the views of the activity_event_list layout: a relative-layout root
 * with an ad view, an app bar with a back arrow and an add icon, a new-event text view and a
 * recycler view for events. Both inflate overloads end in bind, which looks up each required view
 * by ID under the root. bind builds the holder only when all seven views are found; otherwise it
 * throws, naming the first ID it could not resolve.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import employee.attendance.manager.CustomFontTextView;
import employee.attendance.manager.R;

public final class ActivityEventListBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, so callers receive the root with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView addEvent;

  @NonNull
  public final AppBarLayout appBarLayout2;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final RecyclerView eventRecyclerView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CustomFontTextView tvNewEventClick;

  private ActivityEventListBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull ImageView addEvent, @NonNull AppBarLayout appBarLayout2,
      @NonNull ImageView backArrow, @NonNull RecyclerView eventRecyclerView,
      @NonNull LinearLayout toolbar, @NonNull CustomFontTextView tvNewEventClick) {
    this.rootView = rootView;
    this.adView = adView;
    this.addEvent = addEvent;
    this.appBarLayout2 = appBarLayout2;
    this.backArrow = backArrow;
    this.eventRecyclerView = eventRecyclerView;
    this.toolbar = toolbar;
    this.tvNewEventClick = tvNewEventClick;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout's own root rather than the
    // parent, while a given parent still supplies layout params. Any attachment happens on the
    // next lines, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEventListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so that after a break the exception can name the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.add_event;
      ImageView addEvent = rootView.findViewById(id);
      if (addEvent == null) {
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

      id = R.id.event_recyclerView;
      RecyclerView eventRecyclerView = rootView.findViewById(id);
      if (eventRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_new_event_click;
      CustomFontTextView tvNewEventClick = rootView.findViewById(id);
      if (tvNewEventClick == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; the cast requires the bound root
      // itself to be a RelativeLayout.
      return new ActivityEventListBinding((RelativeLayout) rootView, adView, addEvent,
          appBarLayout2, backArrow, eventRecyclerView, toolbar, tvNewEventClick);
    }
    // For example, if add_event is absent, id still equals R.id.add_event here and the message
    // ends with that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
