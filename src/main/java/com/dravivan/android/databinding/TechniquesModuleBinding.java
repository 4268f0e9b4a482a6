/*
 * Holds the list view of a module layout, plus the item and handler that list adapters pass in by
 * variable id. setVariable stores those two values and refuses any other id. executeBindings only
 * clears dirtyFlags and never reads them, so neither value reaches a view here. dirtyFlags starts
 * with every bit set; invalidateAll resets it to 0x1 before scheduling a rebind, and
 * hasPendingBindings is true while any bit remains.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dravivan.android.R;

/**
 * Binding of techniques_module, the content info module listing techniques in a row of tiles.
 */
public class TechniquesModuleBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView techniquesModuleTechniquesRecyclerView;
    @Nullable
    public Object item;
    @Nullable
    public Object handler;

    public long dirtyFlags = 0xffffffffffffffffL;

    public TechniquesModuleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.techniquesModuleTechniquesRecyclerView = root.findViewById(R.id.techniquesModuleTechniquesRecyclerView);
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
        // Storing either value does not call invalidateAll, as no binding step depends on it.
        if (variableId == 29) {
            item = variable;
            return true;
        }
        if (variableId == 10) {
            handler = variable;
            return true;
        }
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
