// Stand-in for an ad network SDK, which is an ad service not rebuilt here (see README):
// it has only the members the app calls, and every load reports "no fill" afterwards.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Reports "no fill" on the main looper after this call returns. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> adListener.onAdFailedToLoad(new LoadAdError()));
    }
}
