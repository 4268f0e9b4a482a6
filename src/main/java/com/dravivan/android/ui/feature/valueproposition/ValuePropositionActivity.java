/*
 * Shows an intro screen with a Lottie animation framed by two wave images, sizes them as fractions
 * of the screen height, and keeps a background view spanning the gap between the waves. onCreate
 * takes the analytics tracker and a repository for a new presenter from the application's
 * component, then inflates the layout and binds views with ButterKnife; the sizing code depends on
 * that bind having run. A global layout listener added in onCreate is removed in onDestroy, and
 * the animation calls are paired across onStart and onStop. Button clicks are wired in
 * ValuePropositionActivity_ViewBinding.
 */
package com.dravivan.android.ui.feature.valueproposition;

import app.core.common.analytics.tracking.AnalyticsTracker;
import app.core.common.analytics.tracking.event.ScreenViewEvent;
import com.dravivan.android.app.AppComponentImpl;
import app.core.common.ui.mvp.base.Presenter;
import app.core.common.ui.mvp.valueproposition.ValuePropositionPresenter;
import app.core.common.ui.util.screen.Dimensions;
import com.dravivan.android.ui.feature._base.BaseActivity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;

public class ValuePropositionActivity extends BaseActivity {

  @BindView(R.id.value_proposition_lav)
  public LottieAnimationView valuePropLottieAnimationView;
  @BindView(R.id.top_wave_iv)
  public ImageView topWaveImageView;
  @BindView(R.id.bottom_wave_iv)
  public ImageView bottomWaveImageView;
  @BindView(R.id.wave_background_v)
  public View waveBackgroundView;

  /**
   * Used both for this screen's view log and by the sign-up tap handler in the binding class, so
   * it must be set before any click.
   */
  public AnalyticsTracker analyticsComponent;
  /**
   * Kept in a field so onDestroy can remove the same listener instance it added.
   */
  public ViewTreeObserver.OnGlobalLayoutListener waveLayoutListener;
  public ValuePropositionPresenter presenter;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppComponentImpl appComponent = (AppComponentImpl) ((HsApplication) getApplication()).appComponent;
    analyticsComponent = appComponent.analyticsTrackerProvider.get();
    presenter = new ValuePropositionPresenter(appComponent.valuePropositionRepositoryProvider.get());
    setContentView(R.layout.activity_value_proposition);
    // Must follow setContentView, since bind looks views up in the inflated layout; the annotated
    // fields are null until then.
    ButterKnife.bind(this);

    ViewGroup.LayoutParams lottieParams = valuePropLottieAnimationView.getLayoutParams();
    // On a 2000-pixel-tall screen this gives 1600, with the waves below at 340 and 520; the int
    // cast truncates any fraction.
    lottieParams.height = (int) (0.8 * Dimensions.screenHeight);
    valuePropLottieAnimationView.setLayoutParams(lottieParams);
    ViewGroup.LayoutParams topWaveParams = topWaveImageView.getLayoutParams();
    topWaveParams.height = (int) (0.17 * Dimensions.screenHeight);
    topWaveImageView.setLayoutParams(topWaveParams);
    ViewGroup.LayoutParams bottomWaveParams = bottomWaveImageView.getLayoutParams();
    bottomWaveParams.height = (int) (0.26 * Dimensions.screenHeight);
    bottomWaveImageView.setLayoutParams(bottomWaveParams);

    // Stretch the wave background to fill the gap between the top and bottom waves
    waveLayoutListener = () -> {
      // Runs on every global layout pass, so these edges are set again after any layout that moves
      // the waves.
      waveBackgroundView.setTop(topWaveImageView.getBottom());
      waveBackgroundView.setBottom(bottomWaveImageView.getTop());
    };
    topWaveImageView.getViewTreeObserver().addOnGlobalLayoutListener(waveLayoutListener);
    // Logged once per onCreate, so a recreated activity logs the screen again.
    analyticsComponent.eventTracker.logScreen(new ScreenViewEvent("login_sign_up", "intro"));
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the add in onCreate; without it the observer would keep referencing this activity
    // after destruction.
    topWaveImageView.getViewTreeObserver().removeOnGlobalLayoutListener(waveLayoutListener);
  }

  @Override
  public Presenter getPresenter() {
    return presenter;
  }

  @Override
  public void onStart() {
    super.onStart();
    // i() is called only when f() returns false, and onStop calls g() only when f() returns true,
    // so the two callbacks mirror each other.
    if (!valuePropLottieAnimationView.f()) {
      valuePropLottieAnimationView.i();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    if (valuePropLottieAnimationView.f()) {
      valuePropLottieAnimationView.g();
    }
  }
}
