package com.norrador.myadslib.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * Goes on where an interstitial or app-open ad would show first. Those ads are an ad service
 * that is not part of this build, so it goes on at once.
 */
public class InterAndOpenAds {

    /**
     * Starts intent when it is not null, then finishes activity when isFinish is true; a back
     * press passes a null intent and true, so the screen closes.
     */
    public static void showInterAndAppOpenAds(Activity activity, Intent intent, boolean isFinish) {
        if (intent != null) {
            activity.startActivity(intent);
        }
        if (isFinish) {
            activity.finish();
        }
    }
}
