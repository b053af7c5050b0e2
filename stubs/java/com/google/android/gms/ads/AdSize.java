// Stand-in for an ad network SDK, which is an ad service not rebuilt here (see README):
// it has only the members the app calls, and every load reports "no fill" afterwards.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize BANNER = new AdSize();

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return BANNER;
    }
}
