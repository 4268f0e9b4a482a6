/*
 * Binds the loading-skeleton layout to an empty tile item, whose dark-mode flag picks the
 * placeholder colour for four views. setItem marks bit 0x1 and requests a rebind, while
 * invalidateAll marks 0x2. executeBindings reacts to either bit by giving every placeholder a
 * rounded background. Construction order matters: mapping the views fills the array that the super
 * constructor reads, then the tags are cleared and a full invalidate schedules the first bind.
 */
package com.dravivan.android.core.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.widget.content.models.ContentTileModule;

import androidx.databinding.DataBindingComponent;

public class ContentTileColumnLoadingSkeletonBindingImpl extends ContentTileColumnLoadingSkeletonBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ConstraintLayout mboundView0;

    public ContentTileColumnLoadingSkeletonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array holds five views. Index 0 is the root layout, and indices 1 to 4 are the
        // thumbnail, title, subtitle and description, as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ContentTileColumnLoadingSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The indices run in reverse of the field order: bindings[4] becomes descriptionTextView
        // and bindings[1] becomes thumbnailImageView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Each bound view's tag is cleared so the layout's binding markers do not stay on the
        // views.
        this.descriptionTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.skeletonSubtitleTextView.setTag(null);
        this.skeletonTitleTextView.setTag(null);
        this.thumbnailImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate bit. The rebind mask 0x3 covers both it and the
                // item bit, so both lead to the same work.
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
            setItem((ContentTileModule.ContentTileEmptyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(ContentTileModule.ContentTileEmptyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        // This schedules a rebind instead of running one. Several setItem calls before the pass
        // therefore collapse into one pass that reads the latest item.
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
            // The flags are copied and cleared under the lock, so a setItem call during the pass
            // marks new work instead of having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravivan.android.core.common.widget.content.models.ContentTileModule.ContentTileEmptyItem item = mItem;
        // localize variables for thread safety
        // item.isDarkMode()
        boolean itemIsDarkMode = false;
        // R.dimen.row_content_tile_item_thumbnail_radius
        int rowContentTileItemThumbnailRadius = 0;
        // R.dimen.content_tile_skeleton_oval_radius
        int contentTileSkeletonOvalRadius = 0;
        // item.isDarkMode() ? R.color.content_tile_placeholder_dark_color : R.color.content_tile_placeholder_default_color
        int itemIsDarkModeRColorContentTilePlaceholderDarkColorRColorContentTilePlaceholderDefaultColor = 0;

        // The radii are resource ids, not pixel sizes. They are handed on unchanged to
        // setBackgroundRoundDrawable.
        if ((dirtyFlags & 0x3L) != 0) {
                // read R.dimen.row_content_tile_item_thumbnail_radius
                rowContentTileItemThumbnailRadius = R.dimen.row_content_tile_item_thumbnail_radius;
                // read R.dimen.content_tile_skeleton_oval_radius
                contentTileSkeletonOvalRadius = R.dimen.content_tile_skeleton_oval_radius;
                // A null item leaves dark mode false, so the default placeholder colour is chosen.
                if (item != null) {
                    // read item.isDarkMode()
                    itemIsDarkMode = item.isDarkMode();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(itemIsDarkMode) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read item.isDarkMode() ? R.color.content_tile_placeholder_dark_color : R.color.content_tile_placeholder_default_color
                itemIsDarkModeRColorContentTilePlaceholderDarkColorRColorContentTilePlaceholderDefaultColor = ((itemIsDarkMode) ? (R.color.content_tile_placeholder_dark_color) : (R.color.content_tile_placeholder_default_color));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The three text placeholders share the oval radius, while the thumbnail below uses
            // the thumbnail radius. All four get the same colour id.
            com.dravivan.android.core.common.binding.ViewBindingKt.setBackgroundRoundDrawable(this.descriptionTextView, contentTileSkeletonOvalRadius, itemIsDarkModeRColorContentTilePlaceholderDarkColorRColorContentTilePlaceholderDefaultColor);
            com.dravivan.android.core.common.binding.ViewBindingKt.setBackgroundRoundDrawable(this.skeletonSubtitleTextView, contentTileSkeletonOvalRadius, itemIsDarkModeRColorContentTilePlaceholderDarkColorRColorContentTilePlaceholderDefaultColor);
            com.dravivan.android.core.common.binding.ViewBindingKt.setBackgroundRoundDrawable(this.skeletonTitleTextView, contentTileSkeletonOvalRadius, itemIsDarkModeRColorContentTilePlaceholderDarkColorRColorContentTilePlaceholderDefaultColor);
            com.dravivan.android.core.common.binding.ViewBindingKt.setBackgroundRoundDrawable(this.thumbnailImageView, rowContentTileItemThumbnailRadius, itemIsDarkModeRColorContentTilePlaceholderDarkColorRColorContentTilePlaceholderDefaultColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
