package com.dravivan.android.ui.components;

import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.dravivan.android.common.di.HostModule;
import com.dravivan.android.core.common.ui.Corners;
import com.dravivan.android.core.common.ui.ImageConfig;
import com.dravivan.android.core.common.ui.ImageUtils;

/**
 * Loads a tile's image once its view is about to be drawn and its width is known (written from its
 * caller, the tile holder base): the media item at that width and the given height-to-width ratio,
 * with the holder's corner radius, through core's image helpers. It listens once. Whether the
 * progress bar shows is handed on by the holder; what the image does with it is written nowhere.
 */
public class TileImagePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final BaseTileViewHolder holder;
    public final ImageView imageView;
    public final boolean progressVisible;
    public final float heightRatio;
    public final String imageId;

    public TileImagePreDrawListener(BaseTileViewHolder holder, ImageView imageView, boolean progressVisible,
                                    float heightRatio, String imageId) {
        this.holder = holder;
        this.imageView = imageView;
        this.progressVisible = progressVisible;
        this.heightRatio = heightRatio;
        this.imageId = imageId;
    }

    @Override
    public boolean onPreDraw() {
        imageView.getViewTreeObserver().removeOnPreDrawListener(this);
        int width = imageView.getWidth();
        if (imageId != null && width > 0) {
            ImageConfig config = new ImageConfig(false, null, null, null, null, new Corners(holder.cornerRadius));
            String imageUrl = ImageUtils.Companion.generateImageUrl(imageId, width, Math.round(width * heightRatio),
                    config, new HostModule().provideApiHost());
            ImageUtils.Companion.loadImage(null, null, imageView.getContext(), imageUrl, imageView, null, null, null);
        }
        return true;
    }
}
