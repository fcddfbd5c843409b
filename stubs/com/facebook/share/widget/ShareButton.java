// Stand-in for the Facebook SDK (not available here): a plain button that, on every click,
// shares its content's link as text through the system share chooser.
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.share.model.ShareLinkContent;

public class ShareButton extends Button {

    private ShareLinkContent shareContent;

    public ShareButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText("Share");
        }
    }

    public void setShareContent(ShareLinkContent shareContent) {
        this.shareContent = shareContent;
    }

    // Runs the app's own click listener, if any (it may set the content), then always shares.
    @Override
    public boolean performClick() {
        super.performClick();
        if (shareContent != null && shareContent.getContentUrl() != null) {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareContent.getContentUrl().toString());
            Intent chooser = Intent.createChooser(sendIntent, getText());
            if (!(getContext() instanceof Activity)) {
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            getContext().startActivity(chooser);
        }
        return true;
    }
}
