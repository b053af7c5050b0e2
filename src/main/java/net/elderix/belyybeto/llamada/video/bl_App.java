package net.elderix.belyybeto.llamada.video;

import android.app.Application;

import com.norrador.myadslib.utils.PrefLibAds;

import net.elderix.belyybeto.llamada.video.Utils.bl_Pref;

/**
 * Gives the app's preferences and the ads library's preferences their Context before any screen
 * reaches them through getInstance().
 */
public class bl_App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        bl_Pref.init(this);
        PrefLibAds.init(this);
    }
}
