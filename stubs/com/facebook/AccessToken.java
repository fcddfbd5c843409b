// Stand-in for the Facebook SDK (not available here): a local access token,
// made on a successful login by CallbackManager and kept by FacebookSdk.
package com.facebook;

public class AccessToken {

    private static AccessToken currentAccessToken;

    final String token;

    AccessToken(String token) {
        this.token = token;
    }

    public static AccessToken getCurrentAccessToken() {
        return currentAccessToken;
    }

    static void setCurrentAccessToken(AccessToken accessToken) {
        currentAccessToken = accessToken;
    }
}
