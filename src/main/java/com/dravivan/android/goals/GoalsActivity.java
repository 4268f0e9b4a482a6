/*
 * Hosts the goals screen and picks the presenter-driven GoalsFragment or GoalsFragmentOld from an
 * experiment variation. Only the "Test" group gets the new fragment.
 */
package com.dravivan.android.goals;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.databinding.ActivityGoalsBinding;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;

public class GoalsActivity extends BaseActivity{
    private static final String TAG = GoalsActivity.class.getName();
    private ActivityGoalsBinding activityGoalsBinding;
    private Fragment goalsFragment;


    @Override
    protected void onCreate(Bundle bundle){
        super.onCreate(bundle);

        activityGoalsBinding = DataBindingUtil.setContentView(this, R.layout.activity_goals);

        String groupName = ExperimenterConductor.getInstance().getExperimentVariation("sharing__context_test_1");
        // A missing variation counts as not being in the test, so the old fragment is used.
        boolean useNewFragment = groupName != null && groupName.equals("Test");

        Fragment restored = getSupportFragmentManager().findFragmentByTag(TAG);
        if (useNewFragment) {
            // Reuses the fragment the manager restored under this tag when it is a GoalsFragment,
            // so recreation does not build a second one.
            goalsFragment = restored instanceof GoalsFragment ? restored : new GoalsFragment();
            // GoalsFragment calls presenter.start() in onCreateView, so its presenter has to be in
            // place before its view is created, for a restored fragment too.
            new GoalsPresenter((GoalsContract.GoalsView) goalsFragment);
        } else {
            goalsFragment = new GoalsFragmentOld();
        }

        // The same tag is used for the lookup above, which lets a recreated activity find this
        // fragment again.
        addFragmentIfNeeded(R.id.goals_container, goalsFragment, TAG);

        bindUIElements();
        setListeners();
    }

    @Override
    protected void bindUIElements(){
    }

    @Override
    protected void setListeners(){
    }
}
