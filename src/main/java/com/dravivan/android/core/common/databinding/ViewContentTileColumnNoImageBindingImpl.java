/*
 * Fills the image-less tile from its item and routes both play taps to the handler. Setting the
 * item or handler ORs a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the lock, rereads the item's text, colors, icons and visibility only when the item or
 * invalidate-all bit is set, and installs click listeners only on invalidate-all. The two click
 * callbacks are created once in the constructor and read mHandler and mItem when the tap happens,
 * so a handler change needs no rebind to take effect.
 */
package com.dravivan.android.core.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.binding.TextViewBindingKt;
import com.dravivan.android.core.common.binding.ViewBindingKt;
import com.dravivan.android.core.common.generated.callback.OnClickListener;

import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ViewContentTileColumnNoImageBindingImpl extends ViewContentTileColumnNoImageBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The forward button is found by its id rather than a binding tag and lands in slot 9. No
        // expression is bound to it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forwardButton, 9);
    }

    private final View mboundView0;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;


    public ViewContentTileColumnNoImageBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Ten slots, 0 through 9: eight tagged views plus the id-only forward button.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }

    private ViewContentTileColumnNoImageBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from the parameter order. Slot 0 is the top spacing, 1 the top
        // portion, 7 the content length text, and 9 the forward button.
        super(bindingComponent, (android.view.View) roots[0], 0
                , (com.dravivan.android.core.common.widget.HeadspaceTextView) bindings[7]
                , (com.dravivan.android.core.common.widget.HeadspaceTextView) bindings[2]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageButton) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (com.dravivan.android.core.common.widget.HeadspaceTextView) bindings[4]
                , (com.dravivan.android.core.common.widget.HeadspaceTextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[0]
        );
        this.contentLength.setTag(null);
        this.dateTextView.setTag(null);
        // Slot 8 is a bound view with no public field and is kept privately here.
        this.mboundView0 = (android.view.View) bindings[8];
        this.mboundView0.setTag(null);
        this.playButton.setTag(null);
        this.playClickArea.setTag(null);
        this.subtitleTextView.setTag(null);
        this.titleTextView.setTag(null);
        this.topPortion.setTag(null);
        this.topSpacing.setTag(null);
        setRootTag(roots);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Must run after the callbacks exist, because the first full pass installs them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is the invalidate-all marker. It triggers both the item section (mask
            // 0x5) and the listener section (mask 0x4).
            mDirtyFlags = 0x4L;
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
        // Unknown variable ids return false and leave both fields unchanged.
        if (BR.item == variableId) {
            setItem((com.dravivan.android.core.common.widget.content.models.ContentTileViewItem) variable);
        } else if (BR.handler == variableId) {
            setHandler((com.dravivan.android.core.common.widget.content.ContentTileView.ContentTileHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(com.dravivan.android.core.common.widget.content.ContentTileView.ContentTileHandler Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // The handler uses bit 0x2, which neither mask in executeBindings tests. Setting only
            // the handler therefore rebinds nothing, and the new value is picked up on the next
            // click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    public void setItem(com.dravivan.android.core.common.widget.content.models.ContentTileViewItem Item) {
        this.mItem = Item;
        synchronized (this) {
            // The item uses bit 0x1, which selects the text and visibility section of
            // executeBindings.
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

        // True when the item bit or the invalidate-all bit is set. For example, setItem gives 0x1,
        // and 0x1 & 0x5 is nonzero, so the item section runs; setHandler gives 0x2, and 0x2 & 0x5
        // is zero, so it is skipped.
        final boolean itemNonNullBoolean = (dirtyFlags & 0x5L) != 0;
        final com.dravivan.android.core.common.widget.content.models.ContentTileViewItem item = mItem;
        // The lock icon size is passed to the title's two leading drawables.
        final int R_dimenLock_icon_size = R.dimen.lock_icon_size;
        int itemTitleTextColor = 0x0;
        List<Integer> itemDrawableRes = null;
        List<Integer> itemIconTintColors = null;
        String itemReleaseDate = null;
        String itemDescription = null;
        CharSequence itemSubtitleTextSpannableText = null;
        String itemContentDescription = null;
        String itemTitle = null;
        int itemSubtitleTextColor = 0x0;
        boolean itemReleaseDateLengthVisible = false;
        boolean itemDescriptionVisible = false;

        if (itemNonNullBoolean) {
            // With a null item the locals keep their defaults: null text, 0 colors and null lists.
            // Those are still pushed to the views below.
            if (item != null) {
                // read item
                itemTitleTextColor = item.getTitleTextColor();
                itemDrawableRes = item.getDrawableRes();
                itemIconTintColors = item.getIconTintColors();
                itemReleaseDate = item.getReleaseDate();
                itemDescription = item.getDescription();
                itemSubtitleTextSpannableText = item.getFormattedSubTitle(getRoot().getContext());
                itemContentDescription = item.getContentDescription();
                itemTitle = item.getTitle();
                itemSubtitleTextColor = item.getSubtitleTextColor();
            }


            // read item.releaseDate != null

            boolean releaseDateNullBoolean = itemReleaseDate != null;


            // read item.description != null

            boolean descriptionNullBoolean = itemDescription != null;


            // read item.releaseDate != null ? item.releaseDate.isEmpty() : false
            boolean itemReleaseDateIsEmpty = releaseDateNullBoolean ? itemReleaseDate.isEmpty() : false;


            // read item.description != null ? item.description.isEmpty() : false
            boolean itemDescriptionIsEmpty = descriptionNullBoolean ? itemDescription.isEmpty() : false;


            // Only an empty string hides a line. A null description or release date makes the
            // empty-check false, so the view stays visible with null text.
            itemDescriptionVisible = itemDescriptionIsEmpty ? false : true;
            itemReleaseDateLengthVisible = itemReleaseDateIsEmpty ? false : true;
        }
        if (itemNonNullBoolean) {
            // The content length view shows the item's formatted subtitle, built with the root's
            // context, and uses the same subtitle color as the other secondary lines.
            TextViewBindingAdapter.setText(this.contentLength, itemSubtitleTextSpannableText);
            TextViewBindingKt.textColorRes(this.contentLength, itemSubtitleTextColor);
            TextViewBindingAdapter.setText(this.dateTextView, itemReleaseDate);
            TextViewBindingKt.textColorRes(this.dateTextView, itemSubtitleTextColor);
            ViewBindingKt.isVisible(this.dateTextView, itemReleaseDateLengthVisible);
            TextViewBindingAdapter.setText(this.subtitleTextView, itemDescription);
            ViewBindingKt.isVisible(this.subtitleTextView, itemDescriptionVisible);
            TextViewBindingKt.textColorRes(this.subtitleTextView, itemSubtitleTextColor);
            TextViewBindingKt.textColorRes(this.titleTextView, itemTitleTextColor);
            // The title is built from up to two start drawables, tinted by the parallel tint list,
            // ahead of the title text.
            TextViewBindingKt.setTextSpannableWithTwoDrawableStartRes(this.titleTextView, itemDrawableRes, itemIconTintColors, itemTitle, R_dimenLock_icon_size);
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.titleTextView.setContentDescription(itemContentDescription);
            }
        }
        // Listeners are set only on a full invalidation, because the callbacks read the current
        // handler and item when tapped and never need rebinding.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingKt.setOnSingleClickListener(this.playButton, (android.view.View.OnClickListener) (mCallback2));
            ViewBindingKt.setOnSingleClickListener(this.playClickArea, (android.view.View.OnClickListener) (mCallback1));
            // Makes the play click area reachable as one unit by screen readers.
            ViewBindingKt.screenReaderFocusable(this.playClickArea, (true));
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source id is the one given to each OnClickListener in the constructor.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // item
                com.dravivan.android.core.common.widget.content.models.ContentTileViewItem item = mItem;
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.dravivan.android.core.common.widget.content.ContentTileView.ContentTileHandler handler = mHandler;


                // A null handler makes the tap do nothing.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Passes the item current at tap time, which may be null if no item was set.
                    handler.onPlayClicked(item);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // item
                com.dravivan.android.core.common.widget.content.models.ContentTileViewItem item = mItem;
                // handler
                com.dravivan.android.core.common.widget.content.ContentTileView.ContentTileHandler handler = mHandler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;


                // Same null check as case 1. A missing handler silently drops the play-button tap.
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    // Both ids end in the same onPlayClicked call, so the play button and the
                    // click area behave identically.
                    handler.onPlayClicked(item);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
