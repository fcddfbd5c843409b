// Stand-in for Google Play services sign-in (not available here): opens an outside sign-in
// screen, and signs in silently or out against the account GoogleSignIn remembers.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

public class GoogleSignInClient {

    private static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";

    private final Context appContext;

    GoogleSignInClient(Context appContext) {
        this.appContext = appContext;
    }

    // The screen is expected to send back an Intent, with an optional "displayName" extra.
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN);
    }

    public Task<GoogleSignInAccount> silentSignIn() {
        GoogleSignInAccount account = GoogleSignIn.load(appContext);
        if (account == null) {
            return Task.failed(new ApiException(GoogleSignIn.SIGN_IN_REQUIRED));
        }
        return Task.succeeded(account);
    }

    public Task<Void> signOut() {
        GoogleSignIn.forget(appContext);
        return Task.succeeded(null);
    }

    public Task<Void> revokeAccess() {
        GoogleSignIn.forget(appContext);
        return Task.succeeded(null);
    }
}
