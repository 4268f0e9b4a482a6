/*
 * Hosts the mini preview screen for one activity group, whose id arrives as an Intent extra.
 * onCreate injects the connection and database dependencies, reuses or creates the preview
 * fragment, builds a presenter around that fragment and places the fragment in the generic
 * container.
 */
package com.dravivan.android.ui.feature.minis;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.ui.feature._base.BaseActivity;

import javax.inject.Inject;

public class MinisInfoActivity extends BaseActivity {

    @Inject
    public ConnectionInterface connectionInterface;
    @Inject
    public DatabaseHelper databaseHelper;

    private MinisInfoPresenter minisInfoPresenter;
    private MinisInfoFragment minisInfoFragment;
    private String activityGroupId;

    /**
     * Static entry point; the "activityGroupId" key written here must match the key onCreate reads
     * back.
     */
    public static void launchMinisInfoActivity(Activity activity, String activityGroupId) {
        Intent intent = new Intent(activity, MinisInfoActivity.class);
        intent.putExtra("activityGroupId", activityGroupId);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        HsApplication application = (HsApplication) getApplication();
        // Injection runs before super.onCreate so the injected fields are already populated when
        // the presenter is built below.
        application.appComponent.inject(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);

        activityGroupId = getIntent().getExtras().getString("activityGroupId");
        // After a configuration change the fragment manager can return the fragment it restored;
        // reusing it avoids stacking a second preview fragment.
        minisInfoFragment = (MinisInfoFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);

        if (null == minisInfoFragment) {
            minisInfoFragment = new MinisInfoFragment();
        }

        // A fresh presenter is built on every onCreate, including when the fragment was restored,
        // and is handed the fragment as its view.
        minisInfoPresenter = new MinisInfoPresenter(activityGroupId, minisInfoFragment, connectionInterface, databaseHelper);
        // commit is asynchronous, so the fragment's view is created after onCreate returns.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_container, minisInfoFragment).commit();
    }
}
