// Stand-in for the Facebook SDK (not available here): told by CallbackManager when the
// current profile changes; tracks from construction until stopTracking().
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public abstract class ProfileTracker {

    static final List<ProfileTracker> started = new ArrayList<>();

    public ProfileTracker() {
        started.add(this);
    }

    protected abstract void onCurrentProfileChanged(Profile oldProfile, Profile currentProfile);

    public void stopTracking() {
        started.remove(this);
    }
}
