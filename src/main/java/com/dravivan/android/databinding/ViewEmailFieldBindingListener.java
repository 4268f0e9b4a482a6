package com.dravivan.android.databinding;

import androidx.databinding.InverseBindingListener;

/**
 * The text-change listener that the mapper creates with each view_email_field binding. The layout
 * binds no variable to the edit text, so a change has nothing to write back; the listener only
 * keeps the binding it belongs to.
 */
public class ViewEmailFieldBindingListener implements InverseBindingListener {

    public final ViewEmailFieldBinding binding;

    public ViewEmailFieldBindingListener(ViewEmailFieldBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
    }
}
