package tools.images;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Image helpers the v2 purchase-complete screen calls, written from it: a stored image address
 * sized to a view, and its load into the view (through core's ImageUtils, Glide).
 */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** The image address with the width and height the view needs (a size of 0 is left out). */
    public static String getDimenUrl(String href, int width, int height) {
        Uri.Builder builder = Uri.parse(href).buildUpon();
        if (width > 0) {
            builder.appendQueryParameter("width", String.valueOf(width));
        }
        if (height > 0) {
            builder.appendQueryParameter("height", String.valueOf(height));
        }
        return builder.build().toString();
    }

    public static void loadImage(Context context, String url, ImageView imageView,
                                 com.dravivan.android.core.common.ui.ImageUtils.Companion.ImageRequestListener listener) {
        com.dravivan.android.core.common.ui.ImageUtils.Companion.loadImage(null, null, context, url, imageView, listener,
                null, null);
    }
}
