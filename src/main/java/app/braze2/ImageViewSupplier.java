/*
 * Defers one of two BrazeImageUtils calls on a captured ImageView: index 0 selects l, every other
 * index selects q, and each invoke repeats the call.
 */
package app.braze2;

import android.widget.ImageView;

import com.braze.support.BrazeImageUtils;

import kotlin.jvm.functions.Function0;

public final class ImageViewSupplier implements Function0 {
    public final int index;
    public final ImageView view;

    public ImageViewSupplier(int index, ImageView imageView) {
        this.index = index;
        this.view = imageView;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return BrazeImageUtils.l(view);
            default:
                return BrazeImageUtils.q(view);
        }
    }
}
