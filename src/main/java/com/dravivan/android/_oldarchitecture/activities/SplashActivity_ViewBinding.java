/*
 * Connects SplashActivity's logo view to its layout and releases it again. The constructor finds
 * splash_bubble_iv in the given root as an ImageView and stores it on the activity. unbind nulls
 * that field and the target, and a second unbind call throws IllegalStateException.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    target.splashBubbleImageView = Utils.findRequiredViewAsType(source, R.id.splash_bubble_iv, "field 'splashBubbleImageView'", ImageView.class);
  }

  @Override
  public final void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splashBubbleImageView = null;
  }
}
