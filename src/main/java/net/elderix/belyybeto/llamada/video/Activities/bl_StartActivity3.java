/*
 * Sub-menu whose five tiles each pass an Intent to LoadAndShowInterAds.loadShowAds with false and
 * ManagerAdsData.appInnerClickCntSwAd. The destinations are bl_SubVideoActivity,
 * bl_SubVoiceActivity, bl_SubChatActivity, bl_ReelsActivity and bl_WallpaperActivity. No
 * permission is checked here; the video, voice and chat sub-screens each check the camera
 * permission themselves when their entries are tapped.
 */
package net.elderix.belyybeto.llamada.video.Activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.norrador.myadslib.ads.InterAndOpenAds;
import com.norrador.myadslib.ads.LoadAndShowInterAds;
import com.norrador.myadslib.retrofit.ManagerAdsData;

import net.elderix.belyybeto.llamada.video.R;

public class bl_StartActivity3 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start3);

        // The back icon calls onBackPressed directly, so it behaves exactly like the system back
        // key.
        findViewById(R.id.ivBackS).setOnClickListener(view -> onBackPressed());

        findViewById(R.id.s31).setOnClickListener(view -> LoadAndShowInterAds.loadShowAds(bl_StartActivity3.this, new Intent(bl_StartActivity3.this, bl_SubVideoActivity.class), false, ManagerAdsData.appInnerClickCntSwAd));
        findViewById(R.id.s32).setOnClickListener(view -> LoadAndShowInterAds.loadShowAds(bl_StartActivity3.this, new Intent(bl_StartActivity3.this, bl_SubVoiceActivity.class), false, ManagerAdsData.appInnerClickCntSwAd));
        findViewById(R.id.s33).setOnClickListener(view -> LoadAndShowInterAds.loadShowAds(bl_StartActivity3.this, new Intent(bl_StartActivity3.this, bl_SubChatActivity.class), false, ManagerAdsData.appInnerClickCntSwAd));
        findViewById(R.id.s34).setOnClickListener(view -> LoadAndShowInterAds.loadShowAds(bl_StartActivity3.this, new Intent(bl_StartActivity3.this, bl_ReelsActivity.class), false, ManagerAdsData.appInnerClickCntSwAd));
        findViewById(R.id.s35).setOnClickListener(view -> LoadAndShowInterAds.loadShowAds(bl_StartActivity3.this, new Intent(bl_StartActivity3.this, bl_WallpaperActivity.class), false, ManagerAdsData.appInnerClickCntSwAd));

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so leaving this screen depends on
        // InterAndOpenAds.showInterAndAppOpenAds, which receives a null Intent and true.
        InterAndOpenAds.showInterAndAppOpenAds(bl_StartActivity3.this, null, true);
    }

}
