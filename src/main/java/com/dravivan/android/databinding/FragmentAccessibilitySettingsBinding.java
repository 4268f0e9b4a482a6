/*
 * Finds the single Compose view on the root and does nothing else: with no variables and no dirty
 * flag, invalidation, the pending check and rebinding are all no-ops.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;

/**
 * Binding of fragment_accessibility_settings: the Compose view that draws the audio description
 * switch; it binds no variable.
 */
public class FragmentAccessibilitySettingsBinding extends ViewDataBinding {

    @NonNull
    public final ComposeView settingsAccessibilitySwitch;

    public FragmentAccessibilitySettingsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.settingsAccessibilitySwitch = root.findViewById(R.id.settingsAccessibilitySwitch);
    }

    /**
     * Nothing is marked and no rebind is requested, so executeBindings does not run through this
     * call.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, since no flag exists to track pending work.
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
