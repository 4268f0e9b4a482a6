/*
 * Hosts the goals screen: it inflates its layout through data binding and hands a new
 * GoalsFragment to addFragmentIfNeeded for the goals container.
 */
package com.dravivan.android.activities;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.databinding.ActivityGoalsBinding;
import com.dravivan.android.fragments.GoalsFragment;

public class GoalsActivity extends BaseActivity {

    private static final String TAG = GoalsActivity.class.getName();
    private ActivityGoalsBinding activityGoalsBinding;
    private Fragment goalsFragment;

    @Override
    protected void bindUIElements() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityGoalsBinding  = DataBindingUtil.setContentView(this, R.layout.activity_goals);
        goalsFragment = new GoalsFragment();

        // The tag is the class name from TAG, so the same tag is used each time the activity is
        // created.
        addFragmentIfNeeded(R.id.goals_container, goalsFragment, TAG);

        bindUIElements();
        setListeners();
    }
}
