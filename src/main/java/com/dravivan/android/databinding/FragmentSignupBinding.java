/*
 * Connects the sign-up form to SignUpViewModel in both directions. Edits go from each EditText's
 * watcher into the matching MutableLiveData in the state, followed by onInputChanged. State
 * changes come back through LiveData registrations, which mark the binding dirty so that
 * executeBindings rewrites text, enabled state and visibility. Slots 0 to 2 observe the three
 * flags and slots 3 to 6 observe the four text fields.
 */
package com.dravivan.android.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.dravivan.android.R;
import com.dravivan.android.auth.ui.login.FieldState;
import com.dravivan.android.auth.ui.signup.SignUpState;
import com.dravivan.android.auth.ui.signup.SignUpViewModel;
import com.dravivan.android.core.common.BR;

/**
 * Binding of fragment_signup: the name, email and password fields are bound both ways to the
 * state's fields and report each edit to onInputChanged; continue follows isContinueButtonEnabled
 * and calls onContinueClick, login calls onLoginClick, terms and privacy call
 * onTermsAndConditionsClick and onPrivacyPolicyClick; the help box and progress bar follow their
 * flags.
 */
public class FragmentSignupBinding extends ViewDataBinding {

    @NonNull
    public final EditText signUpFirstName;
    @NonNull
    public final EditText signUpLastName;
    @NonNull
    public final EditText signUpEmail;
    @NonNull
    public final EditText signUpPassword;
    @NonNull
    public final TextView passwordHelpBox;
    @NonNull
    public final Button continueButton;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final Button signUpTerms;
    @NonNull
    public final Button signUpPrivacy;
    @NonNull
    public final ProgressBar signUpProgress;

    /**
     * Set only through setVariable and null until then; the listeners and executeBindings check it
     * before use.
     */
    private SignUpViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentSignupBinding(Object bindingComponent, View root) {
        // Seven observable slots: three for the state flags and four for the text fields, which
        // showText numbers as 3 + index.
        super(bindingComponent, root, 7);
        setRootTag(root);
        this.signUpFirstName = root.findViewById(R.id.signUpFirstName);
        this.signUpLastName = root.findViewById(R.id.signUpLastName);
        this.signUpEmail = root.findViewById(R.id.signUpEmail);
        this.signUpPassword = root.findViewById(R.id.signUpPassword);
        this.passwordHelpBox = root.findViewById(R.id.passwordHelpBox);
        this.continueButton = root.findViewById(R.id.continueButton);
        this.loginButton = root.findViewById(R.id.loginButton);
        this.signUpTerms = root.findViewById(R.id.signUpTerms);
        this.signUpPrivacy = root.findViewById(R.id.signUpPrivacy);
        this.signUpProgress = root.findViewById(R.id.signUpProgress);
        // Each index must match the case in field() and the showText call in executeBindings. It
        // picks both the state field written on edit and the slot, 3 + index, observed for
        // updates.
        bindText(signUpFirstName, 0);
        bindText(signUpLastName, 1);
        bindText(signUpEmail, 2);
        bindText(signUpPassword, 3);
        continueButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onContinueClick();
        });
        loginButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onLoginClick();
        });
        signUpTerms.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onTermsAndConditionsClick();
        });
        signUpPrivacy.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onPrivacyPolicyClick();
        });
    }

    /**
     * Maps 0 to first name, 1 to last name and 2 to email; any other index, including 3, falls to
     * the password.
     */
    private FieldState field(SignUpState state, int index) {
        switch (index) {
            case 0: return state.getFirstName();
            case 1: return state.getLastName();
            case 2: return state.getEmail();
            default: return state.getPassword();
        }
    }

    /**
     * Re-registers slot 3 + index on the field's LiveData, or releases it when state is null. It
     * then copies the value into the view only when it differs: a state value "Ann" against view
     * text "Ann" skips setText and the watcher call that setText would cause.
     */
    private void showText(EditText view, int index, SignUpState state) {
        MutableLiveData<String> value = state == null ? null : field(state, index).getValue();
        updateLiveDataRegistration(3 + index, value);
        // A null LiveData or a null value leaves whatever the user typed in place.
        if (value == null || value.getValue() == null) return;
        if (!value.getValue().equals(view.getText().toString())) view.setText(value.getValue());
    }

    private void bindText(EditText view, int index) {
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Edits made before a view model is set are not stored.
                if (viewModel == null) return;
                MutableLiveData<String> value = field(viewModel.getState(), index).getValue();
                // Breaks the loop where setText in showText fires this watcher. When the text
                // already equals the state value, nothing is written and onInputChanged is not
                // called.
                if (s.toString().equals(value.getValue())) return;
                value.setValue(s.toString());
                viewModel.onInputChanged();
            }
        });
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) return false;
        viewModel = (SignUpViewModel) variable;
        invalidateAll();
        return true;
    }

    /**
     * A change in any slot sets the one dirty bit; returning true tells the base class a rebind is
     * needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // With a null state the registrations below still run, releasing all seven slots, and the
        // method then stops before touching the views.
        SignUpState state = viewModel == null ? null : viewModel.getState();
        updateLiveDataRegistration(0, state == null ? null : state.isContinueButtonEnabled());
        updateLiveDataRegistration(1, state == null ? null : state.isPasswordHelpBoxVisible());
        updateLiveDataRegistration(2, state == null ? null : state.isProgressBarVisible());
        showText(signUpFirstName, 0, state);
        showText(signUpLastName, 1, state);
        showText(signUpEmail, 2, state);
        showText(signUpPassword, 3, state);
        if (state == null) return;
        // Boolean.TRUE.equals treats a null flag as false, so the button stays disabled and the
        // help box and progress bar stay gone until the state sets them.
        continueButton.setEnabled(Boolean.TRUE.equals(state.isContinueButtonEnabled().getValue()));
        passwordHelpBox.setVisibility(Boolean.TRUE.equals(state.isPasswordHelpBoxVisible().getValue()) ? View.VISIBLE : View.GONE);
        signUpProgress.setVisibility(Boolean.TRUE.equals(state.isProgressBarVisible().getValue()) ? View.VISIBLE : View.GONE);
    }
}
