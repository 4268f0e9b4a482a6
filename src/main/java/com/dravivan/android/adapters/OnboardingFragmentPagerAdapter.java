/*
 * Maps four fixed pager positions to new login, image carousel, signup intro and signup fragments.
 * It also records each fragment it creates in an array, so callers can fetch one by position
 * through getCurrentFragment. The page count is the array length, four.
 */
package com.dravivan.android.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dravivan.android.fragments.ImageScrollerFragment;
import com.dravivan.android.fragments.LoginFragment;
import com.dravivan.android.fragments.SignupFragment;
import com.dravivan.android.fragments.SignupIntroFragment;

/**
 * An abstraction to handle multiple fragments through a ViewPager
 */

public class OnboardingFragmentPagerAdapter extends FragmentPagerAdapter {
    private final int LOG_IN = 0;
    private final int IMAGE_CAROUSEL = 1;
    private final int SIGN_UP_INTRO = 2;
    private final int SIGN_UP = 3;

    /**
     * A slot stays null until getItem has run for that position, and each later getItem call for
     * it replaces the stored instance.
     */
    private Fragment fragments[] = new Fragment[4];

    public Fragment getCurrentFragment(int index) {
        // An index of 4 or more returns null; only the upper bound is checked.
        if (index < fragments.length) {
            return fragments[index];
        }
        return null;
    }

    public OnboardingFragmentPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case LOG_IN:
                fragments[position] = new LoginFragment();
                return fragments[position];
            case IMAGE_CAROUSEL:
                fragments[position] = new ImageScrollerFragment();
                return fragments[position];
            case SIGN_UP_INTRO:
                fragments[position] = new SignupIntroFragment();
                return fragments[position];
            case SIGN_UP:
                fragments[position] = new SignupFragment();
                return fragments[position];
            // Not reached while getCount returns 4, because positions then run from 0 to 3.
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return fragments.length;
    }
}
