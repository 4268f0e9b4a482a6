/*
 * Runs a Facebook sign-in for either a login or a sign-up flow, chosen by the KEY_FLOW extra, then
 * sends the user to onboarding or the main screen. initFacebook starts the SDK login at once; its
 * success callback fetches the profile and calls completeFacebookLogin or completeFacebookSignup.
 * These ask NeedEmailActivity for an email when none came back, and otherwise call the backend. On
 * success goToApp saves the session and fetches experiments with this activity as listener, and
 * both listener callbacks lead to proceedAfterFetchingExperiments. New users with a first activity
 * go to contextual onboarding, everyone else to MainActivity, and errors show a dialog that closes
 * the screen.
 */
package com.dravivan.android._oldarchitecture.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.app.utils.AppUtils;
import com.dravivan.android.app.utils.LocaleUtils;
import com.dravivan.android.app.utils.UserSessionUtils;
import com.dravivan.android.app.tracking.AttributionTracker;
import com.dravivan.android.app.analytics.AnalyticsTracker;
import com.dravivan.android.app.analytics.events.AnalyticsEvent;
import com.dravivan.android.app.tracking.attribution.AttributionType;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.configurator.experimenter.api.ExperimenterRemoteManager;
import com.dravivan.android.configurator.experimenter.constants.ExperimenterConstants;
import com.dravivan.android.configurator.experimenter.constants.FeatureConstants;
import com.dravivan.android.core.jobs.NetworkErrorException;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.Activities;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.Tokens;
import com.dravivan.android.foundation.models.UserActivityGroups;
import com.dravivan.android.foundation.models.UserGuide;
import com.dravivan.android.foundation.models.Users;
import com.dravivan.android.foundation.models.errors.APIError;
import com.dravivan.android.foundation.models.errors.Errors;
import com.dravivan.android.ui.MainActivity;
import com.dravivan.android.ui.components.HeadspaceDialogFragment;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature._base.BaseActivity;
import com.dravivan.android.ui.feature.contextualonboarding.ContextualOnboardingActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import rx.Observable;
import rx.subscriptions.CompositeSubscription;

public class FacebookLoginActivity extends BaseActivity implements ExperimenterRemoteManager.OnFetchExperimentsListener {

    /**
     * Used as JSON keys when reading the Graph profile, and EXTRA_EMAIL also as the extra read
     * from NeedEmailActivity's result.
     */
    public static final String EXTRA_FIRST_NAME = "first_name";
    public static final String EXTRA_LAST_NAME = "last_name";
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_EMAIL = "email";

    @BindView (R.id.back_iv)
    ImageView backImageView;

    @BindView (R.id.message_tv)
    TextView messageTextView;

    public ConnectionInterface connectionInterface;
    public DatabaseHelper databaseHelper;

    private CallbackManager mCallbackManager;
    /**
     * Profile values filled in by the Graph callback; email may stay null, which sends the flow to
     * the email prompt.
     */
    String firstName      = null;
    String lastName       = null;
    String facebookId     = null;
    String email          = null;
    /**
     * Set in goToApp from the backend user, then read after experiments arrive to choose between
     * onboarding and the main screen.
     */
    private boolean newUser;
    /**
     * Stays 0 when the intent carries no extras, in which case neither completion path runs after
     * the profile loads.
     */
    int flow;

    private CompositeSubscription compositeSubscription = new CompositeSubscription();

    /**
     * These values serve twice: as flow selectors and as request codes for the email prompt. As
     * request codes they are crossed: sign-up waits on LOGIN_FLOW and login on SIGN_UP_FLOW, and
     * onActivityResult relies on exactly that pairing.
     */
    public static final int LOGIN_FLOW       = 4;
    public static final int SIGN_UP_FLOW     = 5;

    /**
     * Set while the first activity loads and read when building the onboarding intent; it is
     * assigned before any non-null Activities can reach the subscribers.
     */
    private ActivityGroups basicsActivityGroup;

    public static final String KEY_FLOW      = "FLOW";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ((HsApplication)getApplication()).appComponent.inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facebook_login);
        // Views must be bound before setListeners touches backImageView.
        ButterKnife.bind(this);

        // KEY_FLOW holds LOGIN_FLOW or SIGN_UP_FLOW, which decides the message shown.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            flow = bundle.getInt(KEY_FLOW);
        }

        setListeners();
        // Starts the SDK login right away; its result comes back through onActivityResult.
        initFacebook();
        setUpUiElements();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending subscriptions so their callbacks do not start activities after
        // this screen is gone.
        if(compositeSubscription != null && compositeSubscription.hasSubscriptions()) compositeSubscription.unsubscribe();
    }

    final void onBackClicked(View v) {
        onBackPressed();
    }

    @Override
    protected void setListeners() {
        backImageView.setOnClickListener(this::onBackClicked);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes 4 and 5 return from NeedEmailActivity, and a cancelled prompt closes the
        // screen. Any other code goes to the Facebook callback manager so the login callbacks
        // fire.
        switch(requestCode) {
            case LOGIN_FLOW:
            if(resultCode == RESULT_OK) {
                // completeFacebookSignup started this prompt, so sign-up resumes with the entered
                // email.
                email = data.getStringExtra(EXTRA_EMAIL);
                completeFacebookSignup();
            } else {
                finish();
            }
            break;
            case SIGN_UP_FLOW:
            if(resultCode == RESULT_OK) {
                // completeFacebookLogin started this prompt; passing true makes a successful login
                // also store the entered email on the user.
                email = data.getStringExtra(EXTRA_EMAIL);
                completeFacebookLogin(true);
            } else {
                finish();
            }
            break;
            default:
            super.onActivityResult(requestCode, resultCode, data);
            mCallbackManager.onActivityResult(requestCode, resultCode, data);
            break;
        }
    }

    /**
     * Callbacks of the experiments fetch started in goToApp. Success also refreshes tagged
     * activities; failure just continues the same way.
     */
    @Override
    public void onSuccess() {
        connectionInterface.refreshTaggedActivities();
        proceedAfterFetchingExperiments();
    }

    @Override
    public void onFailure() {
        proceedAfterFetchingExperiments();
    }

    /**
     * Loads the user's activity groups and drops an empty result. It then fetches the first group,
     * records it in basicsActivityGroup, and fetches that group's first ordered activity. If the
     * user has no groups, the stream ends empty and emits a single null instead, which the
     * subscribers turn into a jump to MainActivity.
     */
    private Observable<Activities> getActivityObservable(String userId) {
        return connectionInterface.getUserActivityGroups(null, -1, userId, null, null, true)
                .filter(FacebookLoginActivity::hasUserActivityGroups)
                .map(FacebookLoginActivity::extractActivityGroupId)
                .flatMap(this::fetchActivityGroup)
                .f()
                .doOnNext(this::onActivityGroupLoaded)
                .flatMap(this::fetchFirstActivity)
                .f()
                .defaultIfEmpty(null);
    }

    /**
     * Returns a boxed Boolean for use as the filter predicate; a size of 0 ends the chain with no
     * value.
     */
    static final Boolean hasUserActivityGroups(io.realm.cl userActivityGroups) {
        return userActivityGroups.size() > 0;
    }

    /**
     * Reached only after hasUserActivityGroups passed, so the collection is not empty here.
     */
    static final String extractActivityGroupId(io.realm.cl userActivityGroups) {
        return (((UserActivityGroups)(userActivityGroups.a())).getActivityGroupId());
    }

    final Observable fetchActivityGroup(String activityGroupId) {
        return connectionInterface.getActivityGroup(activityGroupId);
    }

    final void onActivityGroupLoaded(ActivityGroups activityGroups) {
        // Stored before fetchFirstActivity runs, so the onboarding code can read the group's id
        // and colours.
        this.basicsActivityGroup = activityGroups;
        connectionInterface.getGroupCollection(basicsActivityGroup.getPrimaryGroupCollectionId());
    }

    final Observable fetchFirstActivity(ActivityGroups activityGroups) {
        // The first activity is picked by the group's own ordering, which consults databaseHelper.
        String firstActivityId = activityGroups.getFirstOrderedActivity(databaseHelper).getActivityId();
        return connectionInterface.getActivity(firstActivityId);
    }

    private boolean isInProgressiveOnboardingVariation() {
        String onboardingVariation = ExperimenterConductor.getInstance().getExperimentVariation("activation__progressive_onboarding_android");

        // A null or empty variation counts as not enrolled; only the two listed variations turn on
        // the user guide check.
        return !TextUtils.isEmpty(onboardingVariation) && (onboardingVariation.equals("progressive_onboarding_1_only") || onboardingVariation.equals("progressive_onboarding_both"));
    }

    private void proceedAfterFetchingExperiments() {
        // Locks the experiment map before any branch below reads a variation from it.
        ExperimenterConductor.getInstance().lockExperimentMap();

        if(newUser) {
            AnalyticsTracker.INSTANCE.trackEvent(this, new AnalyticsEvent("connect_complete", "facebook", "new_user"));

            String userId = connectionInterface.getToken().getUserId();
            Observable<Activities> activitiesObservable = getActivityObservable(userId);
            // In the progressive variation, the activities and the next active user guide are
            // loaded together and delivered as one Pair; otherwise only the activities are loaded.
            if(isInProgressiveOnboardingVariation()) {
                Observable<UserGuide> userGuideObservable = connectionInterface.getNextActiveUserGuide(userId);
                compositeSubscription.add(Observable.b(activitiesObservable, userGuideObservable, FacebookLoginActivity::toActivitiesAndGuide)
                    .subscribe(this::onActivitiesAndGuideLoaded, this::onOnboardingError));
            } else {
                compositeSubscription.add(
                    activitiesObservable.subscribe(this::onActivitiesLoaded, this::onActivitiesError));
            }
        } else {
            AnalyticsTracker.INSTANCE.trackEvent(this, new AnalyticsEvent("connect_complete", "facebook", "existing_user"));
            startActivity(new Intent(FacebookLoginActivity.this, MainActivity.class));
            finish();
        }
    }

    /**
     * Packs the two results into a raw Pair, which onActivitiesAndGuideLoaded unpacks by casting.
     */
    static final Pair toActivitiesAndGuide(Activities activities, UserGuide userGuide) {
        return new Pair<>(activities, userGuide);
    }

    final void onActivitiesAndGuideLoaded(Pair activitiesAndGuidePair) {
        Activities activities = (Activities)activitiesAndGuidePair.first;
        UserGuide userGuide = (UserGuide)activitiesAndGuidePair.second;
        showProgress(false, 0);
        // Onboarding needs both a first activity and a user guide; if either is null, the user
        // goes to MainActivity instead.
        if(activities != null && userGuide != null) {
            Intent intent = ContextualOnboardingActivity.createIntent(FacebookLoginActivity.this, activities.getId(), basicsActivityGroup.getId(), basicsActivityGroup.getPrimaryColor(), basicsActivityGroup.getSecondaryColor());
            startActivityForResult(intent, 12);
            finish();
        } else {
            startActivity(new Intent(FacebookLoginActivity.this, MainActivity.class));
            finish();
        }
    }

    final void onOnboardingError(Throwable e) {
        handleError(e);
    }

    final void onActivitiesLoaded(Activities activities) {
        showProgress(false, 0);

        // Null here is the default emitted when the user has no activity groups.
        if(activities != null) {
            Intent intent = ContextualOnboardingActivity.createIntent(FacebookLoginActivity.this, activities.getId(), basicsActivityGroup.getId(), basicsActivityGroup.getPrimaryColor(), basicsActivityGroup.getSecondaryColor());
            startActivityForResult(intent, 12);
            finish();
        } else {
            startActivity(new Intent(FacebookLoginActivity.this, MainActivity.class));
            finish();
        }
    }

    final void onActivitiesError(Throwable e) {
        handleError(e);
    }

    /**
     * Any loading error is logged to Crashlytics and the user still lands on MainActivity, so a
     * failed onboarding lookup does not block entry.
     */
    private void handleError(Throwable e) {
        showProgress(false, 0);
        com.crashlytics.android.Crashlytics.logException(e);
        startActivity(new Intent(FacebookLoginActivity.this, MainActivity.class));
        finish();
    }

    private void initFacebook(){
        AnalyticsTracker.INSTANCE.trackEvent(this, new AnalyticsEvent("connect_start", "facebook"));
        java.util.List<String> permissions = Arrays.asList("public_profile", "email");
        FacebookSdk.sdkInitialize(getApplicationContext());
        mCallbackManager = CallbackManager.Factory.create();
        // Logging out first forces a fresh login prompt instead of reusing an earlier session; the
        // permissions ask for the public profile and email.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().logInWithReadPermissions(this, permissions);
        LoginManager.getInstance().registerCallback(mCallbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
                // Cancelling the login closes the screen without an error dialog.
                finish();
            }

            @Override
            public void onSuccess(LoginResult result) {
                // Fetches the signed-in profile, requesting only first name, last name and email
                // as fields.
                GraphRequest request = GraphRequest.newMeRequest(result.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {

                    @Override
                    public void onCompleted(JSONObject user, GraphResponse response) {
                        if (user != null) {
                            try {
                                // getString throws when a field is missing, so a profile without
                                // first name, last name or id ends in the error dialog; email
                                // alone is optional.
                                firstName = user.getString(EXTRA_FIRST_NAME);
                                lastName = user.getString(EXTRA_LAST_NAME);
                                facebookId = user.getString(EXTRA_ID);
                                if(user.has(EXTRA_EMAIL)) {
                                    email = user.getString(EXTRA_EMAIL);
                                }

                                // Only the login and sign-up flows continue; for any other flow
                                // value nothing further happens.
                                switch (flow) {
                                    case LOGIN_FLOW :
                                    completeFacebookLogin(false);
                                    break;
                                    case SIGN_UP_FLOW :
                                    completeFacebookSignup();
                                    break;
                                }
                            } catch (Exception ex) {
                                showProgress(false, 0);
                                processError(ex);
                            }
                        } else {
                            showProgress(false, 0);
                            // A null profile is reported as a generic login exception, which gives
                            // the fallback dialog text.
                            processError(new FacebookException());
                        }
                    }
                });
                Bundle parameters = new Bundle();
                parameters.putString("fields", "first_name,last_name,email");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onError(FacebookException exception) {
                processError(exception);
            }

        });

    }

    final void completeFacebookLogin(boolean fromEmailPrompt) {
        // Progress stays visible while the email prompt is open or the request runs; the success
        // and error paths hide it again.
        showProgress(true, R.string.logging_in);
        if (TextUtils.isEmpty(email)) {
            startActivityForResult(new Intent(FacebookLoginActivity.this, NeedEmailActivity.class), SIGN_UP_FLOW);
        } else {
            // The response is a Pair of tokens and user, and fromEmailPrompt is carried into the
            // success handler.
            compositeSubscription.add(connectionInterface.facebookLogin(facebookId).subscribe(response -> onFacebookLoginSuccess(fromEmailPrompt, response), this::onFacebookLoginError));
        }
    }

    final void onFacebookLoginSuccess(boolean fromEmailPrompt, Pair response) {
        Tokens tokens = (Tokens)response.first;
        Users users = (Users)response.second;
        // Sets the JWT for later calls before attribution and session work; goToApp sets it again
        // from the saved session.
        connectionInterface.setAuth(tokens.getJwt());
        trackAttribution(users.getId(), AttributionType.FACEBOOK_TYPE.toString(), false);
        // A login that needed the email prompt first writes the entered email to the user, then
        // continues into the app.
        if (!fromEmailPrompt) {
            goToApp(tokens, users);
        } else {
            updateUserEmail(tokens, users);
        }
    }

    final void onFacebookLoginError(Throwable e) {
        showProgress(false, 0);
        processError(e);
    }

    /**
     * Sign-up links an alias for the new user (createAlias true); login identifies an existing
     * one.
     */
    private void trackAttribution(String userId, String attributionType, boolean createAlias) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(AttributionTracker.AttributionKey.USER_ID.toString(), userId);
        attributes.put(AttributionTracker.AttributionKey.ATTRIBUTION_TYPE.toString(), attributionType);
        if (createAlias) {
            AttributionTracker.createAlias(attributes);
        } else {
            AttributionTracker.identify(attributes);
        }
    }

    private void processError(Throwable error) {
        // Only a NetworkErrorException wrapped as the cause supplies its own title and message.
        // Anything else, including an error with no cause, shows the app name with the generic
        // error text.
        Throwable cause = error.getCause();
        String title;
        String message;
        if (cause instanceof NetworkErrorException) {
            title = ((NetworkErrorException) cause).getTitle();
            message = cause.getMessage();
        } else {
            title = getString(R.string.app_name);
            message = getString(R.string.error);
        }

        HeadspaceDialogFragment.Builder builder = new HeadspaceDialogFragment.Builder(this);
        builder.title = title;
        builder.message = message;
        // Dismissing the dialog with OK closes the screen.
        HeadspaceDialogFragment dialogFragment = HeadspaceDialogFragment.newInstance(builder.setPositiveButton(android.R.string.ok, this::onProcessErrorDismissed));
        dialogFragment.show(getSupportFragmentManager(), "dialog");
    }

    final void onProcessErrorDismissed() {
        finish();
    }

    private void updateUserEmail(final Tokens tokens, final Users users) {

        // The handler is tied to the looper of the thread that creates it. A message with what 0
        // counts as a successful email update and continues into the app. Any other value shows an
        // error dialog that closes the screen on OK.
        Handler handler = new Handler(new Handler.Callback() {
            public boolean handleMessage(Message msg) {

                if(msg.what == 0) {

                    goToApp(tokens, users);

                } else {

                    showProgress(false, 0);

                    String title;
                    String message;

                    // Tries to build the dialog from the errors databaseHelper holds; if any step
                    // throws, the app name and generic error text are used instead.
                    try {
                        APIError apiError = databaseHelper.getErrors().b();
                        Errors errors = apiError.getErrors().b(0);
                        title = errors.getTitle();
                        message = errors.getDetail();
                    }
                    catch (Exception e){
                        title = getString(R.string.app_name);
                        message = getString(R.string.error);
                    }

                    HeadspaceDialogFragment.Builder builder = new HeadspaceDialogFragment.Builder(FacebookLoginActivity.this);
                    builder.title = title;
                    builder.message = message;
                    HeadspaceDialogFragment dialogFragment = HeadspaceDialogFragment.newInstance(builder.setPositiveButton(R.string.ok, () -> finish()));
                    dialogFragment.show(getSupportFragmentManager(), "dialog");
                }

                return false;
            }
        });

        connectionInterface.updateUser(handler, users.getId(), email);
    }

    final void completeFacebookSignup() {
        showProgress(true, R.string.signing_up);
        // With no email, the prompt opens under request code LOGIN_FLOW, and its result re-enters
        // this method.
        if (TextUtils.isEmpty(email)) {
            startActivityForResult(new Intent(FacebookLoginActivity.this, NeedEmailActivity.class), LOGIN_FLOW);
        } else {
            // Country and language codes are sent upper-cased; for example, an en_US locale gives
            // country US and language EN.
            Locale locale = LocaleUtils.getLocale(getResources().getConfiguration());
            compositeSubscription.add(connectionInterface.facebookSignup(email, firstName, lastName, locale.getCountry().toUpperCase(), null, locale.getLanguage().toUpperCase(), facebookId).subscribe(this::onFacebookSignupSuccess, this::onFacebookSignupError));
        }
    }

    final void onFacebookSignupSuccess(Pair response) {
        Tokens tokens = (Tokens)response.first;
        Users users = (Users)response.second;
        connectionInterface.setAuth(tokens.getJwt());
        // Passing true creates an attribution alias, since this is a newly created account.
        trackAttribution(users.getId(), AttributionType.FACEBOOK_TYPE.toString(), true);
        goToApp(tokens, users);
    }

    final void onFacebookSignupError(Throwable e) {
        showProgress(false, 0);
        processError(e);
    }

    private void goToApp(Tokens tokens, Users users) {

        showProgress(false, 0);

        try {
            // Read here, used in the experiments fetch, and read again afterwards by
            // proceedAfterFetchingExperiments.
            newUser = users.isNewUser();

            UserSessionUtils.UserSession session = new UserSessionUtils.UserSession();
            session.userId = users.getId();
            session.firstName = users.getFirstname();
            session.lastName = users.getLastname();
            session.email = users.getEmail();
            session.jwt = tokens.getJwt();

            connectionInterface.setAuth(session.jwt);

            // The session is saved, and analytics and crash reports are tagged with the user id,
            // before experiments are requested.
            UserSessionUtils.saveSession(session);

            AnalyticsTracker.INSTANCE.setUserId(getApplicationContext(), session.userId);
            com.crashlytics.android.Crashlytics.setUserIdentifier(session.userId);

            Locale locale = LocaleUtils.getLocale(getResources().getConfiguration());
            // This activity is the listener, so the fetch ends in onSuccess or onFailure, and both
            // move on.
            ExperimenterConductor.getInstance().fetchAllExperiments(session.userId,
                    newUser,
                    LocaleUtils.getLocaleTag(locale),
                    AppUtils.getAppVersion((Context) this),
                    ExperimenterConstants.EXPERIMENTS,
                    FeatureConstants.FEATURES,
                    FacebookLoginActivity.this);
        }
        catch (Exception e) {
            // Any failure while saving the session or starting the fetch sends the user straight
            // to MainActivity.
            com.crashlytics.android.Crashlytics.logException(e);
            startActivity(new Intent(FacebookLoginActivity.this, MainActivity.class));
            finish();
        }
    }

    private void setUpUiElements(){
        // A flow other than login or sign-up leaves the layout's default message.
        switch(flow){
        case LOGIN_FLOW:
            messageTextView.setText(R.string.logging_in);
            break;
        case SIGN_UP_FLOW:
            messageTextView.setText(R.string.signing_up);
            break;
        }
    }

}
