/*
 * Runs a six-screen onboarding sequence in one container: intro, goal progress report, meditation
 * education, last week activity, meditation commitment, and confirmation. Each fragment is built
 * from this activity's own intent extras and gets this activity as its listener, and its
 * completion callback builds and shows the next screen. The confirmation screen ends the flow in
 * one of two ways: it starts a day loop session with the ids and colors received through
 * createIntent, or it opens the main screen. After the commitment screen, an experiment variation
 * decides whether the user guide is marked complete through connectionInterface.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.dayloop.DayLoopArgs;
import com.dravivan.android._oldarchitecture.activities.DayLoopActivity;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.ui.MainActivity;
import com.dravivan.android.ui.feature._base.BaseActivity;

import javax.inject.Inject;

public class ProgressiveOnboardingTwoActivity extends BaseActivity implements
        ProgressiveOnboardingTwoConfirmationFragment.ConfirmationScreenListener,
        ProgressiveOnboardingTwoGoalProgressReportFragment.GoalProgressReportScreenListener,
        ProgressiveOnboardingTwoIntroFragment.IntroScreenListener,
        ProgressiveOnboardingTwoLastWeekActivityFragment.LastWeekActivityScreenListener,
        ProgressiveOnboardingTwoMeditationCommitmentFragment.OnMeditationCommitmentScreenListener,
        ProgressiveOnboardingTwoMeditationEducationFragment.OnMeditationEducationScreenListener {

    /**
     * These keys are shared by createIntent and onCreate. Their string values must stay distinct
     * from one another, or one extra would overwrite another.
     */
    private static final String KEY_PRIMARY_COLOR = "KEY_PRIMARY_COLOR";
    private static final String KEY_SECONDARY_COLOR = "SECONDARY_COLOR";
    private static final String KEY_ACTIVITY_ID = "ID";
    private static final String KEY_ACTIVITY_GROUP_ID = "ACTIVITY_GROUP_ID";

    @Inject
    public DatabaseHelper databaseHelper;

    @Inject
    public ConnectionInterface connectionInterface;

    private String userId;
    private String activityId;
    private String activityGroupId;
    private String primaryColor;
    private String secondaryColor;

    /**
     * Receives the request started in markUserGuideAsCompleted, and is the object on which f_ is
     * called in onDestroy.
     */
    private g.j.b_2 compositeSubscription = new g.j.b_2();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((HsApplication) getApplication()).appComponent.inject(this);
        setContentView(R.layout.activity_generic);
        Intent intent = getIntent();
        // A missing intent or missing extras leave all four values null; they are only read in
        // onBeginNextSession, which passes them on as they are.
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                activityId = bundle.getString(KEY_ACTIVITY_ID);
                activityGroupId = bundle.getString(KEY_ACTIVITY_GROUP_ID);
                primaryColor = bundle.getString(KEY_PRIMARY_COLOR);
                secondaryColor = bundle.getString(KEY_SECONDARY_COLOR);
            }
        }

        // Read once here and reused later by markUserGuideAsCompleted.
        userId = UserSession.getInstance().userId;

        setUpUIElements();
        setListeners();

        Fragment fragment;
        fragment = ProgressiveOnboardingTwoIntroFragment.newInstance(getIntent().getExtras());
        // Puts the intro screen in fragment_container with an empty tag. Unlike the later steps it
        // does not go through replaceFragment, and its listener is set only after this call.
        getSupportFragmentManager().a().b(R.id.fragment_container, fragment, "").b();
        ((ProgressiveOnboardingTwoIntroFragment)fragment).setOnIntroScreenListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (compositeSubscription != null) {
            compositeSubscription.f_();
        }
    }

    private void setUpUIElements() {

    }

    @Override
    public void onIntroScreenCompleted() {
        // Each step callback follows the same pattern: build the next fragment from the activity's
        // extras, register this activity as its listener, then swap it into the container.
        ProgressiveOnboardingTwoGoalProgressReportFragment fragment = ProgressiveOnboardingTwoGoalProgressReportFragment.newInstance(getIntent().getExtras());
        fragment.setOnGoalProgressReportScreenListener(this);
        replaceFragment(fragment);
    }

    @Override
    public void onGoalProgressReportScreenCompleted() {
        ProgressiveOnboardingTwoMeditationEducationFragment fragment = ProgressiveOnboardingTwoMeditationEducationFragment.newInstance(getIntent().getExtras());
        fragment.setOnMeditationEducationScreenListener(this);
        replaceFragment(fragment);
    }

    @Override
    public void onMeditationEducationScreenCompleted() {
        ProgressiveOnboardingTwoLastWeekActivityFragment fragment = ProgressiveOnboardingTwoLastWeekActivityFragment.newInstance(getIntent().getExtras());
        fragment.setOnLastWeekActivityScreenListener(this);
        replaceFragment(fragment);
    }

    @Override
    public void onLastWeekActivityScreenCompleted() {
        ProgressiveOnboardingTwoMeditationCommitmentFragment fragment = ProgressiveOnboardingTwoMeditationCommitmentFragment.newInstance(getIntent().getExtras());
        fragment.setOnMeditationCommitmentScreenListener(this);
        replaceFragment(fragment);
    }

    @Override
    public void onMeditationCommitmentScreenCompleted() {
        String progressiveOnboardingABTest = ExperimenterConductor.getInstance().getExperimentVariation("activation__progressive_onboarding_android");
        // isEmpty also covers a null variation. Only "progressive_onboarding_1_only" and
        // "progressive_onboarding_both" mark the guide complete; every other variation goes
        // straight on to the confirmation screen.
        if (!TextUtils.isEmpty(progressiveOnboardingABTest) && (progressiveOnboardingABTest.equals("progressive_onboarding_1_only") || progressiveOnboardingABTest.equals("progressive_onboarding_both"))) {
            markUserGuideAsCompleted();
        }

        ProgressiveOnboardingTwoConfirmationFragment fragment = ProgressiveOnboardingTwoConfirmationFragment.newInstance(getIntent().getExtras());
        fragment.setOnConfirmationScreenListener(this);
        replaceFragment(fragment);
    }

    private void replaceFragment(Fragment fragment) {
        // Uses the same container as the intro screen, so each step takes the place of the
        // previous one, entering with slide_in_bottom and leaving with slide_out_top.
        getSupportFragmentManager().a().a(R.anim.slide_in_bottom, R.anim.slide_out_top).b(R.id.fragment_container, fragment, "").b();
    }

    @Override
    public void onBeginNextSession() {
        // The session parameters are built from the values read in onCreate, with fromOnboarding
        // and autoStart both set to true for this launch.
        DayLoopArgs.DayLoopParams dayLoopParams = new DayLoopArgs.DayLoopParams(activityId, activityGroupId);
        dayLoopParams.primaryColor = primaryColor;
        dayLoopParams.secondaryColor = secondaryColor;
        dayLoopParams.fromOnboarding = true;
        dayLoopParams.autoStart = true;
        // Starts the day loop with request code 12, then finish removes this activity from the
        // back stack.
        startActivityForResult(DayLoopActivity.createIntent(this, dayLoopParams.build()), 12);
        finish();
    }

    @Override
    public void onExploreTheApp() {
        // Also finishes, so pressing back on the main screen does not return to onboarding.
        startActivity(MainActivity.createIntent(this));
        finish();
    }

    private void markUserGuideAsCompleted() {
        // Fire and forget: the result of the request is ignored
        compositeSubscription.a(g.f_2.a(new g.l() {
            @Override
            public final void s_() {

            }

            @Override
            public final void a(Throwable e) {
            }

            @Override
            public final void a(Object response) {
            }
        }, connectionInterface.completeUserGuide(userId, "PROGRESSIVE_ONBOARDING_1", "")));
    }

    /**
     * Writes the four values that onCreate reads back with the same keys; any of them may be null.
     */
    public static Intent createIntent(Context context, String activityId, String activityGroupId, String primaryColor, String secondaryColor) {
        Intent intent = new Intent(context, ProgressiveOnboardingTwoActivity.class);
        intent.putExtra(KEY_ACTIVITY_ID, activityId);
        intent.putExtra(KEY_ACTIVITY_GROUP_ID, activityGroupId);
        intent.putExtra(KEY_PRIMARY_COLOR, primaryColor);
        intent.putExtra(KEY_SECONDARY_COLOR, secondaryColor);
        return intent;
    }
}
