/*
 * Binds one tile view to a handler and a tile item. The setters mark dirty bits and request a
 * rebind. executeBindings then reads the item's model and writes the background, click listener,
 * accessibility hint and view mode onto the root view, and the click callback forwards taps to the
 * handler. Dirty bit 0x1 is the handler, 0x2 is the item, and 0x4 is a full invalidate, which the
 * constructor triggers once. The flags are read and cleared under the instance lock, while the
 * views are written outside it from local copies of the fields.
 */
package com.dravivan.android.core.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.R;
import com.dravivan.android.core.common.generated.callback.OnClickListener;
import com.dravivan.android.core.common.widget.content.ContentTileView;
import com.dravivan.android.core.common.widget.content.models.ContentTileModule;

import androidx.databinding.DataBindingComponent;
import com.dravivan.android.core.common.binding.DrawableResolver;

public class ContentTileColumnItemBindingImpl extends ContentTileColumnItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final ContentTileView mboundView0;
    // listeners
    private final View.OnClickListener mCallback1;

    public ContentTileColumnItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContentTileColumnItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ContentTileView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, but every section of executeBindings tests a mask that contains
                // 0x4, so a full invalidate redoes all the bindings.
                mDirtyFlags = 0x4L;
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
        // Ids that match neither handler nor item return false, so the caller knows this layout
        // has no such variable. A value of the wrong type for a matching id fails the cast.
        if (BR.handler == variableId) {
            setHandler((ContentTileView.ContentTileHandler) variable);
        }
        else if (BR.item == variableId) {
            setItem((ContentTileModule.ContentTileItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(ContentTileView.ContentTileHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // A handler change sets bit 0x1. Only the view-mode section, with mask 0x7, reacts to
            // it; the background and the listener are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.handler);
        // notifyPropertyChanged informs observers of this binding. requestRebind schedules
        // executeBindings instead of running it at once, so several setter calls can share one
        // pass.
        super.requestRebind();
    }
    @Override
    public void setItem(ContentTileModule.ContentTileItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // An item change sets 0x2, which falls inside both the 0x6 background mask and the 0x7
            // view-mode mask.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // marks new work instead of having its change lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dravivan.android.core.common.widget.content.ContentTileView.ContentTileHandler handler = mHandler;
        com.dravivan.android.core.common.widget.content.models.ContentTileModule.ContentTileItem item = mItem;
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // item.getModel()
        com.dravivan.android.core.common.widget.content.models.ContentTileViewItem itemGetModel = null;
        // item.getModel().isPageDarkMode()
        boolean itemGetModelIsPageDarkMode = false;
        // item.getModel().getViewMode()
        com.dravivan.android.core.common.widget.content.ContentTileView.ViewMode itemGetModelGetViewMode = null;
        // mboundView0.getContext()
        android.content.Context mboundView0GetContext = null;
        // item != null ? item.getModel() : null
        com.dravivan.android.core.common.widget.content.models.ContentTileViewItem itemModelNull = null;
        // DrawableResolver.resolve(mboundView0.getContext(), item.getModel().isPageDarkMode() ? R.drawable.ripple_rounded_corner_2_dark : R.drawable.ripple_rounded_corner_2)
        android.graphics.drawable.Drawable baseAdaptersDrawableResolverResolveMboundView0GetContextItemGetModelIsPageDarkModeRDrawableRipple_rounded_corner_2DarkRDrawableRipple_rounded_corner_2 = null;
        // item.getModel().isPageDarkMode() ? R.drawable.ripple_rounded_corner_2_dark : R.drawable.ripple_rounded_corner_2
        int itemGetModelIsPageDarkModeRDrawableRipple_rounded_corner_2DarkRDrawableRipple_rounded_corner_2JavaLangObjectNull = 0;

        // Any of the three bits enters this block. With a null item, the model and the view mode
        // both stay null.
        if ((dirtyFlags & 0x7L) != 0) {
                if (item != null) {
                    // read item.getModel()
                    itemGetModel = item.getModel();
                }
                // read item != null
                itemJavaLangObjectNull = (item) != (null);
                // read item != null ? item.getModel() : null
                itemModelNull = ((itemJavaLangObjectNull) ? (itemGetModel) : (null));

                // The background is recomputed only for an item change or a full invalidate.
                // Example: dirty 0x2 with a model whose isPageDarkMode is true resolves
                // ripple_rounded_corner_2_dark. A null item or null model leaves the flag false
                // and resolves ripple_rounded_corner_2.
                if ((dirtyFlags & 0x6L) != 0) {

                    if (itemGetModel != null) {
                        // read item.getModel().isPageDarkMode()
                        itemGetModelIsPageDarkMode = itemGetModel.isPageDarkMode();
                    }
                    if((dirtyFlags & 0x6L) != 0) {
                        if(itemGetModelIsPageDarkMode) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                    // read mboundView0.getContext()
                    mboundView0GetContext = mboundView0.getContext();
                    // read item.getModel().isPageDarkMode() ? R.drawable.ripple_rounded_corner_2_dark : R.drawable.ripple_rounded_corner_2
                    itemGetModelIsPageDarkModeRDrawableRipple_rounded_corner_2DarkRDrawableRipple_rounded_corner_2JavaLangObjectNull = ((itemGetModelIsPageDarkMode) ? (R.drawable.ripple_rounded_corner_2_dark) : (R.drawable.ripple_rounded_corner_2));

                    // read DrawableResolver.resolve(mboundView0.getContext(), item.getModel().isPageDarkMode() ? R.drawable.ripple_rounded_corner_2_dark : R.drawable.ripple_rounded_corner_2)
                    baseAdaptersDrawableResolverResolveMboundView0GetContextItemGetModelIsPageDarkModeRDrawableRipple_rounded_corner_2DarkRDrawableRipple_rounded_corner_2 = DrawableResolver.resolve(mboundView0GetContext, itemGetModelIsPageDarkModeRDrawableRipple_rounded_corner_2DarkRDrawableRipple_rounded_corner_2JavaLangObjectNull);
                }
                if(itemGetModel != null) {
                    // read item.getModel().getViewMode()
                    itemGetModelGetViewMode = itemGetModel.getViewMode();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // This runs under the same 0x6 mask as the resolve step, so the drawable written here
            // is always the one just computed in this pass.
            this.mboundView0.setBackground(baseAdaptersDrawableResolverResolveMboundView0GetContextItemGetModelIsPageDarkModeRDrawableRipple_rounded_corner_2DarkRDrawableRipple_rounded_corner_2);
        }
        // Only a full invalidate reaches this block. So the click listener, and the hint read from
        // the button string resource, are set on the first bind and after invalidateAll, not on
        // every item change.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dravivan.android.core.common.binding.ViewBindingKt.setOnSingleClickListener(this.mboundView0, mCallback1);
            android.view.View mboundView0Res = mboundView0;
            com.dravivan.android.core.common.binding.ViewBindingKt.setAccessibilityHint(mboundView0, mboundView0Res.getResources().getString(R.string.button));
        }
        // Example: setHandler alone gives dirty 0x1. The background and listener sections are
        // skipped, but viewMode is called again with the model and view mode re-read from the
        // current item, plus the new handler.
        if ((dirtyFlags & 0x7L) != 0) {

            ContentTileView.viewMode(this.mboundView0, itemGetModelGetViewMode, itemModelNull, handler);
        }
    }
    // callback impl mCallback1
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // handler
        com.dravivan.android.core.common.widget.content.ContentTileView.ContentTileHandler handler = mHandler;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // item
        com.dravivan.android.core.common.widget.content.models.ContentTileModule.ContentTileItem item = mItem;
        // handler != null && item != null
        itemJavaLangObjectNull = (item) != (null);
        // handler and item were copied into locals above, so the null checks and the call below
        // all use the same values even if a setter runs in between.
        handlerJavaLangObjectNull = (handler) != (null);
        itemJavaLangObjectNull = ((handlerJavaLangObjectNull) && (itemJavaLangObjectNull));
        // A tap does nothing while either the handler or the item is unset. Otherwise the handler
        // receives item.getModel().
        if (itemJavaLangObjectNull) {
            // model
            com.dravivan.android.core.common.widget.content.models.ContentTileViewItem model = item.getModel();
            // handler.onTileClicked(item.getModel());
            handler.onTileClicked(model);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
