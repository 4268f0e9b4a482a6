package com.dravivan.android.app.utils;

import android.support.v4.app.Fragment;
import android.widget.ImageView;

import com.dravivan.android.common.di.HostModule;
import com.dravivan.android.core.common.ui.Corners;
import com.dravivan.android.core.common.ui.ImageConfig;
import com.dravivan.android.core.common.ui.ImageUtils;

/**
 * The v2 screens' image loader, written from its callers: media item image URLs on the API host
 * and Glide loads into a view, both through core's ImageUtils. A size of 0 leaves it to the
 * service; a null config asks for the plain image.
 */
public final class ImageLoader {

    private static final String API_HOST = new HostModule().provideApiHost();

    private ImageLoader() {
    }

    public static String getImageUrl(String mediaItemId, int width, int height, ImageConfig config) {
        return ImageUtils.Companion.generateImageUrl(mediaItemId, width, height, config, API_HOST);
    }

    public static String buildImageUrl(String mediaItemId, int width, int height, ImageConfig config) {
        return getImageUrl(mediaItemId, width, height, config);
    }

    /** The URL of the image in a monochrome colour (ViewUtils.TRANSFORM_WHITE), with rounded corners if given. */
    public static String buildRequest(String mediaItemId, String monochrome, int width, Corners corners) {
        return getImageUrl(mediaItemId, width, 0,
                new ImageConfig(false, null, null, null, monochrome, corners));
    }

    /** Loads the URL into the view for the fragment's screen. */
    public static void load(Fragment fragment, String url, ImageView imageView,
                            ImageUtils.Companion.ImageRequestListener listener) {
        ImageUtils.Companion.loadImage(null, null, fragment.getContext(), url, imageView, listener, null, null);
    }

    public static void loadImage(Fragment fragment, String url, ImageView imageView,
                                 ImageUtils.Companion.ImageRequestListener listener) {
        load(fragment, url, imageView, listener);
    }

    /** Loads the URL into the view for a screen on androidx fragments (the highlights pages). */
    public static void loadImage(androidx.fragment.app.Fragment fragment, String url, ImageView imageView,
                                 ImageUtils.Companion.ImageRequestListener listener) {
        ImageUtils.Companion.loadImage(null, null, fragment.getContext(), url, imageView, listener, null, null);
    }
}
