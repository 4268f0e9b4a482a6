/*
 * Runs a Facebook sign-in that either logs in or signs up, chosen by the KEY_FLOW extra read in
 * onCreate. initFacebook starts the read-permission login and registers a callback; on success
 * that callback sends a graph request, stores first name, last name, id and email in fields, and
 * calls completeFacebookLogin or completeFacebookSignup. Those call ConnectionInterface with
 * Handler callbacks in which what 0 means success, and a missing email first detours through
 * NeedEmailActivity, whose result comes back through onActivityResult. Each success path ends in
 * goToApp, which saves the session and starts an experiment fetch with this activity as the
 * listener. onSuccess or onFailure then sends the user to onboarding or to the main screens.
 */
package com.dravivan.android.activities;

import android.content.Context;
import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.facebook.e_2;
import com.facebook.h;
import com.facebook.internal.u;
import com.facebook.j;
import com.facebook.login.i;
import com.facebook.login.k;
import com.facebook.login.k$1;
import com.facebook.login.k$3;
import com.facebook.login.o;
import com.facebook.n;
import com.facebook.q;
import com.dravivan.android.BaseActivity;
import com.dravivan.android.MainActivity;
import com.dravivan.android.R;
import com.dravivan.android.analytics.AnalyticsTracker;
import com.dravivan.android.analytics.AttributionManager;
import com.dravivan.android.analytics.events.BuddyEvent;
import com.dravivan.android.analytics.tracking.AttributionType;
import com.dravivan.android.binding.ActivityFacebookLoginBinding;
import com.dravivan.android.configurator.experimenter.ExperimenterConductor;
import com.dravivan.android.configurator.experimenter.api.ExperimenterRemoteManager;
import com.dravivan.android.configurator.experimenter.constants.ExperimenterConstants;
import com.dravivan.android.configurator.experimenter.constants.FeatureConstants;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.database.DatabaseHelper;
import com.dravivan.android.foundation.models.Activities;
import com.dravivan.android.foundation.models.ActivityGroups;
import com.dravivan.android.foundation.models.Tokens;
import com.dravivan.android.foundation.models.Users;
import com.dravivan.android.foundation.models.errors.APIError;
import com.dravivan.android.foundation.models.errors.Errors;
import com.dravivan.android.ui.HeadspaceDialogFragment;
import com.dravivan.android.ui.TextView;
import com.dravivan.android.utils.ActivityUtils;
import com.dravivan.android.utils.ExperimentFeatures;
import com.dravivan.android.utils.SessionManager;

import f.f_2;
import f.l;
import f.m;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This activity handles both the Facebook Login and the Facebook Signup flows. The flow is chosen
 * by the {@link #KEY_FLOW} extra.
 */

public class FacebookLoginActivity extends BaseActivity implements
        ExperimenterRemoteManager.OnFetchExperimentsListener {

    /**
     * These keys are the field names read from the graph response JSON; EXTRA_EMAIL is also the
     * extra read from NeedEmailActivity's result intent.
     */
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_FIRST_NAME = "first_name";
    public static final String EXTRA_LAST_NAME = "last_name";
    public static final String EXTRA_EMAIL = "email";
    /**
     * Besides selecting the flow, these two values are the request codes for NeedEmailActivity,
     * crossed over: completeFacebookSignup requests with LOGIN_FLOW and completeFacebookLogin with
     * SIGN_UP_FLOW.
     */
    public static final int LOGIN_FLOW = 4;
    public static final int SIGN_UP_FLOW = 5;
    public static final String KEY_FLOW = "FLOW";
    private static final String TAG = "FacebookLoginActivity";
    /**
     * Profile values filled by the graph callback; each stays null when the response lacks its
     * key, and email can later be replaced by the NeedEmailActivity result.
     */
    String firstName = null;
    String lastName = null;
    String facebookId = null;
    String email = null;
    /**
     * Stays 0 when the intent has no extras, in which case no loading text is set and the graph
     * callback calls neither completion method.
     */
    int flow;
    /**
     * Created in initFacebook; onActivityResult hands it every request code other than the two
     * flow values.
     */
    private e_2 mCallbackManager;
    private TextView loadingMessageView;
    /**
     * Kept so onDestroy can release them: saveLoginDataSubcription is set in goToApp, activitySub
     * in proceedAfterFetchingExperiments and getTokenSubscription in saveToken.
     */
    private m saveLoginDataSubcription;
    private m activitySub;
    /**
     * Captured midway through the activity-group chain so that its last step, whose input is the
     * activity, can still read the group's id and colors.
     */
    private ActivityGroups basicsActivityGroup;
    private m getTokenSubscription;
    /**
     * Indicates if the user has logged in for the first time .
     */
    private boolean newUser;

    private ActivityFacebookLoginBinding activityFacebookLoginBinding;
    private ImageView btnBack;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityFacebookLoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_facebook_login);

        // flow must be read before the switch below so the loading text matches the chosen flow.
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            flow = extras.getInt(KEY_FLOW);
        }

        loadingMessageView = activityFacebookLoginBinding.loadingMessage;
        switch (flow) {
            case LOGIN_FLOW:
                loadingMessageView.setText(R.string.logging_in);
                break;
            case SIGN_UP_FLOW:
                loadingMessageView.setText(R.string.signing_up);
                break;
        }

        // bindUIElements must run before setListeners because it assigns btnBack; initFacebook
        // comes last because it launches the login right away from onCreate.
        bindUIElements();
        setListeners();
        initFacebook();
    }


    @Override
    protected void onDestroy() {
        // Each handle is passed to g_() only when it was created and b() returns false; handles
        // that were never set stay null and are skipped.
        super.onDestroy();
        if (saveLoginDataSubcription != null && !saveLoginDataSubcription.b()) {
            saveLoginDataSubcription.g_();
        }
        if (getTokenSubscription != null && !getTokenSubscription.b()) {
            getTokenSubscription.g_();
        }

        if (activitySub != null && !activitySub.b()) {
            activitySub.g_();
        }
    }


    @Override
    protected void bindUIElements() {
        btnBack = activityFacebookLoginBinding.btnBack;

    }

    @Override
    protected void setListeners() {
        // The back button behaves like the system back action.
        btnBack.setOnClickListener(view -> onBackPressed());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two flow codes arrive here from NeedEmailActivity and are crossed: LOGIN_FLOW was
        // used by completeFacebookSignup, so its result resumes signup, while SIGN_UP_FLOW came
        // from completeFacebookLogin and resumes login with updateEmail true so the new email is
        // also written to the account.
        switch (requestCode) {
            case LOGIN_FLOW:
                if (resultCode == RESULT_OK) {
                    email = data.getStringExtra(EXTRA_EMAIL);
                    completeFacebookSignup();
                } else {
                    // Cancelling or failing the email prompt ends the whole flow.
                    finish();
                }
                break;
            case SIGN_UP_FLOW:
                if (resultCode == RESULT_OK) {
                    email = data.getStringExtra(EXTRA_EMAIL);
                    completeFacebookLogin(true);
                } else {
                    finish();
                }

                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                // This forwarding is how the login result reaches the callback stored under the
                // Login request code at the end of initFacebook.
                mCallbackManager.a(requestCode, resultCode, data);
                break;
        }
    }

    /**
     * Both outcomes of the experiment fetch started in goToApp continue the same way, so routing
     * never waits on whether experiments loaded.
     */
    @Override
    public void onSuccess() {
        proceedAfterFetchingExperiments();
    }

    @Override
    public void onFailure() {
        proceedAfterFetchingExperiments();
    }

    /**
     * newUser, set in goToApp from the first stored user, decides between building a new-user
     * onboarding launch and going straight to the home screen.
     */
    private void proceedAfterFetchingExperiments() {
        if (newUser) {
            BuddyEvent buddyEvent = new BuddyEvent("connect_complete", "facebook", "new_user");
            AnalyticsTracker.INSTANCE.trackEvent(this, buddyEvent);

            // The lambdas keep only a non-empty group list, take the group id from its a()
            // element, load that group, store it, then load the first ordered activity of its
            // primary collection; the activity reaches the final step.
            activitySub = ConnectionInterface.getInstance()
                    .getUserActivityGroups(null,
                            -1,
                            ConnectionInterface.getInstance().getToken().getUserId(),
                            null, null, true)
                    .a(userActivityGroups -> userActivityGroups.size() > 0)
                    .c(userActivityGroups -> userActivityGroups.a().getActivityGroupId())
                    .b(activityGroupId -> ConnectionInterface.getInstance().getActivityGroup(activityGroupId))
                    .f().b(basicsActivityGroup -> {
                        // Stored in the field because the final step needs the group's id and
                        // colors after the chain has moved on.
                        this.basicsActivityGroup = basicsActivityGroup;
                        ConnectionInterface.getInstance().getGroupCollection(basicsActivityGroup.getPrimaryGroupCollectionId());
                    })
                    .b(groups -> ConnectionInterface.getInstance().getActivity(groups.getFirstOrderedActivity().getActivityId()))
                    .f()
                    .a(error -> {
                        // Any error in the chain is handed to com.a.a.a_2.a and the user goes to
                        // MainActivity without onboarding.
                        com.a.a.a_2.a(error);
                        startActivity(new Intent(this, MainActivity.class));
                        finish();
                    })
                    .c(activities -> {
                        // Only the exact variation CYOA_Pre_Load picks the experimental
                        // onboarding, which receives the whole activity; a null or any other
                        // variation uses the standard onboarding, which receives only the activity
                        // id.
                        String newUserExperimentKey = "new_user_onboarding_1_2_redux";
                        String userVariation = ExperimenterConductor.getInstance().getExperimentVariation(newUserExperimentKey);
                        if (userVariation != null && userVariation.equals("CYOA_Pre_Load")) {
                            startExperimentalNewUserOnboarding(activities, basicsActivityGroup.getId(), basicsActivityGroup.getPrimaryColor(), basicsActivityGroup.getSecondaryColor());
                        } else {
                            startNewUserOnboarding(activities.getId(), basicsActivityGroup.getId(), basicsActivityGroup.getPrimaryColor(), basicsActivityGroup.getSecondaryColor());
                        }

                    });

        } else {
            // get user from Realm
            Users user = DatabaseHelper.getInstance().getUsers().a(0);
            // For an existing user the first stored user decides the screen: MainActivity when
            // isNextGen is true, ExplorerActivity otherwise.
            boolean isNextGen = user.isNextGen();

            BuddyEvent buddyEvent = new BuddyEvent("connect_complete", "facebook", "existing_user");
            AnalyticsTracker.INSTANCE.trackEvent(this, buddyEvent);
            Intent intent = isNextGen
                    ? new Intent(this, MainActivity.class)
                    : new Intent(this, ExplorerActivity.class);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Logs the connect start, launches the read-permission login for public_profile and email, and
     * registers the callback for its result; it throws if a permission fails the k.a(permission)
     * check or the login screen cannot be started.
     */
    private void initFacebook() {
        // Initialize facebook and set request parameters
        BuddyEvent startEvent = new BuddyEvent("connect_start", "facebook");
        AnalyticsTracker.INSTANCE.trackEvent(this, startEvent);

        Collection<String> PERMISSIONS = Arrays.asList("public_profile", "email");
        n.a(getApplicationContext());
        mCallbackManager = new com.facebook.internal.e_2();

        // start the read permission login
        k.a();
        k.b();
        k loginManager = k.a();
        // Any permission for which k.a(permission) is true is rejected, since the message states
        // read authorization cannot carry publish or manage permissions.
        if (PERMISSIONS != null) {
            for (String permission : PERMISSIONS) {
                if (k.a(permission)) {
                    throw new j(String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                            permission));
                }
            }
        }
        // The request combines loginManager.a and loginManager.b with an unmodifiable copy of the
        // permissions, n.j() and a new random UUID string, so every call gets a distinct value in
        // that slot.
        i.c_2 loginRequest = new i.c_2(loginManager.a,
                Collections.unmodifiableSet(PERMISSIONS != null ? new HashSet<>(PERMISSIONS) : new HashSet<>()), loginManager.b,
                n.j(), UUID.randomUUID().toString());
        // f becomes true whenever com.facebook.a_2.a() returns non-null, and is logged below as
        // isReauthorize.
        loginRequest.f = com.facebook.a_2.a() != null;
        o activityDelegate = new k.a_2(this);
        com.facebook.login.j loginLogger = k.b_2.a(activityDelegate.a());
        // The start event is logged only when a logger is obtained for this activity's delegate;
        // its details are packed as JSON under 6_extras, and a JSON failure still logs the event
        // without them.
        if (loginLogger != null) {
            Bundle bundle = com.facebook.login.j.a(loginRequest.e);
            try {
                JSONObject extras = new JSONObject();
                extras.put("login_behavior", loginRequest.a.toString());
                extras.put("request_code", i.a());
                extras.put("permissions", TextUtils.join(",", loginRequest.b));
                extras.put("default_audience", loginRequest.c.toString());
                extras.put("isReauthorize", loginRequest.f);
                if (loginLogger.c != null) {
                    extras.put("facebookVersion", loginLogger.c);
                }
                bundle.putString("6_extras", extras.toString());
            } catch (JSONException e) {
                // the start event is logged without extras
            }
            loginLogger.a.b("fb_mobile_login_start", bundle);
        }
        // A k$3 is registered under the Login request code before launching, the same code used
        // for the result callback at the end.
        com.facebook.internal.DataBindingUtil.a(com.facebook.internal.e_2.b_2.Login.a(), new k$3(loginManager));
        // When k.a(activityDelegate, loginRequest) returns false, the failure is first reported
        // through k.a with the ERROR value and the exception, then the exception is thrown and
        // propagates out of onCreate.
        if (!k.a(activityDelegate, loginRequest)) {
            j exception = new j("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
            k.a(activityDelegate.a(), i.d_2.a_2.ERROR, null, exception, false, loginRequest);
            throw exception;
        }

        // register the login result callback
        k callbackLoginManager = k.a();
        e_2 manager = this.mCallbackManager;
        // a(Object) handles a successful login result by starting the graph request; the
        // no-argument a() just finishes the activity.
        h loginResultCallback = new h() {
            @Override
            public void a(Object result) {
                //get the data for logging in
                q.c_2 graphCallBack = new q.c_2() {

                    @Override
                    public void a(JSONObject object) {
                        // Each key is read only when present, so a response without email leaves
                        // email null and the completion method will ask NeedEmailActivity for it.
                        try {
                            if (object != null) {
                                if (object.has(EXTRA_FIRST_NAME)) {
                                    firstName = object.getString(EXTRA_FIRST_NAME);
                                }
                                if (object.has(EXTRA_LAST_NAME)) {
                                    lastName = object.getString(EXTRA_LAST_NAME);
                                }
                                if (object.has(EXTRA_ID)) {
                                    facebookId = object.getString(EXTRA_ID);
                                }
                                if (object.has(EXTRA_EMAIL)) {
                                    email = object.getString(EXTRA_EMAIL);
                                }

                            } else {
                                // A null response shows a failure dialog whose OK button finishes
                                // the activity; the flow switch below still runs with the fields
                                // unchanged.
                                HeadspaceDialogFragment f = HeadspaceDialogFragment.newInstance(new HeadspaceDialogFragment.Builder(FacebookLoginActivity.this)
                                        .setTitle(R.string.failed_to_log_in)
                                        .setMessage(R.string.something_went_wrong_with_fb_login)
                                        .setPositiveButton(R.string.ok, new HeadspaceDialogFragment.ButtonListener() {
                                            @Override
                                            public void onClick2() {
                                                finish();
                                            }
                                        }));
                                f.show(getSupportFragmentManager(), "dialog");
                            }
                        } catch (JSONException e) {
                            // A JSONException stops filling fields partway; values already read
                            // are kept and the flow still proceeds.
                            e.printStackTrace();
                        }
                        switch (flow) {
                            case LOGIN_FLOW:

                                // updateEmail is false here because the email, if any, came from
                                // the graph response and needs no separate account update.
                                completeFacebookLogin(false);

                                break;
                            case SIGN_UP_FLOW:

                                completeFacebookSignup();
                                break;
                        }
                    }
                };


                com.facebook.login.m loginResult = (com.facebook.login.m) result;
                // The request is built from the login result's field a with graphCallBack as its
                // handler, and the parameters limit it to first_name, last_name and email.
                q request = q.a(loginResult.a, graphCallBack);
                Bundle parameters = new Bundle();
                parameters.putString("fields", "first_name,last_name,email");
                request.d = parameters;
                request.b();
            }

            @Override
            public void a() {
                finish();
            }

        };
        // The manager must be the com.facebook.internal.e_2 created above, because its map a is
        // written directly below.
        if (!(manager instanceof com.facebook.internal.e_2)) {
            throw new j("Unexpected CallbackManager, please use the provided Factory.");
        }
        com.facebook.internal.e_2 callbackManagerImpl = (com.facebook.internal.e_2) manager;
        int requestCode = com.facebook.internal.e_2.b_2.Login.a();
        k$1 loginCallback = new k$1(callbackLoginManager, loginResultCallback);
        u.a(loginCallback, "callback");
        // Storing k$1 under the Login request code is what lets the default branch of
        // onActivityResult reach loginResultCallback.
        callbackManagerImpl.a.put(requestCode, loginCallback);
    }

    /**
     * Logs in with facebookId; without an email it only opens NeedEmailActivity with request code
     * SIGN_UP_FLOW, and onActivityResult calls back here with updateEmail true once an email is
     * returned.
     */
    void completeFacebookLogin(final boolean updateEmail) {

        showProgress(true, R.string.logging_in);

        if (TextUtils.isEmpty(email)) {
            startActivityForResult(new Intent(this, NeedEmailActivity.class), SIGN_UP_FLOW);
        } else {

            Handler handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {

                    // On what 0 the token is saved, the login is reported for attribution with the
                    // user id and the FACEBOOK type, then either goToApp runs or, with updateEmail
                    // true, updateUserEmail for the first stored user, which also ends in goToApp.
                    if (msg.what == 0) {
                        saveToken();

                        HashMap<String, Object> extraInfo = new HashMap<>();
                        extraInfo.put(AttributionManager.AttributionKey.USER_ID.toString(), ConnectionInterface.getInstance().getToken().getUserId());
                        extraInfo.put(AttributionManager.AttributionKey.ATTRIBUTION_TYPE.toString(), AttributionType.FACEBOOK_TYPE.toString());
                        AttributionManager.trackLogin(extraInfo);

                        if (!updateEmail) {
                            goToApp();
                        } else {
                            Users currentUser = DatabaseHelper.getInstance().getUsers().a(0);
                            updateUserEmail(currentUser.getId(), email);
                        }

                    } else {
                        // Any other what hides progress and shows the title and detail of the
                        // first stored API error; any exception while reading it falls back to the
                        // app name and a generic error text, and OK finishes the activity.
                        showProgress(false, 0);
                        String title, message;
                        try {
                            final APIError error = (APIError) DatabaseHelper.getInstance().getErrors().b();
                            Errors err = error.getErrors().b(0);
                            title = err.getTitle();
                            message = err.getDetail();
                        } catch (Exception e) {
                            title = getString(R.string.app_name);
                            message = getString(R.string.error);
                        }
                        HeadspaceDialogFragment.Builder builder = new HeadspaceDialogFragment.Builder(FacebookLoginActivity.this);
                        builder.title = title;
                        builder.message = message;
                        HeadspaceDialogFragment f = HeadspaceDialogFragment.newInstance(builder
                                .setPositiveButton(R.string.ok, new HeadspaceDialogFragment.ButtonListener() {
                                    @Override
                                    public void onClick2() {
                                        finish();
                                    }
                                }));
                        f.show(getSupportFragmentManager(), "dialog");

                    }
                    // Returning false lets the Handler's own handleMessage run too, which does
                    // nothing for a plain Handler.
                    return false;
                }
            });
            // facebookId is passed as read from the graph response and may be null if the id key
            // was absent.
            ConnectionInterface.getInstance().facebookLogin(handler, facebookId);
        }
    }

    /**
     * Writes the email obtained from NeedEmailActivity to the account; success saves the token
     * again and goes to the app, failure shows the same error dialog as login, whose OK finishes
     * the activity.
     */
    private void updateUserEmail(String userId, String email) {
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                if (msg.what == 0) {
                    saveToken();
                    goToApp();
                } else {
                    showProgress(false, 0);
                    String title, message;
                    try {
                        final APIError error = (APIError) DatabaseHelper.getInstance().getErrors().b();
                        Errors err = error.getErrors().b(0);
                        title = err.getTitle();
                        message = err.getDetail();
                    } catch (Exception e) {
                        title = getString(R.string.app_name);
                        message = getString(R.string.error);
                    }
                    HeadspaceDialogFragment.Builder builder = new HeadspaceDialogFragment.Builder(FacebookLoginActivity.this);
                    builder.title = title;
                    builder.message = message;
                    HeadspaceDialogFragment f = HeadspaceDialogFragment.newInstance(builder
                            .setPositiveButton(R.string.ok, new HeadspaceDialogFragment.ButtonListener() {
                                @Override
                                public void onClick2() {
                                    finish();
                                }
                            }));
                    f.show(getSupportFragmentManager(), "dialog");

                }
                return false;
            }
        });
        ConnectionInterface.getInstance().updateUser(handler, userId, email);
    }

    /**
     * Signs up with the profile fields; an empty email first opens NeedEmailActivity with request
     * code LOGIN_FLOW, so onActivityResult resumes here once an email is returned.
     */
    void completeFacebookSignup() {

        showProgress(true, R.string.signing_up);
        if (TextUtils.isEmpty(email)) {
            startActivityForResult(new Intent(this, NeedEmailActivity.class), LOGIN_FLOW);
        } else {
            Locale locale;
            // try to retrieve default locale of the device
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From API 24 the first locale of the configuration's list is used; older versions
                // read the single configuration locale.
                LocaleList locales = getResources().getConfiguration().getLocales();
                locale = locales.get(0);
            } else {
                locale = getResources().getConfiguration().locale;
            }

            Handler handler = new Handler(new Handler.Callback() {
                @Override
                public boolean handleMessage(Message msg) {

                    // On success the token is saved, the signup is reported for attribution, and
                    // the new user is migrated before goToApp.
                    if (msg.what == 0) {
                        saveToken();

                        HashMap<String, Object> extraInfo = new HashMap<>();
                        extraInfo.put(AttributionManager.AttributionKey.USER_ID.toString(), ConnectionInterface.getInstance().getToken().getUserId());
                        extraInfo.put(AttributionManager.AttributionKey.ATTRIBUTION_TYPE.toString(), AttributionType.FACEBOOK_TYPE.toString());
                        AttributionManager.trackSignup(extraInfo);

                        migrateNewUser();

                    } else {
                        showProgress(false, 0);
                        String title, message;
                        try {
                            final APIError error = (APIError) DatabaseHelper.getInstance().getErrors().b();
                            Errors err = error.getErrors().b(0);
                            title = err.getTitle();
                            message = err.getDetail();
                        } catch (Exception e) {
                            title = getString(R.string.app_name);
                            message = getString(R.string.error);
                        }
                        HeadspaceDialogFragment.Builder builder = new HeadspaceDialogFragment.Builder(FacebookLoginActivity.this);
                        builder.title = title;
                        builder.message = message;
                        HeadspaceDialogFragment f = HeadspaceDialogFragment.newInstance(builder
                                .setPositiveButton(R.string.ok, new HeadspaceDialogFragment.ButtonListener() {
                                    @Override
                                    public void onClick2() {
                                        finish();
                                    }
                                }));
                        f.show(getSupportFragmentManager(), "dialog");

                    }
                    return false;
                }
            });
            // Country and language are sent upper-cased, so a locale en_US sends US and EN;
            // firstName and lastName may still be null here.
            ConnectionInterface.getInstance().facebookSignup(handler, email, firstName, lastName, locale.getCountry().toUpperCase(), null, locale.getLanguage().toUpperCase(), facebookId);
        }
    }

    /**
     * Migrates the user returned by ConnectionInterface.getUser() with the flag true; only success
     * continues to goToApp, while on failure the continue button does nothing, leaving the user on
     * this screen with progress hidden.
     */
    private void migrateNewUser() {
        Handler handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                if (msg.what == 0) {
                    goToApp();
                } else {
                    showProgress(false, 0);
                    String title, message;
                    try {
                        final APIError error = (APIError) DatabaseHelper.getInstance().getErrors().b();
                        Errors err = error.getErrors().b(0);
                        title = err.getTitle();
                        message = err.getDetail();
                    } catch (Exception e) {
                        // The fallback texts here are migration-specific, unlike the generic ones
                        // in the other handlers.
                        title = getString(R.string.migration_error_title);
                        message = getString(R.string.migration_error_body);
                    }
                    HeadspaceDialogFragment.Builder builder = new HeadspaceDialogFragment.Builder(FacebookLoginActivity.this);
                    builder.title = title;
                    builder.message = message;
                    HeadspaceDialogFragment f = HeadspaceDialogFragment.newInstance(builder
                            .setPositiveButton(R.string.continue_message, new HeadspaceDialogFragment.ButtonListener() {
                                @Override
                                public void onClick2() {
                                    // don't do anything
                                }
                            }));
                    f.show(getSupportFragmentManager(), "dialog");
                }
                return false;
            }
        });
        ConnectionInterface.getInstance().migrateUser(handler, ConnectionInterface.getInstance().getUser().getId(), true);
    }

    /**
     * Every success path ends here; this is the one place the experiment fetch starts, and its
     * listener methods finish the routing.
     */
    private void goToApp() {

        showProgress(false, 0);
        // get user from Realm
        Users user = DatabaseHelper.getInstance().getUsers().a(0);
        // newUser must be set before the fetch, because proceedAfterFetchingExperiments reads it
        // when the listener fires.
        newUser = user.isNewUser();

        // update user data and continue where we left off
        saveLoginDataSubcription = f_2.a(
                ConnectionInterface.getInstance()
                        .getUsers(DatabaseHelper.getInstance().getUsers().a(0).getId(), true)
                        .a(userResults -> userResults.size() > 0)
                        .c(userResults -> userResults.a())
                        .i(),
                ConnectionInterface.getInstance().getTokenSafe(),
                (u, t) -> {
                    SessionManager.SessionData d = new SessionManager.SessionData();

                    d.userId = u.getId();
                    d.firstName = u.getFirstname();
                    d.lastName = u.getLastname();
                    d.email = u.getEmail();

                    d.jwt = t.getJwt();
                    return d;
                })
                .a(error -> {
                    // On error the session is not saved; the error goes to com.a.a.a_2.a and the
                    // user is sent to MainActivity.
                    com.a.a.a_2.a(error);
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                })
                .a(sessionData -> {
                    // Save auth token so we can make future calls to the service
                    ConnectionInterface.getInstance().setAuth(sessionData.jwt);

                    // The same data is saved through SessionManager and its user id is passed to
                    // analytics and com.a.a.a_2.b before the fetch starts.
                    SessionManager.saveSession(sessionData);

                    AnalyticsTracker.INSTANCE.setUserId(getApplicationContext(), sessionData.userId);

                    com.a.a.a_2.b(sessionData.userId);

                    // Experiment and feature keys are merged into one array so a single fetch
                    // covers both, and passing this activity as listener hands control to
                    // onSuccess or onFailure.
                    String[] keys = ExperimentFeatures.merge(ExperimenterConstants.EXPERIMENTS, FeatureConstants.FEATURES);
                    ExperimenterConductor.getInstance().fetchAllExperiments(sessionData.userId,
                            newUser, ActivityUtils.getAttributes((Context) this), keys, this);

                }, error -> com.a.a.a_2.a(error));
    }

    /**
     * Opens DayLoopActivity with the activity id, group id, both colors and the
     * new_user_onboarding flag, then finishes so the onboarding screen replaces this one.
     */
    private void startNewUserOnboarding(String activityId, String activityGroupId, String primaryColor, String secondaryColor) {
        showProgress(false, 0);
        Intent toStart = new Intent(new Intent(FacebookLoginActivity.this, DayLoopActivity.class));
        toStart.putExtra("id", activityId);
        toStart.putExtra("activityGroupId", activityGroupId);
        toStart.putExtra("primaryColor", primaryColor);
        toStart.putExtra("secondaryColor", secondaryColor);
        toStart.putExtra("new_user_onboarding", true);
        startActivityForResult(toStart, 12);
        finish();

    }

    /**
     * Same extras as the standard onboarding, but the id is taken from the full Activities object
     * and the target is ExperimentalNUOActivity.
     */
    private void startExperimentalNewUserOnboarding(Activities activity, String activityGroupId, String primaryColor, String secondaryColor) {
        Intent toStart = new Intent(new Intent(FacebookLoginActivity.this, ExperimentalNUOActivity.class));
        toStart.putExtra("id", activity.getId());
        toStart.putExtra("activityGroupId", activityGroupId);
        toStart.putExtra("primaryColor", primaryColor);
        toStart.putExtra("secondaryColor", secondaryColor);
        toStart.putExtra("new_user_onboarding", true);
        showProgress(false, 0);
        startActivityForResult(toStart, 12);
        finish();
    }

    /**
     * Reads the token through getTokenSafe and sets its JWT as the auth on ConnectionInterface;
     * each call overwrites the handle kept for onDestroy, and a failure is only printed.
     */
    private void saveToken() {
        f_2 tokenObservable = ConnectionInterface.getInstance().getTokenSafe();
        getTokenSubscription = f_2.a(new l() {
            @Override
            public void a(Object tokenResults) {
                Tokens t = (Tokens) tokenResults;
                ConnectionInterface.getInstance().setAuth(t.getJwt());
            }

            @Override
            public void D_() {

            }

            @Override
            public void a(Throwable e) {
                e.printStackTrace();
            }
        }, tokenObservable);
    }
}
