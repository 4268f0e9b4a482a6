/*
 * Keeps the wake-up reminders switch and the view model's primary LiveData in step both ways.
 * executeBindings observes that LiveData in slot 0 and sets the switch from it, and a change in
 * the LiveData reaches onFieldChange, which sets bit 0x1 for another rebind. A user toggle writes
 * the new state into the same LiveData, and the equality check in the listener skips the write
 * when the switch only echoes the value just bound.
 */
package com.dravivan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.dravivan.android.R;
import com.dravivan.android.core.common.BR;
import com.dravivan.android.settingshost.settings.notifications.wakeupreminders.WakeUpRemindersViewModel;

/**
 * Binding of fragment_wake_up_reminders: the switch shows whether the wake-up reminder is on, and
 * turning it sets the view model's state (which the view model follows). Flag 0x1 is the only
 * dirty bit.
 */
public class FragmentWakeUpRemindersBinding extends ViewDataBinding {

    @NonNull
    public final SwitchCompat wakeUpRemindersSwitch;

    /**
     * Set by setVariable, possibly to null; the listener reads it on each toggle.
     */
    private WakeUpRemindersViewModel viewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public FragmentWakeUpRemindersBinding(Object bindingComponent, View root) {
        // One local observable slot, index 0, for the primary LiveData.
        super(bindingComponent, root, 1);
        setRootTag(root);
        this.wakeUpRemindersSwitch = root.findViewById(R.id.wakeUpRemindersSwitch);
        // setChecked in executeBindings also fires this listener, so the listener must tolerate
        // echoes of bound values.
        wakeUpRemindersSwitch.setOnCheckedChangeListener((button, checked) -> {
            // Example: the LiveData holds true and the rebind checks the switch; the listener sees
            // true equal to true and writes nothing, so no loop starts. A null value equals
            // neither state, so the first toggle always writes.
            if (viewModel != null && !Boolean.valueOf(checked).equals(viewModel.getUiState().getPrimary().getValue())) {
                // The write changes the observed LiveData, which leads to a rebind that sets the
                // switch to the same value; setValue must run on the main thread, which holds for
                // a switch listener.
                viewModel.getUiState().getPrimary().setValue(checked);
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
        // The cast throws ClassCastException for another type; null clears the view model and the
        // switch shows off after the rebind.
        viewModel = (WakeUpRemindersViewModel) variable;
        // Sets bit 0x1 and requests the rebind that registers the new model's LiveData.
        invalidateAll();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change counts, since slot 0 is the only one registered.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // True lets the base class schedule the rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before reading, so a change arriving during the update sets the flag again.
            dirtyFlags = 0;
        }
        // With no view model, null is registered, dropping the observer on any earlier LiveData.
        MutableLiveData<Boolean> primary = viewModel == null ? null : viewModel.getUiState().getPrimary();
        updateLiveDataRegistration(0, primary);
        // Null LiveData and a null or false value all show the switch off; only true checks it.
        wakeUpRemindersSwitch.setChecked(primary != null && Boolean.TRUE.equals(primary.getValue()));
    }
}
