/*
 * Paints the three skeleton placeholders from a ContentTileEmptyItem. setItem stores the item and
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots both, reads the item's dark
 * mode flag and picks the dark or default placeholder color resource. It then gives every
 * placeholder a rounded background through ViewBindingKt.setBackgroundRoundDrawable: the image
 * uses the thumbnail radius, and the title and subtitle use spacing_2xl.
 */
package com.dravivan.android.core.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.R;

public class ContentTileRowLoadingSkeletonBindingImpl extends ContentTileRowLoadingSkeletonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContentTileRowLoadingSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root, 1 the image placeholder, 2 the title and 3 the
        // subtitle, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContentTileRowLoadingSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[3] goes to the subtitle parameter and bindings[2] to the title, following the
        // superclass constructor's order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.imagePlaceholderImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitleImageView.setTag(null);
        this.titleImageView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which falls inside the 0x3 mask, so the first pass paints all three views
        // with no item set.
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
        // item is the only variable; any other BR id returns false.
        if (BR.item == variableId) {
            setItem((com.dravivan.android.core.common.widget.content.models.ContentTileModule.ContentTileEmptyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.dravivan.android.core.common.widget.content.models.ContentTileModule.ContentTileEmptyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        // Copying and clearing under the lock means a setItem during the pass sets a new bit and
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item
        com.dravivan.android.core.common.widget.content.models.ContentTileModule.ContentTileEmptyItem item = mItem;
        // These locals hold resource ids, not pixel or color values; setBackgroundRoundDrawable
        // receives the ids.
        int itemDarkModeR_dimen_spacing_2xlR_dimen_spacing_2xl = 0;
        int itemDarkModeR_color_content_tile_placeholder_dark_colorR_color_content_tile_placeholder_default_color = 0;
        boolean itemDarkMode = false;
        int itemDarkModeR_dimen_row_content_tile_item_thumbnail_radiusR_dimen_spacing_2xl = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null item leaves itemDarkMode false, which selects the default color.
                if (item != null) {
                    // read item.isDarkMode()
                    itemDarkMode = item.isDarkMode();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                // Unlike the tile item binding, these bits are read below to choose the color.
                // Dark mode true sets 0x8 and gives content_tile_placeholder_dark_color; false
                // sets 0x4 and gives content_tile_placeholder_default_color.
                if (itemDarkMode) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read itemDarkMode ? @dimen/spacing_2xl : @dimen/spacing_2xl
                itemDarkModeR_dimen_spacing_2xlR_dimen_spacing_2xl = ((itemDarkMode) ? (R.dimen.spacing_2xl) : (R.dimen.spacing_2xl));
                // read @dimen/row_content_tile_item_thumbnail_radius
                itemDarkModeR_dimen_row_content_tile_item_thumbnail_radiusR_dimen_spacing_2xl = R.dimen.row_content_tile_item_thumbnail_radius;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
                // read @color/content_tile_placeholder_default_color
                itemDarkModeR_color_content_tile_placeholder_dark_colorR_color_content_tile_placeholder_default_color = R.color.content_tile_placeholder_default_color;
        }
        // Checked after 0x4. Only one of the two bits is set in a given pass, so the two branches
        // never both assign.
        if ((dirtyFlags & 0x8L) != 0) {
                // read @color/content_tile_placeholder_dark_color
                itemDarkModeR_color_content_tile_placeholder_dark_colorR_color_content_tile_placeholder_default_color = R.color.content_tile_placeholder_dark_color;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three views share the color. The image placeholder's radius comes from
            // row_content_tile_item_thumbnail_radius, while title and subtitle get spacing_2xl
            // whichever mode is active.
            com.dravivan.android.core.common.binding.ViewBindingKt.setBackgroundRoundDrawable(this.imagePlaceholderImageView, itemDarkModeR_dimen_row_content_tile_item_thumbnail_radiusR_dimen_spacing_2xl, itemDarkModeR_color_content_tile_placeholder_dark_colorR_color_content_tile_placeholder_default_color);
            com.dravivan.android.core.common.binding.ViewBindingKt.setBackgroundRoundDrawable(this.subTitleImageView, itemDarkModeR_dimen_spacing_2xlR_dimen_spacing_2xl, itemDarkModeR_color_content_tile_placeholder_dark_colorR_color_content_tile_placeholder_default_color);
            com.dravivan.android.core.common.binding.ViewBindingKt.setBackgroundRoundDrawable(this.titleImageView, itemDarkModeR_dimen_spacing_2xlR_dimen_spacing_2xl, itemDarkModeR_color_content_tile_placeholder_dark_colorR_color_content_tile_placeholder_default_color);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.darkMode? @color/content_tile_placeholder_dark_color : @color/content_tile_placeholder_default_color
        flag 3 (0x8L): item.darkMode? @color/content_tile_placeholder_dark_color : @color/content_tile_placeholder_default_color
    flag mapping end*/
}
