package com.norrador.myadslib.model;

/**
 * One of the app's own ads: its format ("banner", ...), the image it shows and the link it opens.
 */
public class CustomAds {
    private String formatName;
    private String assetsBanner;
    private String assetsUrl;

    public String getFormatName() {
        return formatName;
    }

    public String getAssetsBanner() {
        return assetsBanner;
    }

    public String getAssetsUrl() {
        return assetsUrl;
    }
}
