/*
 * Shows countries as rows with a flag and a name, and highlights the row whose locale equals the
 * stored code. Each bind first resets a row to the plain background and black text, then applies
 * bg_main and white text on a match. It shows the embedded ad frame only in the fifth row. Tapping
 * the inner layout stores that row's locale, redraws every row and reports the position; tapping
 * elsewhere on the row only reports the position.
 */
package net.elderix.belyybeto.llamada.video.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import net.elderix.belyybeto.llamada.video.Model.bl_Country;
import net.elderix.belyybeto.llamada.video.R;

public final class bl_LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int VIEW_TYPE_AD = 1;
    private static final int VIEW_TYPE_ITEM = 0;
    private final ArrayList<bl_Country> countries;
    /**
     * Locale of the highlighted row; only a tap on ll_main changes it, and each bind compares it
     * with the country's getLocale.
     */
    private String code;
    private Context context;
    private final OnItemLanguageListener onItemLanguageListener;

    public interface OnItemLanguageListener {
        void onItemLanguageClick(int position);
    }

    public Context getContext() {
        return this.context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public bl_LanguageAdapter(Context context, ArrayList<bl_Country> countries, OnItemLanguageListener onItemLanguageListener) {
        this.context = context;
        this.countries = countries;
        this.onItemLanguageListener = onItemLanguageListener;
        // Until the first tap, the country whose locale is "en" is the highlighted one.
        this.code = "en";
    }

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_item_country, viewGroup, false));
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This cast holds because onCreateViewHolder builds only this ViewHolder, whatever the
        // view type.
        final ViewHolder viewHolder = (ViewHolder) holder;
        final bl_Country country = countries.get(position);

        viewHolder.imgIconFlag.setImageResource(country.getIcon());
        viewHolder.txtNameCountry.setText(country.getName());

        // Set item click listener
        viewHolder.itemView.setOnClickListener(view -> onItemLanguageListener.onItemLanguageClick(position));

        // Set default background
        viewHolder.ll_main.setBackgroundResource(R.drawable.bg_disable);

        // Set default text color
        viewHolder.txtNameCountry.setTextColor(ContextCompat.getColor(context, R.color.black));

        // Set selected background and text color
        if (country.getLocale().equals(this.code)) {
            // Holders are recycled, so the defaults set just above must come first; without them a
            // row reused from the selected one would stay highlighted.
            viewHolder.ll_main.setBackgroundResource(R.drawable.bg_main);
            viewHolder.txtNameCountry.setTextColor(ContextCompat.getColor(context, R.color.white));
        }

        // Check if it's the fifth item and show native ad
        if (position == 4) {
            // Position 4 is the fifth row; every other row hides the frame so a recycled holder
            // never carries it visible.
            viewHolder.nativeFrameLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.nativeFrameLayout.setVisibility(View.GONE);
        }

        // Set click listener for selection
        viewHolder.ll_main.setOnClickListener(view -> {
            // The new code is stored before the refresh so the rebind highlights this row and
            // clears the one chosen before.
            code = country.getLocale();
            notifyDataSetChanged();  // Refresh to update the selected item
            onItemLanguageListener.onItemLanguageClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return this.countries.size();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        FrameLayout nativeFrameLayout;
        LinearLayout ll_main;
        ImageView imgIconFlag;
        TextView txtNameCountry;

        public ViewHolder(View itemView) {
            super(itemView);
            nativeFrameLayout = itemView.findViewById(R.id.nativeFrameLayout);
            ll_main = itemView.findViewById(R.id.ll_main);
            imgIconFlag = itemView.findViewById(R.id.imgIconFlag);
            txtNameCountry = itemView.findViewById(R.id.txtNameCountry);
        }
    }
}
