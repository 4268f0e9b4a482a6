/*
 * Shows the feedback screen by placing a FeedbackFragment, tagged with this class name, into the
 * generic container layout; setListeners runs before the fragment is added.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.os.Bundle;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.fragments.FeedbackFragment;
import com.dravivan.android.ui.feature._base.BaseActivity;

public class FeedbackActivity extends BaseActivity {

    private static final String TAG = FeedbackActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);
        setListeners();
        setUpUIElements();
    }

    private void setUpUIElements() {
        addFragmentIfNeeded(R.id.fragment_container, new FeedbackFragment(), TAG);
    }
}
