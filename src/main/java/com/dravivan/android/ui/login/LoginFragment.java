/*
 * Runs the sign-in screen: an email/password form with local validation, plus buttons that open
 * Facebook or Spotify sign-in. When either text field gains focus the social buttons fade out, and
 * back (on-screen or hardware) first fades them in again before handing control to the host
 * activity. A successful email login saves the token and credentials and then starts three loads:
 * the user and the packs side by side, and the journey only after the user arrives. Each load
 * reports to goToApp, which opens MainActivity only once all three readiness flags are set. The
 * task fields act as in-progress guards, and fail callbacks clear them so the user can try again.
 */
package com.dravivan.android.ui.login;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import com.crashlytics.android.Crashlytics;
import com.dravivan.android.Constants;
import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.Token;
import com.dravivan.android.data.Journey;
import com.dravivan.android.data.Pack;
import com.dravivan.android.data.PackGroup;
import com.dravivan.android.data.User;
import com.dravivan.android.network.EmailLoginTask;
import com.dravivan.android.network.FacebookLoginTask;
import com.dravivan.android.network.GetJourneyTask;
import com.dravivan.android.network.GetUserTask;
import com.dravivan.android.trackers.Kochava.KochavaTracker;
import com.dravivan.android.trackers.Kochava.KochavaUtil;
import com.dravivan.android.trackers.events.ClickEvent;
import com.dravivan.android.ui.dialog.LoadingDialog;
import com.dravivan.android.ui.dialog.SingleButtonDialog;
import com.dravivan.android.ui.facebook.FacebookLoginActivity;
import com.dravivan.android.ui.main.MainActivity;
import com.dravivan.android.utils.FeatureUtils;
import com.dravivan.android.utils.FetchUtils;
import com.dravivan.android.utils.PreferenceUtils;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;
import com.dravivan.android.utils.ValidatorUtils;
import com.spotify.sdk.android.authentication.AuthenticationClient;
import com.spotify.sdk.android.authentication.AuthenticationRequest;
import com.spotify.sdk.android.authentication.AuthenticationResponse;

import hs.Button;
import hs.EditText;
import hs.TextView;

import java.util.List;

/**
 * Implements the click, focus and key listeners for its own views and the FetchUtils callbacks for
 * the pack load, so every event is handled by this one instance.
 */
public class LoginFragment extends Fragment implements View.OnClickListener, View.OnFocusChangeListener, View.OnKeyListener, FetchUtils.FetchedListener {
    static private final String TAG = "LoginFragment";

    /**
     * The host activity, cast in onAttach and set to null in onDetach; used for back navigation
     * and the Spotify sign-in notice.
     */
    private LoginFragmentInteractionListener mListener;
    /**
     * The FetchUtils singleton, kept once a pack load has started so getPacks does not start a
     * second one; the pack fail callbacks set it back to null so a later login can fetch again.
     */
    private FetchUtils mFetchedListener;

    private FacebookLoginTask mFbAuthTask;
    /**
     * While this or mFbAuthTask is non-null, attemptLogin returns at once, so repeated submits
     * cannot start overlapping logins.
     */
    private EmailLoginTask mAuthTask = null;
    private GetUserTask mGetUserTask;
    private GetJourneyTask mGetJourneyTask;

    private Button btnLoginWithSpotify;
    private Button btnLoginWithFacebook;
    private Button btnLogin;
    private ImageView btnBack;
    private TextView textInfo;
    private EditText editTextEmail;
    private EditText editTextPassword;
    private TextView btnForgotPassword;
    private View rootView;

    /**
     * True while the social buttons are faded out because a text field took focus; decides whether
     * back restores the buttons or leaves the screen.
     */
    private boolean isHidden = false;
    /**
     * The three flags collect load results for goToApp; each is reset before a new attempt and set
     * by one callback path.
     */
    private boolean mUserLoaded = false;
    private boolean mJourneyLoaded = false;
    private boolean mPacksLoaded = false;
    /**
     * Filled first from any saved login, then overwritten with the field contents on each attempt;
     * the success callback reads them to save the credentials.
     */
    private String mEmail;
    private String mPassword;
    private int mShortAnimationDuration;
    /**
     * Set by the feature-status callback; the fade animations touch the Spotify button only when
     * this is true.
     */
    private boolean isSpotifyAvailable = false;
    private LoadingDialog mLoadingDialog;

    public LoginFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_login_v1, container, false);
        bindUIElements();
        setListeners();

        // Prefills both fields with the credentials saved by saveLoginData after an earlier
        // successful login, if any.
        final PreferenceUtils.LoginDetails loginDetails = PreferenceUtils.getLogin();

        if (loginDetails != null) {
            mEmail = loginDetails.email;
            mPassword = loginDetails.password;

            editTextEmail.setText(mEmail);
            editTextPassword.setText(mPassword);
        }

        // The callback shows or hides the Spotify button and stores the result, so later fade
        // animations skip a button that is not in use.
        FeatureUtils.getFeatureStatus(FeatureUtils.FeatureParam.SPOTIFYSIGNIN, false, new FeatureUtils.Callback() {
            @Override
            public void isActive(boolean active) {
                isSpotifyAvailable = active;
                btnLoginWithSpotify.setVisibility(active ? View.VISIBLE : View.GONE);
            }
        });

        TrackerUtils.send("/login");

        return rootView;
    }

    private void bindUIElements() {
        btnLoginWithSpotify = (Button) rootView.findViewById(R.id.button_signin_with_spotify);
        btnLoginWithFacebook = (Button) rootView.findViewById(R.id.button_signin_with_facebook);
        btnLogin = (Button) rootView.findViewById(R.id.submit);
        btnBack = (ImageView) rootView.findViewById(R.id.button_back);
        textInfo = (TextView) rootView.findViewById(R.id.text_welcome);
        editTextEmail = (EditText) rootView.findViewById(R.id.email);
        editTextPassword = (EditText) rootView.findViewById(R.id.password);
        btnForgotPassword = (TextView) rootView.findViewById(R.id.btn_forgot_password);

        // The system short animation duration, used for every fade on this screen.
        mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    private void setListeners() {
        btnBack.setOnClickListener(this);
        btnLoginWithSpotify.setOnClickListener(this);
        btnLoginWithFacebook.setOnClickListener(this);
        btnLogin.setOnClickListener(this);
        btnForgotPassword.setOnClickListener(this);
        editTextEmail.setOnFocusChangeListener(this);
        editTextPassword.setOnFocusChangeListener(this);
        editTextEmail.setOnKeyListener(this);
        editTextPassword.setOnKeyListener(this);
        editTextPassword.setOnEditorActionListener(new android.widget.TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(android.widget.TextView textView, int id, KeyEvent keyEvent) {
                // IME_NULL is the action id reported when Enter is pressed, so both the keyboard
                // action and Enter submit the form; returning true consumes the event.
                if (id == R.id.submit || id == android.view.inputmethod.EditorInfo.IME_NULL) {
                    attemptLogin();
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * Handles only KEYCODE_BACK and returns true to consume it: hidden buttons are restored first,
     * and only a second back reaches the host via loginBackPressed.
     */
    private boolean backButtonPressed(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isHidden) {
                animateShowOnFocusLost();
            } else {
                mListener.loginBackPressed();
            }

            return true;
        }

        return false;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mListener = (LoginFragmentInteractionListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement LoginFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        // Dismisses any loading dialog before the fragment leaves its activity.
        showProgress(false);

        super.onDetach();
        mListener = null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_back:
                // The on-screen back arrow follows the same rule as the hardware back key in
                // backButtonPressed.
                if (isHidden) {
                    animateShowOnFocusLost();
                } else {
                    mListener.loginBackPressed();
                }

                break;
            case R.id.submit:
                attemptLogin();
                break;
            case R.id.btn_forgot_password:
                forgotPassword();
                break;
            case R.id.button_signin_with_facebook:
                // Facebook sign-in runs in its own activity, started from Globals.iActivity with a
                // fade transition in place of the default slide.
                final Intent intent = new Intent(Globals.iActivity, FacebookLoginActivity.class);  //this is Activity
                startActivity(intent);
                Globals.iActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                break;
            case R.id.button_signin_with_spotify:
                signinWithSpotify();
                break;
        }
    }

    @Override
    public boolean onKey(View v, int keycode, KeyEvent event) {
        switch (v.getId()) {
            case R.id.email:
                break;
            case R.id.password:
                break;
        }

        // For the DOWN event of back this returns true with no action, so the press is consumed
        // and acted on only once, on UP. Example: back gives DOWN (consumed, nothing happens),
        // then UP (backButtonPressed runs). Other keys return false and reach the field as usual.
        if (event.getAction() != KeyEvent.ACTION_UP) {
            return keycode == KeyEvent.KEYCODE_BACK;
        }

        return backButtonPressed(keycode);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // The isHidden check means moving focus from email to password does not restart the
        // fade-out.
        switch (v.getId()) {
            case R.id.email:
                if (hasFocus && !isHidden) {
                    animateHideOnFocus();
                }

                break;
            case R.id.password:
                if (hasFocus && !isHidden) {
                    animateHideOnFocus();
                }

                break;
        }
    }

    private void animateHideOnFocus() {
        // Fades to alpha 0 and then sets INVISIBLE, not GONE, so the buttons keep their layout
        // space and the form does not jump.
        btnLoginWithFacebook.animate().alpha(0f).setDuration(mShortAnimationDuration)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        btnLoginWithFacebook.setVisibility(View.INVISIBLE);
                    }
                });

        if (isSpotifyAvailable) {
            btnLoginWithSpotify.animate().alpha(0f).setDuration(mShortAnimationDuration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            btnLoginWithSpotify.setVisibility(View.INVISIBLE);
                        }
                    });
        }

        // Set at once, not when the animation ends, so a back press during the fade still counts
        // as hidden.
        isHidden = true;
    }

    public void animateShowOnFocusLost() {
        // Clearing focus first means a later tap on a field counts as a new focus gain and fades
        // the buttons out again.
        editTextEmail.clearFocus();
        editTextPassword.clearFocus();

        btnLoginWithFacebook.setVisibility(View.VISIBLE);
        btnLoginWithFacebook.setAlpha(0f);
        // setListener(null) drops the end listener set by animateHideOnFocus, because the view's
        // animator keeps its listener between animations; left in place, it would set the button
        // INVISIBLE again when the fade-in ends.
        btnLoginWithFacebook.animate().alpha(1f).setDuration(mShortAnimationDuration).setListener(null);

        if (isSpotifyAvailable) {
            btnLoginWithSpotify.setVisibility(View.VISIBLE);
            btnLoginWithSpotify.setAlpha(0f);
            btnLoginWithSpotify.animate().alpha(1f).setDuration(mShortAnimationDuration).setListener(null);
        }

        isHidden = false;

        // Hiding the keyboard needs the activity, so this method must only run while the fragment
        // is attached.
        hideKeyboard();
    }

    public boolean isTextfieldFocussed() {
        // Returns the inverse of isHidden: true while the social buttons are showing.
        return !isHidden;
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    /**
     * Attempts to sign in the account specified by the login form.
     * If there are form errors (invalid email, missing fields, etc.), the
     * errors are presented and no actual login attempt is made.
     */
    public void attemptLogin() {
        // An email or Facebook login still in progress blocks a new attempt.
        if (mAuthTask != null || mFbAuthTask != null) {
            return;
        }

        mUserLoaded = false;
        mJourneyLoaded = false;

        // Reset errors.
        editTextEmail.setError(null);
        editTextPassword.setError(null);

        // Store values at the time of the login attempt.
        mEmail = editTextEmail.getText().toString();
        mPassword = editTextPassword.getText().toString();

        // Password is checked before email, and each failure overwrites focusView, so when both
        // fail the email field gets focus. Example: empty email and password "abc" (length 3,
        // under 4) flag both fields, and focus moves to email.
        boolean cancel = false;
        View focusView = null;

        // Check for a valid password.
        if (TextUtils.isEmpty(mPassword)) {
            editTextPassword.setError(getString(R.string.error_field_required));
            focusView = editTextPassword;
            cancel = true;
        } else if (mPassword.length() < 4) {
            editTextPassword.setError(getString(R.string.error_invalid_password));
            focusView = editTextPassword;
            cancel = true;
        }

        // Check for a valid email address.
        if (TextUtils.isEmpty(mEmail)) {
            editTextEmail.setError(getString(R.string.error_field_required));
            focusView = editTextEmail;
            cancel = true;
        } else if (!ValidatorUtils.validateEmail(mEmail)) {
            editTextEmail.setError(getString(R.string.error_invalid_email));
            focusView = editTextEmail;
            cancel = true;
        }

        if (cancel) {
            // There was an error; don't attempt login and focus the first
            // form field with an error.
            focusView.requestFocus();
        } else {
            // Show a progress spinner, and kick off a background task to
            // perform the user login attempt.
            showProgress(true);

            mUserLoaded = false;
            mJourneyLoaded = false;
            mPacksLoaded = false;

            // On success the token and credentials are saved and the user and pack loads start;
            // the journey load waits for the user result, and navigation waits for goToApp.
            mAuthTask = new EmailLoginTask(mEmail, mPassword, new EmailLoginTask.Callback() {
                @Override
                public void success(final Token token) {

                    UserUtils.checkLastUser(token.getUserId());

                    TrackerUtils.trackEvent("Access", "Manual Login", "normal");

                    TrackerUtils.send("/login", "type", "Email");

                    KochavaTracker.getInstance().trackSignin(getActivity(), token.getUserId(), KochavaUtil.EMAIL_TYPE.toString());

                    // Cleared before the follow-up loads start, so the guard in attemptLogin lifts
                    // once the token is in hand.
                    mAuthTask = null;

                    PreferenceUtils.saveToken(token);
                    // Saving the credentials lets onCreateView prefill the form on the next visit.
                    saveLoginData(mEmail, mPassword);

                    getUserDetails();
                    getPacks();

                    Crashlytics.setUserIdentifier(token.getUserId());
                    Crashlytics.setUserName(token.getDisplayName());
                }

                @Override
                public void fail(final ApiError error) {
                    mAuthTask = null;

                    showProgress(false);

                    // A non-null ApiError shows its message on the password field; a null error
                    // shows a generic one-button dialog instead. Either way focus returns to the
                    // password field.
                    if (error != null) {
                        editTextPassword.setError(error.getMessage());
                    } else {
                        final SingleButtonDialog bd = new SingleButtonDialog(getActivity());
                        bd.setTitle(R.string.error);
                        bd.setText(R.string.generic_error_message);
                        bd.setPositiveButton(android.R.string.ok, null);
                        bd.show();
                    }

                    editTextPassword.requestFocus();

                    TrackerUtils.localyticsScreenError("/modal/error/", error);
                }
            });
        }
    }

    private void saveLoginData(String email, String password) {
        final PreferenceUtils.LoginDetails details = new PreferenceUtils.LoginDetails(email, password);
        PreferenceUtils.saveLogin(details);
    }

    /**
     * The guard stops a second user load while one exists; the success and fail callbacks both set
     * the field back to null.
     */
    private void getUserDetails() {
        if (mGetUserTask == null) {
            mGetUserTask = new GetUserTask(new GetUserTask.Callback() {
                @Override
                public void success(final User user) {
                    Globals.iUser = user;

                    mGetUserTask = null;

                    PreferenceUtils.saveUser(user);

                    // Marks the user as loaded before the journey load starts, so goToApp cannot
                    // finish here; the journey callback completes the set later.
                    goToApp(true, false, false);

                    getUserJourney();

                    // Send data to Crashlytics
                    if (user != null) {
                        Crashlytics.setUserEmail(user.getEmail());
                    } else {
                        Crashlytics.setUserEmail("NULL!");
                    }
                }

                @Override
                public void fail(final ApiError error) {
                    showProgress(false);

                    mGetUserTask = null;
                    editTextPassword.setError(error.getMessage());
                    editTextPassword.requestFocus();
                }
            });
        }
    }

    /**
     * Registers this fragment as the singleton's listener and starts the pack-group and pack
     * fetch; only onFetchPacksComplete counts toward readiness.
     */
    private void getPacks() {
        if (mFetchedListener == null) {
            mFetchedListener = FetchUtils.getInstance();
            mFetchedListener.setOnEventListener(this);
            mFetchedListener.fetchPackGroupAndPacks();
        }
    }

    private void getUserJourney() {
        if (mGetJourneyTask == null) {
            mGetJourneyTask = new GetJourneyTask(0, 1000, new GetJourneyTask.Callback() {
                @Override
                public void success(final Journey journey) {
                    // Results that arrive after the fragment is removed are dropped, since goToApp
                    // and showProgress need the activity.
                    if (!isAdded()) {
                        return;
                    }

                    mGetJourneyTask = null;

                    PreferenceUtils.saveJourney(journey);

                    // Clears the global flag after a fresh journey has just been saved.
                    Constants.JOURNEY_REFRESH_REQUIRED = false;

                    goToApp(false, true, false);
                }

                @Override
                public void fail(final ApiError error) {
                    if (!isAdded()) {
                        return;
                    }

                    showProgress(false);

                    mGetJourneyTask = null;
                    editTextPassword.setError(error.getMessage());
                    editTextPassword.requestFocus();
                }
            });
        }
    }

    /**
     * Flags only ever go from false to true here, so the three loads may finish in any order.
     * Example: packs first gives (false,false,true); the user gives (true,false,true); the journey
     * gives (true,true,true), which opens MainActivity and finishes the host activity.
     */
    private void goToApp(final boolean userLoaded, final boolean journeyLoaded, final boolean packsLoaded) {
        if (userLoaded) {
            mUserLoaded = true;
        }

        if (journeyLoaded) {
            mJourneyLoaded = true;
        }

        if (packsLoaded) {
            mPacksLoaded = true;
        }

        if (mUserLoaded && mJourneyLoaded && mPacksLoaded) {
            // Unregisters from the shared FetchUtils instance so later fetch events do not reach
            // this fragment after it leaves.
            FetchUtils.getInstance().setOnEventListener(null);
            startActivity(new Intent(getActivity(), MainActivity.class));
            getActivity().finish();
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgress(final boolean show) {
        if (show) {
            // Showing always creates a new dialog and stores it in mLoadingDialog.
            mLoadingDialog = LoadingDialog.show(R.string.login_progress_signing_in);
        } else if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            try {
                mLoadingDialog.dismiss();
            } catch(Exception ex) {
            }
        }
    }

    public void forgotPassword() {
        startActivity(new Intent(getActivity(), ForgotPasswordActivity.class));
    }

    @Override
    public void onFetchPackGroupsApiCallStart() {
    }

    @Override
    public void onFetchPacksApiCallStart() {
    }

    @Override
    public void onFetchPackGroupsComplete(List<PackGroup> packGroup, boolean wasCalledFromApi) {
    }

    /**
     * A failure hides the progress dialog, clears mFetchedListener so the next login fetches
     * again, and shows the error on the password field.
     */
    @Override
    public void onFetchPackGroupsFail(final ApiError apiError) {
        showProgress(false);

        mFetchedListener = null;

        mGetJourneyTask = null;
        editTextPassword.setError(apiError.getMessage());
        editTextPassword.requestFocus();
    }

    /**
     * Pack data itself is not used here; the call only marks packs as loaded.
     */
    @Override
    public void onFetchPacksComplete(List<Pack> packs, boolean wasCalledFromApi) {
        goToApp(false, false, true);
    }

    /**
     * Handled the same way as a pack-group failure.
     */
    @Override
    public void onFetchPacksFail(final ApiError apiError) {
        showProgress(false);

        mFetchedListener = null;

        mGetJourneyTask = null;
        editTextPassword.setError(apiError.getMessage());
        editTextPassword.requestFocus();
    }

    private void signinWithSpotify() {

        // Tells the host a login is starting before the Spotify login activity opens.
        mListener.loggingIn();

        // Requests an authorization code, not a token, with a redirect URI for the app, plus
        // streaming and profile scopes.
        AuthenticationRequest request = new AuthenticationRequest.Builder("YOUR_SPOTIFY_CLIENT_ID", AuthenticationResponse.Type.CODE, "com.dravivan.android://spotify-login-callback")
                .setScopes(new String[]{"streaming", "user-read-private", "user-read-birthdate", "user-read-email"})
                .build();

        // The Spotify SDK starts its login activity for a result on the host activity, so the
        // response comes back to that activity rather than to this fragment.
        AuthenticationClient.openLoginActivity(getActivity(), 1138, request);

        TrackerUtils.trackEvent("GROUP_SPOTIFY", new ClickEvent("Intro Screen View", "intro_screen/log_in_spotify_button"));
    }

    /**
     * The host activity must implement this; onAttach enforces it with a ClassCastException.
     */
    public static interface LoginFragmentInteractionListener {
        public void loggingIn();
        public void loginBackPressed();
    }
}
