/*
 * Binds a list of reel entries and turns every fifth position into an ad row that uses a separate
 * layout and receives no data. Content rows get download and share buttons that both pass the
 * row's position, its entry and the pressed view to one listener, which tells the two apart by the
 * view. Because the item count is the list size, an ad row takes the place of the entry at its
 * position rather than being inserted.
 */
package net.elderix.belyybeto.llamada.video.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.elderix.belyybeto.llamada.video.Model.bl_VideoShow;
import net.elderix.belyybeto.llamada.video.R;

public class bl_ReelsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    OnItemClickListener listener;
    List<bl_VideoShow.Datum> _List;
    /**
     * These type values are compared in onCreateViewHolder and onBindViewHolder, so the two must
     * stay distinct.
     */
    public static int CONTENT_TYPE = 1;
    public static int AD_TYPE = 2;
    private final Context context;

    public bl_ReelsAdapter(List<bl_VideoShow.Datum> _List, Context context, OnItemClickListener listener) {
        this._List = _List;
        this.context = context;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, bl_VideoShow.Datum data, View view);
    }

    @Override
    public int getItemViewType(int position) {
        // Example: position 4 gives displayNumber 5, so it is an ad; positions 9 and 14 follow,
        // while position 0 gives 1 and is content.
        int displayNumber = position + 1; // Start counting from 1

        // Every fifth item is an ad
        if (displayNumber % 5 == 0 && displayNumber != 1) {
            return AD_TYPE;
        } else {
            return CONTENT_TYPE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any type other than CONTENT_TYPE falls through to the ad layout.
        if (viewType == CONTENT_TYPE) {
            // Inflate your content view
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reels_video, parent, false);
            return new MyOwnViewHolder(view);
        } else {
            // Inflate the ad layout
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_layout_match, parent, false);
            return new ADViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Ad holders are left as inflated; only content holders get listeners.
        if (holder.getItemViewType() == CONTENT_TYPE) {
            ((MyOwnViewHolder) holder).bind(position, _List.get(position), listener);
        }
    }

    @Override
    public int getItemCount() {
        return _List.size();
    }

    public static class MyOwnViewHolder extends ViewHolder {
        RelativeLayout btn_download, btn_share;

        public MyOwnViewHolder(@NonNull View itemView) {
            super(itemView);
            btn_download = itemView.findViewById(R.id.btn_download);
            btn_share = itemView.findViewById(R.id.btn_share);
        }

        /**
         * Position and data are captured when bound, so a click reports the values from the last
         * bind of this holder.
         */
        public void bind(int position, bl_VideoShow.Datum data, OnItemClickListener listener) {
            btn_download.setOnClickListener(view ->
                    listener.onItemClick(position, data, view));
            btn_share.setOnClickListener(view ->
                    listener.onItemClick(position, data, view));
        }
    }

    private static class ADViewHolder extends ViewHolder {
        View itemView;

        public ADViewHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }
    }
}
