package com.dravivan.android.ui.components.carousel;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

/**
 * What changed between the carousel's old and new tiles (written from its caller): the same tile
 * has the same title and image; its contents are the same when every field is.
 */
public class CarouselDiffCallback extends DiffUtil.Callback {
    private final List<CarouselItem> oldItems;
    private final List<CarouselItem> newItems;

    public CarouselDiffCallback(List<CarouselItem> oldItems, List<CarouselItem> newItems) {
        this.oldItems = oldItems;
        this.newItems = newItems;
    }

    @Override
    public int getOldListSize() {
        return oldItems.size();
    }

    @Override
    public int getNewListSize() {
        return newItems.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        CarouselItem oldItem = oldItems.get(oldItemPosition);
        CarouselItem newItem = newItems.get(newItemPosition);
        return String.valueOf(oldItem.title).equals(String.valueOf(newItem.title))
                && String.valueOf(oldItem.imageId).equals(String.valueOf(newItem.imageId));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItems.get(oldItemPosition).toString().equals(newItems.get(newItemPosition).toString());
    }
}
