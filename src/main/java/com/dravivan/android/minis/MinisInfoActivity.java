/*
 * Hosts the mini-info screen. It reads the activity group id from the intent, reuses or creates a
 * MinisInfoFragment, and hands both to a new MinisInfoPresenter together with the connection
 * singleton. It then places the fragment in the container.
 */
package com.dravivan.android.minis;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.foundation.ConnectionInterface;

public class MinisInfoActivity extends BaseActivity {

    private String activityGroupId;
    private MinisInfoFragment minisInfoFragment;
    private MinisInfoPresenter minisInfoPresenter;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindUIElements();
        // Expects the launching intent to carry extras with an "activityGroupId" string, which is
        // what launchMinisInfoActivity supplies.
        activityGroupId = getIntent().getExtras().getString("activityGroupId");
        //noinspection ConstantConditions
        minisInfoFragment = (MinisInfoFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        // After the activity is recreated, the fragment manager can return the earlier fragment,
        // so that instance is reused instead of a second one being made; a fresh presenter is
        // still built around it each time.
        if (minisInfoFragment == null) {
            minisInfoFragment = new MinisInfoFragment();
        }
        minisInfoPresenter = new MinisInfoPresenter(activityGroupId, minisInfoFragment, ConnectionInterface.getInstance());
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, minisInfoFragment)
                .commit();
    }

    @Override protected void bindUIElements() {
        setContentView(R.layout.activity_minis_info);
    }

    @Override protected void setListeners() {
    }

    public static void launchMinisInfoActivity(Activity activity, String activityGroupId) {
        Intent mintsInfoIntent = new Intent(activity, MinisInfoActivity.class);
        // The extra name must match the "activityGroupId" key read in onCreate.
        mintsInfoIntent.putExtra("activityGroupId", activityGroupId);
        activity.startActivity(mintsInfoIntent);
    }
}
