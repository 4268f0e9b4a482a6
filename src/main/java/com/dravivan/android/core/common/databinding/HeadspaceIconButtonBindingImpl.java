/*
 * Builds the icon button binding by locating its views once, at construction, and never writes
 * values to them afterwards. The public constructor walks the root view with mapBindings into a
 * six-slot array. The private constructor casts each slot into the fields of
 * HeadspaceIconButtonBinding, then marks the binding dirty. From then on, invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the instance lock: a nonzero
 * value means a rebind is pending, and executeBindings only resets it to zero.
 */
package com.dravivan.android.core.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.R;

import androidx.databinding.DataBindingComponent;

public class HeadspaceIconButtonBindingImpl extends HeadspaceIconButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout,
        // so these ids use slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.buttonDropShadow, 2);
        sViewsWithIds.put(R.id.button, 3);
        sViewsWithIds.put(R.id.iconLottieAnimation, 4);
        sViewsWithIds.put(R.id.loadingProgressBar, 5);
    }

    public HeadspaceIconButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the highest slot index (5, the loading progress bar) plus one; a smaller
        // count would leave no room for that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HeadspaceIconButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: bindings[3] (the
        // button) comes first and the root ConstraintLayout in slot 0 comes last.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the root is cleared here, because the other views were found through the id table
        // above.
        this.parentConstraintLayout.setTag(null);
        setRootTag(root);
        // Runs after the fields are set, so the first rebind request sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 1 is enough because the binding tracks no
                // separate variables.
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
            // With nothing to write to the views, running the bindings only marks them clean.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
