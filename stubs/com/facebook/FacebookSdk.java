// Stand-in for the Facebook SDK (not available here): keeps the access token in the app's
// SharedPreferences, so that a login lasts across starts.
package com.facebook;

import android.content.Context;
import android.content.SharedPreferences;

public final class FacebookSdk {

    private static Context appContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        appContext = context.getApplicationContext();
        String token = prefs().getString("accessToken", null);
        AccessToken.setCurrentAccessToken(token == null ? null : new AccessToken(token));
        Profile.setCurrentProfile(token == null ? null : new Profile());
    }

    static void remember(AccessToken accessToken) {
        if (appContext != null) {
            prefs().edit().putString("accessToken", accessToken.token).apply();
        }
    }

    private static SharedPreferences prefs() {
        return appContext.getSharedPreferences("facebook", Context.MODE_PRIVATE);
    }
}
