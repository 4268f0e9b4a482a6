/*
 * Ties the Google Fit switch to the view model's permission-granted LiveData in both directions.
 * executeBindings registers that LiveData in slot 0 and sets the switch from its value. Toggling
 * the switch writes the new state back through the checked-change listener. setVariable stores the
 * model and invalidates, and later LiveData changes arrive through onFieldChange, which marks the
 * single dirty bit and so schedules another pass.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.googlefit.GoogleFitViewModel;

/**
 * Binding of fragment_google_fit: the switch shows whether Google Fit is linked, and turning it
 * sets the view model's permission state.
 */
public class FragmentGoogleFitBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat googleFitSwitch;

    private GoogleFitViewModel viewModel;

    /**
     * Every bit set at start, so the first pass is reported as pending; later only 0x1 is used.
     */
    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentGoogleFitBinding(Object bindingComponent, View root) {
        // One observable slot, index 0, which holds the permission-granted LiveData.
        super(bindingComponent, root, 1);
        setRootTag(root);
        this.googleFitSwitch = root.findViewById(R.id.googleFitSwitch);
        googleFitSwitch.setOnCheckedChangeListener((button, checked) -> {
            // setChecked in executeBindings fires this listener too; comparing with the stored
            // value stops that echo from writing the same value back. A null stored value never
            // equals the checked state, so the first toggle after a null always writes.
            if (viewModel != null && !Boolean.valueOf(checked).equals(viewModel.getPermissionStore().getPermissionGranted().getValue())) {
                viewModel.getPermissionStore().getPermissionGranted().setValue(checked);
            }
        });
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
        if (variableId != BR.viewModel) return false;
        viewModel = (GoogleFitViewModel) variable;
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized(this) {
            // Any change of the registered LiveData marks the one dirty bit, leading to a full
            // rebind.
            dirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
        // With no view model the registration receives null, which drops any observer left from an
        // earlier model.
        MutableLiveData<Boolean> granted = viewModel == null ? null : viewModel.getPermissionStore().getPermissionGranted();
        updateLiveDataRegistration(0, granted);
        // A missing model, LiveData or value all show the switch unchecked.
        googleFitSwitch.setChecked(granted != null && Boolean.TRUE.equals(granted.getValue()));
    }
}
