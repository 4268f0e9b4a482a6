/*
 * Shows the last onboarding card: a question, a session preview, an "or" label and an explore
 * option that fade in one after another. onCreate loads the activity group's duration from the
 * local database and leaves -1 when there is no id or no stored group. Each fade attaches an
 * animator listener object that receives the fragment, and the static accessors expose the
 * view-alive flag, the duration, the listener and the error-dialog post to those objects. The
 * error dialog is posted on a Handler, and a pending post is removed in onDestroy.
 */
package com.dravivan.android.ui.feature.progressiveonboarding;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.room.UserActivityGroup;

import app.display.view.animation.ViewAnimations;
import androidx.core.content.ContextCompat;
import com.dravivan.android.app.AppComponentImpl;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.ButtonTapEvent;
import com.dravivan.android.app.analytics.events.ScreenViewEvent;
import com.dravivan.android.ui.components.HeadspaceDialogFragment;
import com.dravivan.android.ui.feature._base.BaseFragment;

public class ProgressiveOnboardingOneConfirmationFragment extends BaseFragment {
  private static final String ACTIVITY_GROUP_ID = "ACTIVITY_GROUP_ID";

  public Unbinder unbinder;
  public ConfirmationListener listener;

  public TextView questionTextView;
  public FrameLayout audioPlayerPreviewFrameLayout;
  public TextView orTextView;
  public FrameLayout exploreAppFrameLayout;

  public int pobScreenTransitionAnimationDuration;
  /**
   * Starts true and turns false in onDestroyView, so callbacks that fire later can check it before
   * touching views that unbind has nulled.
   */
  public boolean viewAlive = true;

  public String activityGroupId;
  /**
   * -1 means no duration is known: either the arguments carried no group id or the database held
   * no group for it.
   */
  public int activityDuration = -1;

  public DatabaseHelper databaseHelper;
  public AnalyticsTracker analytics;

  /**
   * Tied to the looper of the thread that creates the fragment; errorDialogRunnable is posted to
   * it and removed from it.
   */
  public Handler handler = new Handler();

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Dependencies come from the application component before super.onCreate runs, and the screen
    // view is tracked on every onCreate, including after recreation.
    AppComponentImpl applicationComponent = (AppComponentImpl) ((HsApplication) getActivity().getApplicationContext()).appComponent;
    databaseHelper = applicationComponent.databaseHelperProvider.get();
    analytics = applicationComponent.analyticsTrackerProvider.get();

    super.onCreate(savedInstanceState);

    analytics.trackScreenView(null,
        new ScreenViewEvent("card", "activity", "begin_or_explore", "progressive_onboarding"));

    Bundle bundle = getArguments();
    if (bundle != null) {
      activityGroupId = bundle.getString(ACTIVITY_GROUP_ID);
    }

    // The database is queried only for a non-empty id, and a missing group keeps activityDuration
    // at -1.
    if (!TextUtils.isEmpty(activityGroupId)) {
      UserActivityGroup userActivityGroup = databaseHelper.getUserActivityGroup(activityGroupId);

      if (userActivityGroup != null) {
        activityDuration = userActivityGroup.getDuration();
      }
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);

    View view = inflater.inflate(R.layout.fragment_progressive_onboarding_one_confirmation, container, false);
    unbinder = ButterKnife.bind(this, view);

    applyScreenColor(ContextCompat.getColor(getContext(), R.color.stone_d));

    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // Removes an error dialog that is still waiting, so it never runs against a destroyed
    // fragment.
    handler.removeCallbacks(errorDialogRunnable);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    viewAlive = false;
    unbinder.unbind();
  }

  /**
   * Needs the views to still be bound, because unbind sets these fields to null.
   */
  public void clearClickListeners() {
    audioPlayerPreviewFrameLayout.setOnClickListener(null);
    exploreAppFrameLayout.setOnClickListener(null);
  }

  public void startEntranceAnimation() {
    // For example, with a 300 ms transition the question starts fading at 500 ms and is fully
    // visible at 700 ms.
    ViewAnimations.fadeTo(questionTextView, 1, 200)
            .setStartDelay(pobScreenTransitionAnimationDuration + 200)
            .setListener(new QuestionAnimatorListener(this))
            .start();
  }

  /**
   * The dialog cannot be cancelled, so its one button is the only way out; tapping it goes to the
   * main screen and is tracked only when a listener is set.
   */
  public Runnable errorDialogRunnable = () -> {
    analytics.trackScreenView(null,
        new ScreenViewEvent("modal", "activity", "error", "progressive_onboarding"));

    HeadspaceDialogFragment.Builder builder = new HeadspaceDialogFragment.Builder(getContext());
    builder.setTitle(R.string.hmm_thats_weird);
    builder.setMessage(R.string.we_cant_find_your_next_session);
    builder.setPositiveButton(R.string.find_another_meditation, () -> {
      if (listener != null) {
        listener.goToMainScreen();

        analytics.trackButtonTap(null, new ButtonTapEvent("return_home", "progressive_onboarding"));
      }
    });
    HeadspaceDialogFragment dialog = HeadspaceDialogFragment.newInstance(builder);
    dialog.setCancelable(false);
    dialog.show(getFragmentManager(), "dialog");
  };

  // Nothing to tap until the choices show (their listeners set the taps); the taps go when the view goes.
  @Override
  protected void setUpListeners() {
  }

  @Override
  protected void tearDownListeners() {
    clearClickListeners();
  }

  public interface ConfirmationListener {
      void goToMainScreen();
      void startDayLoop();
      void goToMainScreenAndFinish();
  }

  public static boolean isViewAlive(ProgressiveOnboardingOneConfirmationFragment fragment) {
    return fragment.viewAlive;
  }

  public static void postErrorDialog(ProgressiveOnboardingOneConfirmationFragment fragment) {
    // Shows the error dialog 400 ms later through the fragment's own handler, so onDestroy can
    // still remove it.
    fragment.handler.postDelayed(fragment.errorDialogRunnable, 400);
  }

  public static int getActivityDuration(ProgressiveOnboardingOneConfirmationFragment fragment) {
    return fragment.activityDuration;
  }

  public static void fadeInAudioPlayerPreview(ProgressiveOnboardingOneConfirmationFragment fragment) {
    // The preview, the "or" label and the explore option each fade over 200 ms after a 400 ms
    // delay, and each has its own animator listener that receives the fragment.
    ViewAnimations.fadeTo(fragment.audioPlayerPreviewFrameLayout, 1, 200)
            .setStartDelay(400)
            .setListener(new AudioPlayerPreviewAnimatorListener(fragment))
            .start();
  }

  public static void fadeInOrText(ProgressiveOnboardingOneConfirmationFragment fragment) {
    ViewAnimations.fadeTo(fragment.orTextView, 1, 200)
            .setStartDelay(400)
            .setListener(new OrTextAnimatorListener(fragment))
            .start();
  }

  public static void fadeInExploreApp(ProgressiveOnboardingOneConfirmationFragment fragment) {
    ViewAnimations.fadeTo(fragment.exploreAppFrameLayout, 1, 200)
            .setStartDelay(400)
            .setListener(new ExploreAppAnimatorListener(fragment))
            .start();
  }

  public static ConfirmationListener getListener(ProgressiveOnboardingOneConfirmationFragment fragment) {
    return fragment.listener;
  }
}
