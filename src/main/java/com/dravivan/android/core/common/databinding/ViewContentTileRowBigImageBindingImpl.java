/*
 * Concrete binding for the big-image row tile: it finds its three views by slot index, tracks
 * pending work in a two-bit dirty mask, and copies the current ContentTileViewItem onto the views
 * in executeBindings. setItem and invalidateAll set bits and request a rebind; executeBindings
 * later takes and clears the mask under the instance lock and applies all values together. A null
 * item still triggers the update, sending null texts and zero colours and resource ids to the
 * helper methods.
 */
package com.dravivan.android.core.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.binding.ImageViewBindingKt;
import com.dravivan.android.core.common.binding.TextViewBindingKt;
import com.dravivan.android.core.common.widget.HeadspaceTextView;
import com.dravivan.android.core.common.widget.content.models.ContentTileViewItem;

import java.util.List;

import androidx.databinding.DataBindingComponent;

public class ViewContentTileRowBigImageBindingImpl extends ViewContentTileRowBigImageBinding {

    /**
     * Null because the layout has no included layouts and no views located by id alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ViewContentTileRowBigImageBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The 3 is the number of binding slots; the casts below show slot 0 is the image, 1 the
        // title and 2 the subtitle.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewContentTileRowBigImageBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Local field count 0: no observable fields are watched, so onFieldChange has nothing to
        // handle.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[0]
            , (HeadspaceTextView) bindings[2]
            , (HeadspaceTextView) bindings[1]
            );
        // The tags were only needed by mapBindings to find the views; clearing them frees
        // View.getTag for other uses.
        this.imageThumbnail.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(roots);
        // Forces a first pass so the views are filled, with empty values if no item is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending item bit, which is harmless because executeBindings
                // checks both bits through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false to report that it does not belong to this layout; a
        // non-null value of the wrong type fails the cast.
        if (BR.item == variableId) {
            setItem((com.dravivan.android.core.common.widget.content.models.ContentTileViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(com.dravivan.android.core.common.widget.content.models.ContentTileViewItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // ORs so a pending invalidate-all bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Only schedules the pass, so consecutive setItem calls lead to a single executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock makes a setItem made during this pass set a new bit
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views unchanged when the item is null.
        int ItemSubtitleTextColor = 0;
        String ItemImageMediaId = null;
        int ItemPlaceholderTintColor = 0;
        String ItemFormattedSubtitle = null;
        List<Integer> ItemIconTintColors = null;
        String ItemContentTypeDescription = null;
        int ItemTitleTextColor = 0;
        int ItemContentDisplayIconTintColor = 0;
        int dimenContentTypeDisplayIconSize = 0;
        int dimenLockIconSize = 0;
        String ItemTitle = null;
        String ItemContentDescription = null;
        List<Integer> ItemDrawableRes = null;
        int ItemContentTypeDisplayDrawableRes = 0;
        ContentTileViewItem Item = mItem;

        // Example: setItem leaves 0x1 and invalidateAll leaves 0x2; either ANDed with 0x3 is
        // nonzero, so both refresh all views.
        if ((dirtyFlags & 0x3L) != 0) {
            // Resource ids, not pixel values; the helpers are given the ids.
            dimenContentTypeDisplayIconSize = R.dimen.content_type_display_icon_size;
            dimenLockIconSize = R.dimen.lock_icon_size;

            if (Item != null) {
                ItemContentDescription = Item.getContentDescription();
                ItemImageMediaId = Item.getImageMediaId();
                ItemContentDisplayIconTintColor = Item.getContentDisplayIconTintColor();
                // Needs a Context, taken from the root view.
                ItemContentTypeDescription = Item.getContentTypeDescription(getRoot().getContext());
                ItemTitleTextColor = Item.getTitleTextColor();
                ItemPlaceholderTintColor = Item.getPlaceholderTintColor();
                ItemTitle = Item.getTitle();
                ItemFormattedSubtitle = Item.getFormattedSubtitle();
                ItemSubtitleTextColor = Item.getSubtitleTextColor();
                ItemIconTintColors = Item.getIconTintColors();
                ItemContentTypeDisplayDrawableRes = Item.getContentTypeDisplayDrawableRes();
                ItemDrawableRes = Item.getDrawableRes();
            }
        }
        // All three views are rewritten together; there is no per-property partial update.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingKt.contentTileIconImage(this.imageThumbnail, ItemImageMediaId, ItemPlaceholderTintColor, 0);
            TextViewBindingKt.textColorRes(this.subtitleTextView, ItemSubtitleTextColor);
            TextViewBindingKt.setTextSpannableWithDrawableStartRes(this.subtitleTextView, ItemContentTypeDisplayDrawableRes, ItemContentDisplayIconTintColor, ItemFormattedSubtitle, dimenContentTypeDisplayIconSize);
            TextViewBindingKt.textColorRes(this.titleTextView, ItemTitleTextColor);
            TextViewBindingKt.setTextSpannableWithTwoDrawableStartRes(this.titleTextView, ItemDrawableRes, ItemIconTintColors, ItemTitle, dimenLockIconSize);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                // The subtitle carries the content-type description and the title the item's
                // general one; the image gets none here.
                this.subtitleTextView.setContentDescription(ItemContentTypeDescription);
                this.titleTextView.setContentDescription(ItemContentDescription);
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
