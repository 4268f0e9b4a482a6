/*
 * Gives the you're-in screen its button found by id, with no variables bound. The binding keeps no
 * dirty flags, so it never reports pending work and a rebind does nothing.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;

/**
 * Binding of fragment_youre_in: the button back into the app (its click is set by the fragment).
 */
public class FragmentYoureInBinding extends ViewDataBinding {

    /**
     * No listener is set here, so the button does nothing until a click listener is attached
     * outside this class.
     */
    @NonNull
    public final Button youreInButton;

    public FragmentYoureInBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.youreInButton = root.findViewById(R.id.youreInButton);
    }

    @Override
    public void invalidateAll() {
        // Requests a rebind that has nothing to do, since executeBindings is empty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: no state can be out of date.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports BR.viewModel as accepted but stores nothing; every other id returns false.
        return variableId == BR.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Empty because no view depends on any variable.
     */
    @Override
    protected void executeBindings() {
    }
}
