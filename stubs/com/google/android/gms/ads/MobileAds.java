// Stand-in for Google AdMob (not available here): there is nothing to set up, since no ad is
// ever served.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context, String applicationCode) {
    }
}
