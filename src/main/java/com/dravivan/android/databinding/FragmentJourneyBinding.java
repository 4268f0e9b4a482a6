package com.dravivan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.R;
import com.dravivan.android.core.common.widget.BetterViewAnimator;

/**
 * Binding of fragment_journey: viewFlipper, which switches between the loading, content and empty
 * states, and the included content state (journeyContentLayout) with its own binding. The layout
 * has no variables, so flag 0x1 is the only dirty bit.
 */
public class FragmentJourneyBinding extends ViewDataBinding {

    @NonNull
    public final BetterViewAnimator viewFlipper;

    @NonNull
    public final FragmentJourneyContentStateBinding journeyContentLayout;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentJourneyBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.viewFlipper = root.findViewById(R.id.viewFlipper);
        this.journeyContentLayout = DataBindingUtil.bind(root.findViewById(R.id.journeyContentLayout));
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
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
