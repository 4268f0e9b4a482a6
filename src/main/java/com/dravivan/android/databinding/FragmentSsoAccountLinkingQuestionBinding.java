/*
 * Forwards two button clicks to SsoAccountLinkingQuestionViewModel and draws nothing from it.
 * setVariable stores the view model and marks the binding dirty, but executeBindings only clears
 * the flag. The click lambdas read the field at click time, so a view model set after construction
 * is used without new listeners.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.auth.ui.sso.accountlinking.SsoAccountLinkingQuestionViewModel;
import com.dravivan.android.core.common.BR;

/**
 * Binding of fragment_sso_account_linking_question: the SSO login and account-linking FAQ buttons that call the view model.
 */
public class FragmentSsoAccountLinkingQuestionBinding extends ViewDataBinding {

    @NonNull
    public final Button loginWithSsoButton;
    @NonNull
    public final Button faqButton;

    /**
     * Null until setVariable runs with BR.viewModel; clicks made before then are dropped.
     */
    private SsoAccountLinkingQuestionViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentSsoAccountLinkingQuestionBinding(Object bindingComponent, View root) {
        // No observable slots are registered, and onFieldChange returns false.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.loginWithSsoButton = root.findViewById(R.id.loginWithSsoButton);
        this.faqButton = root.findViewById(R.id.faqButton);
        loginWithSsoButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.loginWithSsoAccount();
        });
        faqButton.setOnClickListener(v -> {
            if (viewModel != null) viewModel.openAccountLinkingFaq();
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
        // Any other id returns false and leaves the stored view model as it was.
        if (variableId != BR.viewModel) return false;
        viewModel = (SsoAccountLinkingQuestionViewModel) variable;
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
