/*
 * Keeps an email edit screen and its view model in step. A text watcher copies each edit into the
 * state's email LiveData. executeBindings runs after the view model is set or either observed
 * LiveData changes; it writes the email back to the field and enables the save button from
 * isSaveButtonEnabled. Equality checks on both sides stop a write from bouncing back. The save
 * button forwards clicks to onPressSave.
 */
package com.dravivan.android.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.feature.settings.account.edit.email.EditEmailState;
import com.dravivan.android.feature.settings.account.edit.email.EditEmailViewModel;

/**
 * Binding of fragment_manage_email: the field is bound both ways to the state's email, the save
 * button follows isSaveButtonEnabled and calls onPressSave.
 */
public class FragmentManageEmailBinding extends ViewDataBinding {

    @NonNull
    public final EditText manageEmailInput;
    @NonNull
    public final Button manageEmailSave;

    private EditEmailViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentManageEmailBinding(Object bindingComponent, View root) {
        // Two slots: 0 observes the email and 1 the save-enabled flag.
        super(bindingComponent, root, 2);
        setRootTag(root);
        this.manageEmailInput = root.findViewById(R.id.manageEmailInput);
        this.manageEmailSave = root.findViewById(R.id.manageEmailSave);
        manageEmailInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips the write when the text already matches, so text placed by executeBindings
                // does not set the same value again.
                if (viewModel != null && !s.toString().equals(viewModel.getState().getEmail().getValue())) {
                    viewModel.getState().getEmail().setValue(s.toString());
                }
            }
        });
        manageEmailSave.setOnClickListener(v -> {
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
        viewModel = (EditEmailViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // A change in either slot sets the single bit, so both the field and the button are
            // refreshed together.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        EditEmailState state = viewModel == null ? null : viewModel.getState();
        updateLiveDataRegistration(0, state == null ? null : state.getEmail());
        updateLiveDataRegistration(1, state == null ? null : state.isSaveButtonEnabled());
        if (state == null) return;
        String email = state.getEmail().getValue();
        // A null email leaves the field as it is rather than clearing it, and an equal value skips
        // setText so the field is not reset.
        if (email != null && !email.equals(manageEmailInput.getText().toString())) {
            manageEmailInput.setText(email);
        }
        // Null counts as false, so the button stays disabled until the state holds true.
        manageEmailSave.setEnabled(Boolean.TRUE.equals(state.isSaveButtonEnabled().getValue()));
    }
}
