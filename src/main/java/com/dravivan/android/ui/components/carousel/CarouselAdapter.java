/*
 * Binds carousel tiles from the public items list: title and subtitle with their colours, a lock
 * icon on locked tiles, and a background image sized to the holder. Each holder gets the click
 * listener when it is created and keeps its current item, so a tap can report the item.
 */
package com.dravivan.android.ui.components.carousel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dravivan.android.R;
import com.dravivan.android.common.di.HostModule;
import com.dravivan.android.core.common.ui.Corners;
import com.dravivan.android.core.common.ui.ImageConfig;
import com.dravivan.android.core.common.ui.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The carousel's tiles (written from its callers: the carousel fills items and sets the dark mode;
 * the tile holder's binding hands a tap to the listener).
 */
public class CarouselAdapter extends RecyclerView.Adapter<CarouselViewHolder> {

    /**
     * Callers change this list directly; the adapter itself calls no notify method.
     */
    public final List<CarouselItem> items = new ArrayList<>();
    public boolean darkModeEnabled;
    private final OnItemClickListener listener;

    public CarouselAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public CarouselViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carousel, parent, false);
        CarouselViewHolder holder = new CarouselViewHolder(view);
        // Set once per holder; rebinding only swaps the item it reports.
        holder.listener = listener;
        return holder;
    }

    @Override
    public void onBindViewHolder(CarouselViewHolder holder, int position) {
        CarouselItem item = items.get(position);
        // Stored so the holder hands this item, not an earlier one, to the listener.
        holder.tileItem = item;
        holder.titleTextView.setText(item.title);
        holder.titleTextView.setTextColor(item.primaryTextColor);
        holder.subtitleTextView.setText(item.subtitle);
        holder.subtitleTextView.setTextColor(item.secondaryTextColor);
        holder.lockImageView.setVisibility(item.locked ? View.VISIBLE : View.GONE);
        // The view is given the same height the image URL asks for, so the image is fetched at the
        // size it is shown.
        holder.backgroundImageView.getLayoutParams().height = holder.imageHeight;
        if (item.imageId != null) {
            ImageConfig config = new ImageConfig(false, null, null, null, null, new Corners(holder.cornerRadius));
            // The URL requests contentWidth by imageHeight pixels with the holder's corner radius,
            // from the API host.
            String imageUrl = ImageUtils.Companion.generateImageUrl(item.imageId, holder.contentWidth,
                    holder.imageHeight, config, new HostModule().provideApiHost());
            ImageUtils.Companion.loadImage(null, null, holder.itemView.getContext(), imageUrl,
                    holder.backgroundImageView, null, null, null);
        } else {
            // Cancels a load still running for the previous tile, so its image cannot arrive late.
            Glide.with(holder.itemView.getContext()).clear(holder.backgroundImageView);
            // A recycled holder would otherwise keep showing the image of the tile it bound
            // before.
            holder.backgroundImageView.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnItemClickListener {
        /**
         * Receives the tapped tile's position together with the item itself.
         */
        void onItemClicked(int position, CarouselItem item);
    }
}
