/*
 * Looks up the challenge screen's list under the given root and keeps it. The layout binds no
 * data, so the other methods only run the base class's dirty-flag cycle.
 */
package com.dravivan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;

/**
 * Binding of activity_challenge: recyclerView. The layout has no variables, so flag 0x1 is the only
 * dirty bit.
 */
public class ActivityChallengeBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityChallengeBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ties this binding to the root view so the data-binding library can find it from that
        // view later.
        setRootTag(root);
        this.recyclerView = root.findViewById(R.id.recyclerView);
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
            // Marks the binding clean; there is nothing else to bind.
            dirtyFlags = 0;
        }
    }
}
