/*
 * Lists five entries that all lead to the same chat room screen, bl_ChattingRoomActivity. Every
 * tile calls one private onClick, so changing the destination or the check there changes all five
 * at once. The room opens only when camera permission is held; otherwise the permission is
 * requested under code 369. Back goes through InterAndOpenAds.showInterAndAppOpenAds, as in the
 * other sub-menus.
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

import net.elderix.belyybeto.llamada.video.Chat.bl_ChattingRoomActivity;
import net.elderix.belyybeto.llamada.video.R;

public class bl_SubChatActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ll_sub_chat);

        findViewById(R.id.ivBackS).setOnClickListener(view -> onBackPressed());
        findViewById(R.id.s21).setOnClickListener(view -> onClick());
        findViewById(R.id.s22).setOnClickListener(view -> onClick());
        findViewById(R.id.s23).setOnClickListener(view -> onClick());
        findViewById(R.id.s24).setOnClickListener(view -> onClick());
        findViewById(R.id.s25).setOnClickListener(view -> onClick());
    }

    /**
     * Re-checks the camera permission on each tap. The result callback does not open the room, so
     * a user who has just granted it taps an entry again to continue.
     */
    private void onClick() {
        if (ContextCompat.checkSelfPermission(bl_SubChatActivity.this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            LoadAndShowInterAds.loadShowAds(bl_SubChatActivity.this, new Intent(bl_SubChatActivity.this, bl_ChattingRoomActivity.class), false, ManagerAdsData.appInnerClickCntSwAd);
        } else {
            ActivityCompat.requestPermissions(bl_SubChatActivity.this,
                    new String[]{Manifest.permission.CAMERA}, 369);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Guards against the empty grantResults array that is delivered when the permission dialog
        // is cancelled.
        if (requestCode == 369 && grantResults.length > 0) {
            int cameraPermission = grantResults[0];
        }
    }

    @Override
    public void onBackPressed() {
        // Without a call to super, the system back key does not finish this activity by itself;
        // closing depends on this library call with its null Intent.
        InterAndOpenAds.showInterAndAppOpenAds(bl_SubChatActivity.this, null, true);
    }

}
