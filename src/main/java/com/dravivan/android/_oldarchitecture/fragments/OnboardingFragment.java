/*
 * Hosts the sign-up and login intro pager. It opens on page 1, locks swiping to a single direction
 * on that page, and logs a screen-view event for each of the first four pages. The fragment
 * listens to its own pager's page changes to update the allowed swipe direction and send the
 * events. A parent screen moves between pages through scrollToPage and reads the current index
 * through getCurrentFragment.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.adapters.OnboardingFragmentPagerAdapter;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.ui.components.ViewPager;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class OnboardingFragment extends BaseFragment implements android.support.v4.view.ViewPager.OnPageChangeListener {

    /**
     * A custom ViewPager from the app's component package, which adds control over the allowed
     * swipe direction.
     */
    protected ViewPager onboardingViewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Logs the intro screen on creation because the pager opens on page 1, the intro page.
        AnalyticsTracker.INSTANCE.trackEvent(getContext(), new ScreenViewEvent("login_sign_up", "intro"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View view = inflater.inflate(R.layout.fragment_onboarding, container, false);
        return view;
    }

    @Override
    protected void bindUIElements(View v) {
        onboardingViewPager = (ViewPager) v.findViewById(R.id.onboarding_vp);
    }

    @Override
    protected void setUpListeners() {
        onboardingViewPager.addOnPageChangeListener(this);
    }

    @Override
    protected void setUpUIElements() {
        // Uses the child fragment manager, because the pages are nested inside this fragment.
        onboardingViewPager.setAdapter(new OnboardingFragmentPagerAdapter(getChildFragmentManager()));
        // The first page is page 1, which allows swiping right. onPageSelected sets the direction
        // on each later page change.
        onboardingViewPager.setAllowedSwipeDirection(ViewPager.SwipeDirection.RIGHT);
        // Keeps up to five pages on each side of the current one alive, so moving between pages
        // does not rebuild their fragments.
        onboardingViewPager.setOffscreenPageLimit(5);
        onboardingViewPager.setCurrentItem(1);
    }

    @Override
    protected void tearDownListeners() {
        onboardingViewPager.removeOnPageChangeListener(this);
    }

    /*
     * Methods called by the parent Activity or Fragment
     * Allowing the activity or fragment to scroll between Fragments and get the current Fragment
     */

    public void scrollToPage(int position) {
        // Always animates the move. The caller must pass an index the adapter has.
        onboardingViewPager.setCurrentItem(position, true);
    }

    /**
     * Returns the current page index, not a fragment object.
     */
    public int getCurrentFragment() {
        return onboardingViewPager.getCurrentItem();
    }

    /*
     * OnPageChangeListener methods
     * Useful for ensuring only allowed transitions are possible
     * Useful for getting callbacks on page changes
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /*
     * Removing ability to scroll back by setting allowed swipe direction
     */

    @Override
    public void onPageSelected(int position) {
        // Every page except page 1 gets NONE, so swipes are blocked there and only scrollToPage
        // can change the page.
        ViewPager.SwipeDirection direction = ViewPager.SwipeDirection.NONE;

        if (position == 1) {
            //allow scroll back
            direction = ViewPager.SwipeDirection.RIGHT;
        }
        onboardingViewPager.setAllowedSwipeDirection(direction);

        // Positions 0 to 3 each log their own screen name. Any higher position logs nothing.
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

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
