package com.dravivan.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_group_meditation_waiting_reactions: no code reads its views, so it holds
 * none. The layout has no variables, so flag 0x1 is the only dirty bit.
 */
public class FragmentGroupMeditationWaitingReactionsBinding extends ViewDataBinding {

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentGroupMeditationWaitingReactionsBinding(Object bindingComponent, View root) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
