/*
 * Opens a screen that only places a FeedbackFragment in the generic layout's container, tagged
 * with the class name; it sets no listeners of its own.
 */
package com.dravivan.android.activities;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.fragments.FeedbackFragment;

public class FeedbackActivity extends BaseActivity {

    private static final String TAG = FeedbackActivity.class.getName();
    private Fragment feedbackFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUIElements();
        setListeners();
    }


    @Override
    protected void bindUIElements() {
        // The content view must be set before the fragment is added, because the container it
        // targets belongs to this layout.
        DataBindingUtil.setContentView(this, R.layout.activity_generic_layout);
        feedbackFragment = new FeedbackFragment();
        addFragmentIfNeeded(R.id.fragment_container, feedbackFragment, TAG);
    }


    @Override
    protected void setListeners() {

    }

}
