package com.dravivan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravivan.android.R;

/**
 * Binding of fragment_profile_host: the navigation host of the profile graph is the root view.
 * The layout has no variables, so flag 0x1 is the only dirty bit.
 */
public class FragmentProfileHostBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView profileGraphFragment;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentProfileHostBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.profileGraphFragment = root.findViewById(R.id.profileGraphFragment);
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
