/*
 * Binds one narrator entry from three untyped variables. setVariable stores an item, a handler or
 * a dark-mode flag, and each store calls invalidateAll, so any change marks the whole row dirty
 * and requests a rebind. executeBindings reads the item only if it is a NarratorViewItem, taking
 * the name, background and title colour from it. It attaches a click listener only when the
 * handler is also a NarratorHandler.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.contentinfo.ContentInfoAdapter;
import com.dravivan.android.contentinfo.narrator.NarratorViewItem;

/**
 * Binding of item_guide, one narrator of the content info screen: its name, with its item's selected or normal
 * background and title colour (light or dark); a tap on it goes to the handler.
 */
public class ItemGuideBinding extends ViewDataBinding {

    @NonNull
    public final ImageView guideAvatar;
    @NonNull
    public final TextView guideName;
    @Nullable
    public Boolean isDarkMode;
    @Nullable
    public Object item;
    @Nullable
    public Object handler;

    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Looks the avatar and name views up by id in the given root instead of receiving them from a
     * caller.
     */
    public ItemGuideBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.guideAvatar = root.findViewById(R.id.guideAvatar);
        this.guideName = root.findViewById(R.id.guideName);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * The narrator adapters set the item (id 29), the handler (id 10) and the dark mode flag (id 14).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 29) {
            item = variable;
            invalidateAll();
            return true;
        }
        if (variableId == 10) {
            handler = variable;
            invalidateAll();
            return true;
        }
        if (variableId == 14) {
            // A non-Boolean value throws ClassCastException here; null is accepted and later
            // treated as light mode.
            isDarkMode = (Boolean) variable;
            invalidateAll();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // Both null and any other item type fail this check, so the views keep whatever an earlier
        // bind gave them.
        if (item instanceof NarratorViewItem) {
            guideName.setText(((NarratorViewItem) item).getFullName());
            // Boolean.TRUE.equals maps a null isDarkMode to false, so null picks the same
            // resources as Boolean.FALSE.
            getRoot().setBackgroundResource(((NarratorViewItem) item).backgroundResId(Boolean.TRUE.equals(isDarkMode)));
            guideName.setTextColor(getRoot().getContext().getColor(((NarratorViewItem) item).titleColorResId(Boolean.TRUE.equals(isDarkMode))));
        }
        if (handler instanceof ContentInfoAdapter.NarratorHandler && item instanceof NarratorViewItem) {
            // Copied into locals so the lambda reports the narrator bound now, not a later value
            // of item.
            ContentInfoAdapter.NarratorHandler narratorHandler = (ContentInfoAdapter.NarratorHandler) handler;
            NarratorViewItem narrator = (NarratorViewItem) item;
            getRoot().setOnClickListener(v -> narratorHandler.onNarratorClicked(narrator));
        }
    }
}
