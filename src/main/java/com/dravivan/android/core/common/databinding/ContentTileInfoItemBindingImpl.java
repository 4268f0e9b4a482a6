/*
 * Binds the info layout, a single text view, to an info tile item. setItem sets dirty bit 0x1 and
 * requests a rebind, invalidateAll sets 0x2, and executeBindings copies the item's info text into
 * the view when either bit is set. The constructor runs invalidateAll, so the text is written once
 * on the first pass even if no item ever arrives.
 */
package com.dravivan.android.core.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.widget.HeadspaceTextView;
import com.dravivan.android.core.common.widget.content.models.ContentTileModule;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ContentTileInfoItemBindingImpl extends ContentTileInfoItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final HeadspaceTextView mboundView0;

    public ContentTileInfoItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Only one view is collected: index zero is the root text view, which is also the only
        // bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContentTileInfoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (HeadspaceTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with the single full-invalidate bit.
                // That bit is enough because the rebind mask 0x3 includes it.
                mDirtyFlags = 0x2L;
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
        // The item is the only variable here, so any other id returns false.
        if (BR.item == variableId) {
            setItem((ContentTileModule.ContentTileInfoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ContentTileModule.ContentTileInfoItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // This schedules a rebind instead of running one, so repeated setItem calls before the
        // pass lead to one text update with the latest item.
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
            // The flags are copied and cleared under the lock, so a setItem call during the pass
            // marks new work instead of having its change lost.
            mDirtyFlags = 0;
        }
        com.dravivan.android.core.common.widget.content.models.ContentTileModule.ContentTileInfoItem item = mItem;
        // localize variables for thread safety
        // item.getInfoText()
        java.lang.String itemGetInfoText = null;
        // item != null ? item.getInfoText() : null
        java.lang.String itemInfoTextNull = null;
        // item != null
        boolean itemJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
                // read item != null
                itemJavaLangObjectNull = (item) != (null);
                // A null item gives null text. Example: a fresh binding with no item passes null
                // to the text adapter on its first pass.
                if (itemJavaLangObjectNull) {
                    // read item.getInfoText()
                    itemGetInfoText = item.getInfoText();
                }
            // read item != null ? item.getInfoText() : null
            itemInfoTextNull = ((itemJavaLangObjectNull) ? (itemGetInfoText) : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter receives the text itself, not a resource id. When both bits are set in
            // one pass, it is still called only once.
            TextViewBindingAdapter.setText(this.mboundView0, itemInfoTextNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
