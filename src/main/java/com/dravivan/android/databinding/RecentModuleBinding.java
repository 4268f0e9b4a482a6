/*
 * Holds the six views of recent_module, which the caller finds and passes in one by one instead of
 * this class looking them up. The constructor only stores them and leaves tagging the root to the
 * public setRootTag. The id table lists only the recycler view, and no variable is accepted, so a
 * rebind only resets the dirty flags.
 */
package com.dravivan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;
import com.dravivan.android.core.common.widget.HeadspaceTextView;
import com.dravivan.android.core.common.widget.button.HeadspaceSecondaryButton;

/**
 * Binding of recent_module: rootLayout (view 0), titleText (view 1), subtitleText (view 2),
 * actionButton (view 3), iconView (view 4), recyclerView (view 5). The mapper finds the views with
 * mapBindings and passes them in; the layout has no variables, so flag 0x1 is the only dirty bit.
 */
public class RecentModuleBinding extends ViewDataBinding {

    /**
     * Maps R.id.recyclerView to index 5, the slot the class comment gives that view; no other id
     * is listed.
     */
    public static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerView, 5);
    }

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final HeadspaceSecondaryButton actionButton;

    @NonNull
    public final HeadspaceTextView subtitleText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final HeadspaceTextView titleText;

    /**
     * All bits stay set until the first executeBindings, so the binding reports pending work from
     * the start.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public RecentModuleBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, HeadspaceSecondaryButton actionButton, HeadspaceTextView subtitleText, RecyclerView recyclerView, ImageView iconView, HeadspaceTextView titleText) {
        // Unlike the root-only bindings, this constructor does not call setRootTag, so the root
        // carries no binding tag until a caller sets one.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.recyclerView = recyclerView;
        this.iconView = iconView;
        this.titleText = titleText;
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // Sets only bit 0x1, the one flag this layout uses, then schedules a rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
    }
}
