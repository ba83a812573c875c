// Stand-in for Google Mobile Ads (an ad service, not rebuilt here): initialising reports completion at once.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public interface OnInitializationCompleteListener {
        void onInitializationComplete();
    }

    private MobileAds() {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Calls back at once with no status; the library reports later, passing an
        // InitializationStatus.
        listener.onInitializationComplete();
    }
}
