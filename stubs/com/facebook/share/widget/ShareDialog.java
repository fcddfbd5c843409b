// Stand-in for the Facebook SDK (not available here): made by the app but never shown;
// sharing goes through ShareButton.
package com.facebook.share.widget;

import android.app.Activity;

public class ShareDialog {

    public ShareDialog(Activity activity) {
    }
}
