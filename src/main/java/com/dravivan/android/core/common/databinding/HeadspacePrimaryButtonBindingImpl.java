/*
 * Fills the HeadspacePrimaryButtonBinding fields from a layout whose top-level views arrive as an
 * array, then keeps only a dirty flag. The public constructor maps all roots into four slots. The
 * private one casts slot 2 to the button, 1 to the drop shadow, 0 to the guideline and 3 to the
 * progress bar, in the order the superclass expects. invalidateAll sets the flag and asks for a
 * rebind; executeBindings clears it.
 */
package com.dravivan.android.core.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class HeadspacePrimaryButtonBindingImpl extends HeadspacePrimaryButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, mapBindings places each view by the slot recorded in its layout tag
        // rather than by view id.
        sViewsWithIds = null;
    }

    public HeadspacePrimaryButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private HeadspacePrimaryButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view, so the array must hold at least one view.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            );
        // Clears the tag each view carried for slot lookup once mapping is done.
        this.button.setTag(null);
        this.buttonDropShadow.setTag(null);
        this.guideline.setTag(null);
        this.loadingProgressBar.setTag(null);
        // Registers this binding on every root view, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks for executeBindings to run later instead of running it now.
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
        boolean variableSet = true;
        // Returns true for any id without keeping the value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views, so the flag reset is the whole effect.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
