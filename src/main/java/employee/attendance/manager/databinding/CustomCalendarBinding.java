/*
 * Wraps the custom_calendar layout and exposes a calendar view, a month title, previous and next
 * image views, and a nested legend binding as typed fields. inflate builds the tree and hands it
 * to bind, which resolves each child in order and throws on the first missing ID. The legend is a
 * child found here only by its ID. Its root is then passed to CalendarDayLegendBinding.bind, so
 * that class handles the legend's own children. The root must be a LinearLayout.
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

import com.kizitonwose.calendarview.CalendarView;

import employee.attendance.manager.CustomFontTextView;
import employee.attendance.manager.R;

public final class CustomCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView exOneCalendar;

  @NonNull
  public final CustomFontTextView exOneMonthText;

  /**
   * Holds a binding and not a view. Reach the legend's children through it, and the legend's root
   * view through its getRoot.
   */
  @NonNull
  public final CalendarDayLegendBinding legendLayout;

  @NonNull
  public final ImageView nextMonthBtn;

  @NonNull
  public final ImageView previousMonthBtn;

  private CustomCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView exOneCalendar, @NonNull CustomFontTextView exOneMonthText,
      @NonNull CalendarDayLegendBinding legendLayout, @NonNull ImageView nextMonthBtn,
      @NonNull ImageView previousMonthBtn) {
    this.rootView = rootView;
    this.exOneCalendar = exOneCalendar;
    this.exOneMonthText = exOneMonthText;
    this.legendLayout = legendLayout;
    this.nextMonthBtn = nextMonthBtn;
    this.previousMonthBtn = previousMonthBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added manually only when attachToParent is true; that
    // case requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exOneCalendar;
      CalendarView exOneCalendar = rootView.findViewById(id);
      if (exOneCalendar == null) {
        break missingId;
      }
      id = R.id.exOneMonthText;
      CustomFontTextView exOneMonthText = rootView.findViewById(id);
      if (exOneMonthText == null) {
        break missingId;
      }
      id = R.id.legendLayout;
      // Fetched as a plain View because only its ID is needed here; the nested bind deals with
      // what it contains.
      View legendLayout = rootView.findViewById(id);
      if (legendLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so whatever the nested bind does happens before
      // nextMonthBtn and previousMonthBtn are checked.
      CalendarDayLegendBinding binding_legendLayout = CalendarDayLegendBinding.bind(legendLayout);
      id = R.id.nextMonthBtn;
      ImageView nextMonthBtn = rootView.findViewById(id);
      if (nextMonthBtn == null) {
        break missingId;
      }
      id = R.id.previousMonthBtn;
      ImageView previousMonthBtn = rootView.findViewById(id);
      if (previousMonthBtn == null) {
        break missingId;
      }
      // The cast to LinearLayout happens only after every child is found, so a root of the wrong
      // type throws ClassCastException only when all IDs are present.
      return new CustomCalendarBinding((LinearLayout) rootView, exOneCalendar, exOneMonthText,
          binding_legendLayout, nextMonthBtn, previousMonthBtn);
    }
    // id still holds the ID whose lookup failed. For example, a missing previousMonthBtn puts that
    // ID's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
