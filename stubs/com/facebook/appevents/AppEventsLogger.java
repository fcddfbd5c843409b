// Stand-in for the Facebook SDK (not available here): app events are not logged anywhere.
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {

    private AppEventsLogger() {
    }

    public static void activateApp(Context context) {
    }
}
