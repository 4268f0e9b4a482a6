/*
 * Hosts SleepRemindersFragment in a generic container layout, passing the intent's extras through
 * as the fragment's arguments.
 */
package com.dravivan.android.ui.feature.sleep.reminders;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import android.support.v4.app.Fragment;

import com.dravivan.android.R;

import com.dravivan.android.ui.feature._base.BaseActivity;

public class SleepRemindersActivity extends BaseActivity {

    /**
     * Tag under which the fragment is added to the container.
     */
    public static final String TAG = SleepRemindersActivity.class.getName();

    /**
     * The given Bundle becomes the fragment's arguments, where its onCreate reads the
     * navigated_from_onboarding flag.
     */
    public static Intent createIntent(Context context, Bundle arguments) {
        Intent intent = new Intent(context, SleepRemindersActivity.class);
        intent.putExtras(arguments);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_generic);

        // May be null when the intent has no extras; the fragment then defaults the onboarding
        // flag to false.
        Bundle arguments = getIntent().getExtras();

        if (savedInstanceState == null) {
            Fragment fragment = new SleepRemindersFragment();
            fragment.setArguments(arguments);
            // Adds the fragment only on first creation; a recreated activity keeps the restored one.
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment, TAG).commit();
        }
    }
}
