/*
 * Shows MeditationReminderFragment inside the generic activity layout and forwards an optional
 * DEFAULT_TIME intent extra to it as a fragment argument.
 */
package com.dravivan.android.oldarchitecture.activities;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dravivan.android.R;
import com.dravivan.android.oldarchitecture.fragments.MeditationReminderFragment;

import app.core.ui.base.shared.activity.BaseActivity;

public class MeditationReminderActivity extends BaseActivity {

    /**
     * Stays -1 when no usable time arrives; only values of 0 or more are passed on.
     */
    public int defaultTime = -1;
    public static final String fragmentTag = MeditationReminderActivity.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);

        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // A missing DEFAULT_TIME falls back to -1, which the check below skips.
            defaultTime = extras.getInt("DEFAULT_TIME", -1);
        }

        Fragment fragment = new MeditationReminderFragment();

        // When this check fails, the fragment gets no DEFAULT_TIME argument at all, rather than
        // one set to -1.
        if (defaultTime > -1) {
            Bundle args = new Bundle();
            args.putInt("DEFAULT_TIME", defaultTime);
            fragment.setArguments(args);
        }

        addFragmentIfNeeded(R.id.fragment_container, fragment, fragmentTag);
    }
}
