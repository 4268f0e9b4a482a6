/*
 * Binds a reset-password form to its view model's state in both directions. Typing writes the text
 * into the state's email LiveData. Each binding pass copies the email back into the field, enables
 * the send button and shows the progress bar from two more LiveData values. The three sources are
 * registered as fields 0 to 2 during the pass, so a change in any of them reaches onFieldChange
 * and schedules the next pass.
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
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.feature.settings.account.edit.password.reset.ResetPasswordState;
import com.dravivan.android.feature.settings.account.edit.password.reset.ResetPasswordViewModel;

/**
 * Binding of fragment_reset_password: the email field is bound both ways to the state's email, the
 * send button follows isSendButtonEnabled and calls onPressSave, the progress bar follows isLoading.
 */
public class FragmentResetPasswordBinding extends ViewDataBinding {

    @NonNull
    public final EditText resetPasswordEmail;
    @NonNull
    public final Button resetPasswordSend;
    @NonNull
    public final ProgressBar resetPasswordProgress;

    private ResetPasswordViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentResetPasswordBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 3);
        setRootTag(root);
        this.resetPasswordEmail = root.findViewById(R.id.resetPasswordEmail);
        this.resetPasswordSend = root.findViewById(R.id.resetPasswordSend);
        this.resetPasswordProgress = root.findViewById(R.id.resetPasswordProgress);
        resetPasswordEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The write happens only when the text differs from the state, which breaks the
                // loop: a pass that sets the field to the state's value calls back here with an
                // equal string and writes nothing.
                if (viewModel != null && !s.toString().equals(viewModel.getState().getEmail().getValue())) {
                    viewModel.getState().getEmail().setValue(s.toString());
                }
            }
        });
        resetPasswordSend.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onPressSave();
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
        viewModel = (ResetPasswordViewModel) variable;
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
        // With a null model, every registration below gets null, which drops the observers for ids
        // 0 to 2 before the early return.
        ResetPasswordState state = viewModel == null ? null : viewModel.getState();
        updateLiveDataRegistration(0, state == null ? null : state.getEmail());
        updateLiveDataRegistration(1, state == null ? null : state.isSendButtonEnabled());
        updateLiveDataRegistration(2, state == null ? null : state.isLoading());
        if (state == null) return;
        String email = state.getEmail().getValue();
        // setText is skipped when the field already holds the email, so typing "a@b" stores "a@b",
        // the pass finds the same text, and the caret stays where it was; a null email leaves the
        // field alone.
        if (email != null && !email.equals(resetPasswordEmail.getText().toString())) {
            resetPasswordEmail.setText(email);
        }
        // Only an explicit FALSE disables sending; a null value leaves the button enabled.
        resetPasswordSend.setEnabled(!Boolean.FALSE.equals(state.isSendButtonEnabled().getValue()));
        // Only TRUE shows the progress bar; null hides it.
        resetPasswordProgress.setVisibility(Boolean.TRUE.equals(state.isLoading().getValue()) ? View.VISIBLE : View.GONE);
    }
}
