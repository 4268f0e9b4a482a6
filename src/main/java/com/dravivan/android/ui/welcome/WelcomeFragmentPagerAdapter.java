/*
 * Supplies the three welcome pages to a view pager: sign-in at position 0, an image scroller at 1
 * and sign-up at 2. Each getItem call builds a new fragment and records it in the fragments array,
 * so getCurrentFragment returns whatever getItem last created for that position, or null before
 * then or for an index of 3 or more.
 */
package com.dravivan.android.ui.welcome;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dravivan.android.ui.login.LoginFragment;
import com.dravivan.android.ui.signup.SignupFragment;

public class WelcomeFragmentPagerAdapter extends FragmentPagerAdapter {

    private final int IDX_SIGN_IN = 0;
    private final int IDX_IMAGE_CAROUSEL = 1;
    private final int IDX_SIGN_UP = 2;

    /**
     * Filled only by getItem; its length of three matches getCount.
     */
    private Fragment[] fragments = new Fragment[3];

    public WelcomeFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public Fragment getCurrentFragment(int idx) {
        if (idx < fragments.length) {
            return fragments[idx];
        }

        return null;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment;
        // The case labels are the IDX constants, so changing their values reorders the pages.
        switch (position) {
            case IDX_SIGN_UP:
                fragments[position] =  new SignupFragment();
                fragment = fragments[position];
                break;
            case IDX_IMAGE_CAROUSEL:
                fragments[position] =  new ImageScrollerFragment();
                fragment = fragments[position];
                break;
            case IDX_SIGN_IN:
                fragments[position] = new LoginFragment();
                fragment = fragments[position];
                break;
            default:
                fragment = null;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        return 3;
    }

}
