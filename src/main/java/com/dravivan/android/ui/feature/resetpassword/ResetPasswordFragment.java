/*
 * Drives the password-reset screen as the passive view of a presenter. The fragment builds the
 * presenter by hand in onCreate, streams the email field's text to it once views exist, and
 * forwards focus, editor, tap and back events through the handlers that the view binding wires up.
 * The presenter answers by calling the ResetPasswordView methods below. These toggle the send
 * button, show the check icon, show a typo error or an email suggestion in the input layout's
 * error slot, and open alert dialogs. Shared state is small: hasFocus records the email field's
 * focus for the back handler, and suggestedEmail keeps the last suggestion so a tap on the input
 * layout can accept it.
 */
package com.dravivan.android.ui.feature.resetpassword;

import app.main.core.base.SchedulerProvider;
import com.dravivan.android.ui.feature._base.BaseFragment;
import app.main.core.data.tracking.AnalyticsTracker;
import app.main.core.di.component.AppComponent;
import app.main.core.di.component.DaggerAppComponent;
import app.main.core.ui.screens.base.Presenter;
import app.main.core.ui.screens.resetpassword.ResetPasswordComponent;
import app.main.core.ui.screens.resetpassword.ResetPasswordModule;
import app.main.core.ui.screens.resetpassword.ResetPasswordPresenter;
import app.main.core.ui.screens.resetpassword.ResetPasswordPresenterImpl;
import app.main.core.ui.screens.resetpassword.ResetPasswordView;
import app.main.core.ui.widgets.dialog.AlertDialogBuilder;
import app.main.core.ui.widgets.fonts.FontLoader;
import a.i.a.a.b;
import a.o.a.a.b.d.c;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dravivan.android.R;
import com.dravivan.android.app.HsApplication;
import com.dravivan.android.foundation.data.auth.AuthDataContract;
import com.dravivan.android.foundation.domain.resetpassword.ResetPasswordUseCase;
import com.dravivan.android.ui.components.EditText;
import com.dravivan.android.ui.components.TextView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

import o.b0.v_2;

public class ResetPasswordFragment extends BaseFragment implements ResetPasswordView {

    @BindView
    public EditText emailEditText;
    @BindView
    public TextInputLayout emailTextInputLayout;
    @BindView
    public FrameLayout sendFrameLayout;
    @BindView
    public TextView sendTextView;

    public ResetPasswordComponent component;

    public ResetPasswordPresenter presenter;
    public View rootView;
    public Unbinder unbinder;
    /**
     * Loaded once in onCreate and applied to every span that showTypoError and showSuggestedEmail
     * build.
     */
    public Typeface typeface;
    /**
     * Set by the focus handler, cleared by a send click and by hideKeyboard, and read only by the
     * back handler, so it can be false while the field still holds focus.
     */
    public boolean hasFocus;
    /**
     * Null until showSuggestedEmail first runs, and empty after clearSuggestedEmail; whatever it
     * holds is passed to the presenter when the input layout is tapped.
     */
    public String suggestedEmail;
    /**
     * Built once from ic_icon_check and check_green so showEmailCheckIcon reuses the same drawable
     * each time.
     */
    public Drawable checkIcon;

    public ResetPasswordFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        typeface = FontLoader.load("Apercu-Regular.ttf", getContext());
        checkIcon = v_2.a(getResources().getDrawable(R.drawable.ic_icon_check), getResources().getColor(R.color.check_green));

        // Builds the screen's dependency graph from the application component.
        final AppComponent appComponent = ((HsApplication) getActivity().getApplication()).appComponent;
        ResetPasswordModule module = new ResetPasswordModule(this);
        // The cast requires the application's component to be a DaggerAppComponent; any other
        // implementation throws ClassCastException here.
        DaggerAppComponent daggerAppComponent = (DaggerAppComponent) appComponent;
        DaggerAppComponent.ResetPasswordComponentImpl componentImpl = daggerAppComponent.new ResetPasswordComponentImpl(module, null);
        component = componentImpl;
        ResetPasswordModule providedModule = componentImpl.module;
        AuthDataContract.Repository repository = daggerAppComponent.authRepository();
        // The presenter is assembled by hand: the use case wraps the app's auth repository, while
        // tracker and scheduler come from the app component's providers.
        ResetPasswordUseCase resetPasswordUseCase = new ResetPasswordUseCase(repository);
        c.b(resetPasswordUseCase, "Cannot return null from a non-@Nullable @Provides method");
        AnalyticsTracker tracker = daggerAppComponent.analyticsTrackerProvider.get();
        SchedulerProvider schedulerProvider = daggerAppComponent.schedulerProvider.get();
        ResetPasswordPresenter resetPasswordPresenter = new ResetPasswordPresenterImpl(providedModule.view, resetPasswordUseCase, tracker, schedulerProvider);
        c.b(resetPasswordPresenter, "Cannot return null from a non-@Nullable @Provides method");

        presenter = resetPasswordPresenter;
        // The presenter starts at creation, before onCreateView binds any views; wiring that needs
        // the email field waits for onViewCreated.
        presenter.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.fragment_reset_password, container, false);
        // Keeps the Unbinder so onDestroyView can release the bound fields and listeners.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is finished while the views are still bound, and unbinding comes last;
        // after this the view fields stay null until onCreateView binds them again.
        presenter.onFinish();
        component = null;
        unbinder.unbind();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // One text observable is shared by both presenter bindings; this needs emailEditText bound
        // by onCreateView and the presenter created in onCreate.
        a.m.a.a_2<CharSequence> emailObservable = a.l.b.c.g.m.x.c.a(emailEditText);
        presenter.bindEmailChanges(emailObservable);
        presenter.bindEmailInput(emailObservable);
    }

    void onEmailEditTextFocusChange(boolean hasFocus) {
        this.hasFocus = hasFocus;
        presenter.onEmailFocusChanged(hasFocus);
    }

    void onEmailTextInputLayoutClick() {
        presenter.onSuggestionClicked(suggestedEmail);
    }

    /**
     * Only IME_ACTION_DONE is consumed. The presenter gets the send button's enabled state to
     * decide whether to act, and other actions return false so default editor handling still runs.
     */
    boolean onEmailEditTextEditorAction(int actionId) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            presenter.onEditorDone(sendFrameLayout.isEnabled());
            return true;
        }

        return false;
    }

    void onSendFrameLayoutClick() {
        // The focus flag is cleared before sending, and the text is trimmed, so a value typed with
        // leading or trailing spaces reaches the presenter without them.
        hasFocus = false;
        String email = emailEditText.getText().toString().trim();
        presenter.onSendClicked(email);
    }

    void onBackImageViewClick() {
        // Passes the tracked focus flag rather than the field's live focus state.
        presenter.onBackClicked(hasFocus);
    }

    @Override
    public Presenter getPresenter() {
        return (Presenter) presenter;
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Uses the root view's window token, so it needs onCreateView to have run.
        imm.hideSoftInputFromWindow(rootView.getWindowToken(), 0);
        hasFocus = false;
    }

    @Override
    public void clearEmailError() {
        emailTextInputLayout.setErrorEnabled(false);
        // Turning off the error state and blanking its text together ensure neither an earlier
        // typo message nor a suggestion stays visible.
        emailTextInputLayout.setError("");
    }

    @Override
    public void clearSuggestedEmail() {
        suggestedEmail = "";
    }

    @Override
    public void showEmailCheckIcon() {
        emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, checkIcon, null);
    }

    @Override
    public void showTypoError() {
        emailTextInputLayout.setErrorEnabled(true);
        // The error text is a single span in the loaded typeface, shown with the ErrorText style.
        ArrayList errorSpans = new ArrayList();
        b.a_2 errorSpan = new b.a_2(getString(R.string.hmm_try_double_checking_your_email));
        errorSpan.d = typeface;
        errorSpans.add(new b(errorSpan));
        CharSequence errorSequence = v_2.a(errorSpans);
        emailTextInputLayout.setErrorTextAppearance(R.style.ErrorText);
        emailTextInputLayout.setError(errorSequence);
    }

    @Override
    public void showSuggestedEmail(String email) {
        // Stored first so a tap on the input layout hands this exact suggestion back to the
        // presenter.
        suggestedEmail = email;
        emailTextInputLayout.setErrorEnabled(true);
        ArrayList suggestedSpans = new ArrayList();

        b.a_2 hereSpan = new b.a_2(getString(R.string.did_you_mean));
        hereSpan.d = typeface;
        hereSpan.a(getContext(), R.color.purple_b);
        suggestedSpans.add(new b(hereSpan));

        b.a_2 suggestedSpan = new b.a_2(email);
        suggestedSpan.d = typeface;
        suggestedSpan.a(getContext(), R.color.orange_text);
        suggestedSpans.add(new b(suggestedSpan));

        b.a_2 questionSpan = new b.a_2(getString(R.string.question_mark));
        questionSpan.d = typeface;
        questionSpan.a(getContext(), R.color.purple_b);
        suggestedSpans.add(new b(questionSpan));

        CharSequence suggestedSpanned = v_2.a(suggestedSpans);
        emailTextInputLayout.setErrorTextAppearance(R.style.SuggestedText);
        emailTextInputLayout.setError(suggestedSpanned);
    }

    @Override
    public void showError(Throwable throwable) {
        // The generic title applies unless the throwable is an x.l_2 whose a field equals 404,
        // which switches the title to email_not_found; the description is something_went_wrong in
        // both cases.
        String title = getString(R.string.just_so_you_know);
        String description = getString(R.string.something_went_wrong);

        if (throwable instanceof x.l_2 && (((x.l_2) throwable).a) == 404) {
            title = getString(R.string.email_not_found);
            description = getString(R.string.something_went_wrong);
        }

        AlertDialogBuilder builder = new AlertDialogBuilder(getContext());
        builder.title = title;
        builder.description = description;
        builder.setPositiveButton(R.string.ok, () -> {

        });
        builder.build().show(getActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void showEmailSentDialog() {
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(getContext());
        alertDialogBuilder.setTitle(R.string.youve_got_mail);
        alertDialogBuilder.setDescription(R.string.we_sent_you_an_email);
        alertDialogBuilder.setPositiveButton(R.string.got_it, () -> {

        });

        alertDialogBuilder.build().show(getActivity().getSupportFragmentManager(), "");
    }

    @Override
    public void setEmail(String email) {
        emailEditText.setText(email);
    }

    @Override
    public void hideLoading() {
        // Loading state goes through the inherited setLoading; hiding passes 0 as the message
        // resource, while showResettingPassword passes resetting_password.
        setLoading(false, 0);
    }

    @Override
    public void clearEmailIcon() {
        emailEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    @Override
    public void clickSend() {
        // performClick fires the click listener that the view binding set on the send layout.
        sendFrameLayout.performClick();
    }

    @Override
    public void disableSendButton() {
        sendFrameLayout.setEnabled(false);
    }

    @Override
    public void enableSendButton() {
        sendFrameLayout.setEnabled(true);
    }

    @Override
    public void setSendTextColor(final int color) {
        // The argument is a color resource id resolved through getResources(), not a color value;
        // an unknown id makes getColor throw Resources.NotFoundException.
        sendTextView.setTextColor(getResources().getColor(color));
    }

    @Override
    public void showResettingPassword() {
        setLoading(true, R.string.resetting_password);
    }

    @Override
    public void exitScreen() {
        // Leaves through the activity's back handling rather than finishing it directly.
        getActivity().onBackPressed();
    }
}
