/*
 * Trampoline activity: it checks the launching intent, forwards a reminder or moment push payload
 * to MainActivity, and finishes straight away on every path. Each startActivity call first
 * requests experiments for the current user, and starting and finishing both use the fade
 * transition. With neither extra present, nothing is started and the activity just closes.
 */
package com.dravivan.android;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.configurator.experimenter.constants.ExperimenterConstants;
import com.dravivan.android.configurator.experimenter.constants.FeatureConstants;
import com.dravivan.android.utils.ActivityUtils;
import com.dravivan.android.utils.ExperimentFeatures;
import com.dravivan.android.utils.SessionManager;

public class RouterActivity extends AppCompatActivity {

    private final String TAG = RouterActivity.class.getName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

        Intent intent = getIntent();

        if (intent != null && intent.getExtras() != null) {

            // reminder_push wins: if both extras are present, only it is forwarded.
            if (intent.hasExtra("reminder_push")) {
                Intent pushIntent = new Intent(this, MainActivity.class);
                // Read with getString, so a value of another type arrives as null.
                pushIntent.putExtra("reminder_push", intent.getExtras().getString("reminder_push"));
                startActivity(pushIntent);
            } else if(intent.hasExtra("moment_push")) {

                Intent pushIntent = new Intent(this, MainActivity.class);
                pushIntent.putExtra("moment_push", intent.getExtras().getString("moment_push"));
                startActivity(pushIntent);
            }

        }
        // Reached on every path, so the router never stays on screen.
        finish();
    }

    @Override
    public void finish() {
        super.finish();

        // Set after super.finish so the fade applies to this closing.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void startActivity(Intent intent) {

        // Called before super.startActivity, so the fetch is requested again on every start, ahead
        // of the target activity.
        getExperiments();
        super.startActivity(intent);

        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void getExperiments() {
        // Fetches experiments for the current user before an activity is started
        ExperimenterConductor.getInstance().init(this);
        // Experiment and feature keys are requested together in a single fetch.
        String[] experiments = ExperimentFeatures.concat(ExperimenterConstants.EXPERIMENTS, FeatureConstants.FEATURES);

        String userId = SessionManager.getInstance().userId;

        String acceptLanguage = SessionManager.getInstance().acceptLanguageValue;

        String preferredLanguage = ActivityUtils.getPreferredLanguage((Context) this);
        ExperimenterConductor.getInstance().fetchAllExperiments(userId, acceptLanguage, preferredLanguage, experiments);
    }
}
