/*
 * Shows a FeedbackInfoFragment in the generic layout and records the boolean "feedback_info" as
 * true in the "preferences" SharedPreferences. The flag is written each time the activity is
 * created, not only the first time. It uses the application-wide context from AppContextHolder.
 */
package com.dravivan.android.activities;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dravivan.android.AppContextHolder;
import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.fragments.FeedbackInfoFragment;

public class FeedbackInfoActivity extends BaseActivity {

    private static final String TAG = FeedbackInfoActivity.class.getName();

    private Fragment feedbackInfoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_generic_layout);

        feedbackInfoFragment = new FeedbackInfoFragment();
        addFragmentIfNeeded(R.id.fragment_container, feedbackInfoFragment, TAG);
        bindUIElements();
        setListeners();

        // apply writes asynchronously, so the flag may not yet be on disk when onCreate returns,
        // although later reads in this process see it.
        SharedPreferences preferences = AppContextHolder.context.getSharedPreferences("preferences", Context.MODE_PRIVATE);
        preferences.edit().putBoolean("feedback_info", true).apply();
    }


    @Override
    protected void bindUIElements() {
    }

    @Override
    protected void setListeners() {
    }
}
