/*
 * Shows an onboarding image pager with sign-up and login buttons, which the host activity handles
 * through ImageScrollerListener, captured on attach and cleared on detach. When this pager changes
 * page, the code reaches into the parent OnboardingFragment's pager. It allows a RIGHT swipe there
 * only on page index 2 and sets NONE on every other page, so how the outer onboarding pager may be
 * swiped depends on the inner page.
 */
package com.dravivan.android.fragments;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.BaseFragment;
import com.dravivan.android.R;
import com.dravivan.android.adapters.ImageScrollerPagerAdapter;
import com.dravivan.android.binding.ImageScrollerBinding;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.ui.ViewPager.SwipeDirection;

public class ImageScrollerFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    private ImageScrollerBinding fragmentImageScrollerBinding;
    private TextView btnLogin;
    private View btnSignup;

    private ImageScrollerListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        fragmentImageScrollerBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_scroller, container, false);
        bindUIElements(fragmentImageScrollerBinding.getRoot());
        setListeners();

        return fragmentImageScrollerBinding.getRoot();
    }

    @Override
    protected void bindUIElements(View v) {
        // A new adapter is made each time the view is created.
        fragmentImageScrollerBinding.viewPager.setAdapter(new ImageScrollerPagerAdapter(getActivity()));
        btnLogin = fragmentImageScrollerBinding.btnLogin;
        btnSignup = fragmentImageScrollerBinding.btnSignup;

    }

    @Override
    public void onAttachToContext(Context context) {
        // A context that is not an Activity leaves mListener unset. An Activity that does not
        // implement the interface fails with a ClassCastException.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            try {
                mListener = (ImageScrollerListener) activity;
            } catch (ClassCastException e) {
                throw new ClassCastException(activity.toString()
                        + " must implement ImageScrollerFragmentInteractionListener");
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    protected void setListeners() {
        // setOnPageChangeListener replaces any earlier listener instead of adding another one.
        fragmentImageScrollerBinding.viewPager.setOnPageChangeListener(this);

        btnSignup.setOnClickListener(v -> {
            mListener.goToSignUpIntro();
        });

        btnLogin.setOnClickListener(v -> {
            mListener.goToLogin();
        });
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // For example, selecting page 1 sets NONE and page 2 sets RIGHT. onPageSelected does not
        // run for the page shown first, so the parent keeps its earlier setting until the page
        // changes.
        SwipeDirection swipeDirection = position == 2 ? SwipeDirection.RIGHT : SwipeDirection.NONE;
        // The cast requires this fragment to be nested inside an OnboardingFragment, whose
        // viewPager field is used directly.
        OnboardingFragment parentFragment = (OnboardingFragment) getParentFragment();
        //allowing swipe only if the current fragment is the final page (index=2)
        parentFragment.viewPager.setAllowedSwipeDirection(swipeDirection);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Implemented by the host activity; each button maps to one of the two methods.
     */
    public interface ImageScrollerListener {
        void goToSignUpIntro();
        void goToLogin();
    }
}
