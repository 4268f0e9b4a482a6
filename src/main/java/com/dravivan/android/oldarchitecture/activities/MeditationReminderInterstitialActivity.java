package com.dravivan.android.oldarchitecture.activities;

import android.os.Bundle;

import com.dravivan.android.R;
import com.dravivan.android.oldarchitecture.fragments.MeditationReminderInterstitialFragment;

import app.core.ui.base.shared.activity.BaseActivity;

/**
 * Hosts the reminder opt-in screen (the toggle cards open it for a result), as
 * MeditationReminderActivity hosts its screen.
 */
public class MeditationReminderInterstitialActivity extends BaseActivity {

    public static final String fragmentTag = MeditationReminderInterstitialActivity.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);
        addFragmentIfNeeded(R.id.fragment_container, new MeditationReminderInterstitialFragment(), fragmentTag);
    }
}
