/*
 * Hosts a FeedbackInfoFragment in the generic single-container layout, wires listeners through the
 * base activity, then writes a "feedback_info" true flag to the user session so later code can
 * tell this screen was displayed.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.fragments.FeedbackInfoFragment;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.ui.feature._base.BaseActivity;

public class FeedbackInfoActivity extends BaseActivity {

    private static final String TAG = FeedbackInfoActivity.class.getName();

    private Fragment feedbackInfoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_generic);

        // The field keeps the fragment instance created in this onCreate call.
        feedbackInfoFragment = new FeedbackInfoFragment();
        addFragmentIfNeeded(R.id.fragment_container, feedbackInfoFragment, TAG);

        // Runs after the fragment is added and before the session flag is written.
        setListeners();

        // Remember that the feedback info screen has been shown
        UserSession.getEditor().putBoolean("feedback_info", true).apply();
    }
}
