/*
 * Holds the views of a technique tile and accepts the item and handler that the list adapters set.
 * executeBindings writes nothing to the views, so callers fill the thumbnail, texts and caret
 * through the public fields, and setting a variable requests no rebind.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.core.common.widget.HeadspaceTextView;

/**
 * Binding of content_tile_row_item, one technique tile of a row: its thumbnail, title, subtitle and caret.
 */
public class ContentTileRowItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView thumbnailImageView;
    @NonNull
    public final HeadspaceTextView titleTextView;
    @NonNull
    public final HeadspaceTextView subtitleTextView;
    @NonNull
    public final ImageView rightCaretImageView;
    @Nullable
    public Boolean isDarkMode;
    @Nullable
    public Object item;
    @Nullable
    public Object handler;

    /**
     * All bits are set at creation, so a binding that has never run reports pending bindings.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public ContentTileRowItemBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.thumbnailImageView = root.findViewById(R.id.thumbnailImageView);
        this.titleTextView = root.findViewById(R.id.titleTextView);
        this.subtitleTextView = root.findViewById(R.id.subtitleTextView);
        this.rightCaretImageView = root.findViewById(R.id.rightCaretImageView);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Non-zero marks a rebind as pending; executeBindings resets it to 0.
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
     * The list adapters set the item (id 29) and the handler (id 10).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only ids 29 and 10 are accepted; any other id, including dark mode's 14, returns false.
        if (variableId == 29) {
            item = variable;
            return true;
        }
        if (variableId == 10) {
            handler = variable;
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
        // Clearing the flags is the whole bind, since no variable is copied into the views.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
