package net.elderix.belyybeto.llamada.video.Utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences. bl_App calls init once, before any screen runs, so getInstance()
 * can be reached without a Context.
 */
public class bl_Pref {
    private static bl_Pref instance;
    private final SharedPreferences preferences;

    private bl_Pref(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static void init(Context context) {
        instance = new bl_Pref(context.getApplicationContext());
    }

    public static bl_Pref getInstance() {
        return instance;
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
