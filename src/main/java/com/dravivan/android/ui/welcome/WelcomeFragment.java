/*
 * Hosts the three-page intro pager, a custom ViewPager whose swiping can be switched on and off,
 * and decides when swiping is allowed. It starts on page 1 with swiping off. Swiping is on from
 * pages 0 and 2, and on page 1 only after onImageSelected has been given the last image, index 2.
 * Each page selection is forwarded to the host activity, which must implement
 * WelcomeFragmentInteractionListener, as onAttach enforces.
 */
package com.dravivan.android.ui.welcome;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.dravivan.android.R;

public class WelcomeFragment extends Fragment implements ViewPager.OnPageChangeListener{
    private static String TAG = "WelcomeFragment";
    private WelcomeFragmentInteractionListener mListener;

    private com.dravivan.android.ui.customs.ViewPager mViewPager_fragments;
    /**
     * True only while the carousel shows its last image. onPageSelected reads it when the pager
     * returns to page 1.
     */
    private boolean isPagingEnabled = false;
    private View mLayout;
    private WelcomeFragmentPagerAdapter welcomeFragmentPagerAdapter;

    static public interface WelcomeFragmentInteractionListener {

        public void onIntroViewpagerPageSelected(int index);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mLayout = inflater.inflate(R.layout.fragment_welcome_v1, container, false);
        bindUIElements();
        setListeners();
        return mLayout;
    }

    private void bindUIElements(){
        welcomeFragmentPagerAdapter = new WelcomeFragmentPagerAdapter(getChildFragmentManager());
        mViewPager_fragments = (com.dravivan.android.ui.customs.ViewPager)mLayout.findViewById(R.id.pager_screen);

        mViewPager_fragments.setAdapter(welcomeFragmentPagerAdapter);
        mViewPager_fragments.setPagingEnabled(false);
        // A limit of 4 is more than the three pages, so every page stays alive while the user
        // moves between them.
        mViewPager_fragments.setOffscreenPageLimit(4);
        isPagingEnabled = false;
        // Opens on the middle carousel page with swiping locked until the last image is reached.
        mViewPager_fragments.setCurrentItem(1);



    }

    private void setListeners(){
        mViewPager_fragments.setOnPageChangeListener(this);
    }



    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (WelcomeFragmentInteractionListener) activity;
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


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    /**Enable or disable paging on certain fragments
     */
    @Override
    public void onPageSelected(int page) {
        // Coming back to page 1 from a form hides the keyboard. Swiping stays on only if the
        // carousel was left on its last image, and otherwise it is locked again.
        if (page == 2 || page == 0){
            mViewPager_fragments.setPagingEnabled(true);
        } else if (page == 1 && isPagingEnabled){
            hideKeyboard();
            mViewPager_fragments.setPagingEnabled(true);

        } else {
            mViewPager_fragments.setPagingEnabled(false);
        }

        // mListener is cleared in onDetach, so this callback relies on the fragment still being
        // attached.
        mListener.onIntroViewpagerPageSelected(page);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public void scrollToPage(int pageNumber) {
        mViewPager_fragments.setCurrentItem(pageNumber, true);
    }

    /**
     * Called by the host activity on each carousel change. Only the last image, index 2, unlocks
     * swiping and records that in isPagingEnabled.
     */
    public void onImageSelected(int page) {
        if (page == 2) {
            mViewPager_fragments.setPagingEnabled(true);
            isPagingEnabled = true;
        } else {
            mViewPager_fragments.setPagingEnabled(false);
            isPagingEnabled = false;
        }
    }

    public int getCurrentFragment(){

        return mViewPager_fragments.getCurrentItem();

    }

    private void hideKeyboard(){
        // Uses the fragment's root view token, so the keyboard is hidden for the whole window.
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(mLayout.getWindowToken(), 0);
    }

}
