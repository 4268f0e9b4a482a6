/*
 * Runs the contextual onboarding flow as one activity that swaps full-screen fragments in a single
 * container: welcome, then reason, then either a sleep urgency screen (reason 1 with an en-US
 * locale) or the experience, habit anchor, building plan and plan screens. Each fragment reports
 * back through a listener interface that the activity implements. The activity keeps the answers
 * in fields (reason, experienceLevel, habit, reminder time) and forwards them to a presenter that
 * it builds in onCreate from the app component. Later steps read those fields, so the selection
 * callbacks must run before goToPlan, onPlanShown or launchDayLoopFromFtob. Exits lead to the day
 * loop, the sleep coach, toggle cards, the sleep player or the main screen.
 */
package com.dravivan.android.ui.feature.contextualonboarding;

import app.common.core.analytics.tracking.AnalyticsTracker;
import app.common.core.content.source.ContentSource;
import app.common.core.content.source.ContentSourceType;
import app.common.core.features.FeatureComponent;
import app.common.core.foundation.attribution.AttributionTracker;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.common.core.foundation.prefs.UserPreferences;
import app.common.core.settings.ActivityModule;
import app.common.core.ui.screens.base.BaseActivity;
import app.common.core.ui.screens.dayloop.DayLoopParams;
import app.common.core.ui.screens.onboarding.ContextualOnboardingPresenter;
import app.common.core.ui.screens.onboarding.ContextualOnboardingPresenterImpl;
import app.common.core.ui.screens.onboarding.ContextualOnboardingView;
import app.common.core.ui.screens.onboarding.OnboardingComponent;
import app.common.core.ui.screens.onboarding.OnboardingModule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.RemoteRepository;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.contextualonboarding.ContextualOnboardingUseCase;
import com.dravivan.android.foundation.domain.getsleepcontent.GetSleepContentUseCase;
import com.dravivan.android.foundation.models.Sleepcast;
import com.dravivan.android.ui.feature.contextualonboarding.buildingplan.ContextualOnboardingBuildingPlanFragment;
import com.dravivan.android.ui.feature.contextualonboarding.experience.ContextualOnboardingExperienceFragment;
import com.dravivan.android.ui.feature.contextualonboarding.habitanchor.ContextualOnboardingHabitAnchorFragment;
import com.dravivan.android.ui.feature.contextualonboarding.plan.ContextualOnboardingPlanFragment;
import com.dravivan.android.ui.feature.contextualonboarding.reason.ContextualOnboardingReasonFragment;
import com.dravivan.android.ui.feature.contextualonboarding.skippedsession.ContextualOnboardingSkippedSessionFragment;
import com.dravivan.android.ui.feature.contextualonboarding.welcome.ContextualOnboardingWelcomeFragment;
import com.dravivan.android.ui.feature.dayloop.DayLoopActivity;
import com.dravivan.android.ui.feature.main.MainActivity;
import com.dravivan.android.ui.feature.sleep.playerexperience.PlayerExperienceActivity;
import com.dravivan.android.ui.feature.sleep.playerexperience.player.SleepPlayerFragment;
import com.dravivan.android.ui.feature.sleepcoach.SleepCoachActivity;
import com.dravivan.android.ui.feature.sleeponboarding.ready.SleepReadyFragment;
import com.dravivan.android.ui.feature.sleeponboarding.urgency.SleepUrgencyFragment;
import com.dravivan.android.ui.feature.togglecards.ToggleCardsActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import o.m.a.FragmentTransaction;

import y.a.Timber;

/**
 * Implements nine fragment listener interfaces plus ContextualOnboardingView, so the fragments and
 * the presenter both call back into this one object.
 */
public class ContextualOnboardingActivity extends BaseActivity implements ContextualOnboardingReasonFragment.OnReasonSelectedListener,
    ContextualOnboardingExperienceFragment.ExperienceListener, ContextualOnboardingPlanFragment.PlanActions,
    ContextualOnboardingHabitAnchorFragment.HabitAnchorListener, ContextualOnboardingSkippedSessionFragment.ExploreAppListener,
    ContextualOnboardingWelcomeFragment.WelcomeListener, ContextualOnboardingBuildingPlanFragment.BuildingPlanListener, SleepUrgencyFragment.SleepUrgencyFragmentListener,
    SleepReadyFragment.CastSelectionListener, ContextualOnboardingView {

    /**
     * The first six keys name the Bundle arguments that goToPlan packs for the plan fragment;
     * ONBOARDING_TYPE is instead the intent extra key, shared by createIntent and onCreate.
     */
    private static final String EXPERIENCE_LEVEL = "EXPERIENCE_LEVEL";
    private static final String REASON = "REASON";
    private static final String HABIT = "HABIT";
    private static final String REMINDER_HOUR = "REMINDER_HOUR";
    private static final String REMINDER_MINUTE = "REMINDER_MINUTE";
    private static final String ONBOARDING_TYPE = "ONBOARDING_TYPE";
    private static final String IS_SUBSCRIBER = "IS_SUBSCRIBER";

    /**
     * Built in onCreate before any fragment is shown, so every listener callback can use it
     * without a null check.
     */
    public ContextualOnboardingPresenter presenter;
    /**
     * Stays 0 until onExperienceSelected runs; onPlanShown and onTryMeditation map 0 to 3, 1 to 5
     * and any other value to 10.
     */
    public int experienceLevel;
    /**
     * Set by onReasonSelected and read later by onExperienceSelected, launchDayLoopFromFtob and
     * goToPlan to pick entries from the ftob resource arrays.
     */
    public int reason;
    /**
     * Read from the intent in onCreate only when extras exist, and passed on unchanged to the day
     * loop, the sleep coach and presenter tracking.
     */
    public String onboardingType;
    public ActivityModule sleepSettings;
    public int reminderHour;
    public int reminderMinute;
    public UserPreferences preferences;
    /**
     * True only when onboardingType equals "CONTEXTUAL_ONBOARDING_SUBSCRIBED"; it is assigned only
     * inside the extras check in onCreate.
     */
    public Boolean isSubscriber;

    /**
     * Holds the onboarding component for the activity's lifetime; onDestroy drops the reference.
     */
    public OnboardingComponent component;
    /**
     * Replaced by onSleepcastsLoaded; onCastSelected passes it to the presenter together with the
     * index the ready screen reports.
     */
    public List<Sleepcast> sleepcasts = new ArrayList<>();
    /**
     * Set from the anchor id in onAnchorSelected and sent to the plan fragment by goToPlan.
     */
    public int habit;

    /**
     * The only way the shown code sets ONBOARDING_TYPE, which decides isSubscriber and the type
     * forwarded to later screens.
     */
    public static Intent createIntent(Context context, String onboardingType) {
        Intent intent = new Intent(context, ContextualOnboardingActivity.class);
        intent.putExtra(ONBOARDING_TYPE, onboardingType);
        return intent;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Builds the onboarding component and the presenter with its dependencies.
        AppComponent appComponent = HsApplication.instance.appComponent;
        OnboardingModule module = new OnboardingModule(this);
        // ContextualOnboardingComponentImpl is an inner class of AppComponentImpl, so it needs a
        // concrete instance; the cast throws ClassCastException if the app component is a
        // different implementation.
        AppComponentImpl daggerAppComponent = (AppComponentImpl) appComponent;
        AppComponentImpl.ContextualOnboardingComponentImpl onboardingComponent = daggerAppComponent.new ContextualOnboardingComponentImpl(module);
        component = onboardingComponent;
        ContextualOnboardingUseCase contextualOnboardingUseCase = new ContextualOnboardingUseCase(daggerAppComponent.userRepository(), daggerAppComponent.contentRepository());
        RemoteRepository remoteRepository = daggerAppComponent.remoteRepositoryProvider.get();
        GetSleepContentUseCase getSleepContentUseCase = new GetSleepContentUseCase(remoteRepository, daggerAppComponent.userRepository());
        AnalyticsTracker analyticsTracker = daggerAppComponent.analyticsTrackerProvider.get();
        AttributionTracker attributionTracker = daggerAppComponent.attributionTrackerProvider.get();
        UserDataContract.Repository userRepository = daggerAppComponent.userRepository();
        FeatureComponent featureComponent = daggerAppComponent.featureComponent();
        // The view comes from the module that was built with this activity, so presenter results
        // reach this activity's view methods.
        presenter = new ContextualOnboardingPresenterImpl(onboardingComponent.module.view, contextualOnboardingUseCase, getSleepContentUseCase,
                analyticsTracker, attributionTracker, userRepository, featureComponent);
        sleepSettings = daggerAppComponent.activityModuleProvider.get();
        preferences = daggerAppComponent.userPreferencesProvider.get();
        setContentView(R.layout.activity_generic);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The "" default keeps onboardingType non-null when extras exist but lack this key, so
            // the equals call below cannot throw.
            onboardingType = extras.getString(ONBOARDING_TYPE, "");
            isSubscriber = onboardingType.equals("CONTEXTUAL_ONBOARDING_SUBSCRIBED");
        }
        // On recreation the fragment manager restores the current step itself, so the welcome
        // screen is added only on a fresh start; onAttachFragment reconnects the listener of the
        // restored fragment.
        if (savedInstanceState == null) {
            ContextualOnboardingWelcomeFragment fragment = new ContextualOnboardingWelcomeFragment();
            fragment.listener = this;
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.a(R.id.fragment_container, fragment, "");
            transaction.a();
        }
        // Runs on every onCreate, including recreation; onReasonSelected later overwrites this id
        // with the one for the chosen reason.
        presenter.saveActivityGroupId("16");
    }

    @Override public void onDestroy() {
        super.onDestroy();
        component = null;
    }

    /**
     * A fragment restored after recreation is rebuilt without its listener field, so each
     * listener-bearing fragment type is rewired here; a new fragment type with a listener needs
     * its own line or its callbacks would not reach this activity.
     */
    @Override public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof ContextualOnboardingWelcomeFragment) ((ContextualOnboardingWelcomeFragment) fragment).listener = this;
        if (fragment instanceof ContextualOnboardingReasonFragment) ((ContextualOnboardingReasonFragment) fragment).listener = this;
        if (fragment instanceof ContextualOnboardingExperienceFragment) ((ContextualOnboardingExperienceFragment) fragment).listener = this;
        if (fragment instanceof ContextualOnboardingHabitAnchorFragment) ((ContextualOnboardingHabitAnchorFragment) fragment).listener = this;
        if (fragment instanceof ContextualOnboardingBuildingPlanFragment) ((ContextualOnboardingBuildingPlanFragment) fragment).listener = this;
        if (fragment instanceof ContextualOnboardingPlanFragment) ((ContextualOnboardingPlanFragment) fragment).listener = this;
        if (fragment instanceof ContextualOnboardingSkippedSessionFragment) ((ContextualOnboardingSkippedSessionFragment) fragment).listener = this;
        if (fragment instanceof SleepUrgencyFragment) ((SleepUrgencyFragment) fragment).listener = this;
        if (fragment instanceof SleepReadyFragment) ((SleepReadyFragment) fragment).listener = this;
    }

    /**
     * The Bundle is empty, so the reason screen starts with no arguments.
     */
    @Override public void onWelcomeFinished() {
        Bundle bundle = new Bundle();
        ContextualOnboardingReasonFragment fragment = new ContextualOnboardingReasonFragment();
        fragment.setArguments(bundle);
        fragment.listener = this;
        replaceFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_top);
    }

    /**
     * Every step change goes through this helper, with the caller choosing the enter and exit
     * animations.
     */
    public final void replaceFragment(final Fragment fragment, int enterAnimation, int exitAnimation) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(enterAnimation, exitAnimation);
        transaction.b(R.id.fragment_container, fragment, "");
        transaction.b();
    }

    /**
     * Stores the level first because launchDayLoopFromFtob, onPlanShown and goToPlan read the
     * field later.
     */
    @Override public void onExperienceSelected(int level) {
        this.experienceLevel = level;

        // Only level 2 tracks a reason-specific activity group; for example reason 3 maps to index
        // 4, so the id at ftob_activity_group_ids[4] is tracked.
        if (level == 2) {
            int ftob_index = toFtobIndex(reason);
            String activityGroupId = getResources().getStringArray(R.array.ftob_activity_group_ids)[ftob_index];
            presenter.trackActivityGroup(activityGroupId);
        }

        presenter.saveExperienceLevel(level);
        Bundle bundle = new Bundle();
        ContextualOnboardingHabitAnchorFragment fragment = new ContextualOnboardingHabitAnchorFragment();
        fragment.setArguments(bundle);
        fragment.listener = this;
        replaceFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_top);
    }

    /**
     * Saves the habit and then saves the stored experience level again; it does not change
     * screens.
     */
    @Override public void onHabitSelected(int habit) {
        this.presenter.saveHabit(habit);
        presenter.saveExperienceLevel(experienceLevel);
    }

    /**
     * Uses fixed activity and group ids instead of the ftob arrays, and this activity is not
     * finished, so going back returns to the onboarding screen.
     */
    @Override public void launchSleepAidDayLoop() {

        DayLoopParams.DayLoopParamsBuilder builder = new DayLoopParams.DayLoopParamsBuilder("1509", "323");
        builder.isOnboarding = true;
        builder.sourceClassName = ContextualOnboardingActivity.class.getSimpleName();
        builder.showBackButton = true;
        builder.trackFirstSession = true;
        builder.onboardingType = "CONTEXTUAL_ONBOARDING_SLEEP_AID";
        builder.entryPointSourceType = ContentSource.SleepAidContextualDayLoop.INSTANCE.value;
        builder.showIntro = true;
        Intent intent = DayLoopActivity.createIntent(this, new DayLoopParams(builder));
        Timber.TREE_OF_SOULS.b("Entry point : class - %s", new Object[]{ContextualOnboardingActivity.class.getSimpleName()});
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override public void onReasonSelected(final int reason) {
        // Stored before branching so that the experience and day loop steps can read it.
        this.reason = reason;

        int ftob_index = toFtobIndex(reason);
        String[] activityGroupIds = getResources().getStringArray(R.array.ftob_activity_group_ids);
        // Replaces the activity group id saved in onCreate with the one for this reason, for
        // example reason 1 gives index 2.
        presenter.saveActivityGroupId(activityGroupIds[ftob_index]);

        presenter.saveReason(reason);

        // Only reason 1 combined with the en-US locale leads to the sleep urgency screen, and it
        // also tracks the selection and the activity group; every other case goes to the
        // experience screen.
        if (reason == 1 && UserPreferences.getLocale().equals("en-US")) {
            presenter.trackSelection();
            String activityGroupId = getResources().getStringArray(R.array.ftob_activity_group_ids)[ftob_index];
            presenter.trackActivityGroup(activityGroupId);
            SleepUrgencyFragment fragment = new SleepUrgencyFragment();
            fragment.listener = this;
            replaceFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_top);
        } else {
            Bundle bundle = new Bundle();
            ContextualOnboardingExperienceFragment fragment = new ContextualOnboardingExperienceFragment();
            fragment.setArguments(bundle);
            fragment.listener = this;
            replaceFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_top);
        }
    }

    // Maps a reason to its index in the ftob resource arrays.
    public final int toFtobIndex(int reason) {
        // Reasons 1 to 6 map to indexes 2 to 7, that is reason plus one, and any other value,
        // including 0, maps to 1; the arrays therefore need at least eight entries, and index 0 is
        // left for launchDayLoopFromFtob.
        switch (reason) {
            case 1:
                return 2;
            case 2:
                return 3;
            case 3:
                return 4;
            case 4:
                return 5;
            case 5:
                return 6;
            case 6:
                return 7;
            default:
                return 1;
        }
    }

    /**
     * Keeps the anchor and time in fields for goToPlan, saves them through the presenter, and then
     * writes the reminder settings directly.
     */
    @Override public void onAnchorSelected(int anchorId, int hour, int minutes) {
        habit = anchorId;
        reminderHour = hour;
        reminderMinute = minutes;
        presenter.saveReminderTime(anchorId, hour, minutes);
        presenter.trackReminderSet();

        // Calendar is lenient by default, so an out-of-range value rolls over before it is read
        // back; for example hour 7 with minutes 60 becomes 8:00.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minutes);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Packs the time as hours times 100 plus minutes: 7:30 gives 730 and 21:05 gives 2105.
        int militaryTime = 100 * calendar.get(Calendar.HOUR_OF_DAY) + calendar.get(Calendar.MINUTE);
        preferences.setReminderTime(militaryTime);
        preferences.setReminderMode(1);

        // Turns on both the activity module setting and the preference flag, so the reminder mode
        // and time set above are active.
        sleepSettings.setEnabled(true);
        preferences.setReminderEnabled(true);

        Bundle bundle = new Bundle();
        ContextualOnboardingBuildingPlanFragment fragment = new ContextualOnboardingBuildingPlanFragment();
        fragment.setArguments(bundle);
        fragment.listener = this;
        replaceFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_top);
    }

    @Override public void goToMainScreen() {
        Intent intent = MainActivity.createIntent(this);
        // Clearing the task removes the onboarding screens, so back from the main screen cannot
        // return here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override public void onPlanShown() {
        // Maps level 0 to 3, level 1 to 5 and any other level to 10 before tracking, the same
        // mapping onTryMeditation uses.
        presenter.trackPlanShown(experienceLevel == 0 ? 3 : experienceLevel == 1 ? 5 : 10, isSubscriber.booleanValue());
    }

    @Override public void launchDayLoopFromFtob() {
        // Stays 0 unless the user chose experience level 2, so every other level shares the entry
        // at index 0.
        int ftob_index = 0;
        // Only advanced users get the reason-specific day loop.
        if (experienceLevel == 2) {
            // Same reason-to-index mapping as toFtobIndex; for example level 2 with reason 4 gives
            // index 5.
            switch (reason) {
                case 1:
                    ftob_index = 2;
                    break;
                case 2:
                    ftob_index = 3;
                    break;
                case 3:
                    ftob_index = 4;
                    break;
                case 4:
                    ftob_index = 5;
                    break;
                case 5:
                    ftob_index = 6;
                    break;
                case 6:
                    ftob_index = 7;
                    break;
                default:
                    ftob_index = 1;
                    break;
            }
        }

        // All six arrays are read at the same index, so their entries must stay aligned and equal
        // in length for each index to describe one day loop.
        String[] activity_group_ids = getResources().getStringArray(R.array.ftob_activity_group_ids);
        String[] content_ids = getResources().getStringArray(R.array.ftob_content_ids);
        String[] activity_ids = getResources().getStringArray(R.array.ftob_activity_ids);
        String[] primary_colors = getResources().getStringArray(R.array.ftob_primary_colors);
        String[] secondary_colors = getResources().getStringArray(R.array.ftob_secondary_colors);
        String[] tertiary_colors = getResources().getStringArray(R.array.ftob_tertiary_colors);

        DayLoopParams.DayLoopParamsBuilder builder = new DayLoopParams.DayLoopParamsBuilder(activity_ids[ftob_index], activity_group_ids[ftob_index]);
        builder.primaryColorValue = primary_colors[ftob_index];
        builder.secondaryColorValue = secondary_colors[ftob_index];
        builder.tertiaryColorValue = tertiary_colors[ftob_index];
        builder.contentId = content_ids[ftob_index];
        builder.trackFirstSession = true;
        builder.sourceClassName = ContextualOnboardingActivity.class.getSimpleName();
        builder.showIntro = true;
        builder.experienceLevel = this.experienceLevel;
        builder.showBackButton = true;
        builder.contentSourceType = ContentSourceType.Contextual.INSTANCE;
        builder.entryPointSourceType = ContentSource.ContextualDayLoop.INSTANCE.value;
        builder.onboardingType = onboardingType;
        // The activity is not finished here, so the day loop can navigate back to onboarding.
        Intent intent = DayLoopActivity.createIntent(this, new DayLoopParams(builder));
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override public void trackOnboardingType() {
        presenter.trackOnboardingType(onboardingType);
    }

    @Override public void onTryMeditation() {
        presenter.trackEvent(experienceLevel == 0 ? 3 : experienceLevel == 1 ? 5 : 10);
    }

    @Override public void onMeditateLater() {
        ContextualOnboardingSkippedSessionFragment fragment = new ContextualOnboardingSkippedSessionFragment();
        fragment.listener = this;
        replaceFragment(fragment, R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void launchSleepCoach() {
        // Shows an empty fragment with a fade so the current screen clears before the sleep coach
        // opens.
        Fragment empty = new Fragment();
        replaceFragment(empty, R.anim.fade_in, R.anim.fade_out);

        // The Handler is bound to the current thread's looper; after one second it starts the
        // sleep coach with no transition animation and finishes this activity.
        new Handler().postDelayed(() -> {
            startActivity(SleepCoachActivity.newIntent(getApplicationContext(), onboardingType, isSubscriber.booleanValue()));
            overridePendingTransition(0, 0);
            finish();
        }, 1000L);
    }

    @Override public void showSleepReadyScreen() {
        SleepReadyFragment fragment = new SleepReadyFragment();
        fragment.listener = this;
        replaceFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_top);
    }

    @Override public void goToPlan() {
        Bundle bundle = new Bundle();
        // Packs every stored answer under the keys declared above, so the plan fragment receives
        // values from all earlier steps.
        bundle.putInt(EXPERIENCE_LEVEL, experienceLevel);
        bundle.putInt(REASON, reason);
        bundle.putInt(HABIT, habit);
        bundle.putInt(REMINDER_HOUR, reminderHour);
        bundle.putInt(REMINDER_MINUTE, reminderMinute);
        bundle.putBoolean(IS_SUBSCRIBER, isSubscriber);

        ContextualOnboardingPlanFragment fragment = new ContextualOnboardingPlanFragment();
        fragment.setArguments(bundle);
        fragment.listener = this;
        replaceFragment(fragment, R.anim.slide_in_bottom, R.anim.slide_out_top);
    }

    @Override public void openToggleCards() {
        // Request code 26 is matched in onActivityResult to decide what happens after the toggle
        // cards close.
        startActivityForResult(ToggleCardsActivity.newIntent(this, true, "", 0, 0, 0), 26);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any result code, including a cancel, leads to the main screen with a cleared task and
        // finishes onboarding.
        if (requestCode == 26) {
            Intent intent = MainActivity.createIntent(this);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        }
    }

    @Override public void onCastSelected(int index) {
        // Passes both the current list and the index reported by the ready screen to the
        // presenter.
        presenter.selectSleepcast(sleepcasts, index);
    }

    @Override public void onSleepcastSelected(Sleepcast sleepcast) {
        // Opens the player with a fixed onboarding type label, and this activity stays on the back
        // stack.
        startActivity(PlayerExperienceActivity.createIntent(this, SleepPlayerFragment.createArguments(sleepcast, "CONTEXTUAL_ONBOARDING_SLEEP_AID")));
    }

    @Override public void onSleepcastsLoaded(List<? extends Sleepcast> sleepcasts) {
        // Copies the wildcard list into a new ArrayList so the field keeps its List<Sleepcast>
        // type.
        this.sleepcasts = new ArrayList<>(sleepcasts);
    }
}
