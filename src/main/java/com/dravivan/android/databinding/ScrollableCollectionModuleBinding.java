/*
 * Feeds the collection module's sections to the list in its recycler view. setVariable keeps the
 * item (id 29) and sets flag 0x1. executeBindings runs only when the item is a
 * ModeItem.Collection2 and the recycler's adapter is a ListAdapter; it then submits the items of
 * the view item that the item holds.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.dravivan.android.R;
import com.dravivan.android.mode.ModeItem;
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionViewItem;

/**
 * Binding of scrollable_collection_module, the mode's collection module: the list of its sections;
 * binding the item (id 29) hands the sections to the list's adapter.
 */
public class ScrollableCollectionModuleBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @Nullable
    public Object item;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ScrollableCollectionModuleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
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
        if (variableId == 29) {
            synchronized(this) {
                item = variable;
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        // The handler id 10 is reported as set, but its value is not kept; any other id returns
        // false.
        return variableId == 10;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        Object bound;
        synchronized(this) {
            // Reads the item and clears the flags under the lock, so a set racing this bind marks
            // the binding dirty again.
            bound = item;
            dirtyFlags = 0;
        }
        // Nothing is submitted while the recycler has no ListAdapter, so the adapter must be
        // attached before this runs; one attached later gets the list only on the next rebind.
        if (bound instanceof ModeItem.Collection2 && recyclerView.getAdapter() instanceof ListAdapter) {
            // A null view item submits null, which empties the adapter's list.
            ScrollableCollectionViewItem viewItem = ((ModeItem.Collection2) bound).getItem();
            ((ListAdapter<Object, ?>) recyclerView.getAdapter()).submitList(viewItem == null ? null : (java.util.List) viewItem.getItems());
        }
    }
}
