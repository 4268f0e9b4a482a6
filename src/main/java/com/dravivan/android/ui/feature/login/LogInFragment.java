/*
 * Runs the email and password login screen. onCreate reads the "EMAIL" and "KEY_DEEPLINK"
 * arguments, builds the presenter by hand from the app component and starts it, all before any
 * view exists. onCreateView inflates the layout and binds the views. onViewCreated then fills the
 * fields and wires the text-change streams of both fields, and a stream that combines them, into
 * observers built with this fragment; each observer is also added to the same CompositeDisposable.
 * onDestroyView disposes that container, finishes the presenter and unbinds the views, in that
 * order.
 */
package com.dravivan.android.ui.feature.login;

import app.internal.core.analytics.tracking.AnalyticsTracker;
import app.internal.core.analytics.tracking.network.NetworkStatus;
import app.internal.core.base.SchedulerProvider;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.internal.core.data.attribution.AttributionTracker;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.internal.core.data.di.FeatureFlagManagerFactory;
import app.internal.core.data.prefs.UserPreferences;
import app.internal.core.data.prefs.error.ErrorMapper;
import app.internal.core.data.prefs.error.mapper.DefaultErrorMapper;
import app.internal.core.featureflag.FeatureComponent;
import app.internal.core.featureflag.FeatureFlag;
import app.internal.core.featureflag.FeatureFlagManager;
import app.internal.core.ui.screen.login.EmailTextObserver;
import app.internal.core.ui.screen.login.LogInComponent;
import app.internal.core.ui.screen.login.LogInModule;
import app.internal.core.ui.screen.login.LogInPresenter;
import app.internal.core.ui.screen.login.LogInPresenterImpl;
import app.internal.core.ui.screen.login.LogInView;
import app.internal.core.ui.screen.login.LoginClickObserver;
import app.internal.core.ui.screen.login.PasswordTextObserver;
import app.internal.core.ui.screen.mvp.Presenter;
import app.internal.core.ui.widget.font.FontLoader;
import a.o.a.a.b.d.c;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.ConnectionInterface;
import com.dravivan.android.foundation.data.auth.AuthDataContract;
import com.dravivan.android.foundation.data.privilege.PrivilegeDataContract;
import com.dravivan.android.foundation.data.subscription.SubscriptionDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.login.LogInUseCase;
import com.dravivan.android.ui.components.EditText;
import com.dravivan.android.ui.components.TextView;
import com.dravivan.android.ui.feature.main.MainActivity;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.TimeUnit;

import o.b0.v_2;

public class LogInFragment extends BaseFragment implements LogInView {

    /**
     * Set from the "EMAIL" argument and stays null when there are no arguments; onViewCreated puts
     * it in the email field only if it is non-empty.
     */
    public String email;
    /**
     * Set from the "KEY_DEEPLINK" argument and passed on unchanged to MainActivity.createIntent by
     * openMainActivity.
     */
    public String deepLink;
    @BindView(R.id.scroll_view)
    public ScrollView scrollView;
    @BindDimen(R.dimen.four_dimen)
    public int emailYPosition;
    @BindDimen(R.dimen.nineteen_dimen)
    public int passwordYPosition;
    @BindView(R.id.email_edit_text)
    public EditText emailEditText;
    @BindView(R.id.email_text_input_layout)
    public TextInputLayout emailTextInputLayout;
    @BindView(R.id.password_edit_text)
    public EditText passwordEditText;
    @BindView(R.id.password_text_input_layout)
    public TextInputLayout passwordTextInputLayout;
    @BindView(R.id.apple_login_frame_layout)
    public FrameLayout appleLoginFrameLayout;
    @BindView(R.id.login_frame_layout)
    public FrameLayout logInFrameLayout;
    @BindView(R.id.login_text_view)
    public TextView logInTextView;

    public Typeface typeface;
    public Drawable checkIcon;
    public Unbinder unbinder;
    public a.m.a.a_2<CharSequence> emailChanges;
    public a.m.a.a_2<CharSequence> passwordChanges;
    public ConnectionInterface connectionInterface;
    public LogInComponent subcomponent;

    public LogInPresenter presenter;
    public FeatureComponent featureFlags;

    /**
     * Reset to "" by the email stream each time the email text changes.
     */
    public String lastEmail = "";

    public boolean loginInProgress;

    public ErrorMapper errorMapper = new ErrorMapper(new DefaultErrorMapper());

    /**
     * Shared by the three observers built in onViewCreated and disposed in onDestroyView.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public View rootView;

    /**
     * Does nothing while the fragment is not added, so late calls after detaching are ignored;
     * turning loading off passes 0 in place of a message resource.
     */
    public void setLoading(boolean isLoading) {
        if (isAdded()) {
            if (isLoading) {
                showProgress(true, R.string.logging_in);
            } else {
                showProgress(false, 0);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getArguments() != null) {
            email = getArguments().getString("EMAIL");
            deepLink = getArguments().getString("KEY_DEEPLINK");
        }

        // The font is loaded once per fragment instance and later applied to the password field.
        typeface = FontLoader.load("Apercu-Regular.ttf", getContext());
        checkIcon = v_2.a(getResources().getDrawable(R.drawable.ic_icon_check),
                getResources().getColor(R.color.check_green));

        // Reaches the app component through the static HsApplication instance rather than through
        // the host activity.
        AppComponent appComponent = HsApplication.instance.appComponent;
        LogInModule module = new LogInModule(this);
        AppComponentImpl daggerAppComponent = (AppComponentImpl) appComponent;

        // Builds the screen's dependencies by hand from the app component.
        AppComponentImpl.LogInComponentImpl componentImpl = daggerAppComponent.new LogInComponentImpl(module, null);
        subcomponent = componentImpl;

        // This field gets its own instance from the provider, apart from presenterConnection,
        // which is fetched later for the presenter.
        connectionInterface = daggerAppComponent.connectionInterfaceProvider.get();

        LogInModule componentModule = componentImpl.module;
        UserDataContract.Repository userRepository = daggerAppComponent.userRepository();
        AuthDataContract.Repository authRepository = daggerAppComponent.authRepository();
        SubscriptionDataContract.Repository subscriptionRepository = AppComponentImpl.getSubscriptionRepository(daggerAppComponent);
        LogInUseCase logInUseCase = new LogInUseCase(userRepository, authRepository, subscriptionRepository);
        c.b(logInUseCase, "Cannot return null from a non-@Nullable @Provides method");
        NetworkStatus networkStatus = daggerAppComponent.networkStatusProvider.get();
        a.q.a.d.c.d loginService = daggerAppComponent.loginServiceProvider.get();
        AnalyticsTracker analyticsTracker = daggerAppComponent.analyticsTrackerProvider.get();
        ConnectionInterface presenterConnection = daggerAppComponent.connectionInterfaceProvider.get();
        UserPreferences userPreferences = daggerAppComponent.userPreferencesProvider.get();
        AttributionTracker attributionTracker = daggerAppComponent.attributionTrackerProvider.get();
        FeatureFlagManager featureFlagManager = FeatureFlagManagerFactory.provide(daggerAppComponent.featureFlagModule);
        PrivilegeDataContract.Repository privilegeRepository = AppComponentImpl.privilegeRepository(daggerAppComponent);
        SchedulerProvider schedulerProvider = daggerAppComponent.schedulerProviderProvider.get();
        LogInPresenterImpl presenterImpl = new LogInPresenterImpl(componentModule.view, logInUseCase, userPreferences,
                networkStatus, analyticsTracker, loginService, presenterConnection, attributionTracker,
                featureFlagManager, privilegeRepository, schedulerProvider);
        c.b(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;
        // The results of these calls are not used.
        AppComponentImpl.getSubscriptionRepository(daggerAppComponent);
        daggerAppComponent.userPreferencesProvider.get();
        FeatureFlagManagerFactory.provide(daggerAppComponent.featureFlagModule);
        // Later read in onViewCreated to decide whether the Apple sign-in frame is shown.
        featureFlags = daggerAppComponent.featureComponent();

        // Called at the end of onCreate, before onCreateView, so at this point no bound view has
        // been assigned yet.
        presenter.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated with attachToRoot set to false, because the fragment manager attaches the view
        // that is returned.
        rootView = inflater.inflate(R.layout.fragment_log_in, container, false);
        // The unbinder is kept so onDestroyView can clear the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Subscriptions are disposed first, so no text or click event reaches an observer while
        // the presenter finishes and the views are unbound.
        if (disposables != null) disposables.dispose();
        presenter.onFinish();
        subcomponent = null;
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Apple sign-in frame is hidden unless FF_APPLE_SIGNIN is enabled for the user id
        // stored in UserPreferences.
        if (!featureFlags.featureFlagManager
                .isEnabled(FeatureFlag.FF_APPLE_SIGNIN, UserPreferences.getUserId()))
            appleLoginFrameLayout.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(email)) emailEditText.setText(email);
        passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
        passwordEditText.setInputType(128);
        // The typeface is applied after the transformation method and the input type.
        passwordEditText.setTypeface(typeface);
        // Clicks the password layout's inner control once, while the view is being set up.
        togglePasswordVisibility();

        emailChanges = a.l.b.c.g.m.x.c.a(emailEditText);
        passwordChanges = a.l.b.c.g.m.x.c.a(passwordEditText);

        // The lambda in this chain resets lastEmail to "", clears the email error and removes any
        // compound drawables from the email field; 500 milliseconds and the Android main-thread
        // scheduler are also passed before EmailTextObserver is attached.
        Observable<CharSequence> emailObservable = emailChanges
                .a(character -> {
                    lastEmail = "";
                    clearEmailError();
                    emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                })
                .a(500L, TimeUnit.MILLISECONDS)
                .a(AndroidSchedulers.mainThread());

        EmailTextObserver emailTextObserver = new EmailTextObserver(this);
        emailObservable.a(emailTextObserver);
        disposables.b(emailTextObserver);

        // Built like the email chain, but its lambda only clears the password error before the 500
        // millisecond step and the main-thread step.
        Observable<CharSequence> passwordObservable = passwordChanges
                .a(character -> {
                    clearPasswordError();
                })
                .a(500L, TimeUnit.MILLISECONDS)
                .a(AndroidSchedulers.mainThread());

        PasswordTextObserver passwordTextObserver = new PasswordTextObserver(this);
        passwordObservable.a(passwordTextObserver);
        disposables.b(passwordTextObserver);

        // Combines the two change sources into LoginCredentials made from each value's toString.
        // The lambda disables the login frame and greys its text before LoginClickObserver gets
        // the credentials.
        Observable<LoginCredentials> loginObservable = Observable.a(emailChanges, passwordChanges,
                (email, password) -> new LoginCredentials(email.toString(), password.toString()))
                .a(credentials -> {
                    logInFrameLayout.setEnabled(false);
                    logInTextView.setTextColor(getResources().getColor(R.color.button_grey_disabled_text));
                })
                .a(AndroidSchedulers.mainThread());

        LoginClickObserver loginClickObserver = new LoginClickObserver(this);
        loginObservable.a(loginClickObserver);
        disposables.b(loginClickObserver);
    }

    @Override
    public Presenter getPresenter() {
        return (Presenter) presenter;
    }

    /**
     * Turns off the error display and sets an empty message; clearPasswordError does the same for
     * the password layout.
     */
    public final void clearEmailError() {
        emailTextInputLayout.setErrorEnabled(false);
        emailTextInputLayout.setError("");
    }

    public final void clearPasswordError() {
        passwordTextInputLayout.setErrorEnabled(false);
        passwordTextInputLayout.setError("");
    }

    /**
     * Reaches the second child of the password layout's first child and clicks it; if either view
     * is missing, nothing happens.
     */
    public final void togglePasswordVisibility() {
        ViewGroup viewgroup = (ViewGroup) passwordTextInputLayout.getChildAt(0);
        if (viewgroup != null) {
            View view = viewgroup.getChildAt(1);
            if (view != null) {
                view.callOnClick();
            }
        }
    }

    /**
     * Starts MainActivity with the deep link, which may be null, and then finishes the host
     * activity so the login screen does not stay behind it.
     */
    public void openMainActivity() {
        Intent intent = MainActivity.createIntent(getContext(), deepLink);
        intent.setFlags(268468224);
        getActivity().startActivity(intent);
        getActivity().finish();
    }

    public static void doNothing() {}

    /**
     * Empty, so any result that LogInActivity passes on to this fragment is ignored here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {}

    /**
     * An inner non-static class, so each instance keeps a reference to the enclosing fragment
     * along with the email and password strings.
     */
    public class LoginCredentials {
        public String email;
        public String password;

        public LoginCredentials(String email, String password) {
            this.email = email;
            this.password = password;
        }
    }
}
