/*
 * Connects VideoActivity's six views to its layout and clears them again. The constructor looks up
 * each view by id in the given root and assigns it to the matching activity field. The player
 * view, the two buttons and the spinner image are fetched by their exact types, and the two
 * layouts as plain views. unbind nulls all six fields and the stored target. Calling unbind a
 * second time throws IllegalStateException because the target is already gone.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

public class VideoActivity_ViewBinding implements Unbinder {
  private VideoActivity target;

  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    this.target = target;

    target.videoHolder = Utils.findRequiredViewAsType(source, R.id.video, "field 'videoHolder'", SimpleExoPlayerView.class);
    target.btnClose = Utils.findRequiredViewAsType(source, R.id.btn_video_close, "field 'btnClose'", ImageView.class);
    target.btnScale = Utils.findRequiredViewAsType(source, R.id.btn_video_scale, "field 'btnScale'", ImageView.class);
    target.imgSpinner = Utils.findRequiredViewAsType(source, R.id.image_spinner, "field 'imgSpinner'", ImageView.class);
    target.layoutSpinner = Utils.findRequiredView(source, R.id.spinner, "field 'layoutSpinner'");
    target.layoutClose = Utils.findRequiredView(source, R.id.layout_close, "field 'layoutClose'");
  }

  @Override
  public final void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoHolder = null;
    target.btnClose = null;
    target.btnScale = null;
    target.imgSpinner = null;
    target.layoutSpinner = null;
    target.layoutClose = null;
  }
}
