/*
 * Runs a Facebook login inside a fragment and turns its result into an app session. onCreate
 * injects dependencies, reads the flow and opt-in arguments and starts the Facebook login, whose
 * outcome reaches the presenter through accessTokenCallback; requestProfile then fetches name, id
 * and email into fields via profileCallback. Depending on flow, the fragment calls the presenter's
 * signUp or logIn, first asking NeedEmailActivity for an email when none came back. The presenter
 * answers through onAuthSuccess or onAccessTokenChanged, which save the session and refresh the
 * locale before continueAfterConnect routes to the store, contextual onboarding or the main
 * screen.
 */
package com.dravivan.android.ui.feature.facebookauth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.jobs.NetworkErrorException;
import com.dravivan.android.foundation.models.room.Token;
import com.dravivan.android.foundation.models.room.User;
import com.dravivan.android.foundation.models.room.UserGuide;
import com.dravivan.android.ui.feature.contextualonboarding.ContextualOnboardingActivity;
import com.dravivan.android.ui.feature.main.MainActivity;
import com.dravivan.android.ui.feature.needemail.NeedEmailActivity;
import com.dravivan.android.ui.feature.store.StoreActivity;

import app.core.shared.ui.screens.base.BaseFragment;
import app.core.shared.ui.screens.facebook.FacebookAuthComponent;
import app.core.shared.ui.screens.facebook.FacebookAuthModule;
import app.core.shared.ui.screens.facebook.FacebookAuthPresenterContract;
import app.core.shared.ui.screens.facebook.FacebookAuthView;
import app.core.shared.ui.widgets.DialogBuilder;
import app.core.shared.platform.LocaleUtils;
import app.core.shared.platform.attribution.AttributionTracker;
import app.core.shared.platform.session.Session;
import app.core.shared.tracking.analytics.Analytics;
import app.core.shared.tracking.analytics.events.ConnectEvent;
import app.core.shared.store.SubscriptionStatus;

import f.i.a.a;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import k.k_2;

import org.json.JSONException;
import org.json.JSONObject;

import o.b0.w_2;

import s.e.f0.b;
import s.e.r_2;

public class FacebookAuthFragment extends BaseFragment implements FacebookAuthView {
    @Inject
    public FacebookAuthPresenterContract presenter;
    @Inject
    public ConnectionInterface connectionInterface;
    @Inject
    public UserDataContract.Repository userRepository;
    @Inject
    public Analytics analytics;
    @Inject
    public Session session;
    @Inject public AttributionTracker attributionTracker;
    @Inject
    public SubscriptionStatus subscriptionStatus;

    /**
     * Receives results forwarded from the default branch of onActivityResult and delivers them to
     * accessTokenCallback, as registered in onCreate.
     */
    public CallbackManager callbackManager;

    public FacebookAuthComponent component;
    public Locale locale;
    public boolean emailOptIn;

    public LottieAnimationView lottieAnimationView;
    public Unbinder unbinder;

    /**
     * Read from the FLOW argument; 5 leads to presenter.signUp and 4 to presenter.logIn, and any
     * other value makes profileCallback start neither.
     */
    public int flow;
    /**
     * Set by onAuthSuccess or onAccessTokenChanged just before continueAfterConnect reads it to
     * choose the new-user or existing-user path.
     */
    public boolean isNewUser;

    /**
     * Filled by profileCallback only when the Graph reply has the key; email is also replaced by
     * the NeedEmailActivity result, and absent keys leave the earlier value in place.
     */
    public String email;
    public String firstName;
    public String lastName;
    public String facebookId;

    /**
     * Holds the subscription made in continueAfterConnect so onDestroyView can dispose it.
     */
    public b disposables = new b();


    // region lifecycle
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The component must be built and injected before anything below touches presenter,
        // analytics or the other injected fields.
        component = HsApplication.instance.appComponent
                .plus(new FacebookAuthModule(this));
        component.inject(this);

        // Arguments are the host activity's intent extras; a missing EMAIL_OPT_IN reads as false
        // and a missing FLOW as 0.
        if (this.mArguments != null) {
            flow = this.mArguments.getInt("FLOW");
            emailOptIn = this.mArguments.getBoolean("EMAIL_OPT_IN");
        }
        locale = LocaleUtils.getLocale(getResources().getConfiguration());

        this.analytics.eventTracker.track(new ConnectEvent("connect_start", "facebook"));

        callbackManager = w_2.c();
        // Logging out first drops any cached Facebook session, so the login started below runs
        // afresh.
        LoginManager.getInstance().logOut();
        // Registration has to come before the login call so the result delivered through
        // callbackManager finds accessTokenCallback.
        LoginManager.getInstance().registerCallback(callbackManager, accessTokenCallback);
        List<String> permissionNeeds = Arrays.asList("public_profile", "email");

        LoginManager.getInstance().a(this, permissionNeeds);

        presenter.onCreate();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_facebook_auth, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending subscriptions are disposed before the presenter is destroyed; unbinding then
        // sets lottieAnimationView to null.
        disposables.dispose();
        presenter.onDestroy();
        component = null;
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes pair with flows crosswise: code 4 is the email prompt for the sign-up flow
        // (5) and code 5 the prompt for the log-in flow (4), as profileCallback shows.
        switch (requestCode) {
            // ask for email was opened from here
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    // An empty email relaunches the prompt with the same request code, so the
                    // prompt repeats until an email is given or it is cancelled, which finishes
                    // the activity.
                    email = data.getStringExtra(getString(R.string.email_extra));

                    if (TextUtils.isEmpty(email)) {
                        startActivityForResult(NeedEmailActivity.createIntent(getContext()), 4);
                    } else {
                        presenter.signUp(getActivity(), email, firstName, lastName, locale, facebookId, emailOptIn);
                    }
                } else {
                    // cancel
                    getActivity().finish();
                }
                break;
            case 5:
                if (resultCode == Activity.RESULT_OK) {
                    email = data.getStringExtra(getString(R.string.email_extra));

                    if (TextUtils.isEmpty(email)) {
                        startActivityForResult(NeedEmailActivity.createIntent(getContext()), 5);
                    } else {
                        // Passes true as the third argument, where the direct log-in in
                        // profileCallback passes false.
                        presenter.logIn(getActivity(), facebookId, true);
                    }
                } else {
                    // cancel
                    getActivity().finish();
                }
                break;
            // Code 26 goes straight to the main screen whatever resultCode and data hold.
            case 26:
                navigateToMain();
                break;
            default:
                // Any other request code is treated as Facebook's own login result and passed to
                // callbackManager.
                callbackManager.onActivityResult(requestCode, resultCode, data);
                break;
        }
    }

    //endregion

    // region public methods

    @Override
    public void setLoading(boolean isLoading) {
        // Relies on lottieAnimationView being bound in onCreateView.
        if (isLoading) {
            lottieAnimationView.setVisibility(View.VISIBLE);
        } else {
            lottieAnimationView.setVisibility(View.GONE);
        }
    }

    @Override
    public void requestProfile(LoginResult loginResult) {
        // Asks the Graph API for the logged-in user with the token from the login, limiting the
        // reply to first_name, last_name and email; the reply arrives in profileCallback.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), profileCallback);
        Bundle parameters = new Bundle();
        parameters.putString("fields", "first_name,last_name,email");
        request.setParameters(parameters);
        request.c();
    }

    public GraphRequest.GraphJSONObjectCallback profileCallback =
            new GraphRequest.GraphJSONObjectCallback() {
                @Override
                public void onCompleted(JSONObject jsonObject,
                                                       GraphResponse response) {
                    try {
                        // actual fb data values
                        if (jsonObject != null) {
                            // Each key is read only when present, so a reply without email leaves
                            // email empty unless it was set earlier, and the flow check below then
                            // opens NeedEmailActivity.
                            if (jsonObject.has(getString(R.string.fb_first_name))) {
                                firstName = jsonObject.getString(getString(R.string.fb_first_name));
                            }
                            if (jsonObject.has(getString(R.string.fb_last_name))) {
                                lastName = jsonObject.getString(getString(R.string.fb_last_name));
                            }
                            if (jsonObject.has(getString(R.string.fb_id))) {
                                facebookId = jsonObject.getString(getString(R.string.fb_id));
                            }
                            if (jsonObject.has(getString(R.string.fb_email))) {
                                email = jsonObject.getString(getString(R.string.fb_email));
                            }
                        } else {
                            // A null object shows a failure dialog whose OK button finishes the
                            // activity; execution still continues to the flow check below.
                            DialogBuilder.Builder builder = new DialogBuilder.Builder(getContext());
                            builder.setTitle(R.string.failed_to_log_in);
                            builder.setMessage(R.string.something_went_wrong_with_fb_login);
                                  builder.setPositiveButton(R.string.ok, () -> getActivity().finish());
                        builder.build().show(mFragmentManager, "dialog");
                            }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Example: flow 5 with an empty email starts NeedEmailActivity with code 4,
                    // whose result onActivityResult turns into signUp; flow 4 with an email calls
                    // logIn directly with false.
                    if (flow == 5) {
                        if (TextUtils.isEmpty(email)) {
                            startActivityForResult(NeedEmailActivity.createIntent(getContext()),
                                    4);
                        } else {
                            presenter.signUp(getActivity(), email, firstName, lastName, locale, facebookId, emailOptIn);
                        }
                    } else if (flow == 4) {
                        if (TextUtils.isEmpty(email)) {
                            startActivityForResult(NeedEmailActivity.createIntent(getContext()),
                                    5);
                        } else {
                            presenter.logIn(getActivity(), facebookId, false);
                        }
                    }
                }
            };

    @Override
    public void onAuthSuccess(k_2<Token, User> dataPair) {
        try {
            // The token supplies the JWT, and the user supplies the id, names, email and new-user
            // flag copied into the session.
            Token token = dataPair.a_4;
            User user = dataPair.b;

            isNewUser = user.isNewUser();
            Session.Builder sessionBuilder = new Session.Builder();
            sessionBuilder.userId = user.getId();
            sessionBuilder.firstName = user.getFirstName();
            sessionBuilder.lastName = user.getLastName();
            sessionBuilder.email = user.getEmail();
            sessionBuilder.jwt = token.getJwt();
            session.save(sessionBuilder);

            // connectionInterface must hold the new JWT before continueAfterConnect, which reads
            // the user id and privileges back from connectionInterface.getToken().
            connectionInterface.setAuth(sessionBuilder.jwt);

            analytics.userTracker.setUserId(sessionBuilder.userId);
            a.b(sessionBuilder.userId);

            presenter.onUserLoggedIn(sessionBuilder.userId);
            LocaleUtils.updateLocale(getContext());
            // Re-read after updateLocale so the locale field matches the refreshed configuration.
            locale = LocaleUtils.getLocale(getResources().getConfiguration());
            continueAfterConnect();

        } catch (Exception e) {
            // Any failure while building the session falls back to the main screen instead of
            // leaving the user here.
            a.a(e);
            navigateToMain();
        }
    }


    @Override
    public void onAccessTokenChanged(String userId) {
        // Here the new-user flag comes from Session's static state rather than a User object; the
        // rest mirrors the end of onAuthSuccess.
        isNewUser = Session.isNewUser();
        try {
            LocaleUtils.updateLocale(getContext());
            locale = LocaleUtils.getLocale(getResources().getConfiguration());
            continueAfterConnect();
        } catch (Exception e) {
            a.a(e);
            navigateToMain();
        }
    }

    @Override
    public void recordAttribution(String userId, String attributionType, boolean isDeferred) {
        // The map carries two entries, user id and attribution type, under the tracker's key
        // names; isDeferred only chooses which tracker method receives it.
        HashMap<String, Object> map = new HashMap<>();
        map.put(AttributionTracker.Key.USER_ID.value, userId);
        map.put(AttributionTracker.Key.ATTRIBUTION_TYPE.value, attributionType);
        if (isDeferred) {
            attributionTracker.trackDeferredAttribution(map);
        } else {
            attributionTracker.trackAttribution(map);
        }
    }

    @Override
    public void showErrorDialog(Throwable throwable) {
        String title;
        String message;
        // NetworkErrorException carries its own title and message; any other throwable shows the
        // app name and a generic error string, and both dialogs finish the activity on OK.
        if (throwable instanceof NetworkErrorException) {
            NetworkErrorException exception = (NetworkErrorException) throwable;
            title = exception.getTitle();
            message = exception.getMessage();
        } else {
            title = getString(R.string.app_name);
            message = getString(R.string.error);
        }

        DialogBuilder.Builder builder = new DialogBuilder.Builder(getContext());
        builder.title = title;
        builder.message = message;
          builder.setPositiveButton(android.R.string.ok, () -> getActivity().finish());
        builder.build().show(mFragmentManager, "dialog");
    }

    //endregion

    public final void navigateToMain() {
        Intent intent = MainActivity.createIntent(getContext());
        // NEW_TASK with CLEAR_TASK replaces the whole task with MainActivity, so Back cannot
        // return to this login screen; finish also ends the host activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    public final void continueAfterConnect() {
        // New users get an onboarding-state request before leaving; existing users are tracked and
        // sent straight to main.
        if (isNewUser) {
            analytics.eventTracker.track(new ConnectEvent("connect_complete", "facebook", "new_user"));
            String currentUserId = connectionInterface.getToken().getUserId();
            String timezoneOffsetString = w_2.a(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZ");

            // The standard-content privilege is read once here, saved to the session and copied
            // for the callback below, so routing uses the value at connect time.
            boolean standardContentAvailableNow =
                    connectionInterface.getToken() != null && connectionInterface
                            .getToken().hasStandardContentPrivilege();
            session.setStandardContentAvailable(standardContentAvailableNow);
            final boolean standardContentAvailableNowFinal = standardContentAvailableNow;

            // Posts the user id and the current time, formatted with a pattern whose trailing Z
            // writes the numeric zone offset.
            r_2 observable = userRepository.postNextOnboardingState(currentUserId, timezoneOffsetString);

            // The subscription is kept in disposables, and errors from the request go to
            // onLoginError.
            disposables.b(observable
                    .b(s.e.l0.b.b())
                    .a(s.e.e0.b.a.a())
                    .a((s.e.h0.e<f.m.d.a.i>) s -> {
                        setLoading(false);

                        // Early IAP opens StoreActivity with earlyIAP set, without finishing this
                        // activity; otherwise, when s.b() is true and standard content was
                        // available, the emitted UserGuide's onboarding type opens
                        // ContextualOnboardingActivity in a cleared task; every other case goes to
                        // main.
                        if (subscriptionStatus.isEarlyIapEnabled()) {
                            Intent intent = new Intent(getActivity(), StoreActivity.class);
                            intent.putExtra("earlyIAP", true);
                            startActivity(intent, null);
                        } else {
                            if (s.b() && standardContentAvailableNowFinal) {
                                UserGuide userGuide = (UserGuide) s.a();

                                Intent intent = ContextualOnboardingActivity.createIntent(getContext(), userGuide.getOnboardingType());
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                getActivity().startActivity(intent);
                                // The slide animation replaces the default transition into
                                // onboarding.
                                getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                                getActivity().finish();
                            } else {
                                navigateToMain();
                            }
                        }
                    }, (s.e.h0.e<Throwable>) this::onLoginError));
        } else {
            analytics.eventTracker.track(new ConnectEvent("connect_complete", "facebook", "existing_user"));
            navigateToMain();
        }
    }

    public final void onLoginError(Throwable throwable) {
        // Hides the loading animation, passes the throwable to y.a.a.d.b and still navigates to
        // main, so a failed onboarding request does not keep the user on this screen.
        setLoading(false);
        y.a.a.d.b(throwable);
        navigateToMain();
    }

    @Override
    public void reportConnectFailure(String message) {
        // The presenter's message becomes the third value of the connect_fail event.
        this.analytics.eventTracker.trackFailure(new ConnectEvent("connect_fail", "facebook", message));
    }

    /**
     * Forwards each Facebook login outcome, cancel, error or success, unchanged to the presenter.
     */
    public FacebookCallback<LoginResult> accessTokenCallback =
            new FacebookCallback<LoginResult>() {
                @Override
                public void onCancel() {
                    presenter.onLoginCanceled();
                }

                @Override
                public void onError(FacebookException exception) {
                    presenter.onLoginError(exception);
                }

                @Override
                public void onSuccess(LoginResult loginResult) {
                    presenter.onLoginSuccess(loginResult);
                }
            };
}
