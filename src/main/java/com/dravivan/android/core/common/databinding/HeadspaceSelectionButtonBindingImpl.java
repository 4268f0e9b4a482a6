/*
 * Builds the selection button binding from an array of top-level views: slot 0 becomes the button
 * and slot 1 the Lottie animation view. The constructor resolves the slots once, clears the views'
 * lookup tags and registers the binding on every root. After that, the only state is mDirtyFlags.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.dravivan.android.core.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;

public class HeadspaceSelectionButtonBindingImpl extends HeadspaceSelectionButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With both tables null, mapBindings uses the tags set on the views in the layout to fill
        // the slots.
        sViewsWithIds = null;
    }

    public HeadspaceSelectionButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The slot count 2 covers indexes 0 and 1, one for each exposed view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private HeadspaceSelectionButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the binding's root, so at least one root view is required.
        super(bindingComponent, roots[0], 0
            , (com.google.android.material.button.MaterialButton) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.button.setTag(null);
        this.loadingLottieAnimationView.setTag(null);
        // Registers the binding on each root, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending for hasPendingBindings.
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
            // There is nothing to push to the views, so running the bindings only marks them
            // clean.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
