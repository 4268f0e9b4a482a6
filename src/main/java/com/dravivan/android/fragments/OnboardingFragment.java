/*
 * Hosts the sign-up and login pager, which opens on page 1 (the intro). Swiping is limited to the
 * RIGHT direction on page 1 and is turned off on every other page, so other pages are reached
 * through scrollToPage. Each page selection logs a "login_sign_up" screen-view event.
 */
package com.dravivan.android.fragments;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.adapters.OnboardingFragmentPagerAdapter;
import com.dravivan.android.binding.OnboardingFragmentBinding;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.events.ScreenViewEvent;

public class OnboardingFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
  private OnboardingFragmentBinding fragmentOnboardingBinding;
  com.dravivan.android.ui.ViewPager viewPager;

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    fragmentOnboardingBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_onboarding, container, false);
    bindUIElements(fragmentOnboardingBinding.root);
    setListeners();
    // The first intro event is logged here because setCurrentItem(1) runs in bindUIElements before
    // setListeners adds the listener, so onPageSelected does not fire for that page.
    AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("login_sign_up", "intro"));

    return fragmentOnboardingBinding.root;
  }


  @Override protected void bindUIElements(View v) {
    viewPager = fragmentOnboardingBinding.viewPager;

    viewPager.setAdapter(new OnboardingFragmentPagerAdapter(getChildFragmentManager()));
    viewPager.setAllowedSwipeDirection(com.dravivan.android.ui.ViewPager.SwipeDirection.RIGHT);
    // Keeps up to five pages on each side of the current one alive, so the child fragments are not
    // rebuilt while the pager moves.
    viewPager.setOffscreenPageLimit(5);
    viewPager.setCurrentItem(1);
  }

  @Override protected void setListeners() {
    viewPager.addOnPageChangeListener(this);
  }

  /**
   * Moves with animation; this is the way to change pages where swiping is turned off.
   */
  public void scrollToPage(int index) {
    viewPager.setCurrentItem(index, true);
  }

  public int getCurrentFragment() {
    return viewPager.getCurrentItem();
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(int position) {
    // Only page 1 allows a swipe, and every other position gets NONE.
    com.dravivan.android.ui.ViewPager.SwipeDirection newSwipeDirection =
        position == 1 ? com.dravivan.android.ui.ViewPager.SwipeDirection.RIGHT : com.dravivan.android.ui.ViewPager.SwipeDirection.NONE;
    viewPager.setAllowedSwipeDirection(newSwipeDirection);

    // Positions above 3 are not tracked.
    switch (position) {
      case 0:
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("login_sign_up", "welcome_back"));
        break;
      case 1:
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("login_sign_up", "intro"));
        break;
      case 2:
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("login_sign_up", "create_account"));
        break;
      case 3:
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("login_sign_up", "sign_up"));
        break;
    }

  }

  @Override public void onPageScrollStateChanged(int state) {

  }
}
