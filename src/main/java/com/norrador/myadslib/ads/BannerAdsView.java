/*
 * Shows one banner ad inside a LinearLayout by working through an ordered list of ad networks
 * built from stored preferences. If no network produces an ad, or no sequence is configured, it
 * falls back to locally configured custom banners. The constructor checks connectivity and the
 * stored show flag, inflates the layout, builds banner_sequence and passes its head to
 * displayBanner, which dispatches to one show method per network. Each show method either attaches
 * a view kept from an earlier preload or requests a fresh ad. On failure or a missing unit id it
 * calls nextBannerPlatform, which drops the head of the list and tries the next entry. After a
 * successful show, preLoadBanner requests another ad for the same network, tracking progress in
 * per-network state strings and preload fields that the show methods check when called again.
 */
package com.norrador.myadslib.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.norrador.myadslib.R;
import com.norrador.myadslib.model.CustomAds;
import com.norrador.myadslib.retrofit.ManagerAdsData;
import com.norrador.myadslib.utils.PrefLibAds;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.bumptech.glide.Glide;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Everything is driven from the constructor, and every path casts the context to Activity, so the
 * view must be created with an Activity context or the cast throws ClassCastException.
 */
public class BannerAdsView extends LinearLayout {
    private static final String TAG = "BannerAdsView";
    private FrameLayout banner_ad_container;
    private RelativeLayout bannerlout;
    private ShimmerFrameLayout shimmer_view_container;
    /**
     * Per-network preload states, each one of "Start", "Loading", "Loaded" or "Fail". Only
     * preLoadBanner and the show methods change them, and the show methods only ever reset them to
     * "Start".
     */
    public String state_admobBanner = "Start";
    public String state_fbBanner = "Start";
    public String state_admobBanner1 = "Start";
    public String state_admobBanner2 = "Start";
    public String state_applovinBanner = "Start";
    /**
     * Static, so it is shared by every BannerAdsView in the process. It rises by one for each
     * instance that passes the connectivity and show-flag checks, which makes the alternate mode
     * start each new banner on a different network.
     */
    public static int count_banner = -1;
    /**
     * Queue of network names still to try for this view. Index 0 is the network currently being
     * requested, and nextBannerPlatform removes it when that network fails or is skipped.
     */
    ArrayList<String> banner_sequence = new ArrayList<>();
    /**
     * Each preload field holds a fully loaded view that is not yet on screen. Only the matching
     * preload listener's onAdLoaded sets one; preLoadBanner clears it to null when starting over.
     */
    AdView admobBannerAd_preLoad = null;
    AdView admobBannerAd_preLoad1 = null;
    AdView admobBannerAd_preLoad2 = null;
    com.facebook.ads.AdView fbBannerAd_preLoad = null;
    MaxAdView applovinBannerAd_preLoad = null;
    private NativeAdLayout fbnativelout;

    public BannerAdsView(Context context) {
        this(context, null);
    }

    public BannerAdsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Builds the platform queue from preferences and starts the first request synchronously. Each
     * later step runs from SDK callbacks.
     */
    public BannerAdsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Both early returns happen before inflate, so an offline device or a stored show status
        // of "false" leaves an empty LinearLayout and does not advance count_banner.
        if (!hasActiveInternetConnection(context)) {
            return;
        }
        if (PrefLibAds.getInstance().getString("app_adShowStatus").equals("false")) {
            return;
        }

        // The counter moves only after both gates pass, so skipped instances do not shift the
        // rotation for the ones that do show.
        count_banner = count_banner + 1;
        String sequence = "";
        inflate(context, R.layout.main_banner_layout, this);

        // If the inflated layout lacks one of these ids, setVisibility throws
        // NullPointerException. The error is logged and toasted, and later code that touches the
        // same null field can still fail.
        try {
            banner_ad_container = findViewById(R.id.banner_ad_container);
            bannerlout = findViewById(R.id.bannerlout);
            fbnativelout = findViewById(R.id.fbnativelout);
            shimmer_view_container = findViewById(R.id.shimmer_view_container);

            banner_ad_container.setVisibility(VISIBLE);
            bannerlout.setVisibility(VISIBLE);
        } catch (Exception e) {
            Log.e("----error", e.getMessage());
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }


        String adApply = PrefLibAds.getInstance().getString("app_adApply");
        String howShowAd = PrefLibAds.getInstance().getString("app_howShowAd");
        String platformSequence = PrefLibAds.getInstance().getString("app_adPlatformSequence");
        String howShowAdBanner = PrefLibAds.getInstance().getString("app_howShowAdBanner");
        // Only the banner-specific sequence is lowercased. The all-formats sequence is compared
        // with the ManagerAdsData names exactly as stored.
        String sequenceBanner = PrefLibAds.getInstance().getString("app_adPlatformSequenceBanner").toLowerCase();

        banner_sequence = new ArrayList<>();

        if (adApply.equals("allAdFormat")) {
            if (howShowAd.equals("fixSequence") && !platformSequence.isEmpty())  //for fix platform sequence
            {
                // The separator is exactly comma plus space, so "admob,facebook" stays a single
                // entry that matches no network and falls to the custom branch of displayBanner.
                String[] sequence_array = platformSequence.split(", ");
                Collections.addAll(banner_sequence, sequence_array);
            } else if (howShowAd.equals("alternateAdShow") && !platformSequence.isEmpty()) //for alternate sequence
            {
                String[] sequence_array;
                sequence_array = platformSequence.split(", ");
                // Picks the rotation start. For example, with "admob, facebook, applovin" and
                // count_banner 4, 4 % 3 is 1, so only i = 1 matches and "facebook" is added first.
                // Only remainders 0 to 10 can match inside this loop.
                for (int i = 0; i <= 10; i++) {
                    if (count_banner % sequence_array.length == i) {
                        banner_sequence.add(sequence_array[i]);
                    }
                }

                sequence = platformSequence;

                // Appends every other entry in its original order, skipping any equal to the
                // first. In the example above this gives [facebook, admob, applovin], so the rest
                // still act as fallbacks.
                for (String platform : sequence.split(", ")) {
                    if (banner_sequence.size() != 0 && !banner_sequence.get(0).equals(platform)) {
                        banner_sequence.add(platform);
                    }
                }
            } else {
                // With no recognised mode, or an empty sequence, no network is tried. The custom
                // banner is shown if any custom ads exist; otherwise the placeholders are hidden
                // and the shimmer stopped.
                List<CustomAds> customAdsArray = PrefLibAds.getCustomAdsData(context);
                if (customAdsArray != null && !customAdsArray.isEmpty() && customAdsArray.size() != 0) {
                    showCustomBannerAds((Activity) context, banner_ad_container, shimmer_view_container, fbnativelout);
                } else {
                    fbnativelout.setVisibility(GONE);
                    shimmer_view_container.setVisibility(GONE);
                    shimmer_view_container.stopShimmer();
                }
                return;
            }
        } else {
            // Same two modes as above, but driven by the banner-only keys, used when the ad apply
            // setting is anything other than "allAdFormat".
            if (howShowAdBanner.equals("fixSequence") && !sequenceBanner.isEmpty())  //for fix platform sequence
            {
                String[] sequence_array = sequenceBanner.split(", ");
                Collections.addAll(banner_sequence, sequence_array);
            } else if (howShowAdBanner.equals("alternateAdShow") && !sequenceBanner.isEmpty()) //for alternate sequence
            {
                String[] sequence_array;
                sequence_array = sequenceBanner.split(", ");
                for (int i = 0; i <= 10; i++) {
                    if (count_banner % sequence_array.length == i) {
                        banner_sequence.add(sequence_array[i]);
                    }
                }

                sequence = sequenceBanner;

                for (String platform : sequence.split(", ")) {
                    if (banner_sequence.size() != 0 && !banner_sequence.get(0).equals(platform)) {
                        banner_sequence.add(platform);
                    }
                }
            } else {
                List<CustomAds> customAdsArray = PrefLibAds.getCustomAdsData(context);
                if (customAdsArray != null && !customAdsArray.isEmpty() && customAdsArray.size() != 0) {
                    showCustomBannerAds((Activity) context, banner_ad_container, shimmer_view_container, fbnativelout);
                } else {
                    fbnativelout.setVisibility(GONE);
                    shimmer_view_container.setVisibility(GONE);
                    shimmer_view_container.stopShimmer();
                }
                return;
            }
        }

        // A filled queue starts with its head. An empty one can only come from a sequence that
        // split to nothing usable, and falls back the same way as an unset mode.
        if (banner_sequence.size() != 0) {
            displayBanner(banner_sequence.get(0), (Activity) context, banner_ad_container, fbnativelout, shimmer_view_container);
        } else {
            List<CustomAds> customAdsArray = PrefLibAds.getCustomAdsData(context);
            if (customAdsArray != null && !customAdsArray.isEmpty() && customAdsArray.size() != 0) {
                showCustomBannerAds((Activity) context, banner_ad_container, shimmer_view_container, fbnativelout);
            } else {
                fbnativelout.setVisibility(GONE);
                shimmer_view_container.setVisibility(GONE);
                shimmer_view_container.stopShimmer();
            }
        }
    }

    /**
     * Uses the deprecated NetworkInfo API. It reports true only when an active network exists and
     * reports itself connected, not whether the internet is actually reachable.
     */
    public static boolean hasActiveInternetConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && (activeNetwork.isConnected());
    }

    /**
     * Chooses the show method by exact string match against the ManagerAdsData names. An
     * unrecognised name skips the remaining queue and goes straight to the custom-banner fallback,
     * without calling nextBannerPlatform.
     */
    public void displayBanner(String platform, Activity activity, FrameLayout banner_ad_container, NativeAdLayout fbnativelout, ShimmerFrameLayout shimmer_view_container) {
        if (platform.equals(ManagerAdsData.ADMOB)) {
            showAdmobBanner(activity, banner_ad_container, fbnativelout, shimmer_view_container);
        } else if (platform.equals(ManagerAdsData.FACEBOOK)) {
            showFacebookBanner(activity, banner_ad_container, fbnativelout, shimmer_view_container);
        } else if (platform.equals(ManagerAdsData.ADMOB1)) {
            showAdmobBanner1(activity, banner_ad_container, fbnativelout, shimmer_view_container);
        } else if (platform.equals(ManagerAdsData.APPLOVIN)) {
            showApplovinBanner(activity, banner_ad_container, fbnativelout, shimmer_view_container);
        } else if (platform.equals(ManagerAdsData.ADMOB2)) {
            showAdmobBanner2(activity, banner_ad_container, fbnativelout, shimmer_view_container);
        } else {
            List<CustomAds> customAdsArray = PrefLibAds.getCustomAdsData(activity);
            if (customAdsArray != null && !customAdsArray.isEmpty() && customAdsArray.size() != 0) {
                showCustomBannerAds(activity, banner_ad_container, shimmer_view_container, fbnativelout);
            } else {
                fbnativelout.setVisibility(GONE);
                this.shimmer_view_container.setVisibility(GONE);
                this.shimmer_view_container.stopShimmer();
            }
        }
    }

    /**
     * Renders a stored custom banner image that opens its URL on tap. It also serves as the last
     * fallback of the network queue.
     */
    public void showCustomBannerAds(Activity activity, FrameLayout ad_container, ShimmerFrameLayout shimmer_view_container, NativeAdLayout fbnativelout) {
        ad_container.setVisibility(VISIBLE);
        shimmer_view_container.setVisibility(GONE);
        shimmer_view_container.stopShimmer();

        // attachToRoot is false and the view is added explicitly. Each call adds another custom
        // view on top of whatever the container already holds.
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_banner_ads, ad_container, false);
        ad_container.addView(view);
        ImageView bannerImg = view.findViewById(R.id.bannerImg);

        List<CustomAds> customAdsList = PrefLibAds.getCustomAdsData(activity);
        if (customAdsList != null && !customAdsList.isEmpty() && customAdsList.size() != 0) {
            for (int i = 0; i < customAdsList.size(); i++) {
                // Every entry whose format is "banner" targets the same ImageView. Glide replaces
                // the earlier request and the click listener is overwritten, so the last matching
                // entry decides both the image and the link. With no matching entry, the image
                // stays empty.
                if (customAdsList.get(i).getFormatName().equals("banner")) {
                    Glide.with(activity).load(customAdsList.get(i).getAssetsBanner()).into(bannerImg);

                    // The anonymous listener can capture only effectively final locals, so the
                    // loop index is copied.
                    int finalI = i;
                    bannerImg.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(customAdsList.get(finalI).getAssetsUrl()));
                            // A URL that no installed app can open throws
                            // ActivityNotFoundException. It is logged instead of crashing the tap.
                            try {
                                activity.startActivity(browserIntent);
                            } catch (ActivityNotFoundException e) {
                                Log.e(TAG, e.getMessage());
                            }
                        }
                    });
                }
            }
        } else {
            // nextBannerPlatform re-reads the same empty list and ends by hiding the placeholders,
            // so this cannot loop back here.
            nextBannerPlatform(activity, ad_container, fbnativelout, shimmer_view_container);
        }
    }

    /**
     * Shows the first AdMob banner unit, either from a preloaded view or from a new request. In
     * both cases a successful show starts the next preload.
     */
    private void showAdmobBanner(Activity activity, FrameLayout banner_ad_container, NativeAdLayout fbnativelout, ShimmerFrameLayout shimmer_view_container) {

        // A missing unit id, or a show flag switched off after construction, skips synchronously
        // to the next queued network.
        if (PrefLibAds.getInstance().getString("ADMOB_BANNER").isEmpty() || PrefLibAds.getInstance().getString("app_adShowStatus").equals("false")) {
            nextBannerPlatform(activity, banner_ad_container, fbnativelout, shimmer_view_container);
            return;
        }

        // A fresh request is needed only when no preloaded view is waiting. A preloaded view is
        // used as is, without a new request.
        if (admobBannerAd_preLoad == null) {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(PrefLibAds.getInstance().getString("ADMOB_BANNER"));
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(adError);
                    // Clearing the container first removes the failed AdView, which was attached
                    // before loading, so the next network starts from an empty container.
                    banner_ad_container.removeAllViews();
                    nextBannerPlatform(activity, banner_ad_container, fbnativelout, shimmer_view_container);

                    Log.e(TAG, ManagerAdsData.ADMOB2 + "REQ_FAIL");
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    banner_ad_container.removeAllViews();
                    // The AdView is already a child from before loading, and adding a view that
                    // still has a parent throws. Clearing first avoids that and also removes any
                    // earlier banner.
                    banner_ad_container.addView(adView);
                    shimmer_view_container.setVisibility(GONE);
                    shimmer_view_container.stopShimmer();
                    // Preloading starts only after a visible success, so at most one request per
                    // network is in flight from this path.
                    preLoadBanner(ManagerAdsData.ADMOB, activity, banner_ad_container, fbnativelout, shimmer_view_container);
                    Log.e(TAG, ManagerAdsData.ADMOB + "REQ_LOAD");
                    Log.e(TAG, ManagerAdsData.ADMOB + "AD_SHOW");
                }
            });


            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER; //set your layout gravity it may bottom, center or top

            // The AdView is attached before loadAd, so it sits in the container, with the shimmer
            // still showing, while the request runs.
            banner_ad_container.addView(adView, params);
            getAdSize(activity, banner_ad_container);
            adView.setAdSize(AdSize.BANNER);
            // The ad size must be set before loadAd. The outcome arrives later through the
            // listener above.
            adView.loadAd(new AdRequest.Builder().build());
        } else {
            // removeAllViews runs first so the preloaded view replaces the banner shown before.
            banner_ad_container.removeAllViews();
            banner_ad_container.addView(admobBannerAd_preLoad);
            // Resetting to "Start" lets preLoadBanner request a replacement when the preload
            // preference is on.
            state_admobBanner = "Start";
            preLoadBanner(ManagerAdsData.ADMOB, activity, banner_ad_container, fbnativelout, shimmer_view_container);
        }

    }

    /**
     * Shows the Facebook Audience Network banner with a fixed 50 dp height. Unlike the AdMob path,
     * the view is not attached until it has loaded.
     */
    private void showFacebookBanner(Activity activity, FrameLayout banner_ad_container, NativeAdLayout fbnativelout, ShimmerFrameLayout shimmer_view_container) {
        if (PrefLibAds.getInstance().getString("FACEBOOK_BANNER").isEmpty() || PrefLibAds.getInstance().getString("app_adShowStatus").equals("false")) {
            nextBannerPlatform(activity, banner_ad_container, fbnativelout, shimmer_view_container);
            return;
        }

        if (fbBannerAd_preLoad == null) {
            com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, PrefLibAds.getInstance().getString("FACEBOOK_BANNER"), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            com.facebook.ads.AdListener fbadlistener = new com.facebook.ads.AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    banner_ad_container.removeAllViews();
                    nextBannerPlatform(activity, banner_ad_container, fbnativelout, shimmer_view_container);
                    Log.e(TAG, ManagerAdsData.FACEBOOK + "REQ_FAIL");
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    shimmer_view_container.setVisibility(GONE);
                    shimmer_view_container.stopShimmer();
                    banner_ad_container.removeAllViews();
                    banner_ad_container.addView(adView);
                    preLoadBanner(ManagerAdsData.FACEBOOK, activity, banner_ad_container, fbnativelout, shimmer_view_container);
                    Log.e(TAG, ManagerAdsData.FACEBOOK + "REQ_LOAD");
                    Log.e(TAG, ManagerAdsData.FACEBOOK + "AD_SHOW");
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    Log.e(TAG, ManagerAdsData.FACEBOOK + "AD_IMP");
                }
            };
            // The listener goes in through the load config, so callbacks apply only to this
            // request.
            adView.loadAd(adView.buildLoadAdConfig().withAdListener(fbadlistener).build());
        } else {
            banner_ad_container.removeAllViews();
            // The preloaded Facebook view replaces the container contents. The listener of the
            // request that loaded it already set the state to "Loaded".
            banner_ad_container.addView(fbBannerAd_preLoad);
            state_fbBanner = "Start";
            preLoadBanner(ManagerAdsData.FACEBOOK, activity, banner_ad_container, fbnativelout, shimmer_view_container);
        }

    }

    /**
     * Same flow as showAdmobBanner, but for the second AdMob unit key and its own preload field
     * and state.
     */
    private void showAdmobBanner1(Activity activity, FrameLayout banner_ad_container, NativeAdLayout fbnativelout, ShimmerFrameLayout shimmer_view_container) {

        if (PrefLibAds.getInstance().getString("ADMOB_BANNER1").isEmpty() || PrefLibAds.getInstance().getString("app_adShowStatus").equals("false")) {
            nextBannerPlatform(activity, banner_ad_container, fbnativelout, shimmer_view_container);
            return;
        }

        if (admobBannerAd_preLoad1 == null) {
            AdView adView = new AdView(activity);
            adView.setAdUnitId(PrefLibAds.getInstance().getString("ADMOB_BANNER1"));
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(adError);
                    banner_ad_container.removeAllViews();
                    nextBannerPlatform(activity, banner_ad_container, fbnativelout, shimmer_view_container);
                    Log.e(TAG, ManagerAdsData.ADMOB1 + "REQ_FAIL");
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    banner_ad_container.removeAllViews();
                    banner_ad_container.addView(adView);
                    shimmer_view_container.setVisibility(GONE);
                    shimmer_view_container.stopShimmer();
                    preLoadBanner(ManagerAdsData.ADMOB1, activity, banner_ad_container, fbnativelout, shimmer_view_container);
                    Log.e(TAG, ManagerAdsData.ADMOB1 + "REQ_LOAD");
                    Log.e(TAG, ManagerAdsData.ADMOB1 + "AD_SHOW");
                }
            });

            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER; //set your layout gravity it may bottom, center or top

            banner_ad_container.addView(adView, params);
            getAdSize(activity, banner_ad_container);
            adView.setAdSize(AdSize.BANNER);
            adView.loadAd(new AdRequest.Builder().build());
        } else {

            banner_ad_container.removeAllViews();
            banner_ad_container.addView(admobBannerAd_preLoad1);
            state_admobBanner1 = "Start";
            preLoadBanner(ManagerAdsData.ADMOB1, activity, banner_ad_container, fbnativelout, shimmer_view_container);


        }
    }

    /**
     * Shows the AppLovin MAX banner. Its layout params are set before loading, and the view is
     * attached only on success.
     */
    private void showApplovinBanner(Activity activity, FrameLayout banner_ad_container, NativeAdLayout fbnativelout, ShimmerFrameLayout shimmer_view_container) {
        if (PrefLibAds.getInstance().getString("APPLOVIN_BANNER").isEmpty() || PrefLibAds.getInstance().getString("app_adShowStatus").equals("false")) {
            nextBannerPlatform(activity, banner_ad_container, fbnativelout, shimmer_view_container);
            return;
        }

        if (applovinBannerAd_preLoad == null) {
            MaxAdView maxAdView = new MaxAdView(PrefLibAds.getInstance().getString("APPLOVIN_BANNER"), activity);

            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height comes from the library's banner_height dimension, converted to pixels for
            // the current density; the width fills the parent.
            int height = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);

            maxAdView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
            maxAdView.loadAd();
            maxAdView.setListener(new MaxAdViewAdListener() {
                @Override
                public void onAdLoaded(MaxAd ad) {
                    shimmer_view_container.setVisibility(GONE);
                    shimmer_view_container.stopShimmer();
                    banner_ad_container.removeAllViews();
                    banner_ad_container.addView(maxAdView);
                    Log.e(TAG, ManagerAdsData.APPLOVIN + "REQ_LOAD");
                    preLoadBanner(ManagerAdsData.APPLOVIN, activity, banner_ad_container, fbnativelout, shimmer_view_container);
                }

                @Override
                public void onAdDisplayed(MaxAd ad) {

                    Log.e(TAG, ManagerAdsData.APPLOVIN + "AD_SHOW");
                }

                @Override
                public void onAdHidden(MaxAd ad) {

                }

                @Override
                public void onAdClicked(MaxAd ad) {

                }

                @Override
                public void onAdLoadFailed(String adUnitId, MaxError error) {
                    // The failed MaxAdView is destroyed before falling through, so it is never
                    // attached or reused.
                    maxAdView.destroy();
                    Log.e(TAG, ManagerAdsData.APPLOVIN + "REQ_FAIL" + error.getMessage());
                    banner_ad_container.removeAllViews();
                    nextBannerPlatform(activity, banner_ad_container, fbnativelout, shimmer_view_container);
                }

                @Override
                public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                    Log.e("Appslovin_banner", error.getMessage());
                    Log.e(TAG, ManagerAdsData.APPLOVIN + "ERROR_FAIL");
                }

                @Override
                public void onAdExpanded(MaxAd ad) {

                }

                @Override
                public void onAdCollapsed(MaxAd ad) {

                }
            });
        } else {
            banner_ad_container.removeAllViews();
            banner_ad_container.addView(applovinBannerAd_preLoad);
            // Logged here because onAdDisplayed belongs to the listener of the request that loaded
            // this view, which was the preload listener.
            Log.e(TAG, ManagerAdsData.APPLOVIN + "AD_SHOW");
            state_applovinBanner = "Start";
            preLoadBanner(ManagerAdsData.APPLOVIN, activity, banner_ad_container, fbnativelout, shimmer_view_container);

        }
    }

    /**
     * Same flow as showAdmobBanner for the third AdMob unit, except the request uses the adaptive
     * size from getAdSize instead of the fixed banner size.
     */
    private void showAdmobBanner2(Activity activity, FrameLayout banner_ad_container, NativeAdLayout fbnativelout, ShimmerFrameLayout shimmer_view_container) {

        if (PrefLibAds.getInstance().getString("ADMOB_BANNER2").isEmpty() || PrefLibAds.getInstance().getString("app_adShowStatus").equals("false")) {
            nextBannerPlatform(activity, banner_ad_container, fbnativelout, shimmer_view_container);
            return;
        }
        if (admobBannerAd_preLoad2 == null) {

            AdView adView = new AdView(activity);
            adView.setAdUnitId(PrefLibAds.getInstance().getString("ADMOB_BANNER2"));
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    // Code to be executed when an ad request fails.
                    super.onAdFailedToLoad(adError);
                    banner_ad_container.removeAllViews();
                    nextBannerPlatform(activity, banner_ad_container, fbnativelout, shimmer_view_container);
                    Log.e(TAG, ManagerAdsData.ADMOB2 + "REQ_FAIL");
                }

                @Override
                public void onAdLoaded() {
                    // Code to be executed when an ad finishes loading.
                    banner_ad_container.removeAllViews();
                    banner_ad_container.addView(adView);
                    preLoadBanner(ManagerAdsData.ADMOB2, activity, banner_ad_container, fbnativelout, shimmer_view_container);
                    Log.e(TAG, ManagerAdsData.ADMOB2 + "REQ_LOAD");
                    Log.e(TAG, ManagerAdsData.ADMOB2 + "AD_SHOW");
                    shimmer_view_container.setVisibility(GONE);
                    shimmer_view_container.stopShimmer();
                }
            });

            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER; //set your layout gravity it may bottom, center or top

            banner_ad_container.addView(adView, params);
            // The adaptive size is computed right after attaching, when the container may not be
            // laid out yet, so getAdSize can fall back to the display width.
            adView.setAdSize(getAdSize(activity, banner_ad_container));
            adView.loadAd(new AdRequest.Builder().build());

        } else {
            banner_ad_container.removeAllViews();
            banner_ad_container.addView(admobBannerAd_preLoad2);
            state_admobBanner2 = "Start";
            preLoadBanner(ManagerAdsData.ADMOB2, activity, banner_ad_container, fbnativelout, shimmer_view_container);

        }

    }

    /**
     * Requests one off-screen banner for the given network and stores it in that network's preload
     * field, so the next show of that network can skip the network wait.
     */
    private void preLoadBanner(String platform, Activity activity, FrameLayout banner_ad_container, NativeAdLayout fbnativelout, ShimmerFrameLayout shimmer_view_container) {

        if (platform.equals(ManagerAdsData.ADMOB)) {

            // This checks whether a preload finished but its view was already taken. Resetting to
            // "Start" allows a new request.
            if (admobBannerAd_preLoad == null && state_admobBanner.equals("Loaded")) {
                state_admobBanner = "Start";
            }

            // Clearing happens after the check above. Any view just shown now belongs to the
            // container, and the next show must not reuse it.
            admobBannerAd_preLoad = null;

            // Because && binds tighter than ||, a load starts when the preload preference is on
            // and the state is "Start", or whenever the state is "Fail", whatever the preference.
            // "Loading" and "Loaded" states only log.
            if (PrefLibAds.getInstance().getBool("appBannerPreLoad", false) && state_admobBanner.equals("Start") || state_admobBanner.equals("Fail")) {

                // Returning here leaves the state unchanged, so a later call checks again.
                if (PrefLibAds.getInstance().getString("ADMOB_BANNER").isEmpty()) {
                    return;
                }
                // Marking "Loading" before the request stops another call from starting a second
                // load for the same unit.
                state_admobBanner = "Loading";
                AdView adView = new AdView(activity);
                adView.setAdUnitId(PrefLibAds.getInstance().getString("ADMOB_BANNER"));
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        state_admobBanner = "Fail";
                        Log.e(TAG, ManagerAdsData.ADMOB2 + "REQ_FAIL");
                    }

                    @Override
                    public void onAdLoaded() {
                        state_admobBanner = "Loaded";
                        // The view is published only on success. A show method that runs while the
                        // state is "Loading" still sees null and makes its own request.
                        admobBannerAd_preLoad = adView;
                        Log.e(TAG, ManagerAdsData.ADMOB + "REQ_LOAD");
                        Log.e(TAG, ManagerAdsData.ADMOB + "AD_SHOW");
                        shimmer_view_container.setVisibility(GONE);
                        shimmer_view_container.stopShimmer();
                    }
                });
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER; //set your layout gravity it may bottom, center or top

                // The preload view loads off screen, keeping these params; the next show step
                // removes all views before adding it.
                adView.setLayoutParams(params);
                // The adaptive size is computed but the view is given the fixed banner size,
                // matching the non-preloaded AdMob path.
                getAdSize(activity, banner_ad_container);
                adView.setAdSize(AdSize.BANNER);
                adView.loadAd(new AdRequest.Builder().build());
            } else {
                Log.e("state_admobBanner", "proccess");
            }

        } else if (platform.equals(ManagerAdsData.FACEBOOK)) {

            if (fbBannerAd_preLoad == null && state_fbBanner.equals("Loaded")) {
                state_fbBanner = "Start";
            }

            fbBannerAd_preLoad = null;

            // Same start rule as the AdMob branch: preference on with "Start", or any "Fail".
            if (PrefLibAds.getInstance().getBool("appBannerPreLoad", false) && state_fbBanner.equals("Start") || state_fbBanner.equals("Fail")) {

                if (PrefLibAds.getInstance().getString("FACEBOOK_BANNER").isEmpty()) {
                    return;
                }
                state_fbBanner = "Loading";

                // Facebook views take their unit id and size in the constructor, so no layout
                // params are set before loading.
                com.facebook.ads.AdView adView = new com.facebook.ads.AdView(activity, PrefLibAds.getInstance().getString("FACEBOOK_BANNER"), com.facebook.ads.AdSize.BANNER_HEIGHT_50);

                com.facebook.ads.AdListener fbadlistener = new com.facebook.ads.AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        state_fbBanner = "Fail";
                        Log.e(TAG, ManagerAdsData.FACEBOOK + "REQ_FAIL");
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        state_fbBanner = "Loaded";
                        // Stored only after loading; showFacebookBanner attaches it and resets the
                        // state to "Start".
                        fbBannerAd_preLoad = adView;
                        Log.e(TAG, ManagerAdsData.FACEBOOK + "REQ_LOAD");
                        Log.e(TAG, ManagerAdsData.FACEBOOK + "AD_SHOW");
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        Log.e(TAG, ManagerAdsData.FACEBOOK + "AD_IMP");
                    }
                };
                adView.loadAd(adView.buildLoadAdConfig().withAdListener(fbadlistener).build());
            } else {
                Log.e("state_fbBanner", "proccess");
            }


        }

        // ADMOB1 begins a separate if chain from the ADMOB/FACEBOOK one, and ADMOB1, APPLOVIN and
        // ADMOB2 are tested in the branches below.
        if (platform.equals(ManagerAdsData.ADMOB1)) {

            if (admobBannerAd_preLoad1 == null && state_admobBanner1.equals("Loaded")) {
                state_admobBanner1 = "Start";
            }

            admobBannerAd_preLoad1 = null;

            if (PrefLibAds.getInstance().getBool("appBannerPreLoad", false) && state_admobBanner1.equals("Start") || state_admobBanner1.equals("Fail")) {

                if (PrefLibAds.getInstance().getString("ADMOB_BANNER1").isEmpty()) {
                    return;
                }

                state_admobBanner1 = "Loading";

                AdView adView = new AdView(activity);
                adView.setAdUnitId(PrefLibAds.getInstance().getString("ADMOB_BANNER1"));
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        state_admobBanner1 = "Fail";
                        Log.e(TAG, ManagerAdsData.ADMOB1 + "REQ_FAIL");
                    }

                    @Override
                    public void onAdLoaded() {
                        state_admobBanner1 = "Loaded";
                        admobBannerAd_preLoad1 = adView;
                        Log.e(TAG, ManagerAdsData.ADMOB1 + "REQ_LOAD");
                        Log.e(TAG, ManagerAdsData.ADMOB1 + "AD_SHOW");
                        shimmer_view_container.setVisibility(GONE);
                        shimmer_view_container.stopShimmer();
                    }
                });

                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER; //set your layout gravity it may bottom, center or top

                adView.setLayoutParams(params);
                getAdSize(activity, banner_ad_container);
                adView.setAdSize(AdSize.BANNER);
                adView.loadAd(new AdRequest.Builder().build());
            } else {
                Log.e("state_admobBanner", "proccess");
            }

        } else if (platform.equals(ManagerAdsData.APPLOVIN)) {

            if (applovinBannerAd_preLoad == null && state_applovinBanner.equals("Loaded")) {
                state_applovinBanner = "Start";
            }

            applovinBannerAd_preLoad = null;

            // Same start rule as the other branches, applied to the AppLovin state.
            if (PrefLibAds.getInstance().getBool("appBannerPreLoad", false) && state_applovinBanner.equals("Start") || state_applovinBanner.equals("Fail")) {

                if (PrefLibAds.getInstance().getString("APPLOVIN_BANNER").isEmpty()) {
                    return;
                }
                state_applovinBanner = "Loading";
                MaxAdView maxAdView = new MaxAdView(PrefLibAds.getInstance().getString("APPLOVIN_BANNER"), activity);

                int width = ViewGroup.LayoutParams.MATCH_PARENT;
                int height = activity.getResources().getDimensionPixelSize(R.dimen.banner_height);

                maxAdView.setLayoutParams(new RelativeLayout.LayoutParams(width, height));
                // loadAd is called before the listener is attached, the same order the show method
                // uses.
                maxAdView.loadAd();
                maxAdView.setListener(new MaxAdViewAdListener() {
                    @Override
                    public void onAdLoaded(MaxAd ad) {
                        Log.e(TAG, ManagerAdsData.APPLOVIN + "REQ_LOAD");
                        // The state is set before the field, inside the same callback, so the show
                        // method sees both together.
                        state_applovinBanner = "Loaded";
                        applovinBannerAd_preLoad = maxAdView;
                    }

                    @Override
                    public void onAdDisplayed(MaxAd ad) {

                    }

                    @Override
                    public void onAdHidden(MaxAd ad) {

                    }

                    @Override
                    public void onAdClicked(MaxAd ad) {

                    }

                    @Override
                    public void onAdLoadFailed(String adUnitId, MaxError error) {
                        // A failed preload view is destroyed and never stored. The "Fail" state
                        // lets the next call retry, even with the preference off.
                        maxAdView.destroy();
                        Log.e(TAG, ManagerAdsData.APPLOVIN + "REQ_FAIL" + error.getMessage());
                        state_applovinBanner = "Fail";
                    }

                    @Override
                    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
                        Log.e("Appslovin_banner", error.getMessage());
                    }

                    @Override
                    public void onAdExpanded(MaxAd ad) {

                    }

                    @Override
                    public void onAdCollapsed(MaxAd ad) {

                    }
                });
            } else {
                Log.e("state_applovinBanner", "proccess");
            }


        } else if (platform.equals(ManagerAdsData.ADMOB2)) {

            if (admobBannerAd_preLoad2 == null && state_admobBanner2.equals("Loaded")) {
                state_admobBanner2 = "Start";
            }

            admobBannerAd_preLoad2 = null;

            // Same start rule, for the third AdMob unit. This branch uses the fixed banner size,
            // unlike showAdmobBanner2.
            if (PrefLibAds.getInstance().getBool("appBannerPreLoad", false) && state_admobBanner2.equals("Start") || state_admobBanner2.equals("Fail")) {

                if (PrefLibAds.getInstance().getString("ADMOB_BANNER2").isEmpty()) {
                    return;
                }

                state_admobBanner2 = "Loading";

                AdView adView = new AdView(activity);
                adView.setAdUnitId(PrefLibAds.getInstance().getString("ADMOB_BANNER2"));
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        state_admobBanner2 = "Fail";
                        Log.e(TAG, ManagerAdsData.ADMOB2 + "REQ_FAIL");
                    }

                    @Override
                    public void onAdLoaded() {
                        state_admobBanner2 = "Loaded";
                        admobBannerAd_preLoad2 = adView;
                        Log.e(TAG, ManagerAdsData.ADMOB2 + "REQ_LOAD");
                        Log.e(TAG, ManagerAdsData.ADMOB2 + "AD_SHOW");
                        shimmer_view_container.setVisibility(GONE);
                        shimmer_view_container.stopShimmer();
                    }
                });

                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(
                                FrameLayout.LayoutParams.WRAP_CONTENT,
                                FrameLayout.LayoutParams.WRAP_CONTENT);
                params.gravity = Gravity.CENTER; //set your layout gravity it may bottom, center or top

                adView.setLayoutParams(params);
                getAdSize(activity, banner_ad_container);
                adView.setAdSize(AdSize.BANNER);
                adView.loadAd(new AdRequest.Builder().build());
            } else {
                Log.e("state_admobBanner", "proccess");
            }

        }

    }

    /**
     * Called when the current network fails or is skipped. It advances the queue and tries the
     * next network, or ends in the custom banner or hidden placeholders.
     */
    private void nextBannerPlatform(Activity activity, FrameLayout banner_ad_container, NativeAdLayout fbnativelout, ShimmerFrameLayout shimmer_view_container) {
        if (banner_sequence.size() != 0) {
            // Removing index 0 drops the network that just failed. Each failure shortens the queue
            // by one, so the chain ends after at most the original queue length.
            banner_sequence.remove(0);

            if (banner_sequence.size() != 0) {
                displayBanner(banner_sequence.get(0), activity, banner_ad_container, fbnativelout, shimmer_view_container);
            } else {
                // Once the queue is empty, the custom banner is the last option. Without it, the
                // native layout and shimmer are hidden and the container keeps whatever the
                // failing path left in it.
                List<CustomAds> customAdsArray = PrefLibAds.getCustomAdsData(activity);
                if (customAdsArray != null && !customAdsArray.isEmpty() && customAdsArray.size() != 0) {
                    showCustomBannerAds(activity, banner_ad_container, shimmer_view_container, fbnativelout);
                } else {
                    fbnativelout.setVisibility(GONE);
                    this.shimmer_view_container.setVisibility(GONE);
                    this.shimmer_view_container.stopShimmer();
                }
            }
        } else {
            List<CustomAds> customAdsArray = PrefLibAds.getCustomAdsData(activity);
            if (customAdsArray != null && !customAdsArray.isEmpty() && customAdsArray.size() != 0) {
                showCustomBannerAds(activity, banner_ad_container, shimmer_view_container, fbnativelout);
            } else {
                fbnativelout.setVisibility(GONE);
                this.shimmer_view_container.setVisibility(GONE);
                this.shimmer_view_container.stopShimmer();
            }
        }
    }

    /**
     * Works out an adaptive anchored banner size from the container's width in dp for the current
     * orientation.
     */
    private AdSize getAdSize(Activity activity, FrameLayout adContainer) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float density = outMetrics.density;

        // getWidth is 0 until the container has been laid out, which is the usual case when this
        // runs right after addView or inside the constructor.
        float adWidthPixels = adContainer.getWidth();

        // If the ad hasn't been laid out, default to the full outmetrics width.
        if (adWidthPixels == 0) {
            adWidthPixels = outMetrics.widthPixels;
        }

        // Converts pixels to dp. For example, a display 1080 px wide at density 2.75 gives 1080 /
        // 2.75 = 392.7, truncated to 392 dp.
        int adWidth = (int) (adWidthPixels / density);

        // The SDK picks the height for that width in the current orientation, so the returned size
        // differs between portrait and landscape.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
    }

}
