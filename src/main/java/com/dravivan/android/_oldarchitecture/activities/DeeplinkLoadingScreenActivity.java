/*
 * Loading screen that turns a deep link's content type and id into the right destination screen,
 * then finishes itself. onCreate reads contentType, activityGroupId and storeExperiment from the
 * extras and chooses a launch path from the content type. The pack, single, mini and edhs paths
 * fetch data through connectionInterface off the main thread and start the next screen from their
 * success handlers, or finish on error. The store path opens StoreActivity at once. While the
 * screen waits, onResume cycles loading texts with fade animations and starts a 30-second timer
 * that shows an error dialog if the screen is still open.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android._oldarchitecture.args.DayLoopArgs;
import com.dravivan.android._oldarchitecture.fragments.DiscoverFragment;
import com.dravivan.android.app.AppGlobals;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.Activities;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.EverydayHeadspaceBanner;
import com.dravivan.android.ui.components.HeadspaceDialogFragment;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseActivity;
import com.dravivan.android.ui.feature.everydayheadspace.EverydayHeadspaceInfoActivity;
import com.dravivan.android.ui.feature.minis.MinisInfoActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class DeeplinkLoadingScreenActivity extends BaseActivity {
  private final String TAG = getClass().getSimpleName();
  /**
   * Keys of the extras read in onCreate; ACTIVITY_GROUP_ID_ARG is also reused when passing the
   * group id to the everyday info screen.
   */
  public static final String ACTIVITY_GROUP_ID_ARG = "activityGroupId";
  public static final String CONTENT_TYPE_ARG = "contentType";
  /**
   * Accepted contentType values; EDHS and STORE are the only ones that work without an
   * activityGroupId.
   */
  public static final String PACKS = "packs";
  public static final String SINGLES = "singles";
  public static final String MINIS = "minis";
  public static final String EDHS= "edhs";
  public static final String STORE = "store";

  public static final String STORE_EXPERIMENT_ARG = "storeExperiment";

  /**
   * Delay in ms between the end of a fade-out and the start of the next text.
   */
  private static final int POSTDELAY_INTERVAL = 10;
  public static final String LAUNCHED_FROM_DEEPLINK = "launched_from_deeplink";
  public static final String SHOW_CTA = "showCTA";
  /**
   * Timeout in ms, passed as both the total and the tick interval; onTick is empty, so only
   * onFinish matters.
   */
  public static final int DEEPLINK_TIMEOUT = 30000;

  /**
   * Read when the instance is constructed, from the global resources rather than from this
   * activity's context.
   */
  private String[] textResources = AppGlobals.resources.getStringArray(R.array.deeplink_screen);
  private ArrayList<String> textStrings = new ArrayList<>();
  /**
   * Collects the network subscriptions made by the launch paths so that onDestroy can handle them
   * together.
   */
  private CompositeSubscription compositeSubscription = new CompositeSubscription();

  /**
   * Set by fetchLinkedActivity earlier in the same chain that later calls
   * onEverydayActivityLoaded, which reads it.
   */
  private boolean skipEDHSInfoScreen;
  private AnimationSet animationSet;
  private Animation fadeInAnimation;
  private Animation fadeOutAnimation;
  private Handler handler = new Handler();
  /**
   * Index of the next text to show; it wraps to 0 after the last.
   */
  private int currentTextIndex = 0;
  private CountDownTimer countDownTimer;

  @BindView(R.id.loading_textview) TextView loadingTextView;

  /**
   * Set by the app component's inject call at the start of onCreate, before any launch path uses
   * them.
   */
  public DatabaseHelper databaseHelper;
  public ConnectionInterface connectionInterface;
  /**
   * Created in startAnimations on each resume; the fade-out listener reposts it for the next text,
   * and onPause removes pending posts.
   */
  private Runnable textAnimationRunnable;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    ((HsApplication)getApplication()).appComponent.inject(this);
    super.onCreate(savedInstanceState);
    setContentView(R.layout.deeplink_loading_screen);
    ButterKnife.bind(this);

    String activityGroupId = null;
    String contentType = null;
    String storeExperiment = null;
    Intent intent = getIntent();
    Bundle extras;

    if (intent != null && (extras = intent.getExtras()) != null) {
      activityGroupId = extras.getString(ACTIVITY_GROUP_ID_ARG);
      contentType = extras.getString(CONTENT_TYPE_ARG);
      storeExperiment = extras.getString(STORE_EXPERIMENT_ARG);
    }
    // Something is missing
    if (TextUtils.isEmpty(contentType) || (!contentType.equals(EDHS) && !contentType.equals(STORE) && TextUtils.isEmpty(activityGroupId))) {
      // Example: packs with no id finishes here, while edhs with no id goes on to launchEDHS.
      finish();
    } else {
      // contentType is non-null here, because the empty check above covers null and a switch on a
      // null string would throw.
      switch (contentType) {
        case PACKS:
          launchPack(activityGroupId);
          break;
        case SINGLES:
          launchSingle(activityGroupId);
          break;
        case MINIS:
          launchMini(activityGroupId);
          break;
        case EDHS:
          launchEDHS();
          break;
        case STORE:
          launchStore(storeExperiment);
          break;
        default:
          finish();
          break;
      }
    }

    // Must run before setListeners, which dereferences fadeOutAnimation; it also runs on the paths
    // that already called finish.
    initializeMemberVariables();
    setListeners();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Each return to the foreground restarts both the text cycle and the timeout.
    startAnimations();
  }

  @Override
  public void onPause() {
    super.onPause();
    handler.removeCallbacks(textAnimationRunnable);
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    // Cancelling stops the timer from showing its error dialog after the screen is gone.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    if( compositeSubscription != null && compositeSubscription.d()) {
      compositeSubscription.c();
    }
  }

  @Override
  protected void setListeners() {
    // Chains the text cycle: when a fade-out ends, the text is hidden and the runnable is posted
    // POSTDELAY_INTERVAL ms later to show the next string.
    fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {
      }

      @Override public void onAnimationEnd(Animation animation) {
        loadingTextView.setAlpha(0);
        handler.postDelayed(textAnimationRunnable, POSTDELAY_INTERVAL);
      }

      @Override public void onAnimationRepeat(Animation animation) {
      }
    });
  }

  private void setTimeout() {
    // Cancels the earlier timer so that repeated resumes do not leave several timers running.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    countDownTimer = new CountDownTimer(DEEPLINK_TIMEOUT, DEEPLINK_TIMEOUT) {
      public void onTick(long millisUntilFinished) {
      }

      public void onFinish()
      {
        // Skips the dialog if a launch path has already finished the screen.
        if (isFinishing()) return;

        HeadspaceDialogFragment.Builder artBuilder = new HeadspaceDialogFragment.Builder(DeeplinkLoadingScreenActivity.this)
            .setTitle(R.string.something_went_wrong)
            .setMessage(R.string.visit_the_discover_tab);

        artBuilder.showClose = true;

        HeadspaceDialogFragment requestArt = HeadspaceDialogFragment.newInstance(artBuilder);

        // Dismissing the dialog also closes this loading screen.
        requestArt.setOnDismissListener(dialogInterface -> {
          dialogInterface.dismiss();
          finish();
        });

        requestArt.show(getSupportFragmentManager(), "dialog");
      }
    };

    countDownTimer.start();
  }

  private void launchSingle(String id) {
    Observable<ActivityGroups> singlesActivityGroupPublisher = connectionInterface.getActivityGroupNew(id);

    compositeSubscription.a(
        Observable.b(singlesActivityGroupPublisher,
          connectionInterface.getUserActivityGroupsNew(UserSession.getInstance().userId, true),
          DeeplinkLoadingScreenActivity::selectSingleGroups)
            .b(groups -> getAllActivityGroupsForSinglesAndPacks(groups)
            )
            .b(Schedulers.b())
            .a(AndroidSchedulers.mainThread())
            .subscribe(this::launchSingleDayLoop,
                this::onLaunchSingleError));
  }

  /**
   * Combiner that returns the fetched group unchanged; the user's group list is ignored.
   */
  static ActivityGroups selectSingleGroups(ActivityGroups latestActivityGroups, List<?> userActivityGroups) {
    return latestActivityGroups;
  }

  /**
   * Requests the group's first ordered activity and its primary collection with true as the second
   * argument; the combining lambda ignores both results and yields the original group.
   */
  Observable<ActivityGroups> getAllActivityGroupsForSinglesAndPacks(ActivityGroups latestActivityGroup) {
    return Observable.b(
        connectionInterface.getActivityNew(latestActivityGroup.getFirstOrderedActivity(databaseHelper).getActivityId(), true),
        connectionInterface.getGroupCollectionNew(latestActivityGroup.getPrimaryGroupCollectionId(), true),
        (activity, collection) -> latestActivityGroup);
  }

  void launchSingleDayLoop(ActivityGroups latestActivityGroups) {
    // Opens the day loop at the group's first ordered activity, with skipTransition set.
    DayLoopArgs.DayLoopParams params = new DayLoopArgs.DayLoopParams(
        latestActivityGroups.getFirstOrderedActivity(databaseHelper).getActivityId(),
        latestActivityGroups.getId()
    );
    params.skipTransition = true;
    startActivity(DayLoopActivity.createIntent(this, params.build()));
    finish();
  }

  void onLaunchSingleError(Throwable throwable) {
    throwable.printStackTrace();
    finish();
  }

  private void launchMini(String id) {
    compositeSubscription.a(
        connectionInterface.getActivityGroupNew(id)
          .b(this::getAllActivityGroupsForMinis)
          .b(Schedulers.b())
          .a(AndroidSchedulers.mainThread())
          .subscribe(this::launchMiniInfo,
                this::onLaunchMiniError));
  }

  /**
   * Same as getAllActivityGroupsForSinglesAndPacks, except that both requests get false as their
   * second argument.
   */
  Observable<ActivityGroups> getAllActivityGroupsForMinis(ActivityGroups latestActivityGroup) {
    return Observable.b(
        connectionInterface.getActivityNew(latestActivityGroup.getFirstOrderedActivity(databaseHelper).getActivityId(), false),
        connectionInterface.getGroupCollectionNew(latestActivityGroup.getPrimaryGroupCollectionId(), false),
        (activity, collection) -> latestActivityGroup);
  }

  void launchMiniInfo(ActivityGroups latestActivityGroups) {
    MinisInfoActivity.launchMinisInfoActivity(this, latestActivityGroups.getId());
    finish();
  }

  void onLaunchMiniError(Throwable throwable) {
    throwable.printStackTrace();
    finish();
  }

  private void launchPack(String id) {
    Observable<ActivityGroups> packsActivityGroupPublisher = connectionInterface.getActivityGroupNew(id);

    compositeSubscription.a(
        Observable.b(packsActivityGroupPublisher,
            connectionInterface.getUserActivityGroupsNew(UserSession.getInstance().userId, true),
            DeeplinkLoadingScreenActivity::selectPackGroups)
            .b(Schedulers.b())
            .a(AndroidSchedulers.mainThread())
            .subscribe(this::launchPackFragment,
                this::onLaunchPackError));
  }

  /**
   * Like selectSingleGroups, it keeps only the fetched group and drops the user list.
   */
  static ActivityGroups selectPackGroups(ActivityGroups latestActivityGroups, List<?> userActivityGroups) {
    return latestActivityGroups;
  }

  void launchPackFragment(ActivityGroups latestActivityGroups) {
    // Passes the subscriber flag from the current token along with the group.
    DiscoverFragment.launchPack(databaseHelper, latestActivityGroups, connectionInterface.getToken().isSubscriber(), this);
    finish();
  }

  void onLaunchPackError(Throwable throwable) {
    throwable.printStackTrace();

    finish();
  }

  private void launchEDHS() {
    Date todaysDate = new Date();

    // The third subscriber argument finishes the screen on completion, which covers a stream that
    // ends without delivering an activity.
    compositeSubscription.a(connectionInterface.fetchEverydayHeadspaceBannerFromNetwork(todaysDate, UserSession.getInstance().userId)
      .a(DeeplinkLoadingScreenActivity::hasBanner)
      .b(this::fetchLinkedActivity)
      .b(Schedulers.b())
      .a(AndroidSchedulers.mainThread())
      .subscribe(this::onEverydayActivityLoaded,
             this::onLaunchEdhsError,
             this::finish));
  }

  /**
   * Predicate that is true for any non-null banner.
   */
  static Boolean hasBanner(EverydayHeadspaceBanner everydayHeadspaceBanner) {
    return everydayHeadspaceBanner != null;
  }

  Observable<Activities> fetchLinkedActivity(EverydayHeadspaceBanner everydayHeadspaceBanner) {
    // Remembered so that onEverydayActivityLoaded can choose between the day loop and the info
    // screen.
    skipEDHSInfoScreen = everydayHeadspaceBanner.didCompleteAnEverydayActivity();
    return connectionInterface.getActivityLocal(everydayHeadspaceBanner.getLinkedActivityId());
  }

  void onEverydayActivityLoaded(Activities activity) {
    // This check wins over skipEDHSInfoScreen: a non-subscriber facing a non-empty privilege
    // requirement gets the info screen with SHOW_CTA, even after completing today's activity.
    if (!connectionInterface.getToken().isSubscriber() && !TextUtils.isEmpty(activity.getPrivilegeRequirement())) {
      Intent intent = new Intent(this, EverydayHeadspaceInfoActivity.class);
      intent.putExtra("id", activity.getId());
      intent.putExtra(ACTIVITY_GROUP_ID_ARG, activity.getPrimaryActivityGroupId());
      intent.putExtra(LAUNCHED_FROM_DEEPLINK, true);
      intent.putExtra(SHOW_CTA, true);

      startActivity(intent);
      finish();

      return;
    }

    //If they completed an Activity for today's banner, go straight to the day loop
    if (skipEDHSInfoScreen) {
      DayLoopArgs.DayLoopParams launchParams = new DayLoopArgs.DayLoopParams(activity.getId(), activity.getPrimaryActivityGroupId());
      launchParams.isEverydayHeadspace = true;

      startActivity(DayLoopActivity.createIntent(this, launchParams.build()));
    } else {
      Intent intent = new Intent(this, EverydayHeadspaceInfoActivity.class);
      intent.putExtra("id", activity.getId());
      intent.putExtra(ACTIVITY_GROUP_ID_ARG, activity.getPrimaryActivityGroupId());
      intent.putExtra(LAUNCHED_FROM_DEEPLINK, true);
      startActivity(intent);
    }
    // Finishing after either branch keeps this loading screen out of the way when the user leaves
    // the started screen.
    finish();
  }

  void onLaunchEdhsError(Throwable throwable) {
    throwable.printStackTrace();

    finish();
  }

  private void launchStore(String storeExperiment) {
    Intent intent = new Intent(this, StoreActivity.class);
    // The experiment extra is forwarded only when one was present in the deep link.
    if (storeExperiment != null) {
      intent.putExtra("deeplinkStoreExperiment", storeExperiment);
    }
    startActivity(intent);
    finish();
  }

  private void initializeMemberVariables() {
    // animateNextText cycles through these copied strings by index.
    textStrings.addAll(Arrays.asList(textResources));
    fadeInAnimation = AnimationUtils.loadAnimation(DeeplinkLoadingScreenActivity.this, R.anim.migration_fade_in);
    fadeOutAnimation = AnimationUtils.loadAnimation(DeeplinkLoadingScreenActivity.this, R.anim.migration_fade_out);

    // The set holds both fades, so animateText starts them with one call; true makes them share
    // one interpolator.
    animationSet = new AnimationSet(true);
    animationSet.addAnimation(fadeInAnimation);
    animationSet.addAnimation(fadeOutAnimation);
  }

  private void startAnimations() {
    setTimeout();

    textAnimationRunnable = new Runnable() {
      @Override
      public void run() {
        animateNextText();
      }
    };

    // Shows the first text immediately; later texts are started by the fade-out listener.
    textAnimationRunnable.run();
  }

  void animateNextText() {
    // Shows the current index and then advances it; with three strings the indices run 0, 1, 2 and
    // then back to 0.
    animateText(currentTextIndex);

    //wraps back to the first text after the last one
    currentTextIndex = currentTextIndex < textStrings.size() - 1 ? currentTextIndex + 1 : 0;
  }

  private void animateText(int position) {
    loadingTextView.setText(textStrings.get(position));
    loadingTextView.startAnimation(animationSet);
    // Alpha is reset to 1 because the fade-out listener set it to 0 after the previous text.
    loadingTextView.setAlpha(1);
  }
}
