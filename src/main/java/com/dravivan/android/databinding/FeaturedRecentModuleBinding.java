/*
 * Looks up the module's four views by id on the root and keeps data-binding bookkeeping for a
 * layout that binds nothing, so a rebind only resets the dirty flag.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravivan.android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of featured_recent_module: featuredRecyclerView, recentEmptyTextView, viewAllButton,
 * tabLayout. The layout has no variables, so flag 0x1 is the only dirty bit.
 */
public class FeaturedRecentModuleBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView featuredRecyclerView;

    @NonNull
    public final TextView recentEmptyTextView;

    @NonNull
    public final View viewAllButton;

    @NonNull
    public final TabLayout tabLayout;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FeaturedRecentModuleBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.featuredRecyclerView = root.findViewById(R.id.featuredRecyclerView);
        this.recentEmptyTextView = root.findViewById(R.id.recentEmptyTextView);
        this.viewAllButton = root.findViewById(R.id.viewAllButton);
        this.tabLayout = root.findViewById(R.id.tabLayout);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resetting to 0x1 rather than all ones marks the one bit this layout uses;
            // requestRebind then schedules executeBindings.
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
