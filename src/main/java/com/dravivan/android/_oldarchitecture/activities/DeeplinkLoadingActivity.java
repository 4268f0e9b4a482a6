/*
 * Acts as a short-lived interstitial that routes an incoming deep link to a target screen and
 * shows rotating loading messages meanwhile. onCreate reads contentType, activityGroupId and
 * storeExperiment from the extras. It then starts the matching screen and finishes, starts an
 * asynchronous lookup for the everyday banner case, or finishes at once. onResume starts a timeout
 * timer and shows the next message with a fade; onPause and onDestroy cancel the pending text
 * callback, the timer and any open subscription. createIntent builds the launch intent with the
 * same three extras.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;

import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.models.room.EverydayHeadspaceBanner;
import com.dravivan.android.foundation.models.room.RoomActivity;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.dayloop.DayLoopActivity;
import com.dravivan.android.ui.feature.everydayheadspaceinfo.EverydayHeadspaceInfoActivity;
import com.dravivan.android.ui.feature.gdpr.GdprActivity;
import com.dravivan.android.ui.feature.store.StoreActivity;

import core.app.main.base.AppResources;
import com.dravivan.android.app.AppComponentImpl;
import core.app.main.base.prefs.Preferences;
import core.app.main.legacy.deeplink.DeeplinkParams;
import core.app.main.legacy.screens.DeeplinkAnimationListener;
import core.app.main.legacy.screens.DeeplinkTimeoutTimer;
import com.dravivan.android.ui.feature._base.BaseActivity;
import core.app.main.ui.feature.dayloop.DayLoopParams;

import logging.core.Logger;

import reactive.core.android.schedulers.MainThreadSchedulers;
import reactive.core.disposables.DisposableBag;
import reactive.core.functions.ValuePredicate;
import reactive.core.schedulers.SchedulerPool;

import support.compat.content.ContextColors;
import support.extras.intents.IntentPreparer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class DeeplinkLoadingActivity extends BaseActivity {
    /**
     * Thirty seconds, passed to the timeout timer as both its total length and its tick interval.
     */
    private static final long TIMEOUT_IN_MILLIS = 30 * 1000;

    public ArrayList<String> messageQueue = new ArrayList<>();
    /**
     * Read once at construction from the string array resource and copied into messageQueue in
     * onCreate.
     */
    public String[] deeplinkScreens = AppResources.resources.getStringArray(R.array.deeplink_screen);

    public DisposableBag disposables = new DisposableBag();
    public CountDownTimer countDownTimer;
    public AnimationSet animationSet;
    public Animation fadeOutAnimation;
    public boolean completedEverydayActivity;
    public boolean isSubscriber;
    public ConnectionInterface connectionInterface;


    public TextView loadingTextView;

    public Handler handler = new Handler();
    public Runnable rotateTextRunnable;
    /**
     * Index of the next message to show; it advances after each display and wraps back to 0 after
     * the last entry.
     */
    public int messageIndex = 0;

    /**
     * These static accessors hand the handler and the current text runnable to code that holds
     * only the activity reference.
     */
    public static Runnable getRotateTextRunnable(DeeplinkLoadingActivity activity) {
        return activity.rotateTextRunnable;
    }

    public static Handler getHandler(DeeplinkLoadingActivity activity) {
        return activity.handler;
    }

    @Override
    public void setupAnimationListener() {
        // Dereferences fadeOutAnimation, so it may run only after onCreate has loaded that
        // animation, which is why onCreate calls it last.
        fadeOutAnimation.setAnimationListener(new DeeplinkAnimationListener(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        HsApplication hsApp = (HsApplication) getApplication();
        AppComponentImpl appComponent = (AppComponentImpl) hsApp.appComponent;
        // Fetched before super.onCreate and used below to read the token and run the banner
        // lookups.
        connectionInterface = appComponent.connectionInterfaceProvider.get();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.deeplink_loading_screen);
        ButterKnife.bind(this);

        applyThemeColor(ContextColors.getColor(this, R.color.button_bg_light));
        // A missing token counts as not subscribed.
        isSubscriber = (connectionInterface.getToken() != null) && connectionInterface.getToken().isSubscriber();

        String activityGroupId=null;
        String contentType=null;
        String storeExperiment=null;
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                activityGroupId = extras.getString("activityGroupId");
                contentType = extras.getString("contentType");
                storeExperiment = extras.getString("storeExperiment");
            }
        }
        // The switch is entered only when contentType is non-empty and is edhs, store, gdpr, sleep
        // or freetrial, or when an activityGroupId is present. For example, packs with
        // activityGroupId g1 enters the switch and hits the no-op cases, which leaves the activity
        // open. Packs with no group id falls to the else branch and finishes.
        if (!TextUtils.isEmpty(contentType) && (("edhs".equals(contentType)) || ("store".equals(contentType)) || ("gdpr".equals(contentType)) || ("sleep".equals(contentType)) || ("freetrial".equals(contentType)) || !TextUtils.isEmpty(activityGroupId))) {
            switch (contentType) {
                case "packs":
                case "singles":
                case "COURSE":
                case "minis":
                case "ONEOFF":
                    // Nothing is opened for these content types
                    break;
                case "edhs":
                    Date today = new Date();
                    // Fetches today's banner for the current user, drops a null banner, and
                    // records whether an everyday activity was completed. It then loads the linked
                    // activity from local storage, falling back to an empty RoomActivity when none
                    // is found; work runs on the IO scheduler and results arrive on the main
                    // thread.
                    disposables.add(connectionInterface.fetchEverydayHeadspaceBannerFromNetwork(today, Preferences.getUser().userId)
                    .filter((ValuePredicate<EverydayHeadspaceBanner>) everydayHeadspaceBanner -> everydayHeadspaceBanner != null )
                    .flatMap(everydayHeadspaceBanner -> {
                        completedEverydayActivity = everydayHeadspaceBanner.didCompleteAnEverydayActivity();
                        return connectionInterface.getActivityLocal(everydayHeadspaceBanner.getLinkedActivityId()).toSingle(new RoomActivity());
                    })
                    .subscribeOn(SchedulerPool.ioScheduler())
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe((activity) -> {
                        // A non-subscriber facing an activity with a privilege requirement goes to
                        // the info screen with the last flag true. Otherwise a completed activity
                        // opens the day loop marked completed, and an uncompleted one opens the
                        // info screen with the last flag false.
                        if (!isSubscriber && !TextUtils.isEmpty(activity.getPrivilegeRequirement())) {
                            Intent everydayInfoIntent = EverydayHeadspaceInfoActivity.createIntent(this, activity.getId(), activity.getPrimaryActivityGroupId(),true, true);
                            startActivity(everydayInfoIntent);
                            finish();
                        } else {
                            if (completedEverydayActivity) {
                                DayLoopParams.Builder params = new DayLoopParams.Builder(activity.getId(), activity.getPrimaryActivityGroupId());
                                params.completed = true;
                                Intent activityIntent = DayLoopActivity.createIntent(this, new DayLoopParams(params));
                                Object[] objects = new Object[1];
                                objects[0] = DeeplinkLoadingActivity.class.getSimpleName();
                                Logger.DEFAULT.log("Entry point : class - %s", objects);
                                IntentPreparer.prepare(activityIntent);
                                startActivity(activityIntent);
                                finish();
                            } else {
                                Intent everydayInfoIntent = EverydayHeadspaceInfoActivity.createIntent(this, activity.getId(), activity.getPrimaryActivityGroupId(),true, false);
                                startActivity(everydayInfoIntent);
                                finish();
                            }
                        }

                    }, (error) -> {
                        // On any failure the stack trace is printed and the activity closes
                        // without navigating.
                        error.printStackTrace();
                        finish();
                    }));
                    break;
                case "store":
                    startActivity(StoreActivity.createIntent(this, storeExperiment));
                    finish();
                    break;
                case "freetrial":
                    startActivity(StoreActivity.createUpsellIntent(this, true, false, "CONTEXTUAL_ONBOARDING_FREE_TRIAL_UPSELL"));
                    finish();
                    break;
                case "gdpr":
                    // The GDPR screen opens only while the feature flag is on, but the activity
                    // finishes either way.
                    if (ExperimenterConductor.getInstance().getFeatureState("ff__gdpr__android")) {
                        startActivity(GdprActivity.createIntent(this, connectionInterface.getAuth()));
                    }
                    finish();
                    break;
                // Reached by sleep and by any other value that passed the check above; the
                // activity closes without navigating.
                default:
                    finish();
                    break;
            }
        } else {
            finish();
        }

        // The message list and animations are set up on every path, even after finish was called
        // above.
        messageQueue.addAll(Arrays.asList(deeplinkScreens));

        // Declare the in and out animations and initialize them
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this,R.anim.migration_fade_in);

        fadeOutAnimation = AnimationUtils.loadAnimation(this,R.anim.migration_fade_out);

        // Combine the animations into one set
        animationSet =  new AnimationSet(true);
        animationSet.addAnimation(fadeInAnimation);
        animationSet.addAnimation(fadeOutAnimation);
        setupAnimationListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and disposing the subscription stop the timeout and the banner
        // callback from acting on a destroyed activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        disposables.dispose();
    }

    @Override public void onPause() {
        super.onPause();
        // Removes any pending post of the text runnable so no message rotation runs while the
        // activity is paused.
        handler.removeCallbacks(rotateTextRunnable);
    }

    @Override public void onResume() {
        super.onResume();
        // Any earlier timer is cancelled first so repeated resumes never leave two timeouts
        // running.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new DeeplinkTimeoutTimer(this, TIMEOUT_IN_MILLIS, TIMEOUT_IN_MILLIS);
        countDownTimer.start();
        // A new runnable is built on each resume; it sets the current message, restarts the fade
        // set and resets alpha to 1.
        rotateTextRunnable = () -> {
            // Load the text
            loadingTextView.setText(messageQueue.get(messageIndex));
            // Start the animation
            loadingTextView.startAnimation(animationSet);
            //Set the text view to visible
            loadingTextView.setAlpha(1);
            // With three messages the index goes 0, 1, 2 and then back to 0.
            messageIndex = (messageIndex < messageQueue.size() - 1) ? (messageIndex + 1) : 0; //Cycle array items continuously
        };
        rotateTextRunnable.run();
    }

    /**
     * Puts the three deep link fields under the keys that onCreate reads; a null field arrives
     * there as null.
     */
    public static Intent createIntent(Context context, DeeplinkParams params) {
        Intent intent = new Intent(context, DeeplinkLoadingActivity.class);
        intent.putExtra("contentType", params.contentType);
        intent.putExtra("activityGroupId", params.activityGroupId);
        intent.putExtra("storeExperiment", params.storeExperiment);
        return intent;
    }
}
