/*
 * Shows a landscape carousel of video cards and loads the video list from a remote API with
 * Retrofit. onCreate starts the request before the ViewPager2 is looked up, but Retrofit runs the
 * callback later on the main thread, after onCreate has set viewPager2. On success the response
 * data goes into the static _List, which bl_VideoPlayerActivity reads directly, and a new adapter
 * is built from that list, the pager and a fixed list of ten drawable ids.
 */
package net.elderix.belyybeto.llamada.video.Activities;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import net.elderix.belyybeto.llamada.video.Adapter.bl_VideoShowAdapter;
import net.elderix.belyybeto.llamada.video.Model.bl_RequestBody;
import net.elderix.belyybeto.llamada.video.Model.bl_VideoShow;
import net.elderix.belyybeto.llamada.video.R;
import net.elderix.belyybeto.llamada.video.Utils.bl_ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class bl_VideoShowActivity extends AppCompatActivity {
    /**
     * Static and shared with the player screen; each successful response replaces the whole list
     * rather than adding to it.
     */
    public static List<bl_VideoShow.Datum> _List = new ArrayList<>();
    ViewPager2 viewPager2;
    private bl_ApiService apiService;
    bl_VideoShowAdapter adapter;
    /**
     * Drawable ids for the cards, filled by getImage before any response can arrive, then passed
     * to the adapter.
     */
    List<Integer> _ListOfImages = new ArrayList<>();

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_show);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        findViewById(R.id.ivBackS).setOnClickListener(view -> onBackPressed());
        getData();
        getImage();
        viewPager2 = findViewById(R.id.viewpager2);
        // Keeps three pages on each side built, and with clipping turned off neighbouring cards
        // show beside the current one.
        viewPager2.setOffscreenPageLimit(3);
        viewPager2.setClipChildren(false);
        viewPager2.setClipToPadding(false);
        // The pager's first child is its internal RecyclerView; this turns off its overscroll
        // glow.
        viewPager2.getChildAt(0).setOverScrollMode(View.OVER_SCROLL_NEVER);

        CompositePageTransformer compositePageTransformer = new CompositePageTransformer();
        compositePageTransformer.addTransformer(new MarginPageTransformer(40));
        compositePageTransformer.addTransformer((page, position) -> {
            // Scales pages by distance from center: position 0 gives scaleY 0.99, ±0.5 gives 0.92,
            // ±1 gives 0.85.
            float r = 1 - Math.abs(position);
            page.setScaleY(0.85f + r * 0.14f);
        });
        viewPager2.setPageTransformer(compositePageTransformer);


    }

    private void getImage() {
        _ListOfImages.clear();
        _ListOfImages.add(R.drawable.image1);
        _ListOfImages.add(R.drawable.image2);
        _ListOfImages.add(R.drawable.image3);
        _ListOfImages.add(R.drawable.image4);
        _ListOfImages.add(R.drawable.image5);
        _ListOfImages.add(R.drawable.image6);
        _ListOfImages.add(R.drawable.image7);
        _ListOfImages.add(R.drawable.image8);
        _ListOfImages.add(R.drawable.image9);
        _ListOfImages.add(R.drawable.image10);

    }

    private void getData() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://media.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // apiService must be set here before makeApiCall uses it.
        apiService = retrofit.create(bl_ApiService.class);
        makeApiCall();
    }

    private void makeApiCall() {
        bl_RequestBody requestBody = new bl_RequestBody("Video Show", "Pepo Bely Y Beto Video Show");
        Call<bl_VideoShow> call = apiService.getMp4Data(requestBody);
        call.enqueue(new Callback<bl_VideoShow>() {
            @Override
            public void onResponse(Call<bl_VideoShow> call, Response<bl_VideoShow> response) {
                // On success a fresh adapter is attached; otherwise the pager has no adapter and
                // _List keeps its earlier contents.
                if (response.isSuccessful()) {
                    _List = response.body().getData();
                    adapter = new bl_VideoShowAdapter(bl_VideoShowActivity.this,_List,viewPager2,_ListOfImages);
                    viewPager2.setAdapter(adapter);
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

    @Override
    public void onBackPressed() {
        // Closes only this screen.
        finish();
    }
}
