/*
 * Sets the generic one-container layout and places a MindfulMomentFragment in it, tagged with this
 * class's name so that each host activity's fragment has its own tag.
 */
package com.dravivan.android.oldarchitecture.activities;

import android.os.Bundle;

import com.dravivan.android.R;
import com.dravivan.android.oldarchitecture.fragments.MindfulMomentFragment;

import app.core.ui.base.shared.activity.BaseActivity;

/**
 * Hosts the mindful-moment settings screen, as
 * MeditationReminderActivity hosts its screen.
 */
public class MindfulMomentActivity extends BaseActivity {

    public static final String fragmentTag = MindfulMomentActivity.class.getName();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);
        // Comes after setContentView because the fragment_container id belongs to the layout set
        // just above.
        addFragmentIfNeeded(R.id.fragment_container, new MindfulMomentFragment(), fragmentTag);
    }
}
