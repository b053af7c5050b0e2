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

/**
 * Ad slots occupy positions in list, so the wallpaper at each ad index is never shown. The item
 * count is still list.size().
 */
public class bl_WallpaperAdapter extends RecyclerView.Adapter<bl_WallpaperAdapter.BaseViewHolder> {
    public static final int AD_VIEW_TYPE = 2;
    public static final int VIEW_TYPE_LOADING = 0;
    public static final int VIEW_TYPE_NORMAL = 1;
    private final boolean isLoaderVisible;
    private Context context;
    private List<bl_Wallpaper.Datum> list;

    public bl_WallpaperAdapter(List<bl_Wallpaper.Datum> list2, Context context2) {
        this.isLoaderVisible = false;
        this.list = list2;
        this.context = context2;
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // This inflates with the adapter's context rather than the parent's.
        LayoutInflater from = LayoutInflater.from(this.context);
        // 1 is VIEW_TYPE_NORMAL. Every other type gets the ad layout, and getCustomViewType only
        // ever returns 2 besides 1.
        if (i == 1) {
            return new ImageViewHolder(from.inflate(R.layout.custom_image, viewGroup, false));
        }
        return new AdViewHolder(from.inflate(R.layout.item_ad_view, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder baseViewHolder, int i) {
        if (getItemViewType(i)==VIEW_TYPE_NORMAL){
            ImageViewHolder viewHolder = (ImageViewHolder) baseViewHolder;
            Glide.with(this.context)
                    .load(this.list.get(i).getImageURL())
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object obj, Target<Drawable> target, boolean z) {
                            // Returning false lets Glide carry on with its default handling of the
                            // target.
                            viewHolder.mProgressBar.setVisibility(View.INVISIBLE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable drawable, Object obj, Target<Drawable> target, DataSource dataSource, boolean z) {
                            // imageView is made visible only here, so after a failed load it keeps
                            // whatever visibility it already had.
                            viewHolder.imageView.setVisibility(View.VISIBLE);
                            viewHolder.mProgressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(viewHolder.imageView);
            viewHolder.imageView.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    Intent intent = new Intent(bl_WallpaperAdapter.this.context, bl_ViewActivity.class);
                    // i is the bind-time position captured by this listener, and the row's URL is
                    // passed under "images".
                    intent.putExtra("images", list.get(i).getImageURL());
                    bl_WallpaperAdapter.this.context.startActivity(intent);
                }
            });
        }else {
           // Ad holders get nothing bound and show their layout as inflated.
           AdViewHolder adViewHolder = (AdViewHolder) baseViewHolder;
        }
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View view) {
            super(view);
        }
    }

    public int getItemViewType(int i) {
        return getCustomViewType(i);
    }

    // Every seventh item is an ad slot
    private int getCustomViewType(int i) {
        // Example: i = 6 gives 7 % 7 == 0, so indexes 6, 13, 20 and so on are ad slots.
        if ((i  + 1) % 7 == 0) {
            return 2;
        }
        return 1;
    }

    public class ImageViewHolder extends BaseViewHolder{
        ProgressBar mProgressBar;
        ImageView imageView;

        public ImageViewHolder(View view) {
            super(view);
            this.mProgressBar = view.findViewById(R.id.progressbar);
            this.imageView = view.findViewById(R.id.image);
        }
    }

    public static class AdViewHolder extends BaseViewHolder {
        public AdViewHolder(View view) {
            super(view);
        }
    }
}
