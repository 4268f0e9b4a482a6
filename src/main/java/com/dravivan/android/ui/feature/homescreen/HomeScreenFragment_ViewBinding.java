/*
 * Binds the fragment's views in ButterKnife's pattern. The constructor looks up each required view
 * by id in source, writes it into the matching field of target, and routes banner clicks through a
 * debouncing listener to noInternetBannerConstraintLayoutClick. unbind sets those fields back to
 * null and detaches the listener. It can run only once per binding, because a second call throws.
 */
package com.dravivan.android.ui.feature.homescreen;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.ui.components.Button;
import com.dravivan.android.ui.components.TextView;

public class HomeScreenFragment_ViewBinding implements Unbinder {
  public HomeScreenFragment target;

  /**
   * Kept so unbind can remove the click listener after the target's own field has been set to
   * null.
   */
  public View noInternetBannerView;

  public HomeScreenFragment_ViewBinding(final HomeScreenFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted description
    // names the field in that error.
    target.homeModuleRecyclerView = Utils.findRequiredViewAsType(source, R.id.homeModulesRecyclerView, "field 'homeModuleRecyclerView'", RecyclerView.class);
    target.loadingBackgroundView = Utils.findRequiredView(source, R.id.loadingBackgroundView, "field 'loadingBackgroundView'");
    target.loadingSpinnerAnimationView = Utils.findRequiredViewAsType(source, R.id.loadingSpinnerAnimationView, "field 'loadingSpinnerAnimationView'", LottieAnimationView.class);
    target.errorMessageTextView = Utils.findRequiredViewAsType(source, R.id.errorMessageTextView, "field 'errorMessageTextView'", TextView.class);
    target.retrySkeletonButton = Utils.findRequiredViewAsType(source, R.id.retrySkeletonButton, "field 'retrySkeletonButton'", Button.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    // The description names both the field and the click method, so a missing view is reported
    // against both.
    view = Utils.findRequiredView(source, R.id.noInternetBannerConstraintLayout, "field 'noInternetBannerConstraintLayout' and method 'noInternetBannerConstraintLayoutClick'");
    target.noInternetBannerConstraintLayout = Utils.castView(view, R.id.noInternetBannerConstraintLayout, "field 'noInternetBannerConstraintLayout'", ConstraintLayout.class);
    noInternetBannerView = view;
    // The debouncing listener ignores rapid repeated clicks, so a double tap opens the offline
    // page once.
    view.setOnClickListener(new DebouncingClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.noInternetBannerConstraintLayoutClick();
      }
    });
  }

  @Override
  public void unbind() {
    HomeScreenFragment target = this.target;
    // target is set to null below, so a second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeModuleRecyclerView = null;
    target.loadingBackgroundView = null;
    target.loadingSpinnerAnimationView = null;
    target.errorMessageTextView = null;
    target.retrySkeletonButton = null;
    target.swipeRefreshLayout = null;
    target.noInternetBannerConstraintLayout = null;

    // Detaching the listener stops the banner from calling back into the fragment after unbind.
    noInternetBannerView.setOnClickListener(null);
    noInternetBannerView = null;
  }
}
