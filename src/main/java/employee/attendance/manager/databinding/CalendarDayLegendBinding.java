/*
 * Binds a legend row made of seven text views inside a LinearLayout. Unlike the text views,
 * legendLayout is not found by id. It is the root itself, so legendLayout and getRoot() return the
 * same object. bind casts the root first, then checks legendText1 through legendText7 in order. It
 * throws a NullPointerException naming the first id that is absent.
 */
package employee.attendance.manager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import employee.attendance.manager.CustomFontTextView;
import employee.attendance.manager.R;

public final class CalendarDayLegendBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as rootView, exposed publicly under this name while rootView stays private.
     */
    @NonNull
    public final LinearLayout legendLayout;

    @NonNull
    public final CustomFontTextView legendText1;

    @NonNull
    public final CustomFontTextView legendText2;

    @NonNull
    public final CustomFontTextView legendText3;

    @NonNull
    public final CustomFontTextView legendText4;

    @NonNull
    public final CustomFontTextView legendText5;

    @NonNull
    public final CustomFontTextView legendText6;

    @NonNull
    public final CustomFontTextView legendText7;

    /**
     * Receives the root twice, once as rootView and once as legendLayout.
     */
    private CalendarDayLegendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout legendLayout,
            @NonNull CustomFontTextView legendText1, @NonNull CustomFontTextView legendText2,
            @NonNull CustomFontTextView legendText3, @NonNull CustomFontTextView legendText4,
            @NonNull CustomFontTextView legendText5, @NonNull CustomFontTextView legendText6,
            @NonNull CustomFontTextView legendText7) {
        this.rootView = rootView;
        this.legendLayout = legendLayout;
        this.legendText1 = legendText1;
        this.legendText2 = legendText2;
        this.legendText3 = legendText3;
        this.legendText4 = legendText4;
        this.legendText5 = legendText5;
        this.legendText6 = legendText6;
        this.legendText7 = legendText7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with a null parent and no attaching, which leaves the row detached for the caller
     * to place.
     */
    @NonNull
    public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalendarDayLegendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the row's own root, which both
        // bind and legendLayout depend on.
        View root = inflater.inflate(R.layout.calendar_day_legend, parent, false);
        // Requires parent to be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalendarDayLegendBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Cast before any lookup, so a root of the wrong type fails with ClassCastException
            // even when all seven texts exist. id is not yet assigned here, so this line cannot
            // reach the error path.
            LinearLayout legendLayout = (LinearLayout) rootView;

            // Checks run from legendText1 to legendText7; if texts 3 and 6 are both missing, the
            // error names legendText3.
            id = R.id.legendText1;
            CustomFontTextView legendText1 = rootView.findViewById(id);
            if (legendText1 == null) {
                break missingId;
            }

            id = R.id.legendText2;
            CustomFontTextView legendText2 = rootView.findViewById(id);
            if (legendText2 == null) {
                break missingId;
            }

            id = R.id.legendText3;
            CustomFontTextView legendText3 = rootView.findViewById(id);
            if (legendText3 == null) {
                break missingId;
            }

            id = R.id.legendText4;
            CustomFontTextView legendText4 = rootView.findViewById(id);
            if (legendText4 == null) {
                break missingId;
            }

            id = R.id.legendText5;
            CustomFontTextView legendText5 = rootView.findViewById(id);
            if (legendText5 == null) {
                break missingId;
            }

            id = R.id.legendText6;
            CustomFontTextView legendText6 = rootView.findViewById(id);
            if (legendText6 == null) {
                break missingId;
            }

            id = R.id.legendText7;
            CustomFontTextView legendText7 = rootView.findViewById(id);
            if (legendText7 == null) {
                break missingId;
            }

            // This cast repeats the one above on the same object, so it cannot fail at this point.
            return new CalendarDayLegendBinding((LinearLayout) rootView, legendLayout, legendText1,
                    legendText2, legendText3, legendText4, legendText5, legendText6, legendText7);
        }
        // Only a missing legend text can land here, so the name is always one of the seven
        // legendText ids.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
