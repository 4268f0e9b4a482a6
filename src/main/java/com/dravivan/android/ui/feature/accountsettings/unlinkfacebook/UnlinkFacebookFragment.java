/*
 * Runs the Facebook-unlink screen: on creation it wires a presenter through the app's dependency
 * component and registers Facebook login callbacks; a successful login leads to a Graph "me"
 * request, whose result drives a login through the presenter's use case. Three panels (loading,
 * exit and password change) are switched by showLoading, showExitView and showPasswordChange, and
 * handleTokenUser picks between exit and password change. On the password panel, text changes
 * enable the unlink button and feed validation, and a confirmed unlink sends the current user id
 * and typed password through unlinkFacebookUseCase. Subscriptions live in the presenter's
 * compositeDisposable and the fragment's disposables, both disposed in onDestroyView. The Facebook
 * and Graph callbacks reach the fragment back through the presenter's view field, so that view
 * must be this fragment.
 */
package com.dravivan.android.ui.feature.accountsettings.unlinkfacebook;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.main.android.core.schedulers.AppSchedulerProvider;
import app.main.android.core.schedulers.SchedulerProvider;
import app.main.android.core.user.UserManager;
import app.main.android.ui.dialogs.AlertDialogFragment;
import app.main.android.ui.screens.base.BaseFragment;
import app.main.android.ui.screens.contracts.UnlinkFacebookPresenter;
import app.main.android.ui.screens.contracts.UnlinkFacebookView;
import app.main.android.ui.screens.contracts.unlinkfacebook.PasswordTextObserver;
import app.main.android.ui.screens.contracts.unlinkfacebook.UnlinkFacebookComponent;
import app.main.android.ui.screens.contracts.unlinkfacebook.UnlinkFacebookModule;
import app.main.android.ui.screens.contracts.unlinkfacebook.UnlinkFacebookPresenterImpl;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.domain.accountsettings.AccountSettingsDomainContract;
import com.dravivan.android.foundation.jobs.NetworkErrorException;
import com.dravivan.android.foundation.models.room.Token;
import com.dravivan.android.foundation.models.room.User;
import com.dravivan.android.ui.components.EditText;
import com.dravivan.android.ui.components.TextView;
import com.google.android.material.textfield.TextInputLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import k.k_2;

import o.b0.w_2;

import org.json.JSONException;
import org.json.JSONObject;

public class UnlinkFacebookFragment extends BaseFragment implements UnlinkFacebookView {
    /**
     * Holds the password-text observer subscribed in showPasswordChange; disposed in onDestroyView
     * after the presenter's subscriptions.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Written by graphRequestCallback from the Graph response and passed to logInWithFacebook;
     * null until a response carries the fb_id key.
     */
    public String facebookId;
    /**
     * Recreated on every setupFacebookLogin call, so a retry replaces the manager that
     * onActivityResult forwards to.
     */
    public CallbackManager callbackManager;
    public f.n.a.a<CharSequence> passwordTextChanges;

    public View exitView;
    /**
     * Each branch reaches the fragment via the presenter's view field cast back to
     * UnlinkFacebookFragment, which holds because onCreate builds the module with this fragment as
     * view: cancel shows the exit panel, error shows the error dialog, success starts the Graph
     * profile request.
     */
    public FacebookCallback<LoginResult> facebookCallback = new FacebookCallback<LoginResult>() {
        @Override
        public void onCancel() {
            ((UnlinkFacebookFragment) ((UnlinkFacebookPresenterImpl) UnlinkFacebookFragment.this.presenter).view).showExitView();
        }

        @Override
        public void onError(FacebookException exception) {
            ((UnlinkFacebookFragment) ((UnlinkFacebookPresenterImpl) UnlinkFacebookFragment.this.presenter).view).showError(exception);
        }

        @Override
        public void onSuccess(LoginResult loginResult) {
            ((UnlinkFacebookFragment) ((UnlinkFacebookPresenterImpl) UnlinkFacebookFragment.this.presenter).view).requestFacebookProfile(loginResult);
        }
    };
    /**
     * Runs when the Graph "me" request finishes. The login request after the try block runs on
     * every completion except the null-object path, including the JSONException path. It uses whatever
     * facebookId holds at that moment.
     */
    public GraphRequest.GraphJSONObjectCallback graphRequestCallback = new GraphRequest.GraphJSONObjectCallback() {
        @Override
        public void onCompleted(JSONObject object, GraphResponse response) {
            try {
                if (object != null) {
                    // The JSON key comes from the fb_id string resource; a response without that
                    // key does not overwrite facebookId.
                    if (object.has(UnlinkFacebookFragment.this.getString(R.string.fb_id))) {
                        UnlinkFacebookFragment.this.facebookId = object.getString(UnlinkFacebookFragment.this.getString(R.string.fb_id));
                    }
                } else {
                    // A null object means no profile data came back; the dialog's OK button
                    // finishes the host activity, and the early return skips the Facebook login
                    // request.
                    AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(UnlinkFacebookFragment.this.getContext());
                    builder.setTitle(R.string.failed_to_log_in);
                    builder.setMessage(R.string.something_went_wrong_with_fb_login);
                    builder.setPositiveButton(R.string.ok, () -> UnlinkFacebookFragment.this.getActivity().finish());
                    builder.build().show(UnlinkFacebookFragment.this.mFragmentManager, "dialog");
                    return;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            UnlinkFacebookPresenter presenter = UnlinkFacebookFragment.this.presenter;
            String facebookId = UnlinkFacebookFragment.this.facebookId;
            UnlinkFacebookPresenterImpl presenterImpl = (UnlinkFacebookPresenterImpl) presenter;
            // The login runs on the presenter's subscribe scheduler and reports on its observe
            // scheduler to onFacebookLogin or onFacebookLoginError; the subscription goes to the
            // presenter's compositeDisposable, which onDestroyView disposes.
            presenterImpl.compositeDisposable.b(presenterImpl.unlinkFacebookUseCase.logInWithFacebook(facebookId).b(((AppSchedulerProvider) presenterImpl.schedulerProvider).subscribeScheduler()).a(((AppSchedulerProvider) presenterImpl.schedulerProvider).observeScheduler()).a(result -> {
                presenterImpl.onFacebookLogin(result);
            }, error -> presenterImpl.onFacebookLoginError(error)));
        }
    };
    /**
     * Set in onCreate before any Facebook callback can fire; every use here casts it to
     * UnlinkFacebookPresenterImpl, so another implementation would throw ClassCastException.
     */
    public UnlinkFacebookPresenter presenter;

    public EditText passwordEditText;

    public TextInputLayout passwordTextInputLayout;

    public View passwordChangeView;
    public Typeface typeface;
    public UnlinkFacebookComponent subcomponent;
    public Unbinder unbinder;

    public FrameLayout unlinkFrameLayout;

    public TextView unlinkTextView;
    /**
     * Used only for the password-text stream; the presenter receives its scheduler provider from
     * the same schedulerProviderProvider.
     */
    public SchedulerProvider schedulers;

    public View loadingView;

    /**
     * Forwards every activity result to callbackManager, which delivers Facebook login outcomes to
     * facebookCallback.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        ((CallbackManagerImpl) this.callbackManager).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A user without an id or a token without a JWT leads to the exit panel; otherwise the
     * password panel is shown before loading is hidden, since showLoading(false) only hides
     * loading. Any exception here, including a null pair member, is handed to f.i.a.a.a and shown
     * as an error dialog.
     */
    public void handleTokenUser(k_2<Token, User> tokenUser) {
        try {
            Token token = tokenUser.a_4;
            if (tokenUser.b.getId() == null || token.getJwt() == null) {
                showExitView();
            } else {
                showPasswordChange();
                showLoading(false);
            }
        } catch (Exception e) {
            f.i.a.a.a(e);
            showError(e);
        }
    }

    /**
     * True shows only the loading panel; false hides loading but leaves the exit and password
     * panels as they are, so callers choose the next panel themselves. 0 and 8 are View.VISIBLE
     * and View.GONE.
     */
    public void showLoading(boolean z) {
        if (z) {
            this.loadingView.setVisibility(0);
            this.exitView.setVisibility(8);
            this.passwordChangeView.setVisibility(8);
            return;
        }
        this.loadingView.setVisibility(8);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // A subcomponent built on a module holding this fragment as the view supplies the
        // schedulers, the unlink use case and the presenter, and the use case and view are passed
        // into the presenter.
        AppComponent appComponent = ((HsApplication) getActivity().getApplication()).appComponent;
        UnlinkFacebookModule module = new UnlinkFacebookModule(this);
        this.subcomponent = ((AppComponentImpl) appComponent).createUnlinkFacebookComponent(module);
        AppComponentImpl.UnlinkFacebookComponentImpl componentImpl = (AppComponentImpl.UnlinkFacebookComponentImpl) this.subcomponent;
        this.schedulers = componentImpl.outer.schedulerProviderProvider.get();
        UnlinkFacebookModule componentModule = componentImpl.module;
        AccountSettingsDomainContract.UnlinkFacebookUseCase unlinkFacebookUseCase = componentModule.provideUnlinkFacebookUseCase(componentImpl.outer.accountSettingsRepository(), componentImpl.outer.userRepository());
        f.p.a.a.b.d.c.b(unlinkFacebookUseCase, "Cannot return null from a non-@Nullable @Provides method");
        UnlinkFacebookView view = componentImpl.module.view;
        f.p.a.a.b.d.c.b(view, "Cannot return null from a non-@Nullable @Provides method");
        UnlinkFacebookPresenter presenter = componentModule.providePresenter(unlinkFacebookUseCase, view, componentImpl.outer.schedulerProviderProvider.get());
        f.p.a.a.b.d.c.b(presenter, "Cannot return null from a non-@Nullable @Provides method");
        this.presenter = presenter;
        // Must follow the presenter assignment, since facebookCallback reads presenter; both
        // happen before super.onCreate.
        setupFacebookLogin();
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View inflate = layoutInflater.inflate(R.layout.fragment_unlink_facebook, viewGroup, false);
        // The Unbinder is kept for onDestroyView; binding fills the view fields and listeners this
        // class relies on.
        this.unbinder = ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ((UnlinkFacebookPresenterImpl) this.presenter).compositeDisposable.dispose();
        CompositeDisposable disposables = this.disposables;
        if (disposables != null && !disposables.b_4) {
            this.disposables.dispose();
        }
        // Clears the bound views; a second unbind throws, so this must run once per bind.
        this.unbinder.unbind();
        this.subcomponent = null;
    }

    /**
     * Action id 6 is EditorInfo.IME_ACTION_DONE: it taps the unlink button only when enabled,
     * opening the confirmation dialog, and consumes the action either way; other actions return
     * false so default handling runs.
     */
    public boolean onPasswordEditTextEditorAction(int i) {
        if (i == 6) {
            if (this.unlinkFrameLayout.isEnabled()) {
                this.unlinkFrameLayout.performClick();
            }
            return true;
        }
        return false;
    }

    @Override
    public void setupActionBar() {
        // Inflates a custom single-line bar whose back icon triggers the activity's back press;
        // toolbar padding is zeroed after the bar is installed.
        View rootView = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line, (ViewGroup) null).getRootView();
        android.widget.TextView titleView = (TextView) rootView.findViewById(R.id.title_tv);
        ImageView backView = (ImageView) rootView.findViewById(R.id.back_iv);
        titleView.setText(R.string.unlink_facebook);
        backView.setOnClickListener(view -> getActivity().onBackPressed());
        setHasOptionsMenu(false);
        ActionBar supportActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        f.d.b.a.a.a(-2, -2, 21, supportActionBar, rootView);
        Toolbar toolbar = (Toolbar) f.d.b.a.a.a(supportActionBar, true, 0.0F, rootView);
        toolbar.setPadding(0, 0, 0, 0);
        toolbar.a(0, 0);
    }

    public void requestFacebookProfile(LoginResult loginResult) {
        // The "me" result arrives in graphRequestCallback; the "fields" bundle names first_name,
        // last_name and email and is stored on the request before c() is called.
        GraphRequest request = GraphRequest.newMeRequest(loginResult.a, this.graphRequestCallback);
        Bundle bundle = new Bundle();
        bundle.putString("fields", "first_name,last_name,email");
        request.h = bundle;
        request.c();
    }

    // Called by the debounced password observer
    public static void onPasswordTextChanged(UnlinkFacebookFragment fragment, CharSequence sequence) {
        fragment.validatePassword(sequence);
    }

    /**
     * Always switches to the exit panel first. A NetworkErrorException supplies its own title and
     * detail; any other error, such as a FacebookException, shows the app name and the generic
     * error string, with an OK that only dismisses.
     */
    public void showError(Throwable error) {
        showExitView();
        String title = getString(R.string.app_name);
        String message = getString(R.string.error);
        if (error instanceof NetworkErrorException) {
            NetworkErrorException networkErrorException = (NetworkErrorException) error;
            title = networkErrorException.getTitle();
            message = networkErrorException.getDetail();
        }
        AlertDialogFragment.Builder builder = new AlertDialogFragment.Builder(getContext());
        builder.title = title;
        builder.message = message;
        builder.setPositiveButton(android.R.string.ok, () -> {});
        builder.build().show(this.mFragmentManager, "dialog");
    }

    // No-op listener for the unlink confirmation dialog
    public static void onUnlinkCancelled() {}

    /**
     * Empty text clears the error; text for which w_2.r returns false gets the whoops message,
     * styled with typeface, in ErrorText appearance; text passing w_2.r clears it. The unlink
     * button's enabled state is set separately in showPasswordChange.
     */
    public final void validatePassword(CharSequence sequence) {
        if (sequence.length() == 0) {
            clearPasswordError();
        } else if (!w_2.r(sequence.toString())) {
            ArrayList list = f.d.b.a.a.a(this.passwordTextInputLayout, true);
            f.j.a.a.b.a errorText = new f.j.a.a.b.a(getResources().getString(R.string.whoops_looks_like_your_password));
            errorText.d = this.typeface;
            CharSequence error = f.d.b.a.a.a(errorText, list, list);
            this.passwordTextInputLayout.setErrorTextAppearance(R.style.ErrorText);
            this.passwordTextInputLayout.setError(error);
        } else {
            clearPasswordError();
        }
    }

    /**
     * Disables the error slot as well as emptying its text.
     */
    public final void clearPasswordError() {
        this.passwordTextInputLayout.setErrorEnabled(false);
        this.passwordTextInputLayout.setError("");
    }

    /**
     * Registers facebookCallback on a fresh callbackManager with the shared LoginManager, then
     * passes this fragment with the public_profile and email permissions; the retry button reruns
     * this whole sequence.
     */
    public final void setupFacebookLogin() {
        this.callbackManager = new CallbackManagerImpl();
        LoginManager.getInstance().a();
        LoginManager.getInstance().registerCallback(this.callbackManager, this.facebookCallback);
        List<String> asList = Arrays.asList("public_profile", "email");
        LoginManager.getInstance().a(this, asList);
    }

    /**
     * Reached after a cancelled login, a missing id or JWT, and from showError.
     */
    public final void showExitView() {
        this.loadingView.setVisibility(8);
        this.passwordChangeView.setVisibility(8);
        this.exitView.setVisibility(0);
    }

    /**
     * The user id comes from the UserManager singleton and the password is the raw field text at
     * tap time; the presenter hears of the subscription, the returned User on success, or the
     * error, on the observe scheduler.
     */
    public void unlinkAccount() {
        UnlinkFacebookPresenter presenter = this.presenter;
        String userId = UserManager.getInstance().userId;
        String password = this.passwordEditText.getText().toString();
        UnlinkFacebookPresenterImpl presenterImpl = (UnlinkFacebookPresenterImpl) presenter;
        presenterImpl.compositeDisposable.b(presenterImpl.unlinkFacebookUseCase.unlinkFacebook(userId, password).b(((AppSchedulerProvider) presenterImpl.schedulerProvider).subscribeScheduler()).a(((AppSchedulerProvider) presenterImpl.schedulerProvider).observeScheduler()).c(disposable -> {
            presenterImpl.onUnlinkSubscribe(disposable);
        }).a((Consumer<User>) user -> {
            presenterImpl.onUnlinked(user);
        }, (Consumer<Throwable>) error -> presenterImpl.onUnlinkError(error)));
    }

    /**
     * Sets masked password entry (128 is InputType.TYPE_TEXT_VARIATION_PASSWORD) with the shared
     * typeface, then clicks the second child of the input layout's first child only when both
     * exist.
     */
    public final void showPasswordChange() {
        this.passwordChangeView.setVisibility(0);
        this.exitView.setVisibility(8);
        this.passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
        this.passwordEditText.setInputType(128);
        this.passwordEditText.setTypeface(this.typeface);
        ViewGroup viewGroup = (ViewGroup) this.passwordTextInputLayout.getChildAt(0);
        if (viewGroup != null && viewGroup.getChildAt(1) != null) {
            viewGroup.getChildAt(1).callOnClick();
        }
        // Each call builds a new text stream and adds a new observer to disposables.
        this.passwordTextChanges = f.m.b.c.f.m.x.c.a(this.passwordEditText);
        // On each text value the unlink button is enabled with white text only for non-empty text
        // that w_2.r accepts, otherwise disabled and grey, and any shown error is cleared.
        // PasswordTextObserver subscribes after the 500 ms step and the observe scheduler.
        Observable<CharSequence> observable = this.passwordTextChanges.b((Consumer<CharSequence>) sequence -> {
            if (!TextUtils.isEmpty(sequence.toString()) && w_2.r(sequence.toString())) {
                this.unlinkFrameLayout.setEnabled(true);
                this.unlinkTextView.setTextColor(getResources().getColor(R.color.white));
            } else {
                this.unlinkFrameLayout.setEnabled(false);
                this.unlinkTextView.setTextColor(getResources().getColor(R.color.button_grey_disabled_text));
            }
            clearPasswordError();
        }).a(500L, TimeUnit.MILLISECONDS).a(((AppSchedulerProvider) this.schedulers).observeScheduler());
        PasswordTextObserver observer = new PasswordTextObserver(this);
        observable.a(observer);
        this.disposables.b(observer);
    }
}
