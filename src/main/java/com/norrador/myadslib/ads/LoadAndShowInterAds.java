package com.norrador.myadslib.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the next screen where an interstitial ad would show first. Interstitial ads are an ad
 * service that is not part of this build, so the screen opens at once.
 */
public class LoadAndShowInterAds {

    /**
     * Starts intent when it is not null, then finishes activity when isFinish is true.
     * clickCountKey names the setting that counts clicks between two ads.
     */
    public static void loadShowAds(Activity activity, Intent intent, boolean isFinish, String clickCountKey) {
        InterAndOpenAds.showInterAndAppOpenAds(activity, intent, isFinish);
    }
}
