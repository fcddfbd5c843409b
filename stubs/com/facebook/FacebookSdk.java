// Stand-in for the Facebook SDK (not available here): there is nothing to initialize.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
    }
}
