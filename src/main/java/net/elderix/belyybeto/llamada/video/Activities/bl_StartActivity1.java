/*
 * Sub-menu with three tiles leading to bl_StartActivity2, bl_ReelsActivity and
 * bl_WallpaperActivity, each passed to LoadAndShowInterAds.loadShowAds with the same arguments the
 * home screen uses. The on-screen back icon and the system back key both go through onBackPressed.
 */
package net.elderix.belyybeto.llamada.video.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norrador.myadslib.ads.InterAndOpenAds;
import com.norrador.myadslib.ads.LoadAndShowInterAds;
import com.norrador.myadslib.retrofit.ManagerAdsData;

import net.elderix.belyybeto.llamada.video.R;

public class bl_StartActivity1 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start1);

        findViewById(R.id.ivBackS).setOnClickListener(view -> onBackPressed());

        findViewById(R.id.s11).setOnClickListener(view -> LoadAndShowInterAds.loadShowAds(bl_StartActivity1.this, new Intent(bl_StartActivity1.this, bl_StartActivity2.class), false, ManagerAdsData.appInnerClickCntSwAd));
        findViewById(R.id.s12).setOnClickListener(view -> LoadAndShowInterAds.loadShowAds(bl_StartActivity1.this, new Intent(bl_StartActivity1.this, bl_ReelsActivity.class), false, ManagerAdsData.appInnerClickCntSwAd));
        findViewById(R.id.s13).setOnClickListener(view -> LoadAndShowInterAds.loadShowAds(bl_StartActivity1.this, new Intent(bl_StartActivity1.this, bl_WallpaperActivity.class), false, ManagerAdsData.appInnerClickCntSwAd));
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so whether this screen closes depends on
        // InterAndOpenAds.showInterAndAppOpenAds, which is given a null Intent and true.
        InterAndOpenAds.showInterAndAppOpenAds(bl_StartActivity1.this, null, true);
    }
}
