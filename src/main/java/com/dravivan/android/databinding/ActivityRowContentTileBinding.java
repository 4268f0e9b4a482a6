/*
 * Looks up the back button and the tile list by id when built and tags the root. The layout has no
 * variables, so the rest is the dirty-flag cycle: invalidateAll sets bit 0x1 and requests a
 * rebind, and executeBindings clears it without touching either view.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dravivan.android.R;

/**
 * Binding of activity_row_content_tile: the back button and the list of content tiles.
 */
public class ActivityRowContentTileBinding extends ViewDataBinding {

    /**
     * No click listener is set here, so pressing it does nothing until the binding's owner
     * attaches one.
     */
    @NonNull
    public final ImageButton backButton;
    /**
     * No adapter or layout manager is set here, and the list shows nothing until its owner
     * supplies them.
     */
    @NonNull
    public final RecyclerView tileList;

    public long dirtyFlags = 0xffffffffffffffffL;

    public ActivityRowContentTileBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.backButton = root.findViewById(R.id.backButton);
        this.tileList = root.findViewById(R.id.tileList);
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
        // Every variable id is refused, because the layout declares none.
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
