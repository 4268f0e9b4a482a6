/*
 * Connects the unlink screen to its view model in both directions: typing copies the text into the
 * view model's password LiveData, and the password-validation LiveData, observed in local slot 0,
 * decides whether the unlink button is enabled. setVariable stores the view model and sets bit
 * 0x2, a change in the observed LiveData sets bit 0x1, and either leads to executeBindings, which
 * re-registers the current model's validation LiveData and sets the button state. The text watcher
 * and click listener read the view model field when the event happens, so events before
 * setVariable are dropped.
 */
package com.dravivan.android.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.dravivan.android.R;
import com.dravivan.android.feature.settings.account.edit.unlink.facebook.UnlinkFacebookViewModel;

/**
 * Binding of fragment_unlink_facebook: the password field writes the view model's password, the
 * unlink button is enabled while the password is valid (local field 0 watches that flag) and asks
 * the view model to unlink. The viewModel variable is the view model (flag 0x2).
 */
public class FragmentUnlinkFacebookBinding extends ViewDataBinding {

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final Button unlinkButton;

    /**
     * Null until setVariable runs; both listeners read it at event time instead of capturing it.
     */
    @Nullable
    private UnlinkFacebookViewModel viewModel;

    /**
     * All bits set at start, covering both 0x1 and 0x2, so the first executeBindings runs the full
     * update.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentUnlinkFacebookBinding(Object bindingComponent, View root) {
        // 1 reserves one local observable slot, index 0, used for the password-validation
        // LiveData.
        super(bindingComponent, root, 1);
        setRootTag(root);
        this.passwordInput = root.findViewById(R.id.passwordInput);
        this.unlinkButton = root.findViewById(R.id.unlinkButton);
        passwordInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Copies the field into a local so the null check and the call see the same view
                // model.
                UnlinkFacebookViewModel model = viewModel;
                if (model != null) {
                    // Every edit, including one made by setText, pushes the full text as a String
                    // into the view model; nothing here writes the view model's password back into
                    // the field.
                    model.getViewState().getPassword().setValue(s.toString());
                }
            }
        });
        unlinkButton.setOnClickListener(v -> {
            // Reads the field at click time; a click before a view model is set does nothing.
            UnlinkFacebookViewModel model = viewModel;
            if (model != null) {
                model.onUnlinkClicked();
            }
        });
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x3 marks both the observed-field bit and the view-model bit.
            dirtyFlags = 0x3L;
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
        if (variableId == com.dravivan.android.core.common.BR.viewModel) {
            viewModel = (UnlinkFacebookViewModel) variable;
            synchronized(this) {
                // Bit 0x2 records a new view model; the rebind then registers the new model's
                // LiveData in slot 0, replacing any earlier one.
                dirtyFlags |= 0x2L;
            }
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one reserved, so this is the validation LiveData changing; returning
        // true lets the base class schedule the rebind.
        if (localFieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before state is read, so a change that arrives during the update
            // sets them again and is not lost.
            dirtyFlags = 0;
        }
        UnlinkFacebookViewModel model = viewModel;
        // With no view model, null is registered, which drops any earlier observer in slot 0.
        LiveData<Boolean> validation = model == null ? null : model.getViewState().getPasswordValidation();
        updateLiveDataRegistration(0, validation);
        Boolean isValid = validation == null ? null : validation.getValue();
        // Boolean.TRUE.equals maps null (no view model or no value yet) and false to disabled;
        // only a validation value of true enables the button.
        unlinkButton.setEnabled(Boolean.TRUE.equals(isValid));
    }
}
