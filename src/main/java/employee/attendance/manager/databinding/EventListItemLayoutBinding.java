/*
 * Wraps event_list_item_layout, a CardView row exposing an ImageView and three CustomFontTextView
 * fields. inflate builds the tree and delegates to bind. bind looks up the right_arrow,
 * event_descr, event_date and event_name IDs in that order and throws naming the first one it
 * cannot find. Three field names differ from their IDs, and any error message names the ID, not
 * the field.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import employee.attendance.manager.CustomFontTextView;
import employee.attendance.manager.R;

public final class EventListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Filled from the view with ID event_descr.
   */
  @NonNull
  public final CustomFontTextView tvEventDescription;

  /**
   * Filled from the view with ID event_date.
   */
  @NonNull
  public final CustomFontTextView tvEventTime;

  /**
   * Filled from the view with ID event_name.
   */
  @NonNull
  public final CustomFontTextView tvEventTitle;

  private EventListItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView rightArrow,
      @NonNull CustomFontTextView tvEventDescription, @NonNull CustomFontTextView tvEventTime,
      @NonNull CustomFontTextView tvEventTitle) {
    this.rootView = rootView;
    this.rightArrow = rightArrow;
    this.tvEventDescription = tvEventDescription;
    this.tvEventTime = tvEventTime;
    this.tvEventTitle = tvEventTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EventListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, then added only for a true flag. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.event_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EventListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.right_arrow;
      ImageView rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
        break missingId;
      }
      id = R.id.event_descr;
      CustomFontTextView tvEventDescription = rootView.findViewById(id);
      if (tvEventDescription == null) {
        break missingId;
      }
      // A missing event_date is reported under that ID name, even though the field is tvEventTime.
      id = R.id.event_date;
      CustomFontTextView tvEventTime = rootView.findViewById(id);
      if (tvEventTime == null) {
        break missingId;
      }
      id = R.id.event_name;
      CustomFontTextView tvEventTitle = rootView.findViewById(id);
      if (tvEventTitle == null) {
        break missingId;
      }
      // The CardView cast comes after all four lookups succeed.
      return new EventListItemLayoutBinding((CardView) rootView, rightArrow, tvEventDescription,
          tvEventTime, tvEventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
