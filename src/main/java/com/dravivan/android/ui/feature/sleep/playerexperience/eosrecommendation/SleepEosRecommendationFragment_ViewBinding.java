/*
 * Fills SleepEosRecommendationFragment.recommendedBackgroundImageView from
 * recommended_background_iv in the given view. The lookup fails if that id is missing, and the
 * cast fails if that view is not an ImageView.
 */
package com.dravivan.android.ui.feature.sleep.playerexperience.eosrecommendation;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravivan.android.R;

public class SleepEosRecommendationFragment_ViewBinding implements Unbinder {
  public SleepEosRecommendationFragment target;

  public SleepEosRecommendationFragment_ViewBinding(SleepEosRecommendationFragment target,
      View source) {
    this.target = target;

    ImageView recommendedBackgroundImageView = Utils.castView(Utils.findRequiredView(source, R.id.recommended_background_iv,
        "field 'recommendedBackgroundImageView' and method 'onRecommendationClicked'"),
        R.id.recommended_background_iv, "field 'recommendedBackgroundImageView'", ImageView.class);
    target.recommendedBackgroundImageView = recommendedBackgroundImageView;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
