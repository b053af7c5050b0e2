/*
 * Shows the wallpapers returned by a web API in a three-column grid, with ad rows spanning the
 * full width. onCreate starts the request through Retrofit and sets up the grid. When a successful
 * response arrives, the callback builds the adapter from the returned list and attaches it. A
 * failed call is only logged, so the grid stays empty. Back presses go to the ads library instead
 * of the default handling.
 */
package net.elderix.belyybeto.llamada.video.Activities;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrador.myadslib.ads.InterAndOpenAds;

import java.util.ArrayList;
import java.util.List;

import net.elderix.belyybeto.llamada.video.Adapter.bl_WallpaperAdapter;
import net.elderix.belyybeto.llamada.video.Model.bl_RequestBody;
import net.elderix.belyybeto.llamada.video.Model.bl_Wallpaper;
import net.elderix.belyybeto.llamada.video.R;
import net.elderix.belyybeto.llamada.video.Utils.bl_ApiService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class bl_WallpaperActivity extends AppCompatActivity {
    RecyclerView rvWallpaper;
    GridLayoutManager mGridLayout;
    bl_WallpaperAdapter adapter;
    /**
     * Replaced as a whole by the response list; the empty list here is never handed to an adapter.
     */
    List<bl_Wallpaper.Datum> _List = new ArrayList<>();
    private bl_ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        findViewById(R.id.imgBack).setOnClickListener(v -> onBackPressed());
        // Called before rvWallpaper is assigned. This is safe because enqueue delivers its
        // callback asynchronously on the main thread, after onCreate has returned.
        getData();

        rvWallpaper = findViewById(R.id.rvWallpaper);


        mGridLayout = new GridLayoutManager(bl_WallpaperActivity.this, 3);
        // A normal view takes one of the three columns and an ad spans the whole row. Only these
        // two types get a valid span. The lookup reads adapter, which exists only after a response
        // arrives and the adapter is attached.
        mGridLayout.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = adapter.getItemViewType(position);
                if (viewType == bl_WallpaperAdapter.VIEW_TYPE_NORMAL) {
                    return 1;
                } else if (viewType == bl_WallpaperAdapter.AD_VIEW_TYPE) {
                    return 3;
                }
                return -1;
            }

        });
        // Tells RecyclerView that content changes will not resize the list view itself.
        rvWallpaper.setHasFixedSize(true);
        rvWallpaper.setLayoutManager(mGridLayout);
    }

    private void getData() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("https://wallpaper-api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        // Create an instance of the API service
        apiService = retrofit.create(bl_ApiService.class);

        makeApiCall();
    }

    private void makeApiCall() {
        // The request body is the same two fixed strings on every call.
        bl_RequestBody _body = new bl_RequestBody("Pepo Bely Wallpaper", "Pepo Bely Y Beto All Wallpaper");

        Call<bl_Wallpaper> call = apiService.getData(_body);

        call.enqueue(new Callback<bl_Wallpaper>() {
            @Override
            public void onResponse(Call<bl_Wallpaper> call, Response<bl_Wallpaper> response) {
                if (response.isSuccessful()) {
                    bl_Wallpaper apiResponse = response.body();
                    _List = apiResponse.getData();

                    // Attaching the adapter here is what lets the span lookup read adapter when
                    // the grid first lays out items.
                    adapter = new bl_WallpaperAdapter(_List, bl_WallpaperActivity.this);
                    rvWallpaper.setAdapter(adapter);
                } else {
                    // Handle API error
                    Log.e("API Error", "Response not successful");
                }
            }

            @Override
            public void onFailure(Call<bl_Wallpaper> call, Throwable t) {
                // Handle API failure
                Log.e("API Error", "Failed to make API call", t);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this method does not finish the activity by
        // itself.
        InterAndOpenAds.showInterAndAppOpenAds(bl_WallpaperActivity.this, null, true);
    }
}
