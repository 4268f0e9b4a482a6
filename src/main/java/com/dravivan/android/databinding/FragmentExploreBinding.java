/*
 * Holds the explore screen's search bar, list and progress bar, each looked up once by id in the
 * constructor for the fragment to drive directly. Nothing is bound: setVariable rejects every id,
 * and a rebind pass only clears the dirty flags. As a result, hasPendingBindings turns false after
 * the first pass and stays false until invalidateAll.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;

/**
 * Binding of fragment_explore: the explore page's search field, item list and loading indicator.
 * The layout has no variables, so flag 0x1 is the only dirty bit.
 */
public class FragmentExploreBinding extends ViewDataBinding {

    @NonNull
    public final TextView exploreSearchBar;

    @NonNull
    public final RecyclerView exploreRecyclerView;

    @NonNull
    public final ProgressBar exploreProgressBar;

    /**
     * Every bit set at start, so hasPendingBindings is true until the first executeBindings clears
     * it.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentExploreBinding(Object bindingComponent, View root) {
        // Zero observable slots, as no data is watched.
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.exploreSearchBar = root.findViewById(R.id.exploreSearchBar);
        this.exploreRecyclerView = root.findViewById(R.id.exploreRecyclerView);
        this.exploreProgressBar = root.findViewById(R.id.exploreProgressBar);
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
        // Returns false for every id, so any variable offered to this layout is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; there are no values to write into views.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
