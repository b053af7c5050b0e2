package com.norrador.myadslib.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norrador.myadslib.model.CustomAds;

import java.util.List;

/**
 * The ad settings (platform sequences, unit ids, switches) and the stored custom ads. The app's
 * Application calls init once, before any screen runs.
 */
public class PrefLibAds {
    private static final String PREFS_NAME = "ads_library";
    private static final String CUSTOM_ADS_KEY = "custom_ads";
    private static PrefLibAds instance;
    private final SharedPreferences preferences;

    private PrefLibAds(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new PrefLibAds(context.getApplicationContext());
    }

    public static PrefLibAds getInstance() {
        return instance;
    }

    /** The stored value, or an empty string when the key is unset. */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public boolean getBool(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    /** The stored custom ads, a JSON list; null when none is stored. */
    public static List<CustomAds> getCustomAdsData(Context context) {
        String json = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(CUSTOM_ADS_KEY, null);
        return new Gson().fromJson(json, new TypeToken<List<CustomAds>>() {}.getType());
    }
}
