/*
 * Hosts the meditation reminder fragment in the generic fragment container. It reads an optional
 * default time from the intent extras and passes it to the fragment as an argument of the same
 * name.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.fragments.MeditationReminderFragment;

import app.shared.core.ui.screen.base.BaseOnboardingActivity;

public class MeditationReminderActivity extends BaseOnboardingActivity {

    public static final String TAG = MeditationReminderActivity.class.getName();

    public int defaultTime = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing key falls back to -1, so extras without this key forward no default
            // time.
            defaultTime = extras.getInt(MeditationReminderFragment.DEFAULT_TIME_EARGS, -1);
        }

        Fragment fragment = new MeditationReminderFragment();

        // Only values of 0 or more are forwarded, so the fragment keeps its own -1 and falls back
        // to the stored reminder time.
        if (defaultTime > -1) {
            Bundle args = new Bundle();
            args.putInt(MeditationReminderFragment.DEFAULT_TIME_EARGS, defaultTime);
            fragment.setArguments(args);
        }

        addFragment(R.id.fragment_container, fragment, TAG);
    }
}
