/*
 * Lets the user change the account email. onCreate builds a presenter over a use case that takes
 * the profile and user repositories. onViewCreated starts the presenter and subscribes two
 * observers built with this fragment: one receives email changes, the other the email and password
 * text combined. Both observers are collected in disposables, which onDestroyView disposes. Public
 * state such as suggestedEmail is shared with the generated binding, which wires the save, cancel,
 * suggestion-tap and keyboard-done actions.
 */
package com.dravivan.android.ui.feature.accountsettings.editemail;

import app.generated.outline.support.OutlineSupport;
import com.dravivan.android.app.AppComponent;
import com.dravivan.android.app.AppComponentImpl;
import app.main.core.foundation.di.AppModuleFactory;
import app.main.core.foundation.util.validation.Validator;
import app.main.core.foundation.util.validation.rules.DefaultValidatorRules;
import app.main.core.ui.helpers.fonts.FontLoader;
import app.main.core.ui.screens.accountsettings.EditEmailPresenter;
import app.main.core.ui.screens.accountsettings.EditEmailView;
import app.main.core.ui.screens.accountsettings.editemail.EditEmailComponent;
import app.main.core.ui.screens.accountsettings.editemail.EditEmailModule;
import app.main.core.ui.screens.accountsettings.editemail.EditEmailPresenterImpl;
import app.main.core.ui.screens.accountsettings.editemail.EditEmailResultObserver;
import app.main.core.ui.screens.accountsettings.editemail.EditEmailTextObserver;
import app.main.core.ui.screens.base.BaseFragment;

import a.o.a.a.b.d.c;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.profile.ProfileDataContract;
import com.dravivan.android.foundation.data.user.UserDataContract;
import com.dravivan.android.foundation.domain.accountsettings.editemail.EditEmailUseCase;
import com.dravivan.android.ui.components.EditText;
import com.dravivan.android.ui.components.TextView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.concurrent.TimeUnit;

import o.b0.v_2;

import s.f.r_2;

public class EditEmailFragment extends BaseFragment implements EditEmailView {
    /**
     * Starts empty and is reset to empty on every email edit; a tap on the email layout applies it
     * only while it is non-empty.
     */
    public String suggestedEmail = "";
    public EditEmailPresenter presenter;
    public EditEmailComponent component;
    /**
     * Both streams are created from the edit texts in onViewCreated and feed the two subscriptions
     * made there.
     */
    public a.m.a.a_2<CharSequence> emailObservable;
    public a.m.a.a_2<CharSequence> passwordObservable;
    public Typeface typeface;
    public Drawable checkIcon;
    public Validator validator = new Validator(new DefaultValidatorRules());
    /**
     * Holds both observers so that onDestroyView can dispose them together.
     */
    public s.f.f0.b disposables = new s.f.f0.b();
    public Unbinder unbinder;
    @BindView(R.id.emailEditText) public EditText emailEditText;
    @BindView(R.id.emailTextInputLayout) public TextInputLayout emailTextInputLayout;
    @BindView(R.id.passwordEditText) public EditText passwordEditText;
    @BindView(R.id.passwordTextInputLayout) public TextInputLayout passwordTextInputLayout;
    @BindView(R.id.saveFrameLayout) public FrameLayout saveFrameLayout;
    @BindView(R.id.saveTextView) public TextView saveTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final AppComponent appComponent = HsApplication.instance.appComponent;
        final EditEmailModule module = new EditEmailModule(this);
        final AppComponentImpl appComponentImpl = (AppComponentImpl) appComponent;
        final AppComponentImpl.EditEmailComponentImpl componentImpl = appComponentImpl.new EditEmailComponentImpl(module, null);
        component = componentImpl;
        final EditEmailModule editEmailModule = componentImpl.editEmailModule;
        final ProfileDataContract.Repository profileRepository = appComponentImpl.getProfileRepository();
        final UserDataContract.Repository userRepository = appComponentImpl.userRepository();
        final EditEmailUseCase useCase = new EditEmailUseCase(profileRepository, userRepository);
        c.b(useCase, "Cannot return null from a non-@Nullable @Provides method");
        final UserDataContract.Repository presenterUserRepository = appComponentImpl.userRepository();
        // The module's view is this fragment, so the presenter reports back to this instance.
        final EditEmailPresenterImpl presenterImpl = new EditEmailPresenterImpl(editEmailModule.view, useCase, presenterUserRepository);
        c.b(presenterImpl, "Cannot return null from a non-@Nullable @Provides method");
        presenter = presenterImpl;
        AppModuleFactory.provide(appComponentImpl.appModule);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_edit_email, container, false);

        unbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is finished and the subscriptions disposed before unbinding, so no
        // callback reaches the view fields after they are cleared.
        presenter.onFinish();
        component = null;
        if (disposables != null) {
            disposables.dispose();
        }
        unbinder.unbind();
    }

    @Override
    public void setupToolbar() {
        typeface = FontLoader.load("Apercu-Regular.ttf", getContext());
        // The check icon is built from the check drawable and the check_green colour.
        checkIcon = v_2.a(getResources().getDrawable(R.drawable.ic_icon_check), getResources().getColor(R.color.check_green));

        final View rootView = getLayoutInflater().inflate(R.layout.actionbar_custom_single_line, null).getRootView();
        final TextView headerTittle = rootView.findViewById(R.id.title_tv);
        final ImageView imvBack = rootView.findViewById(R.id.back_iv);
        headerTittle.setText(R.string.change_email);

        imvBack.setOnClickListener(v -> getActivity().onBackPressed());
        setHasOptionsMenu(false);
        final ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        OutlineSupport.applyCustomView(-2, -2, 21, actionBar, rootView);
        // The cast assumes the returned view is the Toolbar hosting the custom bar; its padding
        // and insets are then reset.
        Toolbar parent = (Toolbar) OutlineSupport.showCustomView(actionBar, true, 0.0F, rootView);
        parent.setPadding(0, 0, 0, 0);
        parent.a(0, 0);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter starts before either text subscription exists.
        presenter.onCreate();

        // This needs the bound edit texts, which are set because onCreateView has already run
        // ButterKnife.bind.
        emailObservable = a.l.b.c.g.m.x.c.a(emailEditText);
        passwordObservable = a.l.b.c.g.m.x.c.a(passwordEditText);

        r_2<CharSequence> emailChanges = emailObservable
                .a((s.f.h0.e<CharSequence>) charSequence -> {
                    // Each email change drops the old suggestion, clears the error and removes the
                    // field's compound drawables, so none of them outlives the edit that made it
                    // stale.
                    suggestedEmail = "";
                    clearEmailError();
                    emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                })
                .a(500L, TimeUnit.MILLISECONDS)
                .a(s.f.e0.b.a_2.a());
        EditEmailTextObserver emailObserver = new EditEmailTextObserver(this);
        emailChanges.a(emailObserver);
        // Registered here so that onDestroyView's dispose stops it.
        disposables.b(emailObserver);

        // The password field is hidden, but its text still feeds the combined stream below and the
        // save action.
        passwordTextInputLayout.setVisibility(View.GONE);

        // The two fields' text is paired into an EmailAndPassword for the validation observer.
        r_2 validation = r_2.a(emailObservable, passwordObservable,
                (email, password) -> new EmailAndPassword(email.toString(), password.toString()))
                .a(s.f.e0.b.a_2.a());
        EditEmailResultObserver validationObserver = new EditEmailResultObserver(this);
        validation.a(validationObserver);
        disposables.b(validationObserver);
    }

    /**
     * Disables the error and clears its text; runs on every email change and whenever a suggestion
     * is applied.
     */
    public final void clearEmailError() {
        emailTextInputLayout.setErrorEnabled(false);
        emailTextInputLayout.setError("");
    }

    /**
     * Only 0 shows the loading state with the updating_email message; any other value hides it,
     * for example setSaving(1) calls setLoading(false, 0).
     */
    public void setSaving(final int value) {
        if (value == 0) {
            setLoading(true, R.string.updating_email);
        } else {
            setLoading(false, 0);
        }
    }

    public static void onNoopSuccess() {
        //no-op
    }

    public static void onNoopError() {
        //no-op
    }

    /**
     * Only the email is kept; the password argument is accepted but never stored.
     */
    public class EmailAndPassword {
        public String email;

        public EmailAndPassword(String email, String password) {
            this.email = email;
        }
    }
}
