/*
 * Shows the welcome carousel: a ViewPager fed by ImageScrollerPagerAdapter with a circle
 * indicator, plus sign-up and login buttons. The hosting activity must implement
 * ImageScrollerInteractionListener. onAttach stores it, and the fragment forwards tracked button
 * clicks and page selections to it. The fragment installs itself as the pager's page-change
 * listener after binding the indicator. It then relays every page callback to the indicator so the
 * dots follow the pages.
 */
package com.dravivan.android.ui.welcome;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dravivan.android.R;
import com.dravivan.android.trackers.events.ClickEvent;
import com.dravivan.android.utils.TrackerUtils;
import com.viewpagerindicator.CirclePageIndicator;

import hs.Button;
import hs.TextView;

public class ImageScrollerFragment extends Fragment implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private static String TAG = "ImageScrollerFragment";
    private View mLayout;
    private ViewPager mViewPager_images;
    private Button mBtnSignup;
    private ImageScrollerPagerAdapter imageScrollerPagerAdapter;
    private CirclePageIndicator circlePageIndicator;
    private TextView mTextLogin;
    /**
     * Host callback, valid only between onAttach and onDetach. Being static, it is shared by every
     * instance of this fragment.
     */
    public static ImageScrollerInteractionListener mListener;

    /**
     * Implemented by the host activity. It receives navigation requests and the index of each
     * newly selected carousel page.
     */
    public interface ImageScrollerInteractionListener {
        void goToSignUp();
        void goToLogin();
        void onImageViewpagerPageSelected(int position);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mLayout = inflater.inflate(R.layout.fragment_image_scroller, container, false);
        bindUIElements();
        setListeners();

        return mLayout;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // A host that does not implement the interface fails here with a ClassCastException
            // naming the host.
            mListener = (ImageScrollerInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void bindUIElements() {
        mViewPager_images = (ViewPager) mLayout.findViewById(R.id.pager_image);
        circlePageIndicator = (CirclePageIndicator) mLayout.findViewById(R.id.pager_indicator);
        mBtnSignup = (Button) mLayout.findViewById(R.id.btn_signup);
        mTextLogin = (TextView) mLayout.findViewById(R.id.btn_login);
        // getActivity is non-null here because onCreateView always runs after onAttach.
        imageScrollerPagerAdapter = new ImageScrollerPagerAdapter(getActivity());
    }

    private void setListeners() {
        mViewPager_images.setAdapter(imageScrollerPagerAdapter);
        // The indicator is bound before the fragment registers its own listener on the pager
        // below. The fragment's listener is the one left active, which is why the page callbacks
        // forward to the indicator.
        circlePageIndicator.setViewPager(mViewPager_images);
        circlePageIndicator.setCentered(false);
        mBtnSignup.setOnClickListener(this);
        mTextLogin.setOnClickListener(this);
        mViewPager_images.setOnPageChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_signup:
                // Each click is tracked before the host navigates away.
                TrackerUtils.trackEvent("Intro Screen View", new ClickEvent("Intro Screen View",
                        "intro_screen/create_an_account_button"));
                mListener.goToSignUp();
                break;
            case R.id.btn_login:
                TrackerUtils.trackEvent("Intro Screen View", new ClickEvent("Intro Screen View",
                        "intro_screen/already_have_an_account_button"));
                mListener.goToLogin();
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        circlePageIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        // The host hears about the new page first, then the indicator moves its highlighted dot.
        mListener.onImageViewpagerPageSelected(position);
        circlePageIndicator.onPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        circlePageIndicator.onPageScrollStateChanged(state);
    }
}
