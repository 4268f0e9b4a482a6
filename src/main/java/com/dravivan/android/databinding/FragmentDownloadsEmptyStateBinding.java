/*
 * Holds the downloads empty state's scroll view, handed in already found, and keeps data-binding
 * bookkeeping for a layout that binds nothing.
 */
package com.dravivan.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.R;

/**
 * Binding of fragment_downloads_empty_state: scrollView (view 0). The mapper finds the views with
 * mapBindings and passes them in; the layout has no variables, so flag 0x1 is the only dirty bit.
 */
public class FragmentDownloadsEmptyStateBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;
    static {
        // Created empty, and this class adds no entries.
        viewsWithIds = new SparseIntArray();
    }

    @NonNull
    public final ScrollView scrollView;

    /**
     * All bits are set at start, so hasPendingBindings is true until executeBindings runs once.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Does not tag the root itself; the public setRootTag override lets the creator do that after
     * construction.
     */
    public FragmentDownloadsEmptyStateBinding(Object bindingComponent, View root, ScrollView scrollView) {
        super(bindingComponent, root, 0);
        this.scrollView = scrollView;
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
        // Clearing to 0 is the whole rebind, as no view is updated from data.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
