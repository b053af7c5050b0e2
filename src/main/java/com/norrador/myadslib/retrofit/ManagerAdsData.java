package com.norrador.myadslib.retrofit;

/**
 * The ad platform names used in the stored platform sequences, and the keys of the click-count
 * settings.
 */
public class ManagerAdsData {
    public static final String ADMOB = "admob";
    public static final String FACEBOOK = "facebook";
    public static final String ADMOB1 = "admob1";
    public static final String APPLOVIN = "applovin";
    public static final String ADMOB2 = "admob2";

    public static final String appInnerClickCntSwAd = "app_innerClickCntSwAd";
    public static final String appMainClickCntSwAd = "app_mainClickCntSwAd";
}
