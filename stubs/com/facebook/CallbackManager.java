// Stand-in for the Facebook SDK (not available here): takes the login screen's result,
// makes a local access token on RESULT_OK and tells the trackers and login callbacks.
package com.facebook;

import android.app.Activity;
import android.content.Intent;

import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CallbackManager {

    public static class Factory {

        public static CallbackManager create() {
            return new CallbackManager();
        }
    }

    private final List<FacebookCallback<LoginResult>> loginCallbacks = new ArrayList<>();

    private CallbackManager() {
    }

    public void registerLoginCallback(FacebookCallback<LoginResult> callback) {
        loginCallbacks.add(callback);
    }

    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != LoginButton.REQUEST_CODE) {
            return false;
        }
        if (resultCode == Activity.RESULT_OK) {
            AccessToken oldToken = AccessToken.getCurrentAccessToken();
            // Unlike the Facebook SDK, which reads the login result from the returned intent, this
            // stub ignores data and makes a random token on every RESULT_OK.
            AccessToken newToken = new AccessToken(UUID.randomUUID().toString());
            AccessToken.setCurrentAccessToken(newToken);
            FacebookSdk.remember(newToken);
            Profile oldProfile = Profile.getCurrentProfile();
            Profile newProfile = new Profile();
            Profile.setCurrentProfile(newProfile);
            for (AccessTokenTracker tracker : new ArrayList<>(AccessTokenTracker.started)) {
                tracker.onCurrentAccessTokenChanged(oldToken, newToken);
            }
            for (ProfileTracker tracker : new ArrayList<>(ProfileTracker.started)) {
                tracker.onCurrentProfileChanged(oldProfile, newProfile);
            }
            for (FacebookCallback<LoginResult> callback : new ArrayList<>(loginCallbacks)) {
                callback.onSuccess(new LoginResult(newToken));
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            for (FacebookCallback<LoginResult> callback : new ArrayList<>(loginCallbacks)) {
                callback.onCancel();
            }
        }
        return true;
    }
}
