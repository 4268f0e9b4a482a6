/*
 * Builds the tooltip binding from a single root view, using an id table to find six child views
 * and treating the root ConstraintLayout as slot 0. The public constructor maps the tree into
 * seven slots. The private one reorders the slots into the superclass parameters, then clears the
 * root's tag and sets the dirty flag. invalidateAll, hasPendingBindings and executeBindings share
 * that flag under the instance lock, and executeBindings only resets it.
 */
package com.dravivan.android.core.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.R;

import androidx.databinding.DataBindingComponent;

public class HeadspaceTooltipBindingImpl extends HeadspaceTooltipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout's view order, starting at 1 because slot 0 holds the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backgroundView, 1);
        sViewsWithIds.put(R.id.closeImageView, 2);
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.textView, 4);
        sViewsWithIds.put(R.id.tipImageView, 5);
        sViewsWithIds.put(R.id.tipTopRightGuideline, 6);
    }

    public HeadspaceTooltipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the highest slot index (6, the guideline) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private HeadspaceTooltipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters are not in slot order: titleTextView is slot 3 but is passed last, after
        // textView (slot 4), tipImageView (slot 5) and the guideline (slot 6).
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Only the root has its tag cleared, since the child views were found by id.
        this.parentConstraintLayout.setTag(null);
        setRootTag(root);
        // Sets the flag after the fields and root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A value of 1 is enough; any nonzero value reads as pending.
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
            // No values are written to the views, so executing only clears the flag.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
