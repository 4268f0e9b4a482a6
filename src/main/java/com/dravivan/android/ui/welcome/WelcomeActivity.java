/*
 * Entry screen of the sign-in flow. A launch whose data carries a "code" query parameter is sent
 * straight to the Spotify code exchange. An already logged-in user is logged as a silent login,
 * sent to MainActivity, and this activity finishes. Otherwise it hosts WelcomeFragment, whose
 * three-page pager (0 log in, 1 carousel, 2 create account) reports page changes back through the
 * listener callbacks. Those callbacks keep indexCurrentIntroView and indexCurrentChildIntroView up
 * to date, and getCurrentPageName uses them to name screen-view events. A Spotify login runs
 * loginWithSpotify, saves the token, then getUserDetails saves the user and opens MainActivity.
 */
package com.dravivan.android.ui.welcome;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.dravivan.android.Globals;
import com.dravivan.android.R;
import com.dravivan.android.api.ApiError;
import com.dravivan.android.api.Token;
import com.dravivan.android.data.User;
import com.dravivan.android.network.GetUserTask;
import com.dravivan.android.network.SpotifyLoginTask;
import com.dravivan.android.services.SyncService;
import com.dravivan.android.trackers.Kochava.KochavaTracker;
import com.dravivan.android.trackers.events.ScreenViewEvent;
import com.dravivan.android.ui.base.BaseFragmentActivity;
import com.dravivan.android.ui.dialog.BaseDialog;
import com.dravivan.android.ui.login.LoginFragment;
import com.dravivan.android.ui.main.MainActivity;
import com.dravivan.android.ui.signup.SignupFragment;
import com.dravivan.android.utils.IDUtils;
import com.dravivan.android.utils.PreferenceUtils;
import com.dravivan.android.utils.TrackerUtils;
import com.dravivan.android.utils.UserUtils;
import com.spotify.sdk.android.authentication.AuthenticationClient;
import com.spotify.sdk.android.authentication.AuthenticationResponse;

/**
 * An activity that shows the intro flow of the app
 */
public class WelcomeActivity extends BaseFragmentActivity implements
        WelcomeFragment.WelcomeFragmentInteractionListener,
        ImageScrollerFragment.ImageScrollerInteractionListener,
        SignupFragment.SignupFragmentInteractionListener,
        LoginFragment.LoginFragmentInteractionListener {
    private static final String TAG = "WelcomeActivity";

    /**
     * When this extra is true, onCreate shows the logout dialog over the welcome screen.
     */
    public static final String PARAM_LOGGED_OUT = "is_logged_out";
    public static final String PARAM_HAS_LOGGED_OUT = "has_logged_out";

    /**
     * Outer pager page, 0 to 2. It starts at 1, and onStop treats 1 as "left without choosing log
     * in or sign up".
     */
    private int indexCurrentIntroView;
    /**
     * Page of the inner image carousel. getCurrentPageName maps 0 and 1 to carousel 1 and 2, and
     * anything else to carousel 3.
     */
    private int indexCurrentChildIntroView;
    /**
     * One-based count of the furthest carousel image reached. For example, selecting image
     * position 1 while this is 1 raises it to 2, and it never goes down.
     */
    private int highestViewedPage;

    /**
     * signingUp and loggingIn set these two flags as a mutually exclusive pair.
     */
    private boolean isSigningUp;
    private boolean isLogginIn;

    protected KochavaTracker kochavaTracker;
    /**
     * Non-null while a Spotify code exchange is running. onActivityResult checks it so that a
     * second code does not start another exchange.
     */
    private SpotifyLoginTask mAuthTask;
    private GetUserTask mGetUserTask;
    private WelcomeFragment welcomeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_welcome);
        TrackerUtils.send("/intro");
        Intent intent = getIntent();
        // A redirect carrying an auth code returns before the fragment is added, so
        // welcomeFragment stays null on this path. onBackPressed checks for that.
        if (intent != null && intent.getData() != null) {
            String code = getIntent().getData().getQueryParameter("code");
            if (!TextUtils.isEmpty(code)) {
                loginWithSpotify(code);
                return;
            }
        }
        IDUtils.DeviceIdFactory(this);
        if (UserUtils.isLoggedIn()) {
            if (PreferenceUtils.getLogin() == null) {
                TrackerUtils.trackEvent("Access", "Silent Login", "facebook");
            } else {
                TrackerUtils.trackEvent("Access", "Silent Login", "normal");
            }

            TrackerUtils.localyticsAppLaunch(getString(R.string.localytics_direct), getString(R.string.localytics_yes));
            goToApp();
            finish();
        } else {
            TrackerUtils.localyticsAppLaunch(getString(R.string.localytics_direct), getString(R.string.localytics_no));
            // After recreation the fragment manager has already restored the fragment, so it is
            // looked up here and a second copy is not added.
            if (savedInstanceState != null) {
                welcomeFragment = (WelcomeFragment) getSupportFragmentManager().findFragmentById(R.id.container);
            }
            if (welcomeFragment == null) {
                welcomeFragment = new WelcomeFragment();
                getSupportFragmentManager().beginTransaction().add(R.id.container, welcomeFragment).commit();
            }
            if (getIntent().getBooleanExtra(PARAM_LOGGED_OUT, false)) {
                BaseDialog dialog = new BaseDialog(this);
                dialog.setTitle(R.string.error_logout_title);
                dialog.setText(R.string.error_logout_message);
                // Any failure to show the dialog is swallowed so that the welcome screen still
                // opens.
                try {
                    dialog.show();
                } catch (Exception e) {
                }
            }
            overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out);
            kochavaTracker = KochavaTracker.getInstance();
            TrackerUtils.send("/intro_screen_view", "version", "Carousel");
            TrackerUtils.localyticsScreen("/intro/carousel/create-account");
            TrackerUtils.trackEvent("Intro Screen View", new ScreenViewEvent(TrackerUtils.SCREEN_NAME_INTRO_SCREEN_VIEW_CAROUSEL_1, "intro_screen - /carousel_1"));
            // Both values match WelcomeFragment's starting page 1 and the first carousel image.
            highestViewedPage = 1;
            indexCurrentIntroView = 1;

        }
    }

    /**
     * Reports a "None" action, with how far the carousel got, only if the user is still on the
     * middle page when the screen stops.
     */
    @Override protected void onStop() {
        super.onStop();
        if (indexCurrentIntroView == 1) {
            TrackerUtils.send("/intro_screen", "action", "None", "carousel", String.valueOf(highestViewedPage));
        }
    }

    /**
     * Closes this screen if login completed while it was in the background.
     */
    @Override protected void onResume() {
        super.onResume();
        if (UserUtils.isLoggedIn()) {
            finish();
        }
    }

    /**
     * Starts the sync service before opening the main screen. Callers finish this activity
     * themselves.
     */
    private void goToApp() {
        SyncService.startService();
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    public void onImageViewpagerPageSelected(int position) {
        indexCurrentChildIntroView = position;

        String[] strNames = getCurrentPageName();
        TrackerUtils.trackEvent("Intro Screen View", new ScreenViewEvent(strNames[0], strNames[1]));
        if (highestViewedPage <= position) {
            highestViewedPage = position + 1;
        }
        welcomeFragment.onImageSelected(position);
    }

    @Override
    public void onIntroViewpagerPageSelected(int index) {
        indexCurrentIntroView = index;
        String[] strNames = getCurrentPageName();
        TrackerUtils.trackEvent("Intro Screen View", new ScreenViewEvent(strNames[0], strNames[1]));
        switch (index) {
            case 0:
                TrackerUtils.send("/intro_screen", "action", "Log In", "carousel", String.valueOf(highestViewedPage));
                TrackerUtils.localyticsScreen("/login");
                break;
            case 2:
                TrackerUtils.send("/intro_screen", "action", "Create Account", "carousel", String.valueOf(highestViewedPage));
                TrackerUtils.localyticsScreen("/signup");
                break;
            default:
                break;
        }
    }

    @Override
    public void goToSignUp(){
        welcomeFragment.scrollToPage(2);
    }

    @Override
    public void signingUp() {
        isSigningUp = true;
        isLogginIn = false;
    }

    @Override
    public void goToLogin(){
        welcomeFragment.scrollToPage(0);
    }

    @Override
    public void loggingIn() {
        isSigningUp = false;
        isLogginIn = true;
    }

    @Override
    public void signupBackPressed() {
        onBackPressed();
    }

    @Override
    public void loginBackPressed() {
        onBackPressed();
    }

    /**
     * From the log-in or sign-up page, back returns to the carousel instead of leaving the
     * activity.
     */
    @Override
    public void onBackPressed(){
        if (welcomeFragment != null && ((welcomeFragment.getCurrentFragment()== 2) || welcomeFragment.getCurrentFragment()== 0)){
            welcomeFragment.scrollToPage(1);

        } else {
            super.onBackPressed();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the Spotify authorization result is handled here; other request codes go to the
        // superclass.
        if (requestCode == 1138) {
            final AuthenticationResponse response = AuthenticationClient.getResponse(resultCode, data);
            switch (response.getType()) {
                case CODE:
                    if (mAuthTask == null) {
                        loginWithSpotify(response.getCode());
                    }
                    break;
                case ERROR:
                    BaseDialog dialog = new BaseDialog(this);
                    dialog.setTitle(R.string.login_caps);
                    // A lost connection gets the generic message, and any other error gets the
                    // could-not-login text.
                    if (response.getError().contains("ERR_INTERNET_DISCONNECTED")) {
                        dialog.setText(R.string.generic_error_message);
                    } else {
                        dialog.setText(R.string.could_not_login);
                    }
                    dialog.show();
                    break;
                default:
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * The loading dialog opened here stays up through getUserDetails. It is hidden only on a
     * failure, or it ends when the activity finishes after the user has loaded.
     */
    private void loginWithSpotify(String code) {
        showLoadingDialog(R.string.login_progress_signing_in);
        mAuthTask = new SpotifyLoginTask(code, "com.dravivan.android://spotify-login-callback", new SpotifyLoginTask.Callback() {
            @Override
            public void success(Token result) {
                UserUtils.checkLastUser(result.getUserId());
                TrackerUtils.trackEvent("Access", "Manual Login", "spotify");
                TrackerUtils.send("/login", "type", "Spotify");
                mAuthTask = null;
                PreferenceUtils.saveToken(result);
                getUserDetails();
            }

            @Override
            public void fail(ApiError error) {
                mAuthTask = null;
                hideLoadingDialog();
                // The error may be null, in which case no dialog is shown, but the error screen is
                // still tracked.
                if (error != null) {
                    BaseDialog dialog = new BaseDialog(WelcomeActivity.this);
                    dialog.setTitle(error.getTitle());
                    dialog.setText(error.getMessage());
                    dialog.show();
                }
                TrackerUtils.localyticsScreenError("/modal/error/", error);
            }
        });
    }

    /**
     * Guarded by mGetUserTask so that only one fetch is held at a time. On success the user is
     * stored both globally and in preferences before the main screen opens and this activity
     * finishes.
     */
    private void getUserDetails() {
        if (mGetUserTask == null) {
            mGetUserTask = new GetUserTask(new GetUserTask.Callback() {
                @Override
                public void success(User result) {
                    mGetUserTask = null;
                    Globals.iUser = result;
                    PreferenceUtils.saveUser(result);
                    startActivity(new Intent(WelcomeActivity.this, MainActivity.class));
                    finish();
                }

                @Override
                public void fail(ApiError error) {
                    hideLoadingDialog();
                    mGetUserTask = null;
                    // The failure message is shown as an error on the email field, which also
                    // takes focus.
                    mAq.id(R.id.email).getTextView().setError(error.getMessage());
                    mAq.id(R.id.email).getTextView().requestFocus();
                    TrackerUtils.localyticsScreenError("/modal/error/", error);
                }
            });
        }
    }

    /**
     * Returns the label and the id, in that order. The outer page wins: pages 0 and 2 have fixed
     * names, and only page 1 looks at the carousel image.
     */
    public String[] getCurrentPageName() {
        String[] strResult = new String[2];
        if (indexCurrentIntroView == 0) {
            strResult[0] = "Intro Screen View - Log In";
            strResult[1] = "intro_screen - /log_in";
        } else if (indexCurrentIntroView == 2) {
            strResult[0] = "Intro Screen View - Create Account";
            strResult[1] = "intro_screen - /create_account";
        } else if (indexCurrentChildIntroView == 0) {
            strResult[0] = TrackerUtils.SCREEN_NAME_INTRO_SCREEN_VIEW_CAROUSEL_1;
            strResult[1] = "intro_screen - /carousel_1";
        } else if (indexCurrentChildIntroView == 1) {
            strResult[0] = TrackerUtils.SCREEN_NAME_INTRO_SCREEN_VIEW_CAROUSEL_2;
            strResult[1] = "intro_screen - /carousel_2";
        } else {
            strResult[0] = TrackerUtils.SCREEN_NAME_INTRO_SCREEN_VIEW_CAROUSEL_3;
            strResult[1] = "intro_screen - /carousel_3";
        }
        return strResult;
    }


}
