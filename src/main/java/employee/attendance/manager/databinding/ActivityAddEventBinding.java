/*
 * Binds the activity_add_event layout, giving typed non-null fields for its ten required child
 * views plus the RelativeLayout root. Both inflate overloads hand the inflated tree to bind. bind
 * looks up each child in a fixed order and calls the private constructor only if all of them are
 * present; otherwise it throws, naming the first absent id.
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

import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;

import employee.attendance.manager.CustomFontButton;
import employee.attendance.manager.CustomFontEditText;
import employee.attendance.manager.CustomFontTextView;
import employee.attendance.manager.R;

public final class ActivityAddEventBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final AppBarLayout appBarLayout2;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final CustomFontButton btnAddEvent;

    /**
     * divider2 is typed as plain View, so bind accepts a view of any class under that id and no
     * cast can fail for it.
     */
    @NonNull
    public final View divider2;

    @NonNull
    public final CustomFontEditText eventDescription;

    @NonNull
    public final CustomFontTextView eventTimeDate;

    @NonNull
    public final CustomFontEditText eventTitle;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final CustomFontTextView toolbarTitle;

    /**
     * Reached only through bind, which has already rejected a null result for each of the ten
     * child views.
     */
    private ActivityAddEventBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
            @NonNull AppBarLayout appBarLayout2, @NonNull ImageView backArrow,
            @NonNull CustomFontButton btnAddEvent, @NonNull View divider2,
            @NonNull CustomFontEditText eventDescription, @NonNull CustomFontTextView eventTimeDate,
            @NonNull CustomFontEditText eventTitle, @NonNull LinearLayout toolbar,
            @NonNull CustomFontTextView toolbarTitle) {
        this.rootView = rootView;
        this.adView = adView;
        this.appBarLayout2 = appBarLayout2;
        this.backArrow = backArrow;
        this.btnAddEvent = btnAddEvent;
        this.divider2 = divider2;
        this.eventDescription = eventDescription;
        this.eventTimeDate = eventTimeDate;
        this.eventTitle = eventTitle;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent supplies layout parameters to the inflater even when not attaching; when
     * attachToParent is true, parent must be non-null because addView is called on it.
     */
    @NonNull
    public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_add_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The given view must be a RelativeLayout because the constructor call casts it; children are
     * checked in order from ad_view to toolbarTitle.
     */
    @NonNull
    public static ActivityAddEventBinding bind(@NonNull View rootView) {
        // Each lookup leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Ids in this layout mix styles, such as ad_view, btnAddEvent and toolbarTitle; each
            // must match the layout's id exactly or its lookup returns null and ends the block.
            id = R.id.ad_view;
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

            id = R.id.btnAddEvent;
            CustomFontButton btnAddEvent = rootView.findViewById(id);
            if (btnAddEvent == null) {
                break missingId;
            }

            id = R.id.divider2;
            View divider2 = rootView.findViewById(id);
            if (divider2 == null) {
                break missingId;
            }

            id = R.id.eventDescription;
            CustomFontEditText eventDescription = rootView.findViewById(id);
            if (eventDescription == null) {
                break missingId;
            }

            id = R.id.eventTimeDate;
            CustomFontTextView eventTimeDate = rootView.findViewById(id);
            if (eventTimeDate == null) {
                break missingId;
            }

            id = R.id.eventTitle;
            CustomFontEditText eventTitle = rootView.findViewById(id);
            if (eventTitle == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            CustomFontTextView toolbarTitle = rootView.findViewById(id);
            if (toolbarTitle == null) {
                break missingId;
            }

            return new ActivityAddEventBinding((RelativeLayout) rootView, adView, appBarLayout2,
                    backArrow, btnAddEvent, divider2, eventDescription, eventTimeDate, eventTitle,
                    toolbar, toolbarTitle);
        }
        // For example, if eventTimeDate is the first view not found, id stays R.id.eventTimeDate,
        // the message ends with that id's resource name, and eventTitle, toolbar and toolbarTitle
        // are never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
