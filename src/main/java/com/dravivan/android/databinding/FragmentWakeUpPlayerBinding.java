/*
 * Exposes the ViewPager2 that pages through the wake-up videos, found by id in the constructor.
 * There are no variables or observables, so the rebind cycle only sets and clears bit 0x1, and the
 * pager's adapter comes from whoever holds the binding.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.dravivan.android.R;

/**
 * Binding of fragment_wake_up_player: the pager of the wake-up videos.
 */
public class FragmentWakeUpPlayerBinding extends ViewDataBinding {

    /**
     * Set once from the constructor lookup; no adapter is attached here.
     */
    @NonNull
    public final ViewPager2 wakeUpViewPager;

    /**
     * Starts with all bits set, so work is pending until the first rebind.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 local fields because nothing in the layout is observed.
     */
    public FragmentWakeUpPlayerBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.wakeUpViewPager = root.findViewById(R.id.wakeUpViewPager);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 0x1 and requests a rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is refused; there are no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so nothing is relevant.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The rebind only clears the flags.
            dirtyFlags = 0;
        }
    }
}
