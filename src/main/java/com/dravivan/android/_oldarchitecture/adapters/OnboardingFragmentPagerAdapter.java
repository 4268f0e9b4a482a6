/*
 * Supplies the four onboarding screens to a fragment pager: log in, the image carousel, the
 * sign-up intro and sign-up. The switch in getItem maps each position to a new fragment and
 * records it in the fragments array. getCurrentFragment can then hand back the instance that
 * getItem built most recently for a position.
 */
package com.dravivan.android._oldarchitecture.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.dravivan.android._oldarchitecture.fragments.ImageScrollerFragment;
import com.dravivan.android._oldarchitecture.fragments.LoginFragment;
import com.dravivan.android._oldarchitecture.fragments.SignupFragment;
import com.dravivan.android._oldarchitecture.fragments.SignupIntroFragment;

public class OnboardingFragmentPagerAdapter extends FragmentPagerAdapter {

    private final int LOG_IN = 0;
    private final int IMAGE_CAROUSEL = 1;
    private final int SIGN_UP_INTRO = 2;
    private final int SIGN_UP = 3;

    /**
     * The length of 4 sets getCount; a slot stays null until getItem has been called for that
     * position.
     */
    private Fragment[] fragments = new Fragment[4];

    public OnboardingFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    public Fragment getCurrentFragment(int index) {
        // An index of 4 or more gives null instead of reaching past the array, and so does a slot
        // that getItem has not filled yet.
        if (index < fragments.length) {
            return fragments[index];
        }
        return null;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case LOG_IN:
                // Each call builds a new instance and overwrites the slot, so the array always
                // tracks the latest fragment returned for that position.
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
            default:
                return null;
        }
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

}
