package com.dravivan.android.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.dravivan.android.R;
import com.dravivan.android.auth.ui.login.LoginState;
import com.dravivan.android.auth.ui.login.LoginViewModel;
import com.dravivan.android.core.common.BR;

/**
 * Binding of fragment_login: the email and password fields are bound both ways to the state's field
 * values and show their errors, the buttons call onLoginClick and onSignUpClick, the progress bar
 * follows isProgressBarVisible.
 */
public class FragmentLoginBinding extends ViewDataBinding {

    @NonNull
    public final EditText loginEmail;
    @NonNull
    public final EditText loginPassword;
    @NonNull
    public final Button loginButton;
    @NonNull
    public final Button signUpButton;
    @NonNull
    public final ProgressBar loginProgress;

    private LoginViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentLoginBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 3);
        setRootTag(root);
        this.loginEmail = root.findViewById(R.id.loginEmail);
        this.loginPassword = root.findViewById(R.id.loginPassword);
        this.loginButton = root.findViewById(R.id.loginButton);
        this.signUpButton = root.findViewById(R.id.signUpButton);
        this.loginProgress = root.findViewById(R.id.loginProgress);
        bindText(loginEmail, true);
        bindText(loginPassword, false);
        loginButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onLoginClick();
        });
        signUpButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onSignUpClick();
        });
    }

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
                MutableLiveData<String> value = (isEmail ? state.getEmail() : state.getPassword()).getValue();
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
        if (state == null) return;
        loginEmail.setError(state.getEmail().getError().getValue());
        loginPassword.setError(state.getPassword().getError().getValue());
        loginProgress.setVisibility(Boolean.TRUE.equals(state.isProgressBarVisible().getValue()) ? View.VISIBLE : View.GONE);
    }
}
