/*
 * Onboarding page with an image pager plus sign-up and login actions, which it passes to the host
 * activity through ImageScrollerListener. Each page selection sets which direction the parent
 * OnboardingFragment's pager may be swiped. Index 2 allows RIGHT and every other index allows
 * NONE, so the outer pager can move on only from that page. The fragment must sit inside an
 * OnboardingFragment, and its activity must implement ImageScrollerListener.
 */
package com.dravivan.android._oldarchitecture.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.adapters.ImageScrollerPagerAdapter;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class ImageScrollerFragment extends BaseFragment implements ViewPager.OnPageChangeListener {

    private ImageScrollerListener mListener;
    private com.dravivan.android.ui.components.ViewPager viewPager;
    private TextView loginTextView;
    private FrameLayout signUpFrameLayout;

    public ImageScrollerFragment() {
        // required empty public constructor
    }

    @Override
    public View onCreateView(
            final LayoutInflater inflater,
            final ViewGroup container,
            final Bundle savedInstanceState
    ) {
        // The view returned by the superclass is ignored, and the layout inflated below is used
        // instead.
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.fragment_image_scroller, container, false);
    }

    @Override
    protected void bindUIElements(final View rootView) {
        viewPager = (com.dravivan.android.ui.components.ViewPager) rootView.findViewById(R.id.vp);
        loginTextView = (TextView) rootView.findViewById(R.id.login_tv);
        signUpFrameLayout = (FrameLayout) rootView.findViewById(R.id.sign_up_fl);
    }

    @Override
    protected void setUpUIElements() {
        // The pager adapter is built with the host activity as its context.
        viewPager.setAdapter(new ImageScrollerPagerAdapter(getActivity()));
    }

    @Override
    protected void setUpListeners() {
        // Registered here and removed in tearDownListeners, so the listener is not added twice
        // across setups.
        viewPager.addOnPageChangeListener(this);
        signUpFrameLayout.setOnClickListener(this::onSignUpClicked);
        loginTextView.setOnClickListener(this::onLoginClicked);
    }

    final void onSignUpClicked(final View view) {
        mListener.goToSignUpIntro();
    }

    final void onLoginClicked(final View view) {
        mListener.goToLogin();
    }

    @Override
    protected void tearDownListeners() {
        viewPager.removeOnPageChangeListener(this);
        signUpFrameLayout.setOnClickListener(null);
        loginTextView.setOnClickListener(null);
    }

    @Override
    public void onAttachToContext(final Context context) {
        // A non-Activity context leaves mListener null. An activity without the interface throws a
        // ClassCastException.
        if (context instanceof Activity){
            final Activity a = (Activity) context;
            try {
                mListener = (ImageScrollerListener) a;
            } catch (final ClassCastException e) {
                throw new ClassCastException(a.toString()
                        + " must implement ImageScrollerFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach so the activity is not kept referenced.
        mListener = null;
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
        // do nothing
    }

    @Override
    public void onPageSelected(final int position) {
        // Example: selecting index 2 gives RIGHT, and going back to index 1 or 0 gives NONE. The
        // cast below throws if the parent is not an OnboardingFragment.
        com.dravivan.android.ui.components.ViewPager.SwipeDirection swipeDirection;
        switch (position) {
            case 2:
                swipeDirection = com.dravivan.android.ui.components.ViewPager.SwipeDirection.RIGHT;
                break;
            default:
                swipeDirection = com.dravivan.android.ui.components.ViewPager.SwipeDirection.NONE;
                break;
        }

        //  access parent view pager from the parent fragment
        ((OnboardingFragment) getParentFragment()).onboardingViewPager.setAllowedSwipeDirection(swipeDirection);
    }

    @Override
    public void onPageScrollStateChanged(final int state) {
        // do nothing
    }

    /**
     * Implemented by the host activity, which receives the sign-up and login taps.
     */
    public interface ImageScrollerListener {
        void goToSignUpIntro();
        void goToLogin();
    }

}
