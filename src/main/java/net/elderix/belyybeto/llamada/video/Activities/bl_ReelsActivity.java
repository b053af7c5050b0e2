/*
 * Shows the fetched reels one page at a time and plays only the reel on the selected page. Each
 * page change posts play(position), which stops the previous VideoView and starts the one in that
 * page's view holder. bl_StartActivity._List is both the adapter's data and the source of each
 * video URL, so adapter positions and list indexes must match. Download and share clicks come back
 * through onItemClick and go to bl_VideoShowAdapter.
 */
package net.elderix.belyybeto.llamada.video.Activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.norrador.myadslib.ads.InterAndOpenAds;

import net.elderix.belyybeto.llamada.video.Adapter.bl_ReelsAdapter;
import net.elderix.belyybeto.llamada.video.Adapter.bl_VideoShowAdapter;
import net.elderix.belyybeto.llamada.video.Model.bl_VideoShow;
import net.elderix.belyybeto.llamada.video.R;

/**
 * Vertical pager over the reels that home fetched into bl_StartActivity._List. The adapter binds
 * no video, so the reel on the page shown is played here; ad pages have no video view.
 */
public class bl_ReelsActivity extends AppCompatActivity implements bl_ReelsAdapter.OnItemClickListener {
    ViewPager2 viewPager2;
    /**
     * The VideoView now playing, or null. play stops it and clears it before looking up the next
     * one, so at most one reel plays.
     */
    VideoView playing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reels);

        // With no reels, onCreate returns before the pager is set up and no callback is
        // registered, so play is never reached.
        if (bl_StartActivity._List.isEmpty()) {
            Toast.makeText(this, "No reels yet", Toast.LENGTH_SHORT).show();
            return;
        }
        viewPager2 = findViewById(R.id.viewpager2);
        viewPager2.setAdapter(new bl_ReelsAdapter(bl_StartActivity._List, this, this));
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The page's view may not be laid out yet when it is selected.
                viewPager2.post(() -> play(position));
            }
        });
    }

    private void play(int position) {
        if (playing != null) {
            playing.stopPlayback();
            playing = null;
        }
        // The cast relies on the RecyclerView being child 0 of the ViewPager2. The holder is null
        // while the page is not bound, and then nothing plays.
        RecyclerView.ViewHolder holder = ((RecyclerView) viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(position);
        // Any other view type is skipped, so playing stays null after such a page.
        if (holder != null && holder.getItemViewType() == bl_ReelsAdapter.CONTENT_TYPE) {
            playing = holder.itemView.findViewById(R.id.videoView);
            playing.setVideoURI(Uri.parse(bl_StartActivity._List.get(position).getMp4Url()));
            playing.start();
        }
    }

    @Override
    public void onItemClick(int position, bl_VideoShow.Datum data, View view) {
        // Any click that is not the download button is handled as share.
        if (view.getId() == R.id.btn_download) {
            bl_VideoShowAdapter.downloadVideo(this, data.getMp4Url());
        } else {
            bl_VideoShowAdapter.shareVideo(this, data.getMp4Url());
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes through the ads helper instead of super.onBackPressed(), and the helper's only
        // effect here is finish().
        InterAndOpenAds.showInterAndAppOpenAds(bl_ReelsActivity.this, null, true);
    }
}
