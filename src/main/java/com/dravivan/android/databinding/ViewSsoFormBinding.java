/*
 * Keeps the SSO email input and a FieldState in step in both directions, and forwards login-button
 * taps. setVariable stores the field state or the click handler and calls invalidateAll.
 * executeBindings then observes the state's error and value LiveData and copies both into the
 * input. Text the user types flows back through a TextWatcher into the value LiveData, and that
 * change returns through onFieldChange as another rebind.
 */
package com.dravivan.android.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.BR;
import com.dravivan.android.R;
import com.dravivan.android.auth.ui.login.FieldState;

/**
 * Binding of view_sso_form: the work email field is bound both ways to the ssoEmail field state and
 * shows its error; the button calls ssoLoginHandler.
 */
public class ViewSsoFormBinding extends ViewDataBinding {

    @NonNull
    public final EditText ssoEmailInput;
    @NonNull
    public final Button ssoLoginButton;

    private FieldState ssoEmail;

    private View.OnClickListener ssoLoginHandler;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ViewSsoFormBinding(Object bindingComponent, View root) {
        // The 2 is the number of observed slots: 0 for the error LiveData and 1 for the value
        // LiveData.
        super(bindingComponent, root, 2);
        setRootTag(root);
        this.ssoEmailInput = root.findViewById(R.id.ssoEmailInput);
        this.ssoLoginButton = root.findViewById(R.id.ssoLoginButton);
        // Installed once; the listener reads the current ssoEmail field each time it fires, so a
        // later setVariable needs no new watcher.
        ssoEmailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The equality check stops a loop: after executeBindings writes "a@b" into the
                // input, this watcher sees the same text and does not set the value again.
                if (ssoEmail != null && !s.toString().equals(ssoEmail.getValue().getValue())) {
                    ssoEmail.getValue().setValue(s.toString());
                }
            }
        });
        ssoLoginButton.setOnClickListener(v -> {
            // A tap while no handler is set is ignored.
            if (ssoLoginHandler != null) ssoLoginHandler.onClick(v);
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
        if (variableId == BR.ssoEmail) {
            ssoEmail = (FieldState) variable;
        } else if (variableId == BR.ssoLoginHandler) {
            ssoLoginHandler = (View.OnClickListener) variable;
        } else {
            return false;
        }
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // A change to either observed LiveData marks the binding dirty, and returning true
            // lets the base class schedule the rebind.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Registration runs before the null check, so clearing ssoEmail also stops observing the
        // old state's LiveData.
        updateLiveDataRegistration(0, ssoEmail == null ? null : ssoEmail.getError());
        updateLiveDataRegistration(1, ssoEmail == null ? null : ssoEmail.getValue());
        if (ssoEmail == null) return;
        String text = ssoEmail.getValue().getValue();
        // Skipping equal text avoids resetting the input while the user types.
        if (text != null && !text.equals(ssoEmailInput.getText().toString())) {
            ssoEmailInput.setText(text);
        }
        ssoEmailInput.setError(ssoEmail.getError().getValue());
    }
}
