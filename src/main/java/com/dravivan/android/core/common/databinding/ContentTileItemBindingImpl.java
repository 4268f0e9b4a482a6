/*
 * Binds a ContentTileItem and a ContentTileHandler onto a single ContentTileView. Each setter
 * stores its variable, ORs in a dirty bit, notifies observers and requests a rebind.
 * executeBindings later snapshots and clears those bits under the lock and reapplies only the view
 * properties whose inputs changed. The handler sets the accessibility hint and clickability, the
 * item's model picks the light or dark ripple, and both feed ContentTileView.viewMode. Clicks pass
 * through one listener with id 1 into _internalCallbackOnClick, which hands the item's model to
 * the handler.
 */
package com.dravivan.android.core.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.binding.ViewBindingKt;
import com.dravivan.android.core.common.widget.content.ContentTileView;

public class ContentTileItemBindingImpl extends ContentTileItemBinding implements com.dravivan.android.core.common.generated.callback.OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no id-only views, so
     * mapBindings only finds the tagged root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor and reattached on every handler rebind, so rebinding
     * allocates no listener. Its id 1 arrives as sourceId in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ContentTileItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested, so bindings[0] is the root ContentTileView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContentTileItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (ContentTileView) bindings[0]
            );
        // Clears the tag that mapBindings used to find the view; setRootTag then tags the root
        // with this binding.
        this.contentTileView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.dravivan.android.core.common.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x4. That bit overlaps the 0x7, 0x5 and 0x6 masks, so the first executeBindings
        // runs every branch even before handler or item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x4 alone already forces every branch, which
                // makes any pending handler or item bits redundant.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the field's initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the BR id and returns false for ids this layout does not declare. A value of
     * the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((com.dravivan.android.core.common.widget.content.ContentTileView.ContentTileHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((com.dravivan.android.core.common.widget.content.models.ContentTileModule.ContentTileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.dravivan.android.core.common.widget.content.ContentTileView.ContentTileHandler Handler) {
        // The field is written before the bit is set so that the next executeBindings reads the
        // new handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // Only schedules a pass; the view changes when bindings next execute, not inside this
        // call.
        super.requestRebind();
    }
    @Override
    public void setItem(@Nullable com.dravivan.android.core.common.widget.content.models.ContentTileModule.ContentTileItem Item) {
        this.mItem = Item;
        // Same pattern as setHandler, but bit 0x2 feeds the background branch (mask 0x6) and
        // viewMode, not the click state.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // The bits are copied and cleared under the lock. A setter that runs during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        com.dravivan.android.core.common.widget.content.ContentTileView.ContentTileHandler handler = mHandler;
        // item
        com.dravivan.android.core.common.widget.content.models.ContentTileModule.ContentTileItem item = mItem;
        java.lang.String handlerBooleanFalseItemModelDarkModeDrawableRippleItemModelDarkModeDrawableRippleDarkDrawableRippleHandlerStringButtonAccessibilityHint = null;
        com.dravivan.android.core.common.widget.content.ContentTileView.ViewMode itemModelViewMode = null;
        android.graphics.drawable.Drawable itemModelDarkModeBooleanTrueItemModelDarkModeDrawableRippleDarkDrawableRippleDrawableRipple = null;
        com.dravivan.android.core.common.widget.content.models.ContentTileViewItem itemModel = null;
        boolean handlerBoolean = false;
        boolean itemModelDarkMode = false;

        if ((dirtyFlags & 0x7L) != 0) {


            // Runs for a handler change or invalidateAll. A non-null handler yields the
            // R.string.button hint and clickable true; null yields no hint and clickable false.
            if ((dirtyFlags & 0x5L) != 0) {

                // read handler != null ? true : false
                handlerBoolean = handler != null;
                if (handlerBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }


                // read handler != null ? true : false ? @string/button : null
                handlerBooleanFalseItemModelDarkModeDrawableRippleItemModelDarkModeDrawableRippleDarkDrawableRippleHandlerStringButtonAccessibilityHint = ((handlerBoolean) ? (contentTileView.getResources().getString(R.string.button)) : (null));
            }

                // The model is read for any dirty bit, not just item changes, because viewMode
                // below also needs it when only the handler changed.
                if (item != null) {
                    // read item.getModel()
                    itemModel = item.getModel();
                }
            // For example, if item.getModel().isPageDarkMode() returns true, ripple_dark is used.
            // A null item or model leaves the flag false and gives ripple.
            if ((dirtyFlags & 0x6L) != 0) {

                if (itemModel != null) {
                    // read itemModel.isPageDarkMode()
                    itemModelDarkMode = itemModel.isPageDarkMode();
                }
                if (itemModelDarkMode) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }


                // read itemModelDarkMode ? @drawable/ripple_dark : @drawable/ripple
                itemModelDarkModeBooleanTrueItemModelDarkModeDrawableRippleDarkDrawableRippleDrawableRipple = ((itemModelDarkMode) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(contentTileView.getContext(), R.drawable.ripple_dark)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(contentTileView.getContext(), R.drawable.ripple)));
            }

                // If item or model is null, the view mode stays null and is passed to viewMode as
                // such.
                if (itemModel != null) {
                    // read itemModel.getViewMode()
                    itemModelViewMode = itemModel.getViewMode();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // The background is set only when item changed or everything was invalidated; a
            // handler change alone leaves it untouched.
            this.contentTileView.setBackground(itemModelDarkModeBooleanTrueItemModelDarkModeDrawableRippleDarkDrawableRippleDrawableRipple);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingKt.setAccessibilityHint(this.contentTileView, handlerBooleanFalseItemModelDarkModeDrawableRippleItemModelDarkModeDrawableRippleDarkDrawableRippleHandlerStringButtonAccessibilityHint);
            // The listener is attached even when handler is null. Setting a click listener makes
            // an Android view clickable, so setClickable must follow it to leave a handler-less
            // tile non-clickable.
            this.contentTileView.setOnClickListener(this.mCallback2);
            this.contentTileView.setClickable(handlerBoolean);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any change because it takes both the item's model and the handler. The
            // item's own state is not passed, only its model and view mode.
            com.dravivan.android.core.common.widget.content.ContentTileView.viewMode(this.contentTileView, itemModelViewMode, itemModel, handler);
        }
    }
    /**
     * Reads mItem and mHandler at click time, so the latest values are used even when a rebind is
     * still pending. sourceId is not consulted.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        com.dravivan.android.core.common.widget.content.models.ContentTileModule.ContentTileItem item = mItem;
        // item.model
        com.dravivan.android.core.common.widget.content.models.ContentTileViewItem itemModel = null;
        // handler
        com.dravivan.android.core.common.widget.content.ContentTileView.ContentTileHandler handler = mHandler;
        // handler != null
        boolean handlerBoolean = false;



        // handler != null
        handlerBoolean = handler != null;
        // No click is forwarded unless both handler and item are non-null.
        if ((handlerBoolean) && (item != null)) {



            if (item != null) {
                // read item.getModel()
                itemModel = item.getModel();
            }


            // Receives item.getModel(), which can still be null when the item exists.
            handler.onTileClicked(itemModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): item
        flag 2 (0x4L): null
        flag 3 (0x8L): item.model.pageDarkMode ? @drawable/ripple_dark : @drawable/ripple
        flag 4 (0x10L): item.model.pageDarkMode ? @drawable/ripple_dark : @drawable/ripple
        flag 5 (0x20L): handler != null ? @string/button : null
        flag 6 (0x40L): handler != null ? @string/button : null
    flag mapping end*/
}
