package com.dravivan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.R;
import com.dravivan.android.core.common.widget.BetterViewAnimator;

/**
 * Binding of fragment_stats: stateLayout, which switches between the loading state and the stats
 * content. The layout has no variables, so flag 0x1 is the only dirty bit.
 */
public class FragmentStatsBinding extends ViewDataBinding {

    @NonNull
    public final BetterViewAnimator stateLayout;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentStatsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.stateLayout = root.findViewById(R.id.stateLayout);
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
