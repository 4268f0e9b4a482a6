/*
 * Wraps the settings layout's root and exposes its one list view for other code to fill. Every
 * data-binding hook does nothing, so no work is ever reported as pending and a rebind changes no
 * view.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dravivan.android.R;

/**
 * Binding of fragment_settings: the list of settings; it binds no
 * variable.
 */
public class FragmentSettingsBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentSettingsBinding(Object bindingComponent, View root) {
        // The 0 is the number of observable slots the base class keeps for this binding; none are
        // registered here.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.recyclerView = root.findViewById(R.id.recyclerView);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because no variable or observable exists that could leave work for
        // executeBindings.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
