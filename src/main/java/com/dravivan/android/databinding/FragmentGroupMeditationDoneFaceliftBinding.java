/*
 * Backs the facelift screen shown after a group meditation ends, whose views the fragment looks up
 * on its own. No variables are bound: setVariable refuses every id and a rebind only clears the
 * flags. setRootTag is overridden but does nothing beyond the base class.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;

/**
 * Binding of fragment_group_meditation_done_facelift: the finished group meditation (facelift);
 * the fragment finds its views by id, with no bound variables.
 */
public class FragmentGroupMeditationDoneFaceliftBinding extends ViewDataBinding {


    /**
     * Every bit set at start, so a pass is reported pending until the first executeBindings.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentGroupMeditationDoneFaceliftBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * Only delegates to the base method, so tagging the root behaves as in any other binding.
     */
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
        // False for every id; no variable can be set here.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags and writes nothing to views.
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
