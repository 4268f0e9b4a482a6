/*
 * Shows the meditation reminder interstitial fragment inside the generic container layout, with no
 * extras or arguments.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.os.Bundle;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.fragments.MeditationReminderInterstitialFragment;

import app.shared.core.ui.screen.base.BaseOnboardingActivity;

public class MeditationReminderInterstitialActivity extends BaseOnboardingActivity {

    /**
     * The class name doubles as the tag the fragment is added under.
     */
    public static final String TAG = MeditationReminderInterstitialActivity.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);
        addFragment(R.id.fragment_container, new MeditationReminderInterstitialFragment(), TAG);
    }
}
