/*
 * Robolectric tests of the ads library as home uses it. setUp writes banner settings into the
 * preferences file PrefLibAds reads. homeBanner builds home and finds the BannerAdsView with a
 * depth-first search of the view tree. The first three tests each change one setting and check
 * what the banner shows. The last test calls the two screen-opening helpers directly on a home
 * activity.
 */
package net.elderix.belyybeto.llamada.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.norrador.myadslib.ads.BannerAdsView;
import com.norrador.myadslib.ads.InterAndOpenAds;
import com.norrador.myadslib.ads.LoadAndShowInterAds;
import com.norrador.myadslib.retrofit.ManagerAdsData;

import net.elderix.belyybeto.llamada.video.Activities.bl_StartActivity;
import net.elderix.belyybeto.llamada.video.Activities.bl_WallpaperActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import stubserver.StubServer;

/** The ads library: the banner at the bottom of home, and the helpers that open and close screens. */
@RunWith(RobolectricTestRunner.class)
public class AdsLibraryTest {
    private SharedPreferences ads;

    @Before
    public void setUp() {
        // With the choreographer paused, frames run only when the main looper's clock is moved, so
        // each test decides how far the UI gets.
        ShadowChoreographer.setPaused(true);
        // This is the same file name PrefLibAds opens, so these values are what the library reads.
        ads = RuntimeEnvironment.getApplication().getSharedPreferences("ads_library", Context.MODE_PRIVATE);
        // Two banner platforms in a fixed sequence, each with a unit id. The first test expects
        // both to fail and the banner to fall through to the stored custom ad.
        ads.edit().putString("app_howShowAdBanner", "fixSequence")
                .putString("app_adPlatformSequenceBanner", "Admob, Facebook")
                .putString("ADMOB_BANNER", "admob-unit").putString("FACEBOOK_BANNER", "facebook-unit").apply();
    }

    /**
     * Returns the first BannerAdsView found depth-first, or null. For a leaf view the instanceof
     * check stops the loop before any child is read.
     */
    private static BannerAdsView banner(View view) {
        if (view instanceof BannerAdsView) {
            return (BannerAdsView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            BannerAdsView found = banner(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static BannerAdsView homeBanner() {
        Activity home = Robolectric.buildActivity(bl_StartActivity.class).setup().get();
        // Idles 50 ms of main-looper time so that work home posted at start can set up the banner.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return banner(home.getWindow().getDecorView());
    }

    @Test
    public void everyNetworkFailsThroughToTheStoredCustomBanner() throws Exception {
        // One stored custom banner with its image and its click target, in the JSON list shape
        // getCustomAdsData parses.
        ads.edit().putString("custom_ads", "[{\"formatName\":\"banner\",\"assetsBanner\":"
                + "\"https://wallpaper-api.example/files/wallpaper1.jpg\",\"assetsUrl\":\"https://promo.example/app\"}]").apply();
        StubServer server = StubServer.start();
        ImageView bannerImg;
        // The server is stopped in finally, so a failed wait does not leave it running for later
        // tests.
        try {
            BannerAdsView banner = homeBanner();
            bannerImg = banner.findViewById(com.norrador.myadslib.R.id.bannerImg);
            // Polls at most 200 times. Each round does a 50 ms real sleep plus 50 ms of looper
            // time, about 10 s of real time in all. The sleep lets work off the main looper
            // progress, and the idle runs whatever it posted back.
            for (int i = 0; i < 200 && bannerImg.getDrawable() == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            }
        } finally {
            server.stop();
        }
        assertNotNull(bannerImg.getDrawable());
        // Clicking the image is expected to start an intent whose data is the stored assetsUrl.
        bannerImg.performClick();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("https://promo.example/app", opened.getDataString());
    }

    @Test
    public void withoutCustomAdsTheAdAreaHides() {
        // No custom_ads key is stored, so getCustomAdsData gets null JSON and Gson returns null.
        // The test expects the shimmer and native layouts gone and the banner container empty.
        BannerAdsView banner = homeBanner();
        assertEquals(View.GONE, banner.findViewById(com.norrador.myadslib.R.id.shimmer_view_container).getVisibility());
        assertEquals(View.GONE, banner.findViewById(com.norrador.myadslib.R.id.fbnativelout).getVisibility());
        assertEquals(0, ((FrameLayout) banner.findViewById(com.norrador.myadslib.R.id.banner_ad_container)).getChildCount());
    }

    @Test
    public void adsSwitchedOffInflateNothing() {
        // The switch is stored as the string "false", not a boolean. With it, the banner view is
        // expected to inflate no children at all.
        ads.edit().putString("app_adShowStatus", "false").apply();
        assertEquals(0, homeBanner().getChildCount());
    }

    @Test
    public void helpersOpenTheTargetAndFinishOnlyWhenAsked() {
        Activity home = Robolectric.buildActivity(bl_StartActivity.class).setup().get();
        // With isFinish false, the target screen starts and home keeps running.
        LoadAndShowInterAds.loadShowAds(home, new Intent(home, bl_WallpaperActivity.class), false, ManagerAdsData.appInnerClickCntSwAd);
        assertEquals(bl_WallpaperActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(home.isFinishing());

        // A null intent with finish set starts nothing; only finish runs.
        InterAndOpenAds.showInterAndAppOpenAds(home, null, true);
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(home.isFinishing());
    }
}
