/*
 * Binds VideoActivity's player view, scale button, spinner and close layout from the inflated
 * view, and attaches click listeners to the close and scale buttons. Each listener is given this
 * binding and the activity. The clicked views are kept here so unbind can detach their listeners
 * after nulling the activity's fields. Required lookups fail when an id is missing or has the
 * wrong type, and a second unbind throws because target is already null.
 */
package com.dravivan.android.ui.feature.video;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

import app.shared.core.ui.screens.video.CloseClickListener;
import app.shared.core.ui.screens.video.ScaleClickListener;

public class VideoActivity_ViewBinding implements Unbinder {
    public VideoActivity target;
    /**
     * These button views are kept only so unbind can remove their click listeners.
     */
    public View closeButtonView;
    public View scaleButtonView;

    public VideoActivity_ViewBinding(final VideoActivity target, View source) {
        this.target = target;

        target.videoHolder = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoHolder'", SimpleExoPlayerView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_video_close, "field 'btnClose' and method 'closeVideo'");
        // The close button is only type-checked; no field keeps it.
        Utils.castView(view, R.id.btn_video_close, "field 'btnClose'", ImageView.class);
        closeButtonView = view;
        view.setOnClickListener(new CloseClickListener(this, target));

        view = Utils.findRequiredView(source, R.id.btn_video_scale, "field 'btnScale' and method 'scaleVideo'");
        // Unlike the close button, the scale button is also stored on the activity.
        target.btnScale = Utils.castView(view, R.id.btn_video_scale, "field 'btnScale'", ImageView.class);
        scaleButtonView = view;
        view.setOnClickListener(new ScaleClickListener(this, target));

        target.imgSpinner = Utils.findRequiredViewAsType(source, R.id.image_spinner, "field 'imgSpinner'", ImageView.class);
        // findRequiredView returns a plain View with no type check, so any view type is accepted
        // here.
        target.layoutSpinner = Utils.findRequiredView(source, R.id.spinner, "field 'layoutSpinner'");
        target.layoutClose = Utils.findRequiredView(source, R.id.layout_close, "field 'layoutClose'");
    }

    @Override
    public void unbind() {
        VideoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.videoHolder = null;
        target.btnScale = null;
        target.imgSpinner = null;
        target.layoutSpinner = null;
        target.layoutClose = null;

        // Clearing the listeners leaves the button views without the listener objects, which hold
        // this binding and the activity.
        closeButtonView.setOnClickListener(null);
        closeButtonView = null;
        scaleButtonView.setOnClickListener(null);
        scaleButtonView = null;
    }
}
