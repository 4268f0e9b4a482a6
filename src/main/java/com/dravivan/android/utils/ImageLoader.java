package com.dravivan.android.utils;

import android.content.Context;
import android.widget.ImageView;

import com.dravivan.android.core.common.ui.ImageUtils;

/**
 * The v1 screens' image loader, written from its callers: loads an image URL into a view through
 * core's ImageUtils (Glide).
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        ImageUtils.Companion.loadImage(null, null, context, url, imageView, null, null, null);
    }
}
