/*
 * Fills the short tile's thumbnail, title and subtitle from a single item. setItem ORs bit 0x1 and
 * requests a rebind. The constructor's invalidateAll sets bit 0x2, so the first pass runs even
 * with no item. executeBindings takes and clears the bits under the lock and, if either bit was
 * set, reads every item property once and pushes all of them to the three views. No click handling
 * or observable fields are involved.
 */
package com.dravivan.android.core.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.binding.ImageViewBindingKt;
import com.dravivan.android.core.common.binding.TextViewBindingKt;

import java.util.List;

import androidx.databinding.DataBindingComponent;

public class ViewContentTileColumnShortBindingImpl extends ViewContentTileColumnShortBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewContentTileColumnShortBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Three tagged slots and no id-only views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private ViewContentTileColumnShortBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is the thumbnail, slot 1 the title and slot 2 the subtitle, which differs from
        // the constructor's parameter order.
        super(bindingComponent, (android.view.View) roots[0], 0
                , (com.dravivan.android.core.common.widget.HeadspaceTextView) bindings[2]
                , (android.widget.ImageView) bindings[0]
                , (com.dravivan.android.core.common.widget.HeadspaceTextView) bindings[1]
        );
        // Clears the tags used while mapping before the roots are tagged and the first bind is
        // scheduled.
        this.subtitleTextView.setTag(null);
        this.thumbnailImageView.setTag(null);
        this.titleTextView.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind and is included in executeBindings' mask 0x3.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Item is the only variable here. Any other id returns false.
        if (BR.item == variableId) {
            setItem((com.dravivan.android.core.common.widget.content.models.ContentTileViewItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(com.dravivan.android.core.common.widget.content.models.ContentTileViewItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // For example, after the first pass cleared the bits, setItem leaves 0x1, and 0x1 &
            // 0x3 is nonzero, so every view is refreshed again.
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The item bit and the full-rebind bit trigger the same work, since this layout has no
        // part bound to anything else.
        final boolean itemNonNullBoolean = (dirtyFlags & 0x3L) != 0;
        final com.dravivan.android.core.common.widget.content.models.ContentTileViewItem item = mItem;
        final int R_dimenLock_icon_size = R.dimen.lock_icon_size;
        // Size for the content-type icon placed ahead of the subtitle, separate from the lock icon
        // size used by the title.
        final int R_dimenContent_type_display_icon_size = R.dimen.content_type_display_icon_size;
        String itemImageMediaId = null;
        String itemFormattedSubtitle = null;
        String itemContentTypeDisplayName = null;
        int itemTitleTextColor = 0x0;
        List<Integer> itemIconTintColors = null;
        String itemContentDescription = null;
        String itemTitle = null;
        int itemSubtitleTextColor = 0x0;
        List<Integer> itemDrawableRes = null;
        int itemContentDisplayIconTintColor = 0x0;
        int itemContentTypeDisplayDrawableRes = 0x0;
        int placeholderTintColor = 0x0;

        if (itemNonNullBoolean) {
            // A null item leaves null strings, 0 colors and null lists, and those defaults are
            // still applied below.
            if (item != null) {
                // read item
                itemFormattedSubtitle = item.getFormattedSubtitle();
                itemImageMediaId = item.getImageMediaId();
                itemContentTypeDisplayName = item.getContentTypeDescription(getRoot().getContext());
                itemTitleTextColor = item.getTitleTextColor();
                itemIconTintColors = item.getIconTintColors();
                itemContentDescription = item.getContentDescription();
                itemTitle = item.getTitle();
                itemSubtitleTextColor = item.getSubtitleTextColor();
                itemDrawableRes = item.getDrawableRes();
                itemContentDisplayIconTintColor = item.getContentDisplayIconTintColor();
                itemContentTypeDisplayDrawableRes = item.getContentTypeDisplayDrawableRes();
                placeholderTintColor = item.getPlaceholderTintColor();
            }
        }
        if (itemNonNullBoolean) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                // The subtitle's content description uses the content-type description rather than
                // the visible subtitle text.
                this.subtitleTextView.setContentDescription(itemContentTypeDisplayName);
                this.titleTextView.setContentDescription(itemContentDescription);
            }
            TextViewBindingKt.textColorRes(this.subtitleTextView, itemSubtitleTextColor);
            // The subtitle text is the formatted subtitle, preceded by one drawable tinted with
            // the item's content display tint.
            TextViewBindingKt.setTextSpannableWithDrawableStartRes(this.subtitleTextView, itemContentTypeDisplayDrawableRes, itemContentDisplayIconTintColor, itemFormattedSubtitle, R_dimenContent_type_display_icon_size);
            // Loads the thumbnail by media id, tinting the placeholder with the item's placeholder
            // color. The last argument is a literal 0.
            ImageViewBindingKt.contentTileIconImage(this.thumbnailImageView, itemImageMediaId, placeholderTintColor, (0x0));
            TextViewBindingKt.textColorRes(this.titleTextView, itemTitleTextColor);
            TextViewBindingKt.setTextSpannableWithTwoDrawableStartRes(this.titleTextView, itemDrawableRes, itemIconTintColors, itemTitle, R_dimenLock_icon_size);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
