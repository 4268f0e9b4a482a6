package com.dravivan.android.oldarchitecture.activities;

import android.os.Bundle;

import com.dravivan.android.R;
import com.dravivan.android.oldarchitecture.fragments.MindfulMomentInterstitialFragment;

import app.core.ui.base.shared.activity.BaseActivity;

/**
 * Hosts the mindful-moment opt-in screen (the toggle cards open it for a result), as
 * MeditationReminderActivity hosts its screen.
 */
public class MindfulMomentInterstitialActivity extends BaseActivity {

    public static final String fragmentTag = MindfulMomentInterstitialActivity.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);
        addFragmentIfNeeded(R.id.fragment_container, new MindfulMomentInterstitialFragment(), fragmentTag);
    }
}
