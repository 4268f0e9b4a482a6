/*
 * Routes the two choice buttons to SsoSelectFlowViewModel: existing account to
 * onExistingAccountButtonClick and SSO account to onSsoAccountButtonClick. setVariable replaces
 * the view model and requests a rebind. executeBindings only resets the flags, because no view
 * shows view-model data.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.auth.ui.sso.selectflow.SsoSelectFlowViewModel;
import com.dravivan.android.core.common.BR;

/**
 * Binding of fragment_sso_select_flow: the existing-account and SSO-account buttons that call the view model.
 */
public class FragmentSsoSelectFlowBinding extends ViewDataBinding {

    @NonNull
    public final Button existingAccountButton;
    @NonNull
    public final Button ssoAccountButton;

    /**
     * Each click listener reads this when the click happens, so a replacement takes effect on the
     * next click; null makes clicks do nothing.
     */
    private SsoSelectFlowViewModel viewModel;

    /**
     * Starts with every bit set, so the binding reports pending work until executeBindings first
     * runs.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentSsoSelectFlowBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.existingAccountButton = root.findViewById(R.id.existingAccountButton);
        this.ssoAccountButton = root.findViewById(R.id.ssoAccountButton);
        existingAccountButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onExistingAccountButtonClick();
        });
        ssoAccountButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.onSsoAccountButtonClick();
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
        // Ids other than BR.viewModel are refused with false.
        if (variableId != BR.viewModel) return false;
        viewModel = (SsoSelectFlowViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
