/*
 * Wires the welcome screen's explore button to a WelcomeActions supplied through setVariable. The
 * binding keeps no dirty flags, so it never reports pending work and its rebind does nothing.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.onboarding.welcome.WelcomeActions;

/**
 * Binding of fragment_welcome: the explore button calls the view model's onClickExplore.
 */
public class FragmentWelcomeBinding extends ViewDataBinding {

    @NonNull
    public final Button welcomeExploreButton;

    /**
     * Typed as WelcomeActions, so any implementation can be passed as the viewModel variable.
     */
    private WelcomeActions viewModel;

    public FragmentWelcomeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.welcomeExploreButton = root.findViewById(R.id.welcomeExploreButton);
        welcomeExploreButton.setOnClickListener(v -> {
            // Reads the field at click time; clicks before setVariable do nothing.
            if (viewModel != null) viewModel.onClickExplore();
        });
    }

    @Override
    public void invalidateAll() {
        // Asks for a rebind without marking anything; executeBindings is empty, so no view
        // changes.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no state can be out of date.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) return false;
        // The cast throws ClassCastException for another type; null is accepted and turns clicks
        // into no-ops.
        viewModel = (WelcomeActions) variable;
        // Storing the handler is enough; no rebind is requested because no view depends on it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
