/*
 * Concrete binding for the icon button layout, built from an array of root views. It maps those
 * roots into a two-slot array, clears the lookup tags and starts one rebind pass. With no
 * variables or observed fields, each pass just resets the dirty flags under the instance lock.
 */
package com.dravivan.android.core.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.DataBindingComponent;

public class NewHeadspaceIconButtonBindingImpl extends NewHeadspaceIconButtonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view here is looked up by id, so both views are found through tags, and those tags
        // are cleared in the constructor.
        sViewsWithIds = null;
    }

    public NewHeadspaceIconButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Two slots: the button at index 0 and the progress bar at index 1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private NewHeadspaceIconButtonBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view, even though every root is tagged below.
        super(bindingComponent, roots[0], 0
            , (MaterialButton) bindings[0]
            , (ProgressBar) bindings[1]
            );
        this.button.setTag(null);
        this.loadingProgressBar.setTag(null);
        // Every root in the array is tagged with this binding, not only roots[0].
        setRootTag(roots);
        // Narrows the all-ones start value to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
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
            // Clearing under the lock pairs with invalidateAll, which also writes the flags while
            // holding it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
