/*
 * Connects the intro fragment to its inflated layout. The constructor stores five required views
 * and the bounce distance in pixels on the fragment. unbind() nulls those views once and throws if
 * it is called again.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.Context;
import android.content.res.Resources;
import android.support.design.widget.FloatingActionButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;

public class ProgressiveOnboardingTwoIntroFragment_ViewBinding implements Unbinder {
  private ProgressiveOnboardingTwoIntroFragment target;

  public ProgressiveOnboardingTwoIntroFragment_ViewBinding(ProgressiveOnboardingTwoIntroFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view type fails here, with the quoted field name in the error.
    target.nextFloatingActionButton = Utils.findRequiredViewAsType(source, R.id.next_fab, "field 'nextFloatingActionButton'", FloatingActionButton.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTextView'", TextView.class);
    target.wavingRigatoniLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.waving_rigatoni_lottie_animation_view, "field 'wavingRigatoniLottieAnimationView'", LottieAnimationView.class);
    target.messageTextView = Utils.findRequiredViewAsType(source, R.id.message_tv, "field 'messageTextView'", TextView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'linearLayout'", LinearLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // Only view fields are cleared in unbind(); this pixel value stays on the fragment.
    target.fabTranslationY = res.getDimensionPixelSize(R.dimen.fab_translation_y);
  }

  @Override
  public final void unbind() {
    ProgressiveOnboardingTwoIntroFragment target = this.target;
    // A non-null target is the sign that the bindings are still live.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding keeps no reference to the fragment.
    this.target = null;

    target.nextFloatingActionButton = null;
    target.titleTextView = null;
    target.wavingRigatoniLottieAnimationView = null;
    target.messageTextView = null;
    target.linearLayout = null;
  }
}
