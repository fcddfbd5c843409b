// Stand-in for Google Play services sign-in (not available here): the account is a local one,
// remembered in the app's SharedPreferences so that it survives a restart.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public final class GoogleSignIn {

    static final int SIGN_IN_REQUIRED = 4;
    private static final int SIGN_IN_CANCELLED = 12501;

    private static final String PREFS = "google_sign_in";
    private static final String DISPLAY_NAME = "displayName";
    private static final String DEFAULT_NAME = "Player";

    // The application Context last handed in, needed where no Context is given.
    private static Context appContext;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        appContext = context.getApplicationContext();
        return new GoogleSignInClient(appContext);
    }

    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        appContext = context.getApplicationContext();
        return load(appContext);
    }

    // data is what the outside sign-in screen sent back; null means it was cancelled.
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) {
            return Task.failed(new ApiException(SIGN_IN_CANCELLED));
        }
        String displayName = data.getStringExtra(DISPLAY_NAME);
        if (displayName == null || displayName.isEmpty()) {
            displayName = DEFAULT_NAME;
        }
        if (appContext != null) {
            prefs(appContext).edit().putString(DISPLAY_NAME, displayName).apply();
        }
        return Task.succeeded(new GoogleSignInAccount(displayName));
    }

    static GoogleSignInAccount load(Context context) {
        String displayName = prefs(context).getString(DISPLAY_NAME, null);
        if (displayName == null) {
            return null;
        }
        return new GoogleSignInAccount(displayName);
    }

    static void forget(Context context) {
        prefs(context).edit().remove(DISPLAY_NAME).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
