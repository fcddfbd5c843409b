// Stand-in for Google AdMob (not available here): an empty banner; like InterstitialAd, whose
// loading it uses, each loadAd is answered on the main thread with onAdFailedToLoad(3) (no fill).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    private final InterstitialAd loader;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loader = new InterstitialAd(context);
    }

    public void loadAd(AdRequest adRequest) {
        loader.loadAd(adRequest);
    }

    public void setAdListener(AdListener adListener) {
        loader.setAdListener(adListener);
    }

    public void pause() {
    }

    public void resume() {
    }
}
