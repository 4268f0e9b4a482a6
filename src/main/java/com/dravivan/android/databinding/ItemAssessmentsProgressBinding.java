/*
 * Looks up the assessments progress item's action button, new label and selector list by id once,
 * in the constructor, and exposes them for callers to configure directly. The flags record only
 * whether a rebind was requested; executeBindings clears them and changes no view.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;
import com.dravivan.android.core.common.widget.button.HeadspaceSecondaryButton;

/**
 * Binding of item_assessments_progress: actionButton, newLabelTextView,
 * assessmentSelectorRecyclerView. The layout has no variables, so flag 0x1 is the only dirty bit.
 */
public class ItemAssessmentsProgressBinding extends ViewDataBinding {

    @NonNull
    public final HeadspaceSecondaryButton actionButton;

    @NonNull
    public final TextView newLabelTextView;

    @NonNull
    public final RecyclerView assessmentSelectorRecyclerView;

    /**
     * All bits start set so the binding counts as pending until the first executeBindings resets
     * it to 0.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public ItemAssessmentsProgressBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.actionButton = root.findViewById(R.id.actionButton);
        this.newLabelTextView = root.findViewById(R.id.newLabelTextView);
        this.assessmentSelectorRecyclerView = root.findViewById(R.id.assessmentSelectorRecyclerView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x1 is used here; requestRebind then schedules executeBindings, which
            // clears it.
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
        // No variables are declared, so every id is refused.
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
