/*
 * Connects the confirmation screen's done button to its view model: a click posts the Finish event
 * into the confirmation state's events LiveData. Nothing is observed, so a rebind only clears the
 * dirty flag.
 */
package com.dravivan.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationState;
import com.dravivan.android.m2ahost.confirmation.M2aConfirmationViewModel;

/**
 * Binding of fragment_m2a_confirmation: the done button sends the Finish event. The layout reads
 * no values, so flag 0x1 is the only dirty bit.
 */
public class FragmentM2aConfirmationBinding extends ViewDataBinding {

    @NonNull
    public final Button doneButton;
    @Nullable
    public M2aConfirmationViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentM2aConfirmationBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        this.doneButton = root.findViewById(R.id.doneButton);
        // Without a view model the click does nothing. setValue must run on the main thread, which
        // click callbacks satisfy.
        this.doneButton.setOnClickListener(view -> {
            if (viewModel != null) {
                viewModel.getConfirmationState().getEvents().setValue(M2aConfirmationState.Event.Finish.INSTANCE);
            }
        });
        root.setTag(null);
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
        if (variableId == BR.viewModel) {
            // Storing the view model does not invalidate because no view reads from it; the
            // listener picks it up on the next click.
            viewModel = (M2aConfirmationViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no LiveData or observable is registered (zero slots), so there is
        // no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
}
