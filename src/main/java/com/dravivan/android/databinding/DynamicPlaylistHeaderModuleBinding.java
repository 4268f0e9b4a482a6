/*
 * Holds the two views of a playlist header module and keeps data-binding bookkeeping for a layout
 * with nothing to bind. The views arrive already found through the constructor, and
 * executeBindings only clears the dirty flag.
 */
package com.dravivan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.widget.HeadspaceTextView;

/**
 * Binding of dynamic_playlist_header_module: rootLayout (view 0), titleText (view 1). The mapper
 * finds the views with mapBindings and passes them in; the layout has no variables, so flag 0x1 is
 * the only dirty bit.
 */
public class DynamicPlaylistHeaderModuleBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final HeadspaceTextView titleText;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it to 0.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public DynamicPlaylistHeaderModuleBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, HeadspaceTextView titleText) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    /**
     * Overridden as public so code outside the binding can tag the root, since the constructor
     * does not tag it.
     */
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
