/*
 * Binds a handler and a content tile item to a layout whose only bound view is a ComposeView.
 * Setting either variable records a dirty bit under the instance lock and asks for a rebind.
 * executeBindings then takes and clears all bits in one locked step and passes the current item
 * and handler together to postContentTileColum. A set call that lands after that clear leaves its
 * bit for the next pass.
 */
package com.dravivan.android.core.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.widget.content.composable.ContentTileColumKt;

import androidx.databinding.DataBindingComponent;

public class ViewContentTileColumnBindingImpl extends ViewContentTileColumnBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewContentTileColumnBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Maps one bound view from the roots, the ComposeView at slot 0. No included layouts and
        // no id-only views are declared.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ViewContentTileColumnBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange has nothing to report and
        // always returns false.
        super(bindingComponent, roots[0], 0, (ComposeView) bindings[0]);
        // Clears the tag used while mapping views, then tags the roots and schedules the first
        // full bind.
        this.composeView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 alone means rebind everything, and
                // executeBindings' mask 0x7 includes it, so the first pass posts even if neither
                // variable was set yet, passing nulls.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, so the caller can tell it
        // was ignored.
        if (BR.handler == variableId) {
            setHandler((com.dravivan.android.core.common.widget.content.ContentTileView.ContentTileHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.dravivan.android.core.common.widget.content.models.ContentTileViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(com.dravivan.android.core.common.widget.content.ContentTileView.ContentTileHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x1 marks the handler as changed. The item uses bit 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }
    @Override
    public void setItem(com.dravivan.android.core.common.widget.content.models.ContentTileViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravivan.android.core.common.widget.content.ContentTileView.ContentTileHandler handler = mHandler;
        com.dravivan.android.core.common.widget.content.models.ContentTileViewItem item = mItem;
        // Any of the three bits triggers a post. For example, setItem alone leaves 0x2, and 0x2 &
        // 0x7 is nonzero, so the view is reposted with the new item and the handler already
        // stored.
        if ((dirtyFlags & 0x7L) != 0) {
                ContentTileColumKt.postContentTileColum(this.composeView, item, handler);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
