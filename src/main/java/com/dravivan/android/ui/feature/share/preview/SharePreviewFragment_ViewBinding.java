/*
 * Binds SharePreviewFragment's spinner, share button and preview image to views in its layout. It
 * routes share button clicks to presenter.onShareClick with the fragment's current shareType, and
 * cross clicks to presenter.onCloseClick. unbind nulls those fields and removes both listeners,
 * and a second unbind throws.
 */
package com.dravivan.android.ui.feature.share.preview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.components.Button;

public class SharePreviewFragment_ViewBinding implements Unbinder {

    public SharePreviewFragment target;
    public View shareButtonView;
    public View closeButtonView;

    @UiThread
    public SharePreviewFragment_ViewBinding(final SharePreviewFragment target, View source) {
        this.target = target;

        target.spinner = Utils.findRequiredViewAsType(source, R.id.loading_spinner, "field 'spinner'", LottieAnimationView.class);
        // findRequiredView throws if the layout has no share_button, so the layout and these ids
        // must stay in step.
        View view = Utils.findRequiredView(source, R.id.share_button, "field 'shareButton' and method 'onShareClick'");
        target.shareButton = Utils.castView(view, R.id.share_button, "field 'shareButton'", Button.class);
        shareButtonView = view;
        // The debouncing listener ignores quick repeated taps, so one tap does not start two
        // shares.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // shareType is read when the click happens, not when the binding is created.
                target.presenter.onShareClick(target.shareType);
            }
        });
        target.sharePreviewImageView = Utils.findRequiredViewAsType(source, R.id.share_preview_image, "field 'sharePreviewImageView'", ImageView.class);
        // The cross view gets a click listener only; no fragment field holds it.
        view = Utils.findRequiredView(source, R.id.cross, "method 'onCloseClick'");
        closeButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.presenter.onCloseClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SharePreviewFragment target = this.target;
        // Clearing target first makes any second call fail here, before anything else is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.spinner = null;
        target.shareButton = null;
        target.sharePreviewImageView = null;

        // Removing the listeners drops the views' references to this binding's anonymous
        // listeners, which refer back to the fragment.
        shareButtonView.setOnClickListener(null);
        shareButtonView = null;
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
    }
}
