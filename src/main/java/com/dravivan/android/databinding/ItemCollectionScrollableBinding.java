/*
 * Stores an item and a handler under the binding's lock and, on each rebind, snapshots both before
 * touching views. The title is shown only when the item is a ScrollableCollectionItem, and a root
 * click listener is set only when the handler is a ModeActionHandler. setVariable marks the
 * binding dirty but does not request a rebind itself.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.mode.ModeAdapter;
import com.dravivan.android.mode.modules.collections.ui.models.ScrollableCollectionItem;

/**
 * Binding of item_collection_scrollable, one item of a collection section: its title; binding the item (id 29) shows its title,
 * and a tap hands the item to the handler (id 10).
 */
public class ItemCollectionScrollableBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @Nullable
    public Object item;
    @Nullable
    public Object handler;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ItemCollectionScrollableBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.title = root.findViewById(R.id.title);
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
        synchronized(this) {
            if (variableId == 29) {
                item = variable;
            } else if (variableId == 10) {
                handler = variable;
            } else {
                return false;
            }
            // Only marks the bit; the views change at the next executeBindings, for instance
            // through executePendingBindings or invalidateAll.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies taken under the lock give the view updates and the listener one consistent pair
        // even if setVariable runs meanwhile.
        Object bound;
        Object boundHandler;
        synchronized(this) {
            bound = item;
            boundHandler = handler;
            dirtyFlags = 0;
        }
        if (bound instanceof ScrollableCollectionItem) {
            title.setText(((ScrollableCollectionItem) bound).getTitle());
        }
        if (boundHandler instanceof ModeAdapter.ModeActionHandler) {
            // The listener captures the bound item, so a tap passes the item seen at bind time,
            // not one set later.
            getRoot().setOnClickListener(view -> ((ModeAdapter.ModeActionHandler) boundHandler).onAction(view, bound));
        }
    }
}
