// Stand-in for an ad network SDK, which is an ad service not rebuilt here (see README):
// it has only the members the app calls, and every load reports "no fill" afterwards.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
    private final String adUnitId;
    private MaxAdViewAdListener listener;

    public MaxAdView(String adUnitId, Activity activity) {
        super(activity);
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdViewAdListener listener) {
        this.listener = listener;
    }

    /** Reports "no fill" on the main looper after this call returns, to the listener set by then. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoadFailed(adUnitId, () -> "No fill"));
    }

    public void destroy() {
    }
}
