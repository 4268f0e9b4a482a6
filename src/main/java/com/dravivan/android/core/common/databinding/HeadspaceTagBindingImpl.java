/*
 * Builds the tag binding from an array of top-level views, resolving three slots once in the
 * constructor and tracking only a dirty flag afterwards. The slot order differs from the field
 * order: slot 1 becomes the background, slot 0 the border and slot 2 the text view. invalidateAll
 * sets the flag and asks for a rebind; executeBindings resets it without writing to any view.
 */
package com.dravivan.android.core.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class HeadspaceTagBindingImpl extends HeadspaceTagBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, mapBindings places views by the slot in each view's layout tag.
        sViewsWithIds = null;
    }

    public HeadspaceTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Three slots, indexes 0 to 2, one for each exposed view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private HeadspaceTagBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Superclass order is background, border, text, so bindings[1] is passed before
        // bindings[0].
        super(bindingComponent, roots[0], 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[0]
            , (com.dravivan.android.core.common.widget.HeadspaceTextView) bindings[2]
            );
        // Clears each view's lookup tag after mapping.
        this.tagBackground.setTag(null);
        this.tagBorder.setTag(null);
        this.tagTextView.setTag(null);
        // Registers the binding on every root view.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero marks a rebind as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the reset alone marks the binding clean.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
