/*
 * Concrete binding that pushes one ContentTileViewItem into the card's title, subtitle,
 * description and thumbnail views. setItem, or setVariable with the item id, stores the item and
 * sets dirty bit 0x1, while invalidateAll sets bit 0x2; either one schedules executeBindings. That
 * method snapshots and clears the flags under the instance lock and reads each needed property
 * from the item once. It replaces a null media id, title or subtitle with an empty string, then
 * calls the shared text and image binding helpers. A null item leaves every value at null, zero or
 * empty string, and those values are still applied.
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

public class ViewContentTileCardBindingImpl extends ViewContentTileCardBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id: all five are found by tag, so each tag is cleared in the
        // constructor.
        sViewsWithIds = null;
    }

    public ViewContentTileCardBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Five slots, matching the casts below: background at 0, thumbnail at 1, title at 2,
        // subtitle at 3 and description at 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ViewContentTileCardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (View) bindings[0]
            , (HeadspaceTextView) bindings[4]
            , (ImageView) bindings[1]
            , (HeadspaceTextView) bindings[3]
            , (HeadspaceTextView) bindings[2]
            );
        this.backgroundCornerView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.imageThumbnail.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(roots);
        // Starts the first full pass through bit 0x2, which executeBindings treats the same as an
        // item change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full pass without any change of item.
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
        // Only the item variable is known; any other id leaves state untouched and returns false,
        // and a value of the wrong type fails the cast.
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
        // The field is written before the lock is taken to set bit 0x1, so a pass that later takes
        // the lock and sees the bit also sees this item.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of BR.item, then schedules the rebind.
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
            // Taking the flags and zeroing them in one locked step means a setItem arriving during
            // this pass sets a fresh bit and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass uses the same item even if setItem runs
        // meanwhile.
        ContentTileViewItem item = mItem;
        // These defaults are what gets applied when item is null: null strings and lists, and zero
        // for the colour and resource values.
        String itemImageMediaId = null;
        int itemTitleTextColor = 0;
        String itemContentDescription = null;
        String itemTitle = null;
        int itemContentDisplayIconTintColor = 0;
        int itemContentTypeDisplayDrawableRes = 0;
        int itemDescriptionTextColor = 0;
        String itemFormattedSubtitle = null;
        String itemDescription = null;
        String itemContentTypeDescription = null;
        int itemSubtitleTextColor = 0;
        String itemImageMediaIdString = null;
        boolean itemImageMediaIdIsNull = false;
        boolean itemTitleIsNull = false;
        int itemPlaceholderTintColor = 0;
        String itemTitleString = null;
        boolean itemFormattedSubtitleIsNull = false;
        int subtitleIconSize = 0;
        List<Integer> itemContentDisplayTitleDrawables = null;
        List<Integer> itemContentDisplayIconTintColors = null;
        int titleIconsSize = 0;
        String itemFormattedSubtitleString = null;

        // 0x3 covers bit 0 (item changed) and bit 1 (full invalidate); with neither set, nothing
        // is read or applied.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item skips every read and keeps the defaults; the content type
                // description is built with the root view's context.
                if (item != null) {
                    // read item.imageMediaId
                    itemImageMediaId = item.getImageMediaId();
                    // read item.titleTextColor
                    itemTitleTextColor = item.getTitleTextColor();
                    // read item.contentDescription
                    itemContentDescription = item.getContentDescription();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.contentDisplayIconTintColor
                    itemContentDisplayIconTintColor = item.getContentDisplayIconTintColor();
                    // read item.contentTypeDisplayDrawableRes
                    itemContentTypeDisplayDrawableRes = item.getContentTypeDisplayDrawableRes();
                    // read item.descriptionTextColor
                    itemDescriptionTextColor = item.getDescriptionTextColor();
                    // read item.formattedSubtitle
                    itemFormattedSubtitle = item.getFormattedSubtitle();
                    // read item.description
                    itemDescription = item.getDescription();
                    // read item.contentTypeDescription
                    itemContentTypeDescription = item.getContentTypeDescription(getRoot().getContext());
                    // read item.subtitleTextColor
                    itemSubtitleTextColor = item.getSubtitleTextColor();
                    // read item.placeholderTintColor
                    itemPlaceholderTintColor = item.getPlaceholderTintColor();
                    // read item.drawableRes
                    itemContentDisplayTitleDrawables = item.getDrawableRes();
                    // read item.iconTintColors
                    itemContentDisplayIconTintColors = item.getIconTintColors();
                }

                // read item.imageMediaId == null
                itemImageMediaIdIsNull = itemImageMediaId == null;
                // read item.title == null
                itemTitleIsNull = itemTitle == null;
                // read item.formattedSubtitle == null
                itemFormattedSubtitleIsNull = itemFormattedSubtitle == null;
            // These branches record in the local copy which side of each null check was taken,
            // following the flag table at the end; for example, a null title sets 0x20 and a
            // non-null one sets 0x10.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemImageMediaIdIsNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemTitleIsNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemFormattedSubtitleIsNull) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }

                // read item.imageMediaId != null ? item.imageMediaId : ""
                itemImageMediaIdString = itemImageMediaIdIsNull ? "" : itemImageMediaId;
                // read item.title != null ? item.title : ""
                itemTitleString = itemTitleIsNull ? "" : itemTitle;
                // read item.formattedSubtitle != null ? item.formattedSubtitle : ""
                itemFormattedSubtitleString = itemFormattedSubtitleIsNull ? "" : itemFormattedSubtitle;

                // read @dimen/lock_icon_size
                titleIconsSize = R.dimen.lock_icon_size;
                // read @dimen/content_type_display_icon_size
                subtitleIconSize = R.dimen.content_type_display_icon_size;
        }
        // Example: an item with a null title and a formattedSubtitle of "5 min" yields an empty
        // title string and "5 min" as subtitle text, while a null item sends empty strings for
        // both and a null description.
        if ((dirtyFlags & 0x3L) != 0) {
            // The description skips the empty-string substitution, so a null description reaches
            // setText as null.
            TextViewBindingAdapter.setText(this.descriptionTextView, itemDescription);
            TextViewBindingKt.textColorRes(this.descriptionTextView, itemDescriptionTextColor);
            // The thumbnail gets the media id with null already turned into an empty string, plus
            // the placeholder tint; the last argument is fixed at 0.
            ImageViewBindingKt.contentTileIconImage(this.imageThumbnail, itemImageMediaIdString, itemPlaceholderTintColor, 0);
            TextViewBindingKt.textColorRes(this.subtitleTextView, itemSubtitleTextColor);
            // The subtitle text gets one leading drawable from the content type resource and tint,
            // sized by the content type icon dimension resource id.
            TextViewBindingKt.setTextSpannableWithDrawableStartRes(this.subtitleTextView, itemContentTypeDisplayDrawableRes, itemContentDisplayIconTintColor, itemFormattedSubtitleString, subtitleIconSize);
            TextViewBindingKt.textColorRes(this.titleTextView, itemTitleTextColor);
            // titleIconsSize is a dimension resource id, not a pixel size; the drawable and tint
            // lists passed here are null when item is null.
            TextViewBindingKt.setTextSpannableWithTwoDrawableStartRes(this.titleTextView, itemContentDisplayTitleDrawables, itemContentDisplayIconTintColors, itemTitleString, titleIconsSize);
                // The content descriptions are applied only on API level 4 or later.
                if (getBuildSdkInt() >= 4) {
                    // The subtitle is described by the item's content type text, and the title by
                    // its overall content description.
                    this.subtitleTextView.setContentDescription(itemContentTypeDescription);
                    this.titleTextView.setContentDescription(itemContentDescription);
                }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.imageMediaId != null
        flag 3 (0x8L): item.imageMediaId == null
        flag 4 (0x10L): item.title != null
        flag 5 (0x20L): item.title == null
        flag 6 (0x40L): item.formattedSubtitle != null
        flag 7 (0x80L): item.formattedSubtitle == null
    flag mapping end*/
}
