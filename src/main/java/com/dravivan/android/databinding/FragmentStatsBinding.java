/*
 * Wraps the stats screen, whose real bindings live in the included content binding. The view model
 * goes to statsContent.setVariable, the lifecycle owner to its setLifecycleOwner and invalidation
 * to its invalidateAll. executeBindings runs the child through executeBindingsOn. This binding's
 * own dirtyFlags only records that the outer level needs a pass.
 */
package com.dravivan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.core.common.widget.BetterViewAnimator;

/**
 * Binding of fragment_stats: stateLayout, which switches between the loading state and the stats
 * content, and the included content (statsContent), which gets the viewModel variable and the
 * lifecycle owner and binds with this binding.
 */
public class FragmentStatsBinding extends ViewDataBinding {

    @NonNull
    public final BetterViewAnimator stateLayout;
    @NonNull
    public final FragmentStatsContentStateBinding statsContent;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentStatsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.stateLayout = root.findViewById(R.id.stateLayout);
        // Builds the child binding on the included layout's root; setContainedBinding links it to
        // this binding as its parent.
        this.statsContent = new FragmentStatsContentStateBinding(bindingComponent, root.findViewById(R.id.statsContent));
        setContainedBinding(statsContent);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // The child is invalidated too, so a full invalidation redraws the content and not just
        // this outer level.
        statsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) return true;
        }
        // Pending while either this level or the child has work.
        return statsContent.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId != BR.viewModel) return false;
        statsContent.setVariable(variableId, variable);
        invalidateAll();
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The child also needs the owner, since its LiveData registrations observe through it.
        super.setLifecycleOwner(lifecycleOwner);
        statsContent.setLifecycleOwner(lifecycleOwner);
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
        executeBindingsOn(statsContent);
    }
}
