/*
 * Drives the multi-factor screen from an MFA view model. The verification-code field writes each
 * edit into the state's code LiveData. executeBindings observes the recovery code, progress flag
 * and code in slots 0 to 2 and writes them back to the views. The recovery code and its copy
 * button show only when the state reports enrollment, a flag read as a plain value on each rebind
 * rather than observed. The four buttons forward clicks to the matching view-model methods and
 * ignore them while no view model is set.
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
import com.dravivan.android.R;
import com.dravivan.android.auth.mfa.MfaState;
import com.dravivan.android.auth.mfa.MfaViewModel;
import com.dravivan.android.core.common.BR;

/**
 * Binding of fragment_mfa: the code field is bound to the state's verification code, the recovery
 * code and its copy button show only while enrolling, the buttons call the view model, the
 * progress bar follows isProgressBarVisible.
 */
public class FragmentMfaBinding extends ViewDataBinding {

    @NonNull
    public final TextView mfaRecoveryCode;
    @NonNull
    public final Button mfaCopyRecoveryCode;
    @NonNull
    public final EditText mfaVerificationCode;
    @NonNull
    public final Button mfaVerifyButton;
    @NonNull
    public final Button mfaResendCode;
    @NonNull
    public final Button mfaNeedHelp;
    @NonNull
    public final ProgressBar mfaProgress;

    private MfaViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentMfaBinding(Object bindingComponent, View root) {
        // Three observed slots: the recovery code, the progress flag and the verification code.
        super(bindingComponent, root, 3);
        setRootTag(root);
        this.mfaRecoveryCode = root.findViewById(R.id.mfaRecoveryCode);
        this.mfaCopyRecoveryCode = root.findViewById(R.id.mfaCopyRecoveryCode);
        this.mfaVerificationCode = root.findViewById(R.id.mfaVerificationCode);
        this.mfaVerifyButton = root.findViewById(R.id.mfaVerifyButton);
        this.mfaResendCode = root.findViewById(R.id.mfaResendCode);
        this.mfaNeedHelp = root.findViewById(R.id.mfaNeedHelp);
        this.mfaProgress = root.findViewById(R.id.mfaProgress);
        mfaVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (viewModel == null) return;
                MfaState state = viewModel.getState();
                // Comparing first means a code that executeBindings has just set is not written
                // back a second time.
                if (!s.toString().equals(state.getVerificationCode().getValue())) state.getVerificationCode().setValue(s.toString());
            }
        });
        mfaCopyRecoveryCode.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onCopyRecoveryCodeClick();
        });
        mfaVerifyButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onVerifyClick();
        });
        mfaResendCode.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onResendCodeClick();
        });
        mfaNeedHelp.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onNeedHelpClick();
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
        viewModel = (MfaViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // A change in any of the three slots sets the same bit, so every view on the screen is
            // refreshed.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        MfaState state = viewModel == null ? null : viewModel.getState();
        updateLiveDataRegistration(0, state == null ? null : state.getRecoveryCode());
        updateLiveDataRegistration(1, state == null ? null : state.isProgressBarVisible());
        updateLiveDataRegistration(2, state == null ? null : state.getVerificationCode());
        if (state == null) return;
        String verificationCode = state.getVerificationCode().getValue();
        // A null code is compared as the empty string. setText runs only when the field differs,
        // and a null code then clears the field.
        if (!mfaVerificationCode.getText().toString().equals(verificationCode == null ? "" : verificationCode)) mfaVerificationCode.setText(verificationCode);
        // isEnrollment is not LiveData, so a change to it shows only after an observed change or a
        // new view model triggers a rebind.
        int recoveryVisibility = state.isEnrollment() ? View.VISIBLE : View.GONE;
        mfaRecoveryCode.setVisibility(recoveryVisibility);
        mfaCopyRecoveryCode.setVisibility(recoveryVisibility);
        // The recovery text is set whether or not it is visible; a null value leaves the view
        // empty.
        mfaRecoveryCode.setText(state.getRecoveryCode().getValue());
        // A null or false value hides the progress bar; only true shows it.
        mfaProgress.setVisibility(Boolean.TRUE.equals(state.isProgressBarVisible().getValue()) ? View.VISIBLE : View.GONE);
    }
}
