/*
 * Binds one ContentTileViewItem to a row made of a thumbnail image, a title text view and a
 * subtitle text view. Setting the item or invalidating sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads every
 * displayed value from the item, and pushes the values to the three views through the ImageView
 * and TextView binding helpers. Either bit leads to the same full refresh of all three views.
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

public class ViewContentTileRowBindingImpl extends ViewContentTileRowBinding  {

    /**
     * There are no included layouts and no id lookups, so mapBindings finds the three views by the
     * tags set in the layout alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a changed item and bit 0x2 a full invalidation. Starting at -1 sets every bit,
     * so the binding reports pending work until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ViewContentTileRowBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Collects the views into a three-slot array that the private constructor unpacks by
        // index.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ViewContentTileRowBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the thumbnail, slot 2 the subtitle and slot 1 the title. The 0 tells the base
        // class that no observable local fields are tracked.
        super(bindingComponent, roots[0]
            , 0
            , (ImageView) bindings[0]
            , (HeadspaceTextView) bindings[2]
            , (HeadspaceTextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views.
        this.imageThumbnail.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(roots);
        // Schedules a first bind, so the views are written even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so an earlier item bit is dropped. Bit 0x2 alone
                // still triggers the full refresh because executeBindings tests the 0x3 mask.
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
        // Only BR.item is accepted. Any other id returns false and leaves the binding unchanged.
        if (BR.item == variableId) {
            setItem((ContentTileViewItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ContentTileViewItem Item) {
        // The field is set before the dirty bit. executeBindings reads mItem only after taking the
        // bits, so it sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags together under the lock means a setItem that arrives
        // during the bind sets fresh bits and causes another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContentDescription = null;
        ContentTileViewItem item = mItem;
        java.lang.String itemContentTypeDescription = null;
        int item_titleTextColor = 0;
        int item_ContentDisplayIconTintColor = 0;
        java.lang.String itemImageMediaId = null;
        int itemPlaceholderTintColor = 0;
        java.lang.String itemTitle = null;
        java.lang.String itemFormattedSubtitle = null;
        int itemSubtitleTextColor = 0;
        List<Integer> item_IconTintColors = null;
        List<Integer> item_drawableRes = null;
        int item_ContentDisplayDrawableRes = 0;
        // These are dimension resource ids handed to the helpers, not pixel sizes.
        int contentTypeDisplayIconSize = R.dimen.content_type_display_icon_size;
        int lockIconSize = R.dimen.lock_icon_size;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default: null text, 0 colours and
                // drawables, and null lists. The views are then written with these empty values
                // rather than being skipped.
                if (item != null) {
                    // read item.contentDescription
                    itemContentDescription = item.getContentDescription();
                    // read item.imageMediaId
                    itemImageMediaId = item.getImageMediaId();
                    // read item.contentDisplayIconTintColor
                    item_ContentDisplayIconTintColor = item.getContentDisplayIconTintColor();
                    // read item.getContentTypeDescription(getRoot().getContext())
                    itemContentTypeDescription = item.getContentTypeDescription(getRoot().getContext());
                    // read item.titleTextColor
                    item_titleTextColor = item.getTitleTextColor();
                    // read item.placeholderTintColor
                    itemPlaceholderTintColor = item.getPlaceholderTintColor();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.formattedSubtitle
                    itemFormattedSubtitle = item.getFormattedSubtitle();
                    // read item.subtitleTextColor
                    itemSubtitleTextColor = item.getSubtitleTextColor();
                    // read item.iconTintColors
                    item_IconTintColors = item.getIconTintColors();
                    // read item.contentTypeDisplayDrawableRes
                    item_ContentDisplayDrawableRes = item.getContentTypeDisplayDrawableRes();
                    // read item.drawableRes
                    item_drawableRes = item.getDrawableRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Every view is rewritten whenever either dirty bit is set, even if the new item shows
            // the same values.
            ImageViewBindingKt.contentTileIconImage(this.imageThumbnail, itemImageMediaId, itemPlaceholderTintColor, 0);
            TextViewBindingKt.textColorRes(this.subtitleTextView, itemSubtitleTextColor);
            TextViewBindingKt.setTextSpannableWithDrawableStartRes(this.subtitleTextView, item_ContentDisplayDrawableRes, item_ContentDisplayIconTintColor, itemFormattedSubtitle, contentTypeDisplayIconSize);
            TextViewBindingKt.textColorRes(this.titleTextView, item_titleTextColor);
            // The title helper takes lists of drawable ids and tints sized by the lock icon
            // dimension. The subtitle gets a single drawable and tint instead.
            TextViewBindingKt.setTextSpannableWithTwoDrawableStartRes(this.titleTextView, item_drawableRes, item_IconTintColors, itemTitle, lockIconSize);
            // View content descriptions exist from API level 4, and this check keeps the calls off
            // older builds.
            if (getBuildSdkInt() >= 4) {
                this.subtitleTextView.setContentDescription(itemContentTypeDescription);
                // The subtitle gets the content-type description, while the title gets the item's
                // own content description.
                this.titleTextView.setContentDescription(itemContentDescription);
            }
        }
    }
}
