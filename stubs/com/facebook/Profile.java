// Stand-in for the Facebook SDK (not available here): the current profile, null until
// a login succeeds, then an empty local profile.
package com.facebook;

public class Profile {

    private static Profile currentProfile;

    Profile() {
    }

    public static Profile getCurrentProfile() {
        return currentProfile;
    }

    static void setCurrentProfile(Profile profile) {
        currentProfile = profile;
    }
}
