/*
 * Pages through videos in a ViewPager2, showing one drawable resource per page from the image
 * list. Share, download and open actions are tied to the entry at the same index of the video
 * list. Share sends the entry's MP4 URL as plain text through a chooser, download queues it with
 * the system DownloadManager, and tapping the page starts the player activity with only the index.
 * The page count comes from the image list, so the video list needs at least as many entries for
 * the buttons to find their URL.
 */
package net.elderix.belyybeto.llamada.video.Adapter;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.elderix.belyybeto.llamada.video.Activities.bl_VideoPlayerActivity;
import net.elderix.belyybeto.llamada.video.Model.bl_VideoShow;
import net.elderix.belyybeto.llamada.video.R;

public class bl_VideoShowAdapter extends RecyclerView.Adapter<bl_VideoShowAdapter.ViewHolder> {

    /**
     * Drawable resource ids loaded by Glide, one per page.
     */
    List<Integer> _ListOfImages;
    List<bl_VideoShow.Datum> _List;
    ViewPager2 viewPager2;
    Context context;

    public bl_VideoShowAdapter(Context context,  List<bl_VideoShow.Datum> _List, ViewPager2 viewPager2,  List<Integer> _ListOfImages) {
        this.context = context;
        this._List = _List;
        this._ListOfImages = _ListOfImages;
        this.viewPager2 = viewPager2;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView share ;
        ImageView download ;

        ImageView  imageView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.v_imageview);

            share = itemView.findViewById(R.id.share);
            download = itemView.findViewById(R.id.download);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_container, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide shows bg_common1 until the resource is loaded into the page's image view.
        Glide
            .with(context)
              .load(_ListOfImages.get(position))
                .placeholder(R.drawable.bg_common1)
                .into(holder.imageView);

        // The URL is looked up when the button is pressed, using the position captured at bind
        // time.
        holder.share.setOnClickListener(v -> shareVideo(context, _List.get(position).getMp4Url()));

        holder.download.setOnClickListener(v -> downloadVideo(context, _List.get(position).getMp4Url()));

        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, bl_VideoPlayerActivity.class);
            // Only the index travels to the player activity, not the URL.
            intent.putExtra("position", position);
            context.startActivity(intent);
        });

    }

    /** Offers the video's link to any app that takes plain text. */
    public static void shareVideo(Context context, String url) {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, url);
        // The chooser lets the user pick the receiving app each time instead of a remembered
        // default.
        context.startActivity(Intent.createChooser(shareIntent, "Share link using"));
    }

    /** Downloads the video into public Downloads with the DownloadManager. */
    public static void downloadVideo(Context context, String url) {

        // Generate a unique file name using current date and time
        String fileName = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());

        // Create a download request
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        // The file is saved in the shared Downloads directory, named by a timestamp with
        // one-second resolution plus a fixed .mp4 suffix.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName + ".mp4");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

        // Get download manager and start downloading
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // getSystemService can return null; enqueue only queues the request, so the first toast
        // means the download has started, not finished.
        if (downloadManager != null) {
            downloadManager.enqueue(request);
            Toast.makeText(context, "Downloading video...", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(context, "Failed to initialize download", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getItemCount() {
        return _ListOfImages.size();
    }

}
