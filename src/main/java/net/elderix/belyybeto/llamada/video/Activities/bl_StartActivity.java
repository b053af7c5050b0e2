/*
 * Acts as the home screen. On creation it starts a background request for a list of video items
 * and stores the result in the shared static _List, then wires five tiles to other screens. Four
 * tiles pass an Intent for their destination straight to LoadAndShowInterAds.loadShowAds. The
 * fifth tile bounces for attention and opens bl_VideoCallActivity only when camera permission is
 * already held; otherwise it asks for that permission. Pressing back shows a non-cancelable bottom
 * sheet instead of leaving, and only its yes button closes the app.
 */
package net.elderix.belyybeto.llamada.video.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.norrador.myadslib.activity.NativeBaseActivity;
import com.norrador.myadslib.ads.LoadAndShowInterAds;
import com.norrador.myadslib.retrofit.ManagerAdsData;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import net.elderix.belyybeto.llamada.video.Model.bl_RequestBody;
import net.elderix.belyybeto.llamada.video.Model.bl_VideoShow;
import net.elderix.belyybeto.llamada.video.R;
import net.elderix.belyybeto.llamada.video.Utils.bl_ApiService;
import net.elderix.belyybeto.llamada.video.Utils.bl_Pref;
import net.elderix.belyybeto.llamada.video.VideoCall.bl_VideoCallActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class bl_StartActivity extends NativeBaseActivity {

    /**
     * Public and static, so it outlives this activity and can be reached from any class. It starts
     * empty and is replaced, not appended to, when the request succeeds, so anything reading it
     * before the response arrives sees an empty list.
     */
    public static List<bl_VideoShow.Datum> _List = new ArrayList<>();

    /**
     * Assigned in getData and used by makeApiCall, so makeApiCall must run only after getData has
     * built it.
     */
    private bl_ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);

        // The request is asynchronous, so onCreate goes on to set up the listeners without waiting
        // for data.
        getData();

        findViewById(R.id.s1).setOnClickListener(view -> LoadAndShowInterAds.loadShowAds(bl_StartActivity.this, new Intent(bl_StartActivity.this, bl_StartActivity1.class), false, ManagerAdsData.appInnerClickCntSwAd));
        findViewById(R.id.s2).setOnClickListener(view -> LoadAndShowInterAds.loadShowAds(bl_StartActivity.this, new Intent(bl_StartActivity.this, bl_StartActivity3.class), false, ManagerAdsData.appInnerClickCntSwAd));
        findViewById(R.id.s3).setOnClickListener(view -> LoadAndShowInterAds.loadShowAds(bl_StartActivity.this, new Intent(bl_StartActivity.this, bl_ReelsActivity.class), false, ManagerAdsData.appInnerClickCntSwAd));
        findViewById(R.id.s4).setOnClickListener(view -> LoadAndShowInterAds.loadShowAds(bl_StartActivity.this, new Intent(bl_StartActivity.this, bl_WallpaperActivity.class), false, ManagerAdsData.appInnerClickCntSwAd));

        // Created on the main thread inside onCreate, so the posted animation also runs on the
        // main thread, 300 ms after this point.
        final Handler handler = new Handler();
        handler.postDelayed(() -> YoYo.with(Techniques.Bounce)
                .repeat(10)
                .duration(2000)
                .playOn(findViewById(R.id.s5)), 300);

        findViewById(R.id.s5).setOnClickListener(view -> {
                    // Checked on every tap, so a grant or revoke made in system settings is picked
                    // up. When the permission is missing, CAMERA is requested under code 369, and
                    // nothing here opens the call screen after the grant, so the user taps again.
                    if (ContextCompat.checkSelfPermission(bl_StartActivity.this, Manifest.permission.CAMERA)
                            == PackageManager.PERMISSION_GRANTED) {
                        LoadAndShowInterAds.loadShowAds(bl_StartActivity.this, new Intent(bl_StartActivity.this, bl_VideoCallActivity.class), false, ManagerAdsData.appInnerClickCntSwAd);
                    } else {
                        ActivityCompat.requestPermissions(bl_StartActivity.this,
                                new String[]{Manifest.permission.CAMERA}, 369);
                    }
                }
        );

    }

    @Override
    public void onBackPressed() {

        // Replaces the default back behavior; super.onBackPressed is not called, so the back key
        // alone never closes this activity.
        final BottomSheetDialog dialog = new BottomSheetDialog(bl_StartActivity.this, R.style.AppBottomSheetDialogTheme);
        // No title bar; this has to be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Non-cancelable, so neither back nor a tap outside dismisses the sheet; one of its three
        // buttons has to be pressed.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.quit);
        // A transparent window background lets the shape drawn by the quit layout show through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final View btnAd = dialog.findViewById(R.id.ivGifAds);
        btnAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the link to whatever app handles ACTION_VIEW and closes the sheet, while
                // this activity stays open.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://promo.example/redirect"));
                startActivity(intent);
                dialog.dismiss();
            }
        });

        final View btn_yes = dialog.findViewById(R.id.btn_yes);
        btn_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Both yes and no reset the stored "f_opwe" preference to an empty string; they
                // differ only in whether the app then closes.
                bl_Pref.getInstance().setString("f_opwe", "");
                finish();
                // finishAffinity also finishes the activities below this one in the task, so the
                // whole stack closes, not just this screen.
                finishAffinity();
            }
        });

        final View btn_no = dialog.findViewById(R.id.btn_no);
        btn_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                bl_Pref.getInstance().setString("f_opwe", "");
            }
        });

        dialog.show();
    }

    private void getData() {
        // A new Retrofit instance is built on each call, with Gson turning the JSON response into
        // bl_VideoShow.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://media.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        apiService = retrofit.create(bl_ApiService.class);

        // Make the API call with parameters
        makeApiCall();
    }

    private void makeApiCall() {
        // Create the body
        bl_RequestBody body = new bl_RequestBody("Bely Y Beto Pepo Reel", "Bely Y Beto Reels Video");

        // Call the API
        Call<bl_VideoShow> call = apiService.getMp4Data(body);

        // enqueue runs the request off the main thread, and on Android Retrofit delivers these
        // callbacks on the main thread, so _List is assigned on the UI thread.
        call.enqueue(new Callback<bl_VideoShow>() {
            @Override
            public void onResponse(Call<bl_VideoShow> call, Response<bl_VideoShow> response) {
                if (response.isSuccessful()) {
                    // On an HTTP error or a network failure, _List keeps its previous value, which
                    // is empty on first launch, and the problem is only logged.
                    _List = response.body().getData();
                } else {
                    Log.e("API Error", "Response not successful");
                }
            }

            @Override
            public void onFailure(Call<bl_VideoShow> call, Throwable t) {
                Log.e("API Error", "Failed to make API call", t);
            }
        });
    }

}
