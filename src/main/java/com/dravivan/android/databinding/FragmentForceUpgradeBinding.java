/*
 * Backs the force-upgrade screen, whose root view carries no bound values. The binding keeps the
 * view model passed to setVariable, and a rebind pass writes nothing.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.forceupgrade.ForceUpgradeViewModel;

/**
 * Binding of fragment_force_upgrade: an empty screen behind the upgrade dialogs; it only holds the
 * view model.
 */
public class FragmentForceUpgradeBinding extends ViewDataBinding {

    private ForceUpgradeViewModel viewModel;

    public FragmentForceUpgradeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since executeBindings has nothing to push into views.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false.
        if (variableId != BR.viewModel) return false;
        viewModel = (ForceUpgradeViewModel) variable;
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
