/*
 * Reads a content type and an activity group id from the launching intent, fetches the data that
 * kind of content needs through ConnectionInterface, then starts the matching screen and finishes
 * itself. While a fetch runs, a frame animation plays and a list of loading texts is shown one
 * after another with a fade in and out. Each resume arms a 30-second timer that shows an error
 * dialog, and onPause stops the animation, the text loop and that timer. All fetches are added to
 * one CompositeSubscription, which onDestroy unsubscribes. Any error in a fetch closes the screen
 * without opening anything.
 */
package com.dravivan.android.activities;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.dravivan.android.BaseActivity;
import com.dravivan.android.R;
import com.dravivan.android.ResourceStrings;
import com.dravivan.android.everydayheadspace.EverydayHeadspaceInfoActivity;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.Activities;
import com.dravivan.android.foundation.models.EverydayHeadspaceBanner;
import com.dravivan.android.fragments.DiscoverFragment;
import com.dravivan.android.minis.MinisInfoActivity;
import com.dravivan.android.ui.HeadspaceDialogFragment;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.SessionManager;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class DeeplinkLoadingScreenActivity extends BaseActivity {

    /**
     * Values accepted for the "contentType" extra; onCreate switches on them, and any other value
     * finishes the screen.
     */
    public static final String SINGLES = "singles";
    public static final String PACKS = "packs";
    public static final String MINIS = "minis";
    public static final String EDHS = "edhs";
    public static final String STORE = "store";

    /**
     * Set to true on every intent this screen sends to EverydayHeadspaceInfoActivity.
     */
    public static final String LAUNCHED_FROM_DEEPLINK = "launched_from_deeplink";
    /**
     * Set to true only for a non-subscriber whose linked activity has a privilege requirement.
     */
    public static final String SHOW_CTA = "showCTA";

    /**
     * 30000 ms, so the timeout dialog appears 30 seconds after the timer is armed; it is both the
     * total time and the tick interval of the CountDownTimer.
     */
    public static final int DEEPLINK_TIMEOUT = 30000;
    /**
     * Gap in milliseconds between a fade-out ending and the next text being shown.
     */
    private static final int POSTDELAY_INTERVAL = 10;
    private final String TAG = getClass().getSimpleName();
    /**
     * Filled once from textResources in initializeMemberVariables and read by index in
     * animateText.
     */
    private ArrayList<String> textStrings;
    private String[] textResources;
    private TextView loadingTextView;
    private ImageView loadingImageView;
    private AnimationDrawable frameAnimation;
    private Animation fadeInAnimation;
    private Animation fadeOutAnimation;
    private AnimationSet animationSet;
    private CountDownTimer countDownTimer;
    private CompositeSubscription compositeSubscription;
    private Handler handler;
    private Runnable textAnimationRunnable;
    /**
     * Index of the next text to show; it wraps back to 0 after the last string.
     */
    private int currentTextIndex;
    private String activityGroupId;
    private String contentType;
    /**
     * Written inside the EDHS flatMap from the banner and read by the subscriber for the same
     * item, so it is always set before it is read.
     */
    private boolean skipEDHSInfoScreen;


    public DeeplinkLoadingScreenActivity() {
        // The strings are read through the static ResourceStrings.resources rather than this
        // activity, since the constructor runs before onCreate.
        textResources = ResourceStrings.resources.getStringArray(R.array.deeplink_screen);
        textStrings = new ArrayList<>();
        compositeSubscription = new CompositeSubscription();
        // A Handler created with no Looper argument uses the constructing thread's Looper, so the
        // posted text runnables run on that thread.
        handler = new Handler();
        currentTextIndex = 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deeplink_loading_screen);

        final Intent intent = getIntent();
        if (intent != null) {
            final Bundle intentExtrasBundle = intent.getExtras();
            if (intentExtrasBundle != null) {
                activityGroupId = intentExtrasBundle.getString("activityGroupId");
                contentType = intentExtrasBundle.getString("contentType");
            }
        }
        // Everything except edhs and store needs an activity group id
        if (TextUtils.isEmpty(contentType) || (!contentType.equals(EDHS) && !contentType.equals(STORE) && TextUtils.isEmpty(activityGroupId))) {
            finish();
        } else {
            // The pack, single, mini and EDHS branches only subscribe and open their screen later
            // on the main thread; the store branch opens StoreActivity at once.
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
                    launchStore();
                    break;
                default:
                    finish();
                    break;
            }
        }
        // These calls run after a finish() too. Their order matters: bindUIElements must come
        // before setUpLoadingImage, which uses loadingImageView, and initializeMemberVariables
        // before setListeners, which uses fadeOutAnimation.
        initializeMemberVariables();
        bindUIElements();
        setUpLoadingImage();
        setListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The timeout is armed anew on every resume, so the 30 seconds count from the latest
        // resume.
        startAnimations();
    }

    @Override
    public void onPause() {
        super.onPause();
        // frameAnimation is set in startAnimations, which runs on each resume before any pause.
        frameAnimation.stop();

        // Drops any pending post so the text loop stops while the screen is paused.
        handler.removeCallbacks(textAnimationRunnable);

        // The timeout is started again by startAnimations on resume.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // Unsubscribing stops the pending fetches so their subscribers do not start screens after
        // this one is destroyed.
        if (compositeSubscription != null && compositeSubscription.hasSubscriptions()) {
            compositeSubscription.unsubscribe();
        }

    }

    @Override
    protected void bindUIElements() {
        loadingImageView = (ImageView) findViewById(R.id.loading_imageview);
        loadingTextView = (TextView) findViewById(R.id.loading_textview);
    }

    @Override
    protected void setListeners() {
        // Text loop: animateText starts animationSet on the text view; when the fade-out reports
        // its end, the text is hidden and textAnimationRunnable is posted 10 ms later to show the
        // next string.
        fadeOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Keeps the text hidden during the 10 ms gap; animateText sets alpha back to 1.
                loadingTextView.setAlpha(0);
                handler.postDelayed(textAnimationRunnable, POSTDELAY_INTERVAL);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void setTimeout() {
        // Because the interval equals the total time, only onFinish matters. A new timer replaces
        // the field on each resume after onPause cancelled the previous one.
        countDownTimer = new CountDownTimer(DEEPLINK_TIMEOUT, DEEPLINK_TIMEOUT) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // Skips the dialog when the screen is already closing, for example after a launch
                // method called finish().
                if (!isFinishing()) {
                    HeadspaceDialogFragment.Builder builder = new HeadspaceDialogFragment.Builder(DeeplinkLoadingScreenActivity.this)
                            .setTitle(R.string.something_went_wrong)
                            .setMessage(R.string.visit_the_discover_tab);

                    // Closing the dialog runs the dismiss listener below, which finishes this
                    // screen.
                    builder.closeable = true;
                    final HeadspaceDialogFragment dialog = HeadspaceDialogFragment.newInstance(builder);
                    dialog.setOnDismissListener(new HeadspaceDialogFragment.DismissListener() {
                        @Override
                        public void onDismiss() {
                            DeeplinkLoadingScreenActivity.this.finish();
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "dialog");

                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Zips the group with the user's activity groups but keeps only the group, so the second
     * result only has to arrive. It then fetches the group's first ordered activity and primary
     * group collection, again keeping only the group, and opens DayLoopActivity with isSingle set
     * to true.
     */
    private void launchSingle(final String activityGroupId) {
        compositeSubscription.add(
                Observable.zip(ConnectionInterface.getInstance().getActivityGroupNew(activityGroupId),
                        ConnectionInterface.getInstance().getUserActivityGroupsNew(SessionManager.getInstance().userId, true), (subscribedActivityGroups, userSubscribedActivityGroups) -> subscribedActivityGroups)
                        .flatMap(subscribedActivityGroups -> Observable.zip(
                                ConnectionInterface.getInstance().getActivityNew(subscribedActivityGroups.getFirstOrderedActivity().getActivityId(), true),
                                ConnectionInterface.getInstance().getGroupCollectionNew(subscribedActivityGroups.getPrimaryGroupCollectionId(), true),
                                (groupActivities, groupCollections) -> subscribedActivityGroups))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscribedActivityGroups -> {
                            final Intent intent = new Intent(DeeplinkLoadingScreenActivity.this, DayLoopActivity.class);
                            intent.putExtra("id", subscribedActivityGroups.getFirstOrderedActivity().getActivityId());
                            intent.putExtra("isSingle", true);
                            intent.putExtra("activityGroupId", subscribedActivityGroups.getId());
                            startActivity(intent);
                            finish();
                        }, e -> {
                            e.printStackTrace();
                            finish();
                        })
        );
    }

    /**
     * Same chain as launchSingle without the user's activity groups and with false passed to both
     * fetches, then opens MinisInfoActivity for the group id.
     */
    private void launchMini(final String activityGroupId) {
        compositeSubscription.add(
                ConnectionInterface.getInstance().getActivityGroupNew(activityGroupId)
                        .flatMap(subscribedActivityGroups ->
                                Observable.zip(ConnectionInterface.getInstance().getActivityNew(subscribedActivityGroups.getFirstOrderedActivity().getActivityId(), false),
                                        ConnectionInterface.getInstance().getGroupCollectionNew(subscribedActivityGroups.getPrimaryGroupCollectionId(), false),
                                        (groupActivities, groupCollections) -> subscribedActivityGroups))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscribedActivityGroups -> {
                            MinisInfoActivity.launchMinisInfoActivity(DeeplinkLoadingScreenActivity.this, subscribedActivityGroups.getId());
                            finish();
                        }, e -> {
                            e.printStackTrace();
                            finish();
                        })
        );
    }

    /**
     * Needs only the group and the user's activity groups; the subscriber flag is read from the
     * current token when the result arrives, then DiscoverFragment.launchPack opens the pack.
     */
    private void launchPack(final String activityGroupId) {
        compositeSubscription.add(
                Observable.zip(ConnectionInterface.getInstance().getActivityGroupNew(activityGroupId),
                        ConnectionInterface.getInstance().getUserActivityGroupsNew(SessionManager.getInstance().userId, true), (subscribedActivityGroups, userSubscribedActivityGroups) -> subscribedActivityGroups)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(subscribedActivityGroups -> {
                            DiscoverFragment.launchPack(subscribedActivityGroups, ConnectionInterface.getInstance().getToken().isSubscriber(), DeeplinkLoadingScreenActivity.this);
                            finish();
                        }, e -> {
                            e.printStackTrace();
                            finish();
                        })
        );
    }

    /**
     * Uses today's banner. A null banner is filtered out, so nothing is emitted and the screen
     * closes.
     */
    private void launchEDHS() {
        // The current time is passed as the day for the banner fetch.
        final Date d = new Date();
        compositeSubscription.add(
                ConnectionInterface.getInstance().fetchEverydayHeadspaceBannerFromNetwork(d, SessionManager.getInstance().userId)
                        .filter(new Func1<EverydayHeadspaceBanner, Boolean>() {
                            @Override
                            public Boolean call(EverydayHeadspaceBanner everydayHeadspaceBanner) {
                                return (everydayHeadspaceBanner != null);
                            }
                        }).flatMap(new Func1<EverydayHeadspaceBanner, Observable<Activities>>() {
                    @Override
                    public Observable<Activities> call(EverydayHeadspaceBanner everydayHeadspaceBanner) {
                        // Stored in a field because the subscriber only receives the Activities
                        // item, not the banner.
                        skipEDHSInfoScreen = everydayHeadspaceBanner.didCompleteAnEverydayActivity();
                        // The linked activity is read with getActivityLocal rather than one of the
                        // network fetches used in the other branches.
                        return ConnectionInterface.getInstance().getActivityLocal(everydayHeadspaceBanner.getLinkedActivityId());
                    }
                })
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(activities -> {
                            // Branch order: a non-subscriber facing a privilege requirement always
                            // gets the info screen with the call to action, even if an everyday
                            // activity was completed; otherwise a completed one goes straight to
                            // DayLoopActivity with isEDHS, and any other case gets the info screen
                            // without SHOW_CTA.
                            if (!ConnectionInterface.getInstance().getToken().isSubscriber() && !TextUtils.isEmpty(activities.getPrivilegeRequirement())) {
                                final Intent intent = new Intent(DeeplinkLoadingScreenActivity.this, EverydayHeadspaceInfoActivity.class);
                                intent.putExtra("id", activities.getId());
                                intent.putExtra("activityGroupId", activities.getPrimaryActivityGroupId());
                                intent.putExtra(LAUNCHED_FROM_DEEPLINK, true);
                                intent.putExtra(SHOW_CTA, true);
                                startActivity(intent);
                                finish();
                            } else if (skipEDHSInfoScreen) {
                                final Intent intent = new Intent(DeeplinkLoadingScreenActivity.this, DayLoopActivity.class);
                                intent.putExtra("id", activities.getId());
                                intent.putExtra("activityGroupId", activities.getPrimaryActivityGroupId());
                                intent.putExtra("isEDHS", true);
                                startActivity(intent);
                                finish();
                            } else {
                                final Intent intent = new Intent(DeeplinkLoadingScreenActivity.this, EverydayHeadspaceInfoActivity.class);
                                intent.putExtra("id", activities.getId());
                                intent.putExtra("activityGroupId", activities.getPrimaryActivityGroupId());
                                intent.putExtra(LAUNCHED_FROM_DEEPLINK, true);
                                startActivity(intent);
                                finish();
                            }
                        }, e -> {
                            e.printStackTrace();
                            finish();
                        }, this::finish)
        );
    }

    /**
     * Needs no fetch, so the store screen opens and this one finishes right away.
     */
    private void launchStore() {
        final Intent intent = new Intent(this, StoreActivity.class);
        startActivity(intent);
        finish();
    }

    private void initializeMemberVariables() {
        // Runs once from onCreate; a second call would append the strings again.
        textStrings.addAll(Arrays.asList(textResources));

        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.migration_fade_in);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.migration_fade_out);

        // true makes the two fades share the set's interpolator; the set, not the single
        // animations, is what animateText starts.
        animationSet = new AnimationSet(true);

        animationSet.addAnimation(fadeInAnimation);
        animationSet.addAnimation(fadeOutAnimation);
    }

    private void startAnimations() {

        setTimeout();

        // The cast needs R.drawable.migration_anim to be an AnimationDrawable, set earlier by
        // setUpLoadingImage.
        frameAnimation = (AnimationDrawable) loadingImageView.getDrawable();

        final Runnable frameAnimationRunnable = new Runnable() {
            public void run() {
                frameAnimation.start();
            }
        };

        // Shows the current text and moves on to the next one, wrapping around at the end
        textAnimationRunnable = new Runnable() {
            public void run() {
                animateText(currentTextIndex);
                // Example with three strings: 0 shows and moves to 1, 1 moves to 2, and 2 wraps to
                // 0. animateText needs at least one string.
                currentTextIndex = currentTextIndex < textStrings.size() - 1
                        ? currentTextIndex + 1 : 0;
            }
        };

        // Both runnables run directly instead of being posted, so the first text appears as soon
        // as the screen resumes.
        frameAnimationRunnable.run();
        textAnimationRunnable.run();

    }

    private void animateText(int currentText) {
        loadingTextView.setText(textStrings.get(currentText));
        loadingTextView.startAnimation(animationSet);
        // Restores the alpha that the fade-out listener set to 0.
        loadingTextView.setAlpha(1);
    }

    private void setUpLoadingImage() {
        loadingImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.migration_anim));
    }
}
