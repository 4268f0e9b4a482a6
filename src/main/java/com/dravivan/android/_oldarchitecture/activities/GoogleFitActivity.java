/*
 * Shows a GoogleFitFragment in the generic single-container layout, then sets up listeners through
 * the base activity.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.os.Bundle;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.fragments.GoogleFitFragment;
import com.dravivan.android.ui.feature._base.BaseActivity;

public class GoogleFitActivity extends BaseActivity {

    private static final String TAG = GoogleFitActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_generic);

        // The fragment is tagged with this class's fully qualified name, taken from TAG.
        addFragmentIfNeeded(R.id.fragment_container, new GoogleFitFragment(), TAG);

        setListeners();
    }
}
