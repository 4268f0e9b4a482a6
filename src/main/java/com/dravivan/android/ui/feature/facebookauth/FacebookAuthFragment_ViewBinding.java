/*
 * Binds the fragment's loading animation view from its layout in the constructor; unbind sets that
 * field and target to null, so a second unbind throws IllegalStateException.
 */
package com.dravivan.android.ui.feature.facebookauth;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;

public class FacebookAuthFragment_ViewBinding implements Unbinder {
  public FacebookAuthFragment target;

  public FacebookAuthFragment_ViewBinding(FacebookAuthFragment target, View source) {
    this.target = target;

    target.lottieAnimationView = Utils.c(source, R.id.lottie_animation_v, "field 'lottieAnimationView'", LottieAnimationView.class);
  }

  @Override
  public void unbind() {
    FacebookAuthFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lottieAnimationView = null;
  }
}
