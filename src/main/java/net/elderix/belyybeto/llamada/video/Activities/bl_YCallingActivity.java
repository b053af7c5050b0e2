/*
 * Shows three animated icons, for video call, voice call and chat, each of which opens its screen
 * through the ads library's load-and-show call. A tap goes ahead only when CAMERA permission is
 * already granted; otherwise it asks for the permission and does nothing more, so the user has to
 * tap again after granting it. The icons zoom in together and then bounce one after another at
 * staggered delays. Back presses are handed to the ads library.
 */
package net.elderix.belyybeto.llamada.video.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.norrador.myadslib.ads.InterAndOpenAds;
import com.norrador.myadslib.ads.LoadAndShowInterAds;
import com.norrador.myadslib.retrofit.ManagerAdsData;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import net.elderix.belyybeto.llamada.video.AudioCall.bl_IncomingVoiceCallActivity;
import net.elderix.belyybeto.llamada.video.Chat.bl_ChattingRoomActivity;
import net.elderix.belyybeto.llamada.video.R;
import net.elderix.belyybeto.llamada.video.VideoCall.bl_VideoCallActivity;

public class bl_YCallingActivity extends AppCompatActivity {
    ImageView ivVideoCall, ivAudioCall, ivChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bely_ycalling);

        ivVideoCall = findViewById(R.id.ivVideoCall);
        ivAudioCall = findViewById(R.id.ivAudioCall);
        ivChat = findViewById(R.id.ivChat);

        ivVideoCall.setOnClickListener(v -> {
            // All three icons check CAMERA, including the voice and chat screens.
            if (ContextCompat.checkSelfPermission(bl_YCallingActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // The target screen is passed as an Intent, so the ads call decides when to start
                // it. ManagerAdsData.appInnerClickCntSwAd is passed through unchanged.
                LoadAndShowInterAds.loadShowAds(this, new Intent(bl_YCallingActivity.this, bl_VideoCallActivity.class), false , ManagerAdsData.appInnerClickCntSwAd);

            } else {
                // The result callback only reads the grant value, so nothing launches after the
                // dialog closes.
                requestCameraPermission();
            }
        });

        ivAudioCall.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(bl_YCallingActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                LoadAndShowInterAds.loadShowAds(this, new Intent(bl_YCallingActivity.this, bl_IncomingVoiceCallActivity.class), false , ManagerAdsData.appInnerClickCntSwAd);

            } else {
                requestCameraPermission();
            }
        });
        ivChat.setOnClickListener(v -> {
            if (ContextCompat.checkSelfPermission(bl_YCallingActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                LoadAndShowInterAds.loadShowAds(this, new Intent(bl_YCallingActivity.this, bl_ChattingRoomActivity.class), false, ManagerAdsData.appInnerClickCntSwAd);

            } else {
                requestCameraPermission();
            }
        });

        // All three zoom-ins start at once and each runs for 500 ms.
        YoYo.with(Techniques.ZoomIn).duration(500).playOn(ivVideoCall);
        YoYo.with(Techniques.ZoomIn).duration(500).playOn(ivAudioCall);
        YoYo.with(Techniques.ZoomIn).duration(500).playOn(ivChat);

        // The bounces start 100, 300 and 500 ms after onCreate, which staggers them from left to
        // right. The first two begin while the 500 ms zoom-in is still running.
        new Handler().postDelayed(() -> YoYo.with(Techniques.Bounce)
                .repeat(3)
                .duration(2000)
                .playOn(ivVideoCall), 100);

        new Handler().postDelayed(() -> YoYo.with(Techniques.Bounce)
                .repeat(3)
                .duration(2000)
                .playOn(ivAudioCall), 300);

        new Handler().postDelayed(() -> YoYo.with(Techniques.Bounce)
                .repeat(3)
                .duration(2000)
                .playOn(ivChat), 500);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());

    }

    /**
     * This request code is the value that onRequestPermissionsResult compares against.
     */
    private static final int PERMISSION_CAMERA_REQUEST_CODE = 369;

    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(bl_YCallingActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only one permission is requested, so only the first entry is read; an empty array means
        // the request was interrupted and is skipped.
        if (requestCode == PERMISSION_CAMERA_REQUEST_CODE && grantResults.length > 0) {
            int grantResult = grantResults[0];
        }
    }

    @Override
    public void onBackPressed() {
        // Same as the other screens: super is not called, so this method does not finish the
        // activity by itself.
        InterAndOpenAds.showInterAndAppOpenAds(bl_YCallingActivity.this, null, true);

    }
}
