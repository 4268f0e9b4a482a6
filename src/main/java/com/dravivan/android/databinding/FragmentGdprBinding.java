/*
 * Exposes the opt-in and opt-out buttons, looked up by id in the constructor, for the fragment to
 * attach its own handlers. No data is bound: setVariable refuses every id, and a rebind only
 * clears the dirty flags, so hasPendingBindings is false after the first pass.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.R;

/**
 * Binding of fragment_gdpr: the opt-in and opt-out buttons. The layout has no variables, so flag
 * 0x1 is the only dirty bit.
 */
public class FragmentGdprBinding extends ViewDataBinding {

    @NonNull
    public final Button optInButton;

    @NonNull
    public final Button optOutButton;

    /**
     * Every bit set at start, so a rebind is reported as pending until executeBindings runs once.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentGdprBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.optInButton = root.findViewById(R.id.optInButton);
        this.optOutButton = root.findViewById(R.id.optOutButton);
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
        // False for every id, so no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset; the buttons get no bound values.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
