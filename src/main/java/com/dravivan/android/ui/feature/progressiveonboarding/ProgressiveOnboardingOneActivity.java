/*
 * Runs a multi-step onboarding flow inside one activity by putting one fragment at a time into a
 * single container, giving each step's fragment this activity as its listener so the callback
 * decides which screen comes next. onCreate fetches the settings repository, scheduler provider
 * and user id and reads the ids, colours and progress value from the intent, so it has to run
 * before any callback. Answers such as the chosen moment and the status check-in are saved to user
 * settings in the background while the next screen is already showing. The confirmation step leads
 * either into the day loop, built from the intent values, or to the main screen as a new task.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import b.A.O;
import b.m.a.Fragment;
import b.m.a.FragmentTransaction;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.models.requestpayload.UserSettingPayload;
import com.dravivan.android.ui.feature.dayloop.DayLoopActivity;
import com.dravivan.android.ui.feature.main.MainActivity;

import com.dravivan.android.app.AppComponentImpl;
import d.j.a.b.e.SchedulerProvider;
import d.j.a.b.h.DateFormatter;
import d.j.a.b.h.UserSession;
import d.j.a.f.b.m.UserSettingsRepository;
import d.j.a.k.b.C.ErrorConsumer;
import d.j.a.k.b.a.BaseOnboardingActivity;
import d.j.a.k.b.g.DayLoopArgs;

import f.e.b.CompositeDisposable;

import java.util.Date;

import m.a.Timber;

public class ProgressiveOnboardingOneActivity extends BaseOnboardingActivity
        implements ProgressiveOnboardingOneIntroFragment.OnNameListener,
        ProgressiveOnboardingOnePersonalGoalReminderFragment.PersonalGoalReminderListener,
        ProgressiveOnboardingOneEverydayBenefitsFragment.EverydayBenefitsListener,
        ProgressiveOnboardingOneMomentsPickerFragment.MomentSelectionListener,
        ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment.OnContinueListener,
        ProgressiveOnboardingOneConfirmationFragment.ConfirmationListener {
  /**
   * Keys shared by createIntent, which writes them, and onCreate, which reads them back; renaming
   * only one side leaves the matching field null or zero.
   */
  private static final String GOALS_REASON = "GOALS_REASON";
  private static final String ACTIVITY_GROUP_ID = "ACTIVITY_GROUP_ID";
  private static final String ACTIVITY_ID = "ACTIVITY_ID";
  private static final String PRIMARY_COLOR = "PRIMARY_COLOR";
  private static final String SECONDARY_COLOR = "SECONDARY_COLOR";
  private static final String PROGRESS_BAR_PERCENTAGE = "PROGRESS_BAR_PERCENTAGE";

  public String activityGroupId;
  public String activityId;
  public String primaryColor;
  public String secondaryColor;
  public float progressBarPercentage;

  /**
   * Holds every background request the callbacks start, so onDestroy can cancel them together.
   */
  public CompositeDisposable disposables = new CompositeDisposable();
  public UserSettingsRepository userSettingsRepository;
  public SchedulerProvider schedulerProvider;
  /**
   * Read once from the current session in onCreate and put on every settings update and user-guide
   * request.
   */
  public String userId;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    AppComponentImpl applicationComponent = (AppComponentImpl) ((HsApplication) getApplication()).appComponent;
    userSettingsRepository = applicationComponent.getUserSettingsRepository();
    schedulerProvider = applicationComponent.schedulerProviderProvider.get();

    setContentView(R.layout.activity_generic);

    Intent intentFromDashboard = getIntent();

    // With no intent or no extras the ids and colours stay null, and those nulls pass unchanged
    // into the confirmation arguments and DayLoopArgs.
    if (intentFromDashboard != null) {
      Bundle bundle = intentFromDashboard.getExtras();
      if (bundle != null) {
        activityGroupId = bundle.getString(ACTIVITY_GROUP_ID);
        activityId = bundle.getString(ACTIVITY_ID);
        primaryColor = bundle.getString(PRIMARY_COLOR);
        secondaryColor = bundle.getString(SECONDARY_COLOR);
        // Bundle.getFloat returns 0 for a missing key, so a launch that skips createIntent gets a
        // zero progress value rather than an error.
        progressBarPercentage = bundle.getFloat(PROGRESS_BAR_PERCENTAGE);
      }
    }

    userId = UserSession.getInstance().userId;

    hideActionBar();

    ProgressiveOnboardingOneIntroFragment fragment = new ProgressiveOnboardingOneIntroFragment();
    FragmentTransaction ft = getSupportFragmentManager().a();
    ft.b(R.id.fragment_container, fragment, "");
    ft.a();
    // The listener is a plain field rather than a fragment argument, so it is not restored if the
    // system recreates the fragment; a recreated activity therefore replaces the restored steps
    // with a fresh intro.
    fragment.listener = this;
  }


  @Override
  public void onDestroy() {
    super.onDestroy();
    // Cancels any request still in flight so its callbacks cannot reach the destroyed activity;
    // the disposed check skips the call when that has already happened.
    if (disposables != null && !disposables.disposed) {
      disposables.dispose();
    }
  }

  @Override
  public void onPersonalGoalReminderSet() {
    // Requests the user guide for today's date, formatted from the current clock, under the
    // PROGRESSIVE_ONBOARDING_1 key; the success handler is empty and errors go to ErrorConsumer,
    // so the confirmation screen neither waits for nor uses the result.
    Date goalsFirstAvailableDate = new Date();
    String todaysDateRaw = DateFormatter.format(goalsFirstAvailableDate);

    disposables.b(
    userSettingsRepository.getUserGuide(userId, todaysDateRaw, "PROGRESSIVE_ONBOARDING_1", null, null)
            .b(schedulerProvider.ioScheduler())
            .a(schedulerProvider.mainScheduler())
            .a(userGuide -> { /* on success */
            }, ErrorConsumer.INSTANCE));

    // The confirmation step looks up the session duration from this group id in its own onCreate,
    // so the id goes in its arguments; the listener is assigned directly.
    Bundle bundle = new Bundle();
    bundle.putString("ACTIVITY_GROUP_ID", activityGroupId);
    ProgressiveOnboardingOneConfirmationFragment fragment = new ProgressiveOnboardingOneConfirmationFragment();
    fragment.setArguments(bundle);
    fragment.listener = this;

    ProgressiveOnboardingOneActivity.this.showFragment(fragment);
  }

  @Override
  public void goToMainScreen() {
    // CLEAR_TASK together with NEW_TASK makes the main screen the root of a fresh task, removing
    // this activity and everything under it from the back stack.
    Intent intent = MainActivity.createIntent(this);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
            | Intent.FLAG_ACTIVITY_NEW_TASK);
    startActivity(intent);

    finish();
  }

  @Override
  public void goToMainScreenAndFinish() {
    Intent intent = MainActivity.createIntent(this);
    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK
            | Intent.FLAG_ACTIVITY_NEW_TASK
    );
    startActivity(intent);

    finish();
    finish();
  }

  @Override
  public void startDayLoop() {
    // Passes the ids, colours and progress value from the launching intent into the day loop and
    // marks the run as progressive onboarding with a visible progress bar.
    DayLoopArgs.Builder builder = new DayLoopArgs.Builder(activityId, activityGroupId);
    builder.primaryColor = primaryColor;
    builder.secondaryColor = secondaryColor;
    builder.progressBarPercentage = progressBarPercentage;
    builder.isOnboarding = true;
    builder.isProgressiveOnboarding = true;
    builder.showProgressBar = true;
    DayLoopArgs pobDayLoopArgs = new DayLoopArgs(builder);

    Intent entrypointIntent = DayLoopActivity.createIntent(this, pobDayLoopArgs);

    Timber.TREE_OF_SOULS.b("Entry point : class - %s", ProgressiveOnboardingOneActivity.class.getSimpleName());

    O.a(entrypointIntent);

    // Started for a result with request code 12, so any handling of that result has to check for
    // the same code.
    startActivityForResult(entrypointIntent, 12);
  }


  @Override
  public void openMomentsPicker() {
    // Reached from the everyday-benefits step; the user's pick comes back through
    // onMomentSelected.
    ProgressiveOnboardingOneMomentsPickerFragment fragment = new ProgressiveOnboardingOneMomentsPickerFragment();
    fragment.listener = this;

    showFragment(fragment);
  }

  @Override
  public void onMomentSelected(MomentCard momentCard) {
    // Setting value for the selected awareness activator, by its position in the enum
    String awarenessTrigger;
    // The mapping follows the enum's declaration order: an activator at ordinal 3 stores
    // "bedtime", so reordering the enum silently changes what gets saved, and any ordinal above 5
    // stores an empty string.
    switch (momentCard.awarenessActivator.ordinal()) {
      case 0:
        awarenessTrigger = "stress";
        break;
      case 1:
        awarenessTrigger = "technology";
        break;
      case 2:
        awarenessTrigger = "speech";
        break;
      case 3:
        awarenessTrigger = "bedtime";
        break;
      case 4:
        awarenessTrigger = "surroundings";
        break;
      case 5:
        awarenessTrigger = "none";
        break;
      default:
        awarenessTrigger = "";
        break;
    }

    // Saved under the PROGRESSIVE_ONBOARDING_1_V1 group on the io scheduler with an empty success
    // handler; the recommendation screen is shown at once without waiting for the save.
    UserSettingPayload payload = new UserSettingPayload(userId);
    payload.addUserSetting("PROGRESSIVE_ONBOARDING_1_V1", "AWARENESS_TRIGGER", awarenessTrigger);
    disposables.b(userSettingsRepository.updateUserSettings(payload)
            .b(schedulerProvider.ioScheduler())
            .a(__ -> { /* on success */ }, ErrorConsumer.INSTANCE));

    Bundle bundle = new Bundle();
    // The whole card the user picked goes to the recommendation screen as a parcelable argument.
    bundle.putParcelable("MOMENT_CARD", momentCard);
    ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment fragment = new ProgressiveOnboardingOneMeditaitonFrequencyRecommendationFragment();
    fragment.setArguments(bundle);
    fragment.listener = this;

    showFragment(fragment);
  }

  @Override
  public void onStatusCheckinSelected(String statusCheckin) {
    // Saved in the same settings group as the awareness trigger; as with the moment choice, the
    // next screen does not wait for the save.
    UserSettingPayload payload = new UserSettingPayload(userId);
    payload.addUserSetting("PROGRESSIVE_ONBOARDING_1_V1", "STATUS_CHECKIN", statusCheckin);
    disposables.b(userSettingsRepository.updateUserSettings(payload)
            .b(schedulerProvider.ioScheduler())
            .a(__ -> { /* on success */ }, ErrorConsumer.INSTANCE));

    ProgressiveOnboardingOneEverydayBenefitsFragment fragment = new ProgressiveOnboardingOneEverydayBenefitsFragment();
    fragment.listener = this;

    showFragment(fragment);
  }

  /**
   * Every later step replaces the previous one in the same container as the intro, sliding in from
   * the bottom.
   */
  public final void showFragment(Fragment fragment) {
    FragmentTransaction ft = getSupportFragmentManager().a();
    ft.a(R.anim.slide_in_bottom, R.anim.slide_out_top);
    ft.b(R.id.fragment_container, fragment, "");
    ft.a();
  }

    public static Intent createIntent(
        Context context,
        String goalsReason,
        String activityGroupId,
        String activityId,
        String primaryColor,
        String secondaryColor,
        float progressBarPercentage) {
        // Writes the extras under the same keys onCreate reads them from, and stores the goals
        // reason alongside them.
        Intent intent = new Intent(context, ProgressiveOnboardingOneActivity.class);
        intent.putExtra(GOALS_REASON, goalsReason);
        intent.putExtra(ACTIVITY_GROUP_ID, activityGroupId);
        intent.putExtra(ACTIVITY_ID, activityId);
        intent.putExtra(PRIMARY_COLOR, primaryColor);
        intent.putExtra(SECONDARY_COLOR, secondaryColor);
        intent.putExtra(PROGRESS_BAR_PERCENTAGE, progressBarPercentage);
        return intent;
  }
}
