/*
 * Shows the mindful moment interstitial fragment in the generic container layout, with no
 * arguments.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.os.Bundle;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.fragments.MindfulMomentInterstitialFragment;

import app.shared.core.ui.screen.base.BaseOnboardingActivity;

public class MindfulMomentInterstitialActivity extends BaseOnboardingActivity {

    /**
     * The fully qualified class name serves as the tag the fragment is added under.
     */
    public static final String TAG = MindfulMomentInterstitialActivity.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);
        addFragment(R.id.fragment_container, new MindfulMomentInterstitialFragment(), TAG);
    }
}
