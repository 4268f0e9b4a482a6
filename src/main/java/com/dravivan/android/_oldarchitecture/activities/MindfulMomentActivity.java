/*
 * Shows the mindful moment fragment in the generic container layout, passing it nothing.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.os.Bundle;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.fragments.MindfulMomentFragment;

import app.shared.core.ui.screen.base.BaseOnboardingActivity;

public class MindfulMomentActivity extends BaseOnboardingActivity {

    /**
     * The class name doubles as the tag for the added fragment.
     */
    public static final String TAG = MindfulMomentActivity.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);
        addFragment(R.id.fragment_container, new MindfulMomentFragment(), TAG);
    }
}
