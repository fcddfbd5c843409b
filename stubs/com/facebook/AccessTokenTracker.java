// Stand-in for the Facebook SDK (not available here): told by CallbackManager when the
// current access token changes; tracks from construction until stopTracking().
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public abstract class AccessTokenTracker {

    static final List<AccessTokenTracker> started = new ArrayList<>();

    public AccessTokenTracker() {
        started.add(this);
    }

    protected abstract void onCurrentAccessTokenChanged(AccessToken oldAccessToken, AccessToken currentAccessToken);

    public void stopTracking() {
        started.remove(this);
    }
}
