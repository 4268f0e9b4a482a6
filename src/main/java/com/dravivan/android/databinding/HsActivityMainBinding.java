/*
 * Holds the main screen's fragment container and bottom bar compose view, found by id in the
 * constructor. The flags only record whether a rebind was requested, and executeBindings clears
 * them without touching any view.
 */
package com.dravivan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravivan.android.R;

/**
 * Binding of hs_activity_main: the container of the selected tab's page and the compose view of the
 * bottom bar. The layout has no variables, so flag 0x1 is the only dirty bit.
 */
public class HsActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView mainFragmentContainer;
    @NonNull
    public final ComposeView bottomNavigationComposeView;

    /**
     * Every bit starts set, so a fresh binding reports pending work until its first
     * executeBindings.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public HsActivityMainBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.mainFragmentContainer = root.findViewById(R.id.mainFragmentContainer);
        this.bottomNavigationComposeView = root.findViewById(R.id.bottomNavigationComposeView);
        // Clears the root's plain tag after the lookups; keyed tags set through setTag(int,
        // Object) are left as they were.
        root.setTag(null);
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
