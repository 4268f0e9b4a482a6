/*
 * Shows a ContentTileTitleItem's title on the root text view, with the item's bottom margin.
 * setItem sets bit 0x1 and invalidateAll sets 0x2. When either is set, executeBindings applies
 * visibility, margin and text together in one pass.
 */
package com.dravivan.android.core.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.BR;

public class ContentTileTitleItemBindingImpl extends ContentTileTitleItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ContentTileTitleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped, so bindings[0] is the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContentTileTitleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dravivan.android.core.common.widget.HeadspaceTextView) bindings[0]
            );
        this.titleTextView.setTag(null);
        setRootTag(root);
        // Bit 0x2 lies within the 0x3 mask, so the first pass applies all three properties even
        // with no item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // item is the only variable; other BR ids return false.
        if (BR.item == variableId) {
            setItem((com.dravivan.android.core.common.widget.content.models.ContentTileModule.ContentTileTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dravivan.android.core.common.widget.content.models.ContentTileModule.ContentTileTitleItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock, so a concurrent setItem triggers another
        // pass rather than being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.dravivan.android.core.common.widget.content.models.ContentTileModule.ContentTileTitleItem item = mItem;
        int itemBottomMargin = 0;
        boolean itemTitleIsEmpty = false;
        boolean itemTitleNotIsEmpty = false;
        java.lang.String itemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, title stays null and margin stays 0.
                if (item != null) {
                    // read item.getTitle()
                    itemTitle = item.getTitle();
                    // read item.getBottomMargin()
                    itemBottomMargin = item.getBottomMargin();
                }


                // read item.getTitle().isEmpty()
                itemTitleIsEmpty = (itemTitle) == null ? false : itemTitle.isEmpty();
                // read !item.getTitle().isEmpty()
                itemTitleNotIsEmpty = !itemTitleIsEmpty;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility, margin and text are reapplied together whenever item or invalidate bits
            // are set; none is skipped individually.
            com.dravivan.android.core.common.binding.ViewBindingKt.isVisible(this.titleTextView, itemTitleNotIsEmpty);
            com.dravivan.android.core.common.binding.ViewBindingKt.setBottomMargin(this.titleTextView, itemBottomMargin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
