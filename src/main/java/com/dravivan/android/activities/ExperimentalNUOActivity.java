/*
 * Runs a new-user onboarding flow: a welcome fragment in R.id.container, then a
 * choose-your-own-adventure fragment. Its meditate and setup callbacks start DayLoopActivity with
 * the activity id, group id and colors taken from the launching intent and a route name; the
 * explore callback marks onboarding complete and opens MainActivity. Fragment listeners are plain
 * setters, so after a recreation onCreate attaches this activity again to whichever fragment the
 * manager finds in the container.
 */
package com.dravivan.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.MainActivity;
import com.dravivan.android.R;
import com.dravivan.android.fragments.ExperimentalNUOChooseYourOwnAdventureFragment;
import com.dravivan.android.fragments.ExperimentalNUOWelcomeFragment;
import com.dravivan.android.utils.SessionManager;

public class ExperimentalNUOActivity extends BaseActivity implements ExperimentalNUOChooseYourOwnAdventureFragment.OnChooseYourOwnAdventureListener,
        ExperimentalNUOWelcomeFragment.OnWelcomeCompleteListener {

    private String activityGroupId;
    private String activityId;
    private String primaryColor;
    private String secondaryColor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_experimental_nuo);

        final Intent intent = getIntent();
        if (intent != null) {
            final Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Any missing extra stays null and is passed on as null to DayLoopActivity.
                activityId = bundle.getString("id");
                activityGroupId = bundle.getString("activityGroupId");
                primaryColor = bundle.getString("primaryColor");
                secondaryColor = bundle.getString("secondaryColor");
            }
        }

        bindUIElements();
        setUpUIElements();
        setListeners();

        // A fragment found here was restored by the manager after a recreation; null means a first
        // start.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment == null) {
            // The welcome fragment gets the whole extras bundle, not only the four values read
            // above.
            fragment = ExperimentalNUOWelcomeFragment.newInstance(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().b(R.id.container, fragment, "").c();
        } else {
            getSupportFragmentManager().beginTransaction().c(fragment).c();
        }

        // Only these two fragment types are handled; for any other fragment found in the
        // container, no listener is set.
        if (fragment instanceof ExperimentalNUOWelcomeFragment) {
            ((ExperimentalNUOWelcomeFragment) fragment).setOnWelcomeCompleteListener(this);
        } else if (fragment instanceof ExperimentalNUOChooseYourOwnAdventureFragment) {
            ((ExperimentalNUOChooseYourOwnAdventureFragment) fragment).setOnChooseYourOwnAdventureListener(this);
        }
    }

    @Override
    protected void bindUIElements() {

    }

    @Override
    protected void setListeners() {

    }

    @Override
    public void onWelcomeComplete() {
        // The listener is set before the transaction, so the new fragment can report a choice as
        // soon as it is shown.
        final ExperimentalNUOChooseYourOwnAdventureFragment choosingOwnAdventure = ExperimentalNUOChooseYourOwnAdventureFragment.newInstance();
        choosingOwnAdventure.setOnChooseYourOwnAdventureListener(this);
        getSupportFragmentManager().beginTransaction().b(R.id.container, choosingOwnAdventure).c();
    }

    private void setUpUIElements() {

    }

    @Override
    public void onMeditate() {
        startNewUserOnboarding(activityId, activityGroupId, primaryColor, secondaryColor, "meditate");
    }

    @Override
    public void onSetup() {
        startNewUserOnboarding(activityId, activityGroupId, primaryColor, secondaryColor, "setup");
    }

    @Override
    public void onExplore() {
        // Onboarding is marked complete only on this path; the meditate and setup routes pass
        // new_user_onboarding to DayLoopActivity instead.
        SessionManager.completeOnboarding();
        // new Intent(Intent) copies the inner intent, so this launches MainActivity the same as
        // the inner intent would.
        final Intent mainIntent = new Intent(new Intent(this, MainActivity.class));
        startActivity(mainIntent);
        finish();
    }

    private void startNewUserOnboarding(final String activityId, final String activityGroupId,
                                        final String primaryColor, final String secondaryColor, final String route) {
        final Intent dayLoopIntent = new Intent(new Intent(this, DayLoopActivity.class));
        dayLoopIntent.putExtra("id", activityId);
        dayLoopIntent.putExtra("activityGroupId", activityGroupId);
        dayLoopIntent.putExtra("primaryColor", primaryColor);
        dayLoopIntent.putExtra("secondaryColor", secondaryColor);
        // new_user_onboarding and experimentalNUOFlow tell DayLoopActivity that it runs inside
        // onboarding and which route, "meditate" or "setup", was chosen.
        dayLoopIntent.putExtra("new_user_onboarding", true);
        dayLoopIntent.putExtra("experimentalNUOFlow", route);
        showProgress(false, 0);
        // Started with request code 12, and this screen finishes right after.
        startActivityForResult(dayLoopIntent, 12);
        finish();
    }

}
