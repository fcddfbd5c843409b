// Stand-in for Google Play services sign-in (not available here): a local account that has
// only a display name.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {

    private final String displayName;

    GoogleSignInAccount(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
