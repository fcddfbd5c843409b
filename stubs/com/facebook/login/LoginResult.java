// Stand-in for the Facebook SDK (not available here): what a successful login gives
// its callbacks, holding the new access token.
package com.facebook.login;

import com.facebook.AccessToken;

public class LoginResult {

    private final AccessToken accessToken;

    public LoginResult(AccessToken accessToken) {
        this.accessToken = accessToken;
    }
}
