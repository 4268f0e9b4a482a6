/*
 * Binds the sign-up screen's views from a layout root into fields of a SignUpFragment and attaches
 * listeners that pass focus, editor, click and checkbox events to the fragment's presenter,
 * analytics tracker and helper methods. The constructor does all the wiring in one pass: for each
 * view it finds the required id, casts it, stores it on the fragment, keeps the raw View here for
 * later detaching, then attaches listeners. At the end it reads four pixel scroll offsets from
 * resources. The listeners read fragment state such as keyboardShown, suggestedEmail and the
 * offsets when an event fires, not when they are attached. unbind reverses the wiring and may run
 * only once per binding.
 */
package com.dravivan.android.ui.feature.signup;

import app.shared.core.util.AppGlobals;
import app.shared.core.analytics.tracking.events.AnalyticsEvent4;

import android.content.res.Resources;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingClickListener;
import butterknife.internal.Utils;

import com.dravivan.android.R;
import com.dravivan.android.ui.components.EditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Locale;

public class SignUpFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment. unbind sets it to null, which is how a second unbind call is detected.
     */
    public SignUpFragment fragment;
    /**
     * These raw View references exist only so unbind can detach listeners. Views bound without
     * listeners, such as passwordTextInputLayout, the text views and the scroll view, get no field
     * here.
     */
    public View emailEditTextView;
    public View firstNameEditTextView;
    public View lastNameEditTextView;
    public View passwordEditTextView;
    public View emailTextInputLayoutView;
    public View signUpFrameLayoutView;
    public View socialOptInCheckBoxView;
    public View emailOptInCheckBoxView;
    public View appleSignUpFrameLayoutView;
    public View backImageView;
    public View facebookSignUpFrameLayoutView;

    /**
     * Precondition: source must contain every id looked up below. Utils.findRequiredView fails on
     * a missing id, and the description string passed with it only names the field and method in
     * that failure message.
     */
    public SignUpFragment_ViewBinding(final SignUpFragment target, View source) {
        this.fragment = target;

        View view;
        view = Utils.findRequiredView(source, R.id.email_et, "field 'emailEditText' and method 'onEmailEditTextFocusChange'");
        target.emailEditText = Utils.castView(view, R.id.email_et, "field 'emailEditText'", EditText.class);
        this.emailEditTextView = view;
        // keyboardShown follows both gaining and losing focus. Only gaining focus notifies the
        // presenter and scrolls to the field's fixed offset. For example, if email_y_position
        // resolves to 240 px, focusing the email field smooth-scrolls the ScrollView to y = 240.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.keyboardShown = p1;
                if (p1) {
                    target.presenter.onEmailFocused();
                    target.scrollView.smoothScrollTo(0, target.emailYPosition);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.first_name_et, "field 'firstNameEditText' and method 'onFirstNameEditTextFocusChange'");
        target.firstNameEditText = Utils.castView(view, R.id.first_name_et, "field 'firstNameEditText'", EditText.class);
        this.firstNameEditTextView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.keyboardShown = p1;
                if (p1) {
                    target.presenter.onFirstNameFocused();
                    target.scrollView.smoothScrollTo(0, target.firstNameYPosition);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.last_name_et, "field 'lastNameEditText' and method 'onLastNameEditTextFocusChange'");
        target.lastNameEditText = Utils.castView(view, R.id.last_name_et, "field 'lastNameEditText'", EditText.class);
        this.lastNameEditTextView = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.keyboardShown = p1;
                if (p1) {
                    target.presenter.onLastNameFocused();
                    target.scrollView.smoothScrollTo(0, target.lastNameYPosition);
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.password_et, "field 'passwordEditText', method 'onPasswordEditTextEditorAction', and method 'onPasswordEditTextFocusChange'");
        target.passwordEditText = Utils.castView(view, R.id.password_et, "field 'passwordEditText'", EditText.class);
        this.passwordEditTextView = view;
        ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
                if (p1 == EditorInfo.IME_ACTION_DONE) {
                    if (target.signUpFrameLayout.isEnabled()) {
                        target.signUpFrameLayout.performClick();
                    }
                    return true;
                }
                return false;
            }
        });
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View p0, boolean p1) {
                target.keyboardShown = p1;
                // The password is shown in plain text while focused and masked again afterwards
                if (p1) {
                    target.presenter.onPasswordFocused();
                    // A non-null transformation method means the text is currently masked. The
                    // toggle therefore runs only when the state differs from the wanted one, so
                    // repeated focus events do not flip it back.
                    if (target.passwordEditText.getTransformationMethod() != null) {
                        target.togglePasswordVisibility();
                    }
                    target.scrollView.smoothScrollTo(0, target.passwordYPosition);
                } else if (target.passwordEditText.getTransformationMethod() == null) {
                    target.togglePasswordVisibility();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.email_til, "field 'emailTextInputLayout' and method 'onEmailTextInputLayoutClick'");
        target.emailTextInputLayout = Utils.castView(view, R.id.email_til, "field 'emailTextInputLayout'", TextInputLayout.class);
        this.emailTextInputLayoutView = view;
        // Tapping the email layout fills in suggestedEmail only when it is non-null and non-empty.
        // The debouncing listener drops rapid repeat taps, so a double tap does not apply the
        // suggestion twice.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                if (!TextUtils.isEmpty(target.suggestedEmail)) {
                    target.emailEditText.setText(target.suggestedEmail);
                    target.onSuggestedEmailApplied();
                }
            }
        });
        target.passwordTextInputLayout = Utils.findRequiredViewAsType(source, R.id.password_til, "field 'passwordTextInputLayout'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.sign_up_fl, "field 'signUpFrameLayout' and method 'onSignUpFrameLayoutClick'");
        target.signUpFrameLayout = Utils.castView(view, R.id.sign_up_fl, "field 'signUpFrameLayout'", FrameLayout.class);
        this.signUpFrameLayoutView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                // Clearing focus first gives whichever field held focus its loss-of-focus handling
                // before submission. keyboardShown becomes false and, if the password field was
                // focused, the password is masked again.
                target.firstNameEditText.clearFocus();
                target.lastNameEditText.clearFocus();
                target.emailEditText.clearFocus();
                target.passwordEditText.clearFocus();
                // The language code is upper-cased with the device's default locale, so a
                // configuration language of "en" is sent as "EN". The country code comes
                // separately from AppGlobals.
                Locale locale = AppGlobals.getLocale(target.getResources().getConfiguration());
                String countryCode = AppGlobals.getCountryCode(target.getContext());
                // A hidden opt-in checkbox counts as opted in
                boolean optIn = target.emailOptInCheckBox.getVisibility() != View.VISIBLE || target.emailOptInCheckBox.isChecked();
                target.presenter.signUp(target.emailEditText.getText().toString().trim(),
                        target.firstNameEditText.getText().toString().trim(),
                        target.lastNameEditText.getText().toString().trim(), countryCode,
                        locale.getLanguage().toUpperCase(Locale.getDefault()),
                        target.passwordEditText.getText().toString(), optIn);
            }
        });
        target.signUpTextView = Utils.findRequiredViewAsType(source, R.id.sign_up_tv, "field 'signUpTextView'", com.dravivan.android.ui.components.TextView.class);
        target.legaleseSocialTextView = Utils.findRequiredViewAsType(source, R.id.social_legal_copy_tv, "field 'legaleseSocialTextView'", com.dravivan.android.ui.components.TextView.class);
        target.legaleseTextView = Utils.findRequiredViewAsType(source, R.id.email_legal_copy_tv, "field 'legaleseTextView'", com.dravivan.android.ui.components.TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        view = Utils.findRequiredView(source, R.id.social_opt_in_checkbox, "field 'socialOptInCheckBox' and method 'onSocialEmailOptInSelected'");
        target.socialOptInCheckBox = Utils.castView(view, R.id.social_opt_in_checkbox, "field 'socialOptInCheckBox'", CheckBox.class);
        this.socialOptInCheckBoxView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.analytics.tracker.track(new AnalyticsEvent4(p1 ? "opt_in" : "opt_out", "facebook"));
            }
        });
        view = Utils.findRequiredView(source, R.id.email_opt_in_checkbox, "field 'emailOptInCheckBox' and method 'onEmailOptInSelected'");
        target.emailOptInCheckBox = Utils.castView(view, R.id.email_opt_in_checkbox, "field 'emailOptInCheckBox'", CheckBox.class);
        this.emailOptInCheckBoxView = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.analytics.tracker.track(new AnalyticsEvent4(p1 ? "opt_in" : "opt_out", "email"));
            }
        });
        view = Utils.findRequiredView(source, R.id.apple_sign_up_fl, "field 'appleFrameLayout' and method 'onAppleSignUpFrameLayoutClick'");
        target.appleFrameLayout = Utils.castView(view, R.id.apple_sign_up_fl, "field 'appleFrameLayout'", FrameLayout.class);
        this.appleSignUpFrameLayoutView = view;
        // Uses the same hidden-counts-as-opted-in rule, but based on the social checkbox. It hands
        // the host activity and the flag to the presenter.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                boolean optIn = target.socialOptInCheckBox.getVisibility() != View.VISIBLE
                        || target.socialOptInCheckBox.isChecked();
                target.presenter.signUpWithApple(target.getActivity(), optIn);
            }
        });
        // The back image gets no fragment field, only a listener, so unbind detaches it without
        // nulling anything on the fragment.
        view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackImageViewClick'");
        this.backImageView = view;
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                // With the keyboard open, back only hides the keyboard
                if (target.keyboardShown) {
                    // "input_method" is the standard input method service name, and the null check
                    // covers a failed lookup. keyboardShown is cleared by hand because hiding the
                    // keyboard does not change focus, so no focus listener would reset it.
                    InputMethodManager inputMethodManager = (InputMethodManager) target.getActivity()
                            .getSystemService("input_method");
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(target.rootView.getWindowToken(), 0);
                    }
                    target.keyboardShown = false;
                } else {
                    // Without an open keyboard, the tap is handed to the activity's normal back
                    // handling.
                    target.getActivity().onBackPressed();
                }
            }
        });
        view = Utils.findRequiredView(source, R.id.facebook_sign_up_fl, "method 'onFacebookSignUpFrameLayoutClick'");
        this.facebookSignUpFrameLayoutView = view;
        // Same rule as the Apple button. Both social buttons read the one shared social checkbox
        // at click time.
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                boolean optIn = target.socialOptInCheckBox.getVisibility() != View.VISIBLE
                        || target.socialOptInCheckBox.isChecked();
                target.presenter.signUpWithFacebook(target.getActivity(), optIn);
            }
        });
        // getDimensionPixelSize converts each dimension to whole pixels for the current density;
        // for example, 120dp at density 2.0 gives 240. The offsets are read once, so later layout
        // changes do not move the scroll targets.
        Resources resources = source.getContext().getResources();
        target.firstNameYPosition = resources.getDimensionPixelSize(R.dimen.first_name_y_position);
        target.lastNameYPosition = resources.getDimensionPixelSize(R.dimen.last_name_y_position);
        target.emailYPosition = resources.getDimensionPixelSize(R.dimen.email_y_position);
        target.passwordYPosition = resources.getDimensionPixelSize(R.dimen.password_y_position);
    }

    /**
     * The fragment reference is nulled first to mark the binding cleared, so a second call throws
     * IllegalStateException. Listeners are detached before each stored View field is nulled,
     * because nulling first would make the detach call dereference null.
     */
    @Override
    public void unbind() {
        SignUpFragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.fragment = null;
            target.emailEditText = null;
            target.firstNameEditText = null;
            target.lastNameEditText = null;
            target.passwordEditText = null;
            target.emailTextInputLayout = null;
            target.passwordTextInputLayout = null;
            target.signUpFrameLayout = null;
            target.signUpTextView = null;
            target.legaleseSocialTextView = null;
            target.legaleseTextView = null;
            target.scrollView = null;
            target.socialOptInCheckBox = null;
            target.emailOptInCheckBox = null;
            target.appleFrameLayout = null;
            this.emailEditTextView.setOnFocusChangeListener(null);
            this.emailEditTextView = null;
            this.firstNameEditTextView.setOnFocusChangeListener(null);
            this.firstNameEditTextView = null;
            this.lastNameEditTextView.setOnFocusChangeListener(null);
            this.lastNameEditTextView = null;
            ((TextView) this.passwordEditTextView).setOnEditorActionListener(null);
            this.passwordEditTextView.setOnFocusChangeListener(null);
            this.passwordEditTextView = null;
            this.emailTextInputLayoutView.setOnClickListener(null);
            this.emailTextInputLayoutView = null;
            this.signUpFrameLayoutView.setOnClickListener(null);
            this.signUpFrameLayoutView = null;
            ((CompoundButton) this.socialOptInCheckBoxView).setOnCheckedChangeListener(null);
            this.socialOptInCheckBoxView = null;
            ((CompoundButton) this.emailOptInCheckBoxView).setOnCheckedChangeListener(null);
            this.emailOptInCheckBoxView = null;
            this.appleSignUpFrameLayoutView.setOnClickListener(null);
            this.appleSignUpFrameLayoutView = null;
            this.backImageView.setOnClickListener(null);
            this.backImageView = null;
            this.facebookSignUpFrameLayoutView.setOnClickListener(null);
            this.facebookSignUpFrameLayoutView = null;
        }
    }
}
