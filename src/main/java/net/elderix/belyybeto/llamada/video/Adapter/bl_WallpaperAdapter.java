/*
 * Shows wallpapers by URL and reserves every seventh position for an ad row that is inflated from
 * its own layout and never bound. Normal rows load their image with Glide. The progress bar is
 * hidden on failure, and on success it is hidden and the image revealed. Tapping the image opens
 * the viewer activity with that row's URL. getItemViewType decides the row kind from the position
 * alone, and onBindViewHolder asks it again, so both agree. The count is the list size, so an ad
 * row covers the entry at its position.
 */
package net.elderix.belyybeto.llamada.video.Adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.List;

import net.elderix.belyybeto.llamada.video.Activities.bl_ViewActivity;
import net.elderix.belyybeto.llamada.video.Model.bl_Wallpaper;
import net.elderix.belyybeto.llamada.video.R;

public class bl_WallpaperAdapter extends RecyclerView.Adapter<bl_WallpaperAdapter.BaseViewHolder> {
    public static final int AD_VIEW_TYPE = 2;
    public static final int VIEW_TYPE_LOADING = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private final boolean isLoaderVisible;
    private Context context;
    /**
     * Backing list; its size is the item count, ad slots included.
     */
    private List<bl_Wallpaper.Datum> list;

    public bl_WallpaperAdapter(List<bl_Wallpaper.Datum> list, Context context) {
        this.isLoaderVisible = false;
        this.list = list;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflater uses the adapter's context rather than the parent's.
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // Every type other than VIEW_TYPE_NORMAL gets the ad layout, and getCustomViewType only
        // ever returns AD_VIEW_TYPE besides it.
        if (viewType == VIEW_TYPE_NORMAL) {
            return new ImageViewHolder(inflater.inflate(R.layout.custom_image, viewGroup, false));
        }
        return new AdViewHolder(inflater.inflate(R.layout.item_ad_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int position) {
        if (getItemViewType(position)==VIEW_TYPE_NORMAL){
            ImageViewHolder viewHolder = (ImageViewHolder) baseViewHolder;
            Glide.with(this.context)
                    .load(this.list.get(position).getImageURL())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            // On failure the bar turns INVISIBLE, keeping its space, and the image
                            // view is left as it was; returning false lets Glide still run its own
                            // failure handling on the target.
                            viewHolder.mProgressBar.setVisibility(View.INVISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            // Returning false here lets Glide still set the drawable on the image
                            // view.
                            viewHolder.imageView.setVisibility(View.VISIBLE);
                            viewHolder.mProgressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(viewHolder.imageView);
            // Only the image is clickable, not the whole row.
            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(context, bl_ViewActivity.class);
                    // position is the bind-time value captured by this listener, and the row's URL
                    // is passed under "images".
                    intent.putExtra("images", list.get(position).getImageURL());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Common base so one adapter type covers both image and ad holders.
     */
    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }
    }

    public int getItemViewType(int position) {
        return getCustomViewType(position);
    }

    // Every seventh item is an ad slot
    private int getCustomViewType(int position) {
        // Example: position 6 gives 7 % 7 == 0, so positions 6, 13, 20 and so on are ad slots.
        if ((position + 1) % 7 == 0) {
            return AD_VIEW_TYPE;
        }
        // All other positions, for example 0 through 5, are normal image rows.
        return VIEW_TYPE_NORMAL;
    }

    /**
     * Inner, not static, so each holder keeps a reference to its adapter.
     */
    public class ImageViewHolder extends BaseViewHolder{
        ProgressBar mProgressBar;
        ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            this.mProgressBar = view.findViewById(R.id.progressbar);
            this.imageView = view.findViewById(R.id.image);
        }
    }

    /**
     * Nothing is bound to this holder; the ad layout shows as inflated.
     */
    public static class AdViewHolder extends BaseViewHolder {
        public AdViewHolder(View view) {
            super(view);
        }
    }
}
