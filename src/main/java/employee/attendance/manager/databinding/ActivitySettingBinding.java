/*
 * Binds the settings screen. One of two inflate paths builds the layout and passes its root to
 * bind, which resolves thirteen child views by id and wraps them with a RelativeLayout root. Most
 * of the bound children are LinearLayout rows. The rest are an ad view, an app bar, a back arrow
 * image and a version text view. Callers read the public final fields directly; nothing here
 * attaches listeners or changes view state. If any id resolves to nothing, no holder is built and
 * a NullPointerException naming that id is thrown instead.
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

import employee.attendance.manager.CustomFontTextView;
import employee.attendance.manager.R;

public final class ActivitySettingBinding implements ViewBinding {
    /**
     * Root of the inflated tree, which getRoot returns typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final LinearLayout adsRemove;

    @NonNull
    public final AppBarLayout appBarLayout2;

    @NonNull
    public final ImageView backArrow;

    @NonNull
    public final LinearLayout feedback;

    @NonNull
    public final LinearLayout moreApps;

    @NonNull
    public final LinearLayout premiumPurchase;

    @NonNull
    public final LinearLayout privacyPolicy;

    @NonNull
    public final LinearLayout rateUs;

    @NonNull
    public final LinearLayout restorePurchase;

    @NonNull
    public final LinearLayout shareApps;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final CustomFontTextView tvVersionName;

    /**
     * Only bind calls this, after every argument has passed a null check, so each field is
     * non-null for the holder's whole life.
     */
    private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
            @NonNull LinearLayout adsRemove, @NonNull AppBarLayout appBarLayout2, @NonNull ImageView backArrow,
            @NonNull LinearLayout feedback, @NonNull LinearLayout moreApps,
            @NonNull LinearLayout premiumPurchase, @NonNull LinearLayout privacyPolicy,
            @NonNull LinearLayout rateUs, @NonNull LinearLayout restorePurchase,
            @NonNull LinearLayout shareApps, @NonNull LinearLayout toolbar,
            @NonNull CustomFontTextView tvVersionName) {
        this.rootView = rootView;
        this.adView = adView;
        this.adsRemove = adsRemove;
        this.appBarLayout2 = appBarLayout2;
        this.backArrow = backArrow;
        this.feedback = feedback;
        this.moreApps = moreApps;
        this.premiumPurchase = premiumPurchase;
        this.privacyPolicy = privacyPolicy;
        this.rateUs = rateUs;
        this.restorePurchase = restorePurchase;
        this.shareApps = shareApps;
        this.toolbar = toolbar;
        this.tvVersionName = tvVersionName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form: no parent and no attaching, so the caller places the returned root itself,
     * for example through setContentView.
     */
    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching by hand below matters: inflating with attach true would return the parent
        // rather than the layout's root, and bind would then search from the wrong view.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        // attachToParent true with a null parent fails at this addView call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Lookups run top to bottom, and the first null stops the sequence, so later ids are never
        // queried. With ads_remove and tv_version_name both absent, only ads_remove appears in the
        // error.
        missingId: {
            id = R.id.adView;
            AdView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }

            id = R.id.ads_remove;
            LinearLayout adsRemove = rootView.findViewById(id);
            if (adsRemove == null) {
                break missingId;
            }

            id = R.id.appBarLayout2;
            AppBarLayout appBarLayout2 = rootView.findViewById(id);
            if (appBarLayout2 == null) {
                break missingId;
            }

            id = R.id.backArrow;
            ImageView backArrow = rootView.findViewById(id);
            if (backArrow == null) {
                break missingId;
            }

            id = R.id.feedback;
            LinearLayout feedback = rootView.findViewById(id);
            if (feedback == null) {
                break missingId;
            }

            id = R.id.more_apps;
            LinearLayout moreApps = rootView.findViewById(id);
            if (moreApps == null) {
                break missingId;
            }

            id = R.id.premium_purchase;
            LinearLayout premiumPurchase = rootView.findViewById(id);
            if (premiumPurchase == null) {
                break missingId;
            }

            id = R.id.privacy_policy;
            LinearLayout privacyPolicy = rootView.findViewById(id);
            if (privacyPolicy == null) {
                break missingId;
            }

            id = R.id.rate_us;
            LinearLayout rateUs = rootView.findViewById(id);
            if (rateUs == null) {
                break missingId;
            }

            id = R.id.restore_purchase;
            LinearLayout restorePurchase = rootView.findViewById(id);
            if (restorePurchase == null) {
                break missingId;
            }

            id = R.id.share_apps;
            LinearLayout shareApps = rootView.findViewById(id);
            if (shareApps == null) {
                break missingId;
            }

            id = R.id.toolbar;
            LinearLayout toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_version_name;
            CustomFontTextView tvVersionName = rootView.findViewById(id);
            if (tvVersionName == null) {
                break missingId;
            }

            // Every child has been found by now; the remaining failure is a root that is not a
            // RelativeLayout, which throws ClassCastException.
            return new ActivitySettingBinding((RelativeLayout) rootView, adView, adsRemove, appBarLayout2,
                    backArrow, feedback, moreApps, premiumPurchase, privacyPolicy, rateUs, restorePurchase,
                    shareApps, toolbar, tvVersionName);
        }
        // Reached only through a break, so id still holds the failed lookup; getResourceName
        // itself throws Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
