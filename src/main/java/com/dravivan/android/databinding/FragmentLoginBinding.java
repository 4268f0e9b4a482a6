/*
 * Ties the login screen to a login view model in both directions. A text watcher writes what is
 * typed into the email and password fields into the state's value LiveData. executeBindings writes
 * those values, their errors, the SSO form's visibility and the progress bar back to the views.
 * Both directions compare before writing, which stops an update from echoing back through the
 * watcher. The four buttons forward clicks to the view model, and the included SSO form binding
 * shares this binding's lifecycle owner and is rebound in the same pass.
 */
package com.dravivan.android.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import com.dravivan.android.R;
import com.dravivan.android.auth.ui.login.LoginState;
import com.dravivan.android.auth.ui.login.LoginViewModel;
import com.dravivan.android.BR;

/**
 * Binding of fragment_login: the email and password fields are bound both ways to the state's field
 * values and show their errors, the buttons call onLoginClick, onForgotPasswordClick, onSignUpClick
 * and onSsoClick, the included SSO form (view_sso_form) shows while isSsoInputFormVisible and is
 * bound to ssoEmail, the progress bar follows isProgressBarVisible.
 */
public class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final EditText loginEmail;
    @NonNull
    public final EditText loginPassword;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final Button forgotPasswordButton;
    @NonNull
    public final Button signUpButton;
    @NonNull
    public final Button ssoButton;
    @NonNull
    public final ViewSsoFormBinding ssoForm;
    @NonNull
    public final ProgressBar loginProgress;

    private LoginViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginBinding(Object bindingComponent, View root) {
        // Six observed slots: 0 and 1 hold the two error LiveData, 2 and 3 the progress and
        // SSO-form flags, and 4 and 5 the email and password values.
        super(bindingComponent, root, 6);
        setRootTag(root);
        this.loginEmail = root.findViewById(R.id.loginEmail);
        this.loginPassword = root.findViewById(R.id.loginPassword);
        this.loginButton = root.findViewById(R.id.loginButton);
        this.forgotPasswordButton = root.findViewById(R.id.forgotPasswordButton);
        this.signUpButton = root.findViewById(R.id.signUpButton);
        this.ssoButton = root.findViewById(R.id.ssoButton);
        // The SSO form is an included layout with its own binding, built over the view with id
        // ssoForm.
        this.ssoForm = new ViewSsoFormBinding(bindingComponent, root.findViewById(R.id.ssoForm));
        this.loginProgress = root.findViewById(R.id.loginProgress);
        bindText(loginEmail, true);
        bindText(loginPassword, false);
        // Clicks that arrive before a view model is set are ignored rather than failing, and the
        // same holds for the other three buttons.
        loginButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onLoginClick();
        });
        forgotPasswordButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onForgotPasswordClick();
        });
        signUpButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onSignUpClick();
        });
        ssoButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onSsoClick();
        });
    }

    /**
     * Installs a watcher that, after each edit, copies the field's text into the email or password
     * value of the current state.
     */
    private void bindText(EditText field, boolean isEmail) {
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel == null) return;
                LoginState state = viewModel.getState();
                // Each field in the state holds its value as a nested LiveData, so getValue here
                // yields the MutableLiveData, not the text.
                MutableLiveData<String> value = (isEmail ? state.getEmail() : state.getPassword()).getValue();
                // Writing only when the text differs keeps the watcher and executeBindings from
                // feeding each other. For example, after executeBindings sets "a@b", the watcher
                // sees an equal value and stops.
                if (!s.toString().equals(value.getValue())) value.setValue(s.toString());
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData in the included form is observed only when it has a lifecycle owner, so it gets
        // the same owner as this binding.
        ssoForm.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) return false;
        viewModel = (LoginViewModel) variable;
        invalidateAll();
        return true;
    }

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
        LoginState state = viewModel == null ? null : viewModel.getState();
        updateLiveDataRegistration(0, state == null ? null : state.getEmail().getError());
        updateLiveDataRegistration(1, state == null ? null : state.getPassword().getError());
        updateLiveDataRegistration(2, state == null ? null : state.isProgressBarVisible());
        updateLiveDataRegistration(3, state == null ? null : state.isSsoInputFormVisible());
        updateLiveDataRegistration(4, state == null ? null : state.getEmail().getValue());
        updateLiveDataRegistration(5, state == null ? null : state.getPassword().getValue());
        if (state == null) return;
        String email = state.getEmail().getValue().getValue();
        // A null email is compared as the empty string, so an empty field is not set again. A null
        // email against a non-empty field calls setText(null), which clears the field.
        if (!(email == null ? "" : email).equals(loginEmail.getText().toString())) loginEmail.setText(email);
        String password = state.getPassword().getValue().getValue();
        if (!(password == null ? "" : password).equals(loginPassword.getText().toString())) loginPassword.setText(password);
        ssoForm.getRoot().setVisibility(Boolean.TRUE.equals(state.isSsoInputFormVisible().getValue()) ? View.VISIBLE : View.GONE);
        // The SSO email is passed in as a variable and bound at once, so the form shows it in the
        // same pass as this screen.
        ssoForm.setVariable(BR.ssoEmail, state.getSsoEmail());
        ssoForm.executePendingBindings();
        // A null error value clears the field's error indicator.
        loginEmail.setError(state.getEmail().getError().getValue());
        loginPassword.setError(state.getPassword().getError().getValue());
        loginProgress.setVisibility(Boolean.TRUE.equals(state.isProgressBarVisible().getValue()) ? View.VISIBLE : View.GONE);
    }
}
