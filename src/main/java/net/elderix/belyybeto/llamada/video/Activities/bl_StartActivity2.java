/*
 * Sub-menu with five tiles. Four of them open their destinations through
 * LoadAndShowInterAds.loadShowAds. The s22 tile opens bl_SubVideoActivity only when camera
 * permission is already held and otherwise requests it under code 369. The back icon and the back
 * key share onBackPressed, which routes through InterAndOpenAds.showInterAndAppOpenAds instead of
 * calling super.
 */
package net.elderix.belyybeto.llamada.video.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.norrador.myadslib.ads.InterAndOpenAds;
import com.norrador.myadslib.ads.LoadAndShowInterAds;
import com.norrador.myadslib.retrofit.ManagerAdsData;

import net.elderix.belyybeto.llamada.video.R;

public class bl_StartActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start2);

        findViewById(R.id.ivBackS).setOnClickListener(view -> onBackPressed());

        findViewById(R.id.s21).setOnClickListener(view -> LoadAndShowInterAds.loadShowAds(bl_StartActivity2.this, new Intent(bl_StartActivity2.this, bl_StartActivity3.class), false, ManagerAdsData.appInnerClickCntSwAd));
        findViewById(R.id.s22).setOnClickListener(view -> {
            // Checked at tap time. After the user grants the permission, the tile must be tapped
            // again, because the result handler below does not navigate.
            if (ContextCompat.checkSelfPermission(bl_StartActivity2.this, Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                LoadAndShowInterAds.loadShowAds(bl_StartActivity2.this, new Intent(bl_StartActivity2.this, bl_SubVideoActivity.class), false, ManagerAdsData.appInnerClickCntSwAd);
            } else {
                ActivityCompat.requestPermissions(bl_StartActivity2.this,
                        new String[]{Manifest.permission.CAMERA}, 369);
            }
        });
        findViewById(R.id.s23).setOnClickListener(view -> LoadAndShowInterAds.loadShowAds(bl_StartActivity2.this, new Intent(bl_StartActivity2.this, bl_YCallingActivity.class), false, ManagerAdsData.appInnerClickCntSwAd));
        findViewById(R.id.s24).setOnClickListener(view -> LoadAndShowInterAds.loadShowAds(bl_StartActivity2.this, new Intent(bl_StartActivity2.this, bl_SubVoiceActivity.class), false, ManagerAdsData.appInnerClickCntSwAd));
        findViewById(R.id.s25).setOnClickListener(view -> LoadAndShowInterAds.loadShowAds(bl_StartActivity2.this, new Intent(bl_StartActivity2.this, bl_ReelsActivity.class), false, ManagerAdsData.appInnerClickCntSwAd));
    }

    @Override
    public void onBackPressed() {
        // Given a null Intent and true; without a call to super, leaving this screen depends on
        // that library call.
        InterAndOpenAds.showInterAndAppOpenAds(bl_StartActivity2.this, null, true);
    }

    /**
     * Receives the answer to the request made by the s22 tile. grantResults holds one entry per
     * requested permission, here only CAMERA, in the same order as permissions.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check keeps grantResults[0] from throwing on the empty array that Android
        // delivers when the permission dialog is cancelled.
        if (requestCode == 369 && grantResults.length > 0) {
            int cameraPermission = grantResults[0];
        }
    }
}
