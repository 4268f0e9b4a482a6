/*
 * Holds the care screen's root layout and navigation container, both handed in by the caller. The
 * layout binds no data, so the other methods only run the data-binding dirty-flag cycle.
 */
package com.dravivan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.dravivan.android.R;

/**
 * Binding of activity_care_host: the root layout (view 0) and the care navigation host
 * container (view 1). The layout has no variables, so flag 0x1 is the only dirty bit.
 */
public class ActivityCareHostBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Index 1 is keyed by the careGraphFragment view id, the container's id; index 0 is the
        // root.
        viewsWithIds.put(R.id.careGraphFragment, 1);
    }

    @NonNull
    public final FragmentContainerView fragmentContainer;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * All bits are set, so pending work is reported until the first pass.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * The views arrive already found; this constructor does no lookup.
     */
    public ActivityCareHostBinding(Object bindingComponent, View root,
        FragmentContainerView fragmentContainer, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
        this.rootLayout = rootLayout;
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
            // With no variables, the pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }
}
