/*
 * Has no views or variables, so it only meets ViewDataBinding's contract by tracking a single
 * dirty bit. invalidateAll sets that bit before requesting a rebind, and executeBindings clears
 * it, so hasPendingBindings turns false after each pass.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_host_stress_program_weekly_reflection: the stress program's weekly reflection
 * host; its root holds the navigation host of the survey screens. No variables.
 */
public class ActivityHostStressProgramWeeklyReflectionBinding extends ViewDataBinding {

    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityHostStressProgramWeeklyReflectionBinding(Object bindingComponent, View root) {
        // Zero local fields, so nothing is observed.
        super(bindingComponent, root, 0);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever reported and no rebind follows
        // from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
