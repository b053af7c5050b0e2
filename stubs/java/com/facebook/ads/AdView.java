// Stand-in for an ad network SDK, which is an ad service not rebuilt here (see README):
// it has only the members the app calls, and every load reports "no fill" afterwards.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /** Reports "no fill" on the main looper after this call returns. */
    public void loadAd(LoadConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> config.listener.onError(this, new AdError()));
    }

    public static class LoadConfig {
        private final AdListener listener;

        LoadConfig(AdListener listener) {
            this.listener = listener;
        }
    }

    public static class LoadConfigBuilder {
        private AdListener listener;

        public LoadConfigBuilder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(listener);
        }
    }
}
