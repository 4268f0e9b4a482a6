/*
 * Looks up the ComposeView that hosts the profile content and binds nothing else; invalidateAll
 * sets the one dirty bit and the pass only clears it.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;

/**
 * Binding of fragment_profile_modular: the ComposeView that holds the profile screen, with no
 * variables.
 */
public class FragmentProfileModularBinding extends ViewDataBinding {

    public final ComposeView profileContent;

    /**
     * All bits are set at start, so a pass is reported pending until executeBindings first runs.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentProfileModularBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The view is found before setRootTag runs; setRootTag is overridden only to call the
        // parent, so this order does not change which view is found.
        this.profileContent = root.findViewById(R.id.profileContent);
        setRootTag(root);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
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
