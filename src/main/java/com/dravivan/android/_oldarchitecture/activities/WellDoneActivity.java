/*
 * Shows the subscription congratulations screen and logs a screen view when it is created. Tapping
 * the continue area or pressing back calls restartApp. restartApp finishes this screen and starts
 * the package's launch intent with flags that clear the existing task.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.ui.feature._base.BaseActivity;

public class WellDoneActivity extends BaseActivity {

    @BindView(R.id.sub_flow_continue_fl)
    FrameLayout subFlowContinueFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_well_done);
        ButterKnife.bind(this);
        setListeners();

        // Sent on every onCreate, including when the activity is recreated.
        AnalyticsTracker.INSTANCE.trackEvent(this, new ScreenViewEvent("milestone", "subscription_congrats"));
    }

    @Override
    protected void setListeners() {
        subFlowContinueFrameLayout.setOnClickListener(view -> restartApp());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // super.onBackPressed already finishes the activity, but restartApp still starts the
        // launch intent, so back leads to a fresh start rather than to the previous screen.
        restartApp();
    }

    private void restartApp() {
        Intent mStartActivity = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // The clear flags drop the task's current activities so the launch screen starts without
        // the old back stack.
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(mStartActivity);
    }
}
