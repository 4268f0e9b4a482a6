/*
 * Concrete binding for the small-image column tile: it finds its four views by slot index, tracks
 * pending work in a two-bit dirty mask, and copies the current ContentTileViewItem onto the views
 * in executeBindings. setItem and invalidateAll set bits and request a rebind; executeBindings
 * later takes and clears the mask under the instance lock and applies every value in one pass. A
 * null item does not skip the update: texts become null and colours and resource ids become 0
 * before they reach the helper methods.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewContentTileColumnSmallImageBindingImpl extends ViewContentTileColumnSmallImageBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id
     * alone, so mapBindings collects only the views that carry binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    public ViewContentTileColumnSmallImageBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The 4 is the number of binding slots; the casts below show slot 0 is the thumbnail, 1
        // the title, 2 the subtitle and 3 the description.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private ViewContentTileColumnSmallImageBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, roots[0], 0
            , (HeadspaceTextView) bindings[3]
            , (HeadspaceTextView) bindings[2]
            , (ImageView) bindings[0]
            , (HeadspaceTextView) bindings[1]
            );
        // The tags only served mapBindings to locate the views; clearing them leaves View.getTag
        // free for other uses.
        this.descriptionTextView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.thumbnailImageView.setTag(null);
        this.titleTextView.setTag(null);
        // Records this binding on the root so a later bind call on the same view can find it.
        setRootTag(roots);
        // Marks everything dirty so the first pass fills the views, with empty values if no item
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending item bit is dropped; nothing is lost
                // because executeBindings tests both bits together with the 0x3 mask.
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
        // Only the item variable belongs to this layout; any other id returns false so the caller
        // knows it was not applied. A non-null value of another type throws ClassCastException in
        // the cast.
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
            // ORs so that a pending invalidate-all bit survives alongside the item bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // Schedules executeBindings rather than running it now, so several setItem calls in a row
        // lead to one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setItem made during this pass sets
        // a new bit and is handled on the next pass, not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the item is null.
        List<Integer> ItemIconTintColors = null;
        int ItemTitleTextColor = 0;
        int ItemSubtitleTextColor = 0;
        String ItemImageMediaId = null;
        int ItemPlaceholderTintColor = 0;
        String ItemFormattedSubtitle = null;
        String ItemDescription = null;
        List<Integer> ItemDrawableRes = null;
        int ItemContentTypeDisplayDrawableRes = 0;
        int ItemContentDisplayIconTintColor = 0;
        String ItemContentTypeDescription = null;
        String ItemContentDescription = null;
        int ItemDescriptionTextColor = 0;
        int dimenContentTypeDisplayIconSize = 0;
        int dimenLockIconSize = 0;
        String ItemTitle = null;
        ContentTileViewItem Item = mItem;

        // Example: after setItem the mask is 0x1 and after invalidateAll it is 0x2; both give a
        // nonzero result against 0x3, so either event refreshes every view.
        if ((dirtyFlags & 0x3L) != 0) {
            // These are resource ids, not pixel sizes; the helpers receive the ids as they are.
            dimenLockIconSize = R.dimen.lock_icon_size;
            dimenContentTypeDisplayIconSize = R.dimen.content_type_display_icon_size;

            if (Item != null) {
                ItemContentDescription = Item.getContentDescription();
                ItemImageMediaId = Item.getImageMediaId();
                // The only getter that needs a Context, taken from the root view.
                ItemContentTypeDescription = Item.getContentTypeDescription(getRoot().getContext());
                ItemTitleTextColor = Item.getTitleTextColor();
                ItemPlaceholderTintColor = Item.getPlaceholderTintColor();
                ItemTitle = Item.getTitle();
                ItemFormattedSubtitle = Item.getFormattedSubtitle();
                ItemSubtitleTextColor = Item.getSubtitleTextColor();
                ItemDescription = Item.getDescription();
                ItemContentTypeDisplayDrawableRes = Item.getContentTypeDisplayDrawableRes();
                ItemDescriptionTextColor = Item.getDescriptionTextColor();
                ItemContentDisplayIconTintColor = Item.getContentDisplayIconTintColor();
                ItemIconTintColors = Item.getIconTintColors();
                ItemDrawableRes = Item.getDrawableRes();
            }
        }
        // Every view is set in one block, so a change of any single property still rewrites all
        // four views.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionTextView, ItemDescription);
            TextViewBindingKt.textColorRes(this.descriptionTextView, ItemDescriptionTextColor);
            TextViewBindingKt.textColorRes(this.subtitleTextView, ItemSubtitleTextColor);
            TextViewBindingKt.setTextSpannableWithDrawableStartRes(this.subtitleTextView, ItemContentTypeDisplayDrawableRes, ItemContentDisplayIconTintColor, ItemFormattedSubtitle, dimenContentTypeDisplayIconSize);
            ImageViewBindingKt.contentTileIconImage(this.thumbnailImageView, ItemImageMediaId, ItemPlaceholderTintColor, 0);
            TextViewBindingKt.textColorRes(this.titleTextView, ItemTitleTextColor);
            TextViewBindingKt.setTextSpannableWithTwoDrawableStartRes(this.titleTextView, ItemDrawableRes, ItemIconTintColors, ItemTitle, dimenLockIconSize);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                // The subtitle gets the content-type description and the title the item's general
                // one; the description view and the thumbnail get none here.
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
