/*
 * Signs a user in with Facebook and turns that into an app session. Creating the screen
 * immediately starts the Facebook login with profile and email permissions; a successful login
 * triggers a Graph "me" request that fills the firstName, lastName, facebookId and email fields.
 * These fields are then read by the backend login and signup. Backend login by Facebook id comes
 * first, and a "not registered" reply falls through to signup, which first asks NeedEmailActivity
 * for an email if none is known. Either path saves the returned token, loads the user and opens
 * MainActivity.
 */
package com.dravivan.android.ui.facebook;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.Token;
import com.dravivan.android.data.User;
import com.dravivan.android.network.FacebookLoginTask;
import com.dravivan.android.network.GetUserTask;
import com.dravivan.android.network.SignupTask;
import com.dravivan.android.trackers.Kochava.KochavaUtil;
import com.dravivan.android.ui.base.BaseActivity;
import com.dravivan.android.ui.dialog.BaseDialog;
import com.dravivan.android.ui.dialog.LoadingDialog;
import com.dravivan.android.ui.main.MainActivity;
import com.dravivan.android.ui.signup.NeedEmailActivity;
import com.dravivan.android.utils.PreferenceUtils;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;
import com.google.ads.conversiontracking.AdWordsConversionReporter;

import io.branch.referral.Branch;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookLoginActivity extends BaseActivity {

    /********************************************************/
    //CONSTANTS
    private FacebookLoginActivity facebookLoginActivity;

    /**
     * ApiError sub code from the backend login that sends the flow to signup instead of showing an
     * error.
     */
    private static final int FACEBOOK_USER_NOT_REGISTERED = 3;

    /**
     * Graph field names, reused as JSON keys when parsing the profile and as the intent extra key
     * for the email returned by NeedEmailActivity.
     */
    public static final String
        EXTRA_EMAIL = "email",
        EXTRA_FIRST_NAME = "first_name",
        EXTRA_LAST_NAME = "last_name",
        EXTRA_ID = "id";

    /********************************************************/
    //INSTANCE PROPERTIES
    private String
        firstName = null,
        lastName = null,
        facebookId = null,
        email = null,
        mOriginToken;

    private CallbackManager mCallbackManager;
    private LoadingDialog mLoading;
    private GetUserTask mGetUserTask;
    private SignupTask mSignupTask;




    /********************************************************/
    //LIFECYCLE
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_facebook_login);
        facebookLoginActivity = this;
        List<String> permissionNeeds = Arrays.asList("public_profile", "email");
        FacebookSdk.sdkInitialize(getApplicationContext());
        mCallbackManager = CallbackManager.Factory.create();

        // The login result comes back through onActivityResult, which forwards it to
        // mCallbackManager. The callback registered on the next line is therefore in place before
        // any result arrives.
        LoginManager.getInstance().logInWithReadPermissions(this, permissionNeeds);
        LoginManager.getInstance().registerCallback(mCallbackManager,
            new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    GraphRequest request = GraphRequest.newMeRequest(
                        loginResult.getAccessToken(),
                        new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                try {
                                    // A null profile is routed to the catch, so the backend login
                                    // below still runs, with whatever fields are still null.
                                    if (object == null) {
                                        throw new JSONException("No profile object");
                                    }
                                    // getString throws on a missing key, and the remaining fields
                                    // stay unset. For example, a profile without email leaves
                                    // email null, and signup will then ask for one.
                                    firstName = object.getString(EXTRA_FIRST_NAME);
                                    // Last name is optional and is read only when present, so a
                                    // missing last name does not abort parsing of id and email.
                                    if (object.has(EXTRA_LAST_NAME)) {
                                        lastName = object.getString(EXTRA_LAST_NAME);
                                    }
                                    facebookId = object.getString(EXTRA_ID);
                                    email = object.getString(EXTRA_EMAIL);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Runs whether or not parsing succeeded. The login task receives
                                // facebookId even if it is null.
                                attemptFacebookLogin();
                            }
                        });
                    Bundle parameters = new Bundle();
                    parameters.putString("fields", "first_name,last_name,email");
                    request.setParameters(parameters);
                    request.executeAsync();
                }

                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onError(FacebookException e) {
                    BaseDialog bd = new BaseDialog(Globals.iActivity);
                    bd.setTitle(R.string.login_caps);
                    bd.setText(R.string.authentication_failed);
                    bd.findViewById(R.id.button_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
                    bd.show();
                }
            });

        // Read once at creation and passed to SignupTask later. It is null when Branch has no
        // referring params or no originToken key.
        mOriginToken = getOriginToken();

        ImageView btnBack = (ImageView) findViewById(R.id.button_back);
        if (btnBack != null) btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Request code 4 is the NeedEmailActivity request started in attemptFacebookSignup.
            case 4:
                if (resultCode == RESULT_OK) {
                    email = data.getStringExtra(EXTRA_EMAIL);
                    // A RESULT_OK with an empty email starts nothing further.
                    if(!TextUtils.isEmpty(email)){
                        attemptFacebookSignup();
                    }
                } else {
                    finish();
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                // All other request codes, including the Facebook login result, go to the Facebook
                // callback manager.
                mCallbackManager.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }


    /********************************************************/
    //PRIVATE METHODS
    private void attemptFacebookLogin() {
        showProgress(true);
        new FacebookLoginTask(facebookId, new FacebookLoginTask.Callback() {
            @Override
            public void success(Token token) {
                //Compare with the last logged-in user
                UserUtils.checkLastUser(token.getUserId());

                //Tracking
                TrackerUtils.trackEvent("Access", "Manual Login", "facebook");
                TrackerUtils.send("/login", "type", "Facebook");
                //Kochava
                kochavaTracker.trackSignup(facebookLoginActivity, token.getUserId(), KochavaUtil.FACEBOOK_TYPE.toString());

                //Saving the token
                PreferenceUtils.saveToken(token);

                //Getting user details
                getUserDetails();
            }

            @Override
            public void fail(ApiError error) {
                if (error != null && error.getSubCode() == FACEBOOK_USER_NOT_REGISTERED) {
                    attemptFacebookSignup();
                } else {
                    showProgress(false);
                    TrackerUtils.localyticsScreenError("/modal/error/", error);
                }
            }
        });
    }

    /**
     * Signs up with the collected profile. When email is empty, it instead opens NeedEmailActivity
     * with request code 4, and onActivityResult calls back here once an email is returned. The
     * progress dialog is requested first, which is harmless when it is already showing from the
     * login attempt.
     */
    private void attemptFacebookSignup() {
        showProgress(true);
        if( TextUtils.isEmpty(email)){
            Intent i = new Intent(this, NeedEmailActivity.class);
            startActivityForResult(i, 4);
        }else {
            mSignupTask = new SignupTask(
                email,
                "",
                firstName,
                lastName,
                facebookId,
                mOriginToken,
                new SignupTask.Callback() {
                    @Override
                    public void success(Token token) {
                        //Compare with the last logged-in user
                        UserUtils.checkLastUser(token.getUserId());
                        //Tracking
                        String fbAdsRegistrationMethod = "Facebook";
                        TrackerUtils.trackEvent("Access", "Sign up", "facebook");
                        TrackerUtils.trackEvent("User", "trialist", "facebook");
                        TrackerUtils.send("/signup_completed", "type", "Facebook", "platform", "Android");
                        TrackerUtils.localyticsSignupCompleted(getString(R.string.localytics_facebook));
                        //Kochava
                        kochavaTracker.trackSignup(facebookLoginActivity, token.getUserId(), KochavaUtil.FACEBOOK_TYPE.toString());

                        //ADWORDS CONVERSION TRACKING.
                        try {
                            // Conversion reporting is wrapped so that any exception is only logged
                            // and the signup flow continues to saveToken and getUserDetails.
                            AdWordsConversionReporter.reportWithConversionId(Globals.iApplicationContext,
                                    "YOUR_ADWORDS_CONVERSION_ID",
                                    "YOUR_ADWORDS_CONVERSION_LABEL", "0.00", true);
                        } catch (Exception e) {
                            Log.e("Error event for adwords", String.valueOf(e.getMessage()));
                        }

                        //FACEBOOK ADS CONVERSION TRACKING.
                        try {
                            // Same pattern for the Facebook app event: a failure is logged and
                            // does not stop the flow.
                            AppEventsLogger fbLogger = AppEventsLogger.newLogger(Globals.iApplicationContext);
                            Bundle parameters = new Bundle();
                            parameters.putString("fb_registration_method", fbAdsRegistrationMethod);
                            fbLogger.logEvent("fb_mobile_complete_registration", 0.0, parameters);
                        } catch (Exception e) {
                            Log.e("Error event for fb ads", String.valueOf(e.getMessage()));
                        }

                        //Saving the token
                        PreferenceUtils.saveToken(token);

                        //Getting user details
                        getUserDetails();

                        // Cleared once signup is handled, along with the cleanup in fail.
                        mSignupTask = null;
                    }

                    @Override
                    public void fail(ApiError error) {
                        showProgress(false);
                        // A signup failure closes the whole screen after hiding the dialog.
                        finish();
                        TrackerUtils.localyticsScreenError("/modal/error/", error);
                        mSignupTask = null;
                    }
                }
            );
        }
    }

    /********************************************************/
    //UI
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    public void showProgress(final boolean show) {
        if (show) {
            // A new dialog is created only when none is showing. Consecutive show(true) calls from
            // login and then signup therefore reuse one dialog instead of stacking.
            if (mLoading == null || !mLoading.isShowing()) {
                mLoading = LoadingDialog.show(R.string.login_progress_signing_in);
            }  else {
                //Nothing to do.
            }
        } else {
            // Hiding is a no-op when no dialog exists or it is already dismissed.
            if (mLoading != null && mLoading.isShowing()) {
                mLoading.dismiss();
            } else {
                //Nothing to do.
            }
        }
    }

    /********************************************************/
    //SERVER INTERACTION
    private void getUserDetails() {
        // mGetUserTask acts as an in-flight guard, so a second call while a request is pending
        // creates no new task. Both callbacks clear it.
        if (mGetUserTask == null) {
            mGetUserTask = new GetUserTask(new GetUserTask.Callback() {
                @Override
                public void success(User user) {
                    // On success the user is stored both globally and in preferences before
                    // MainActivity starts and this screen finishes.
                    mGetUserTask = null;
                    Globals.iUser = user;
                    PreferenceUtils.saveUser(user);
                    startActivity(new Intent(FacebookLoginActivity.this, MainActivity.class));
                    FacebookLoginActivity.this.finish();

                }

                @Override
                public void fail(ApiError error) {
                    showProgress(false);
                    mGetUserTask = null;
                    mAq.id(R.id.email).getTextView().setError(error.getMessage());
                    mAq.id(R.id.email).getTextView().requestFocus();
                    TrackerUtils.localyticsScreenError("/modal/error/", error);
                }
            });
        }
    }


    /********************************************************/
    //MISC
    private String getOriginToken() {
        try {
            // Install referral parameters from Branch. A missing "originToken" key makes getString
            // throw, which is caught, logged, and leads to a null return.
            JSONObject installReferringParams = Branch.getInstance().getLatestReferringParams();
            if (installReferringParams != null) {
                return installReferringParams.getString("originToken");
            }
        } catch (JSONException e) {
            Log.e("Signup", "Failure getting originToken: " + e.getMessage());
        }
        return null;
    }
}
