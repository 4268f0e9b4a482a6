/*
 * Holds the recycler view that lists a course's sessions; it is passed in to the constructor
 * rather than looked up here. setVariable keeps the item (id 29) and the handler (id 10) without
 * setting a flag or scheduling a rebind. executeBindings only clears the dirty flags, so this
 * class writes nothing to the view.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of single_level_sessions_module, the content info module listing the sessions of a course.
 */
public class SingleLevelSessionsModuleBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView singleLevelSessionsModuleRecyclerView;
    @Nullable
    public Boolean isEnabled;
    @Nullable
    public Object item;
    @Nullable
    public Object handler;

    /**
     * Starts fully set, so hasPendingBindings is true until the first executeBindings.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public SingleLevelSessionsModuleBinding(Object bindingComponent, View root,
        RecyclerView singleLevelSessionsModuleRecyclerView) {
        // The root is not tagged here; the public setRootTag lets a caller tag it after
        // construction.
        super(bindingComponent, root, 0);
        this.singleLevelSessionsModuleRecyclerView = singleLevelSessionsModuleRecyclerView;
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

    /**
     * The list adapters set the item (id 29) and the handler (id 10).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Values are stored outside the instance lock and leave dirtyFlags unchanged, so setting
        // them does not change what hasPendingBindings reports.
        if (variableId == 29) {
            item = variable;
            return true;
        }
        if (variableId == 10) {
            handler = variable;
            return true;
        }
        // Any other id is refused and nothing is stored.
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
