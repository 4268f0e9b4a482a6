/*
 * Binds the four views ValuePropositionActivity declares into its fields and wires the primary and
 * secondary buttons, which have no fields on the activity, to debounced click handlers. The
 * primary button logs a sign-up tap through the activity's tracker and opens sign-up; the
 * secondary logs a login tap straight to mParticle and opens login. Both copy the activity's
 * incoming extras onto the next intent and use the same slide transition. The primary handler
 * reads target.analyticsComponent, so onCreate must have set it before a click; unbind detaches
 * both listeners and throws if called twice.
 */
package com.dravivan.android.ui.feature.valueproposition;

import app.core.common.analytics.tracking.AnalyticsTracker;
import app.core.common.analytics.tracking.event.AnalyticsEvent;
import app.core.common.analytics.tracking.event.TapEvent;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.feature.login.LogInActivity;
import com.dravivan.android.ui.feature.signup.SignUpActivity;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;

import java.util.Map;

public class ValuePropositionActivity_ViewBinding implements Unbinder {
  public ValuePropositionActivity target;

  /**
   * The button views are kept only here, so unbind can clear their listeners.
   */
  public View primaryButton;

  public View secondaryButton;

  public ValuePropositionActivity_ViewBinding(final ValuePropositionActivity target, View source) {
    this.target = target;

    View view;
    target.valuePropLottieAnimationView = Utils.findRequiredViewAsType(source, R.id.value_proposition_lav, "field 'valuePropLottieAnimationView'", LottieAnimationView.class);
    target.topWaveImageView = Utils.findRequiredViewAsType(source, R.id.top_wave_iv, "field 'topWaveImageView'", ImageView.class);
    target.bottomWaveImageView = Utils.findRequiredViewAsType(source, R.id.bottom_wave_iv, "field 'bottomWaveImageView'", ImageView.class);
    // Bound as a plain View with no cast, since the activity only moves its top and bottom edges.
    target.waveBackgroundView = Utils.findRequiredView(source, R.id.wave_background_v, "field 'waveBackgroundView'");
    view = Utils.findRequiredView(source, R.id.primary_button, "method 'onPrimaryButtonClick'");
    primaryButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.analyticsComponent.eventTracker.logEvent((AnalyticsEvent) new TapEvent("sign_up", "login_sign_up"));
        Intent intent = SignUpActivity.createIntent(target, "251");
        // Both checks are needed because getExtras returns null when the intent carries no extras;
        // putExtras then copies every incoming extra, replacing any entry with the same key that
        // createIntent set.
        if (target.getIntent() != null && target.getIntent().getExtras() != null) {
          intent.putExtras(target.getIntent().getExtras());
        }
        target.startActivity(intent);
        // Called right after startActivity so the slide animation applies to that transition.
        target.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
      }
    });
    view = Utils.findRequiredView(source, R.id.secondary_button, "method 'onSecondaryButtonClick'");
    secondaryButton = view;
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        TapEvent tapEvent = new TapEvent("login", "login_sign_up");
        // The login tap is reported straight to mParticle
        Map<String, String> attributes = AnalyticsTracker.eventAttributes(tapEvent);
        MPEvent mpEvent = new MPEvent.Builder("Tap Login", MParticle.EventType.Transaction).info(attributes).build();
        MParticle.getInstance().logEvent(mpEvent);
        Intent intent = LogInActivity.createIntent(target, null);
        if (target.getIntent() != null && target.getIntent().getExtras() != null) {
          intent.putExtras(target.getIntent().getExtras());
        }
        target.startActivity(intent);
        target.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
      }
    });
  }

  @Override
  public void unbind() {
    ValuePropositionActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.valuePropLottieAnimationView = null;
    target.topWaveImageView = null;
    target.bottomWaveImageView = null;
    target.waveBackgroundView = null;

    // Clearing the listeners drops the anonymous handlers, which capture the activity, before the
    // button references are released.
    primaryButton.setOnClickListener(null);
    primaryButton = null;
    secondaryButton.setOnClickListener(null);
    secondaryButton = null;
  }
}
