/*
 * Shows the launch screen: it fades in the logo, records any deep link or mindful-moment
 * notification from the launching intent, and starts a remote experiment fetch at the same time.
 * Two flags, animationCompleted and experimenterFetchAttempted, join these two asynchronous paths.
 * Routing runs once both are done, or 2000 ms after the animation if the fetch still has not
 * answered. Routing reads the session token and opens either the main screen or onboarding,
 * passing the deep link along. It then finishes this activity with a fade.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravivan.android.R;
import com.dravivan.android.app.HSApplication;
import com.dravivan.android.app.utils.AppUtils;
import com.dravivan.android.app.utils.LocaleUtils;
import com.dravivan.android.app.utils.UserSession;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.configurator.experimenter.api.ExperimenterRemoteManager;
import com.dravivan.android.configurator.experimenter.constants.ExperimenterConstants;
import com.dravivan.android.configurator.experimenter.constants.FeatureConstants;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.ui.MainActivity;
import com.dravivan.android.ui.feature._base.BaseActivity;

public class SplashActivity extends BaseActivity implements Animation.AnimationListener {

    /**
     * Extra key under which the deep link string, possibly null, is handed to the next screen.
     */
    public static final String KEY_DEEPLINK = "KEY_DEEPLINK";
    @Inject
    public ConnectionInterface connectionInterface;
    // Notification type of a mindful moment reminder
    public static final String MINDFUL_MOMENT = "mindful_moment";
    private final String TAG = SplashActivity.class.getName();
    /**
     * Milliseconds to wait after the animation when the fetch has not reported back yet, so a slow
     * fetch cannot hold the splash open past this point.
     */
    private final int DELAY_AFTER_ANIMATION = 2000;
    @BindView(R.id.splash_bubble_iv)
    ImageView splashBubbleImageView;
    private String deeplink;
    private Handler handler = new Handler();
    /**
     * The same instance is used by postDelayed and by removeCallbacks, which is what lets
     * onDestroy cancel the pending route.
     */
    private Runnable runnable = this::checkIfLoggedIn;
    /**
     * Set by either fetch callback, success or failure, and read in onAnimationEnd to choose the
     * delay.
     */
    private boolean experimenterFetchAttempted = false;
    /**
     * Set when the logo fade ends, and read by setExperimenterFetchAttempted to decide whether to
     * route at once.
     */
    private boolean animationCompleted = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((HSApplication) getApplication()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        setListeners();

        Intent intent = getIntent();
        if (intent != null) {
            Uri data = intent.getData();
            if (data != null) {
                // The full URI is kept as a string and forwarded unchanged to whichever screen
                // comes next.
                deeplink = data.toString();
            }

            // Pick out any intent data.
            final Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // Get the message and type.
                final String message = bundle.getString("NOTIFICATION_MESSAGE");
                final String type = bundle.getString("NOTIFICATION_TYPE");
                // The isEmpty check runs first, so a missing type, which arrives as null, never
                // reaches equals. Only a mindful-moment notification that carries text marks a
                // moment as pending in the session.
                if (!TextUtils.isEmpty(type) && type.equals(MINDFUL_MOMENT) && !TextUtils.isEmpty(message)) {
                    UserSession.setNotificationMessage(message);
                    UserSession.setMindfulMomentPending(true);
                }
            }
        }

        getExperiments();
    }

    @Override
    protected void setListeners() {
        animateLogo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, whichever route was taken, so the conductor's experiment map is
        // locked once the splash is gone. The pending route is also cancelled so it cannot start a
        // screen from a destroyed activity.
        ExperimenterConductor.getInstance().lockExperimentMap();
        handler.removeCallbacks(runnable);
    }

    private void animateLogo() {
        Animation fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.splash_text_fade_in);
        splashBubbleImageView.startAnimation(fadeInAnimation);
        // The listener is attached after startAnimation, but the animation only begins on the next
        // draw, so onAnimationEnd still arrives here.
        fadeInAnimation.setAnimationListener(this);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        animationCompleted = true;
        // If the fetch has not reported yet, the route waits 2000 ms unless a fetch callback
        // routes sooner. If it already has, the route runs on the next loop pass. Example: the
        // fetch answers at 500 ms and the animation ends at 1200 ms, so the delay is 0.
        handler.postDelayed(runnable, !experimenterFetchAttempted ? DELAY_AFTER_ANIMATION : 0);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }


    private void checkIfLoggedIn() {
        // A null token and an empty token both count as logged out and lead to onboarding.
        if (UserSession.getInstance().authToken != null && UserSession.getInstance().authToken.length() > 0) {
            goToApp();
            return;
        }
        goToLogin();
    }

    private void goToLogin() {
        Intent intent = new Intent(this, OnboardingActivity.class);

        Bundle bundle = new Bundle();
        // Passed even when no deep link arrived, in which case the stored value is null.
        bundle.putString(KEY_DEEPLINK, deeplink);
        intent.putExtras(bundle);

        startActivity(intent);
        finish();
    }

    private void goToApp() {
        Intent intent = new Intent(this, MainActivity.class);

        Bundle bundle = new Bundle();
        bundle.putString(KEY_DEEPLINK, deeplink);
        intent.putExtras(bundle);

        startActivity(intent);
        // The overridden finish below applies the same fade again.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        finish();
    }

    private void getExperiments() {
        // Builds the inputs for the fetch: the device locale as a language tag, plus the current
        // session's user id and email and the device id.
        String languageTag = LocaleUtils.toLanguageTag(LocaleUtils.getLocale(getResources().getConfiguration()));
        UserSession.CurrentUser currentSession = UserSession.getInstance();


        ExperimenterConductor.getInstance().fetchAllExperiments(currentSession.userId,
                currentSession.userEmail,
                languageTag,
                AppUtils.getDeviceId(this),
                ExperimenterConstants.EXPERIMENTS,
                FeatureConstants.FEATURES,
                new ExperimenterRemoteManager.OnFetchExperimentsListener() {
            @Override
            public void onSuccess() {
                // Tagged activities are refreshed only on success. Both outcomes then mark the
                // fetch as attempted, so a failed fetch never blocks routing.
                connectionInterface.refreshTaggedActivities();
                setExperimenterFetchAttempted();
            }

            @Override
            public void onFailure() {
                setExperimenterFetchAttempted();
            }
        });

    }

    private void setExperimenterFetchAttempted() {
        experimenterFetchAttempted = true;
        // Routes here only if the animation has already ended; otherwise onAnimationEnd will route
        // with no delay. isFinishing prevents a second navigation when the delayed runnable
        // already ran and finished the activity.
        if (animationCompleted && !isFinishing()) {
            // Drops the pending 2000 ms post so checkIfLoggedIn runs only once, here.
            handler.removeCallbacksAndMessages(null);
            checkIfLoggedIn();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Every exit through finish gets the fade, including the onboarding route, which sets no
        // transition of its own.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
