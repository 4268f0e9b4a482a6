/*
 * Looks up the sleep dialog's title view by id title_tv through ButterKnife's
 * Utils.findRequiredViewAsType, which requires the view to exist and be a TextView.
 */
package com.dravivan.android.ui.components;

import android.view.View;

import butterknife.Unbinder;

import com.dravivan.android.R;

import butterknife.internal.Utils;

public class SleepDialogFragment_ViewBinding implements Unbinder {
    public SleepDialogFragment target;

    public SleepDialogFragment_ViewBinding(final SleepDialogFragment target, View source) {
        this.target = target;
        TextView titleTextView = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTextView'", TextView.class);
        // SleepDialogFragment has no field to receive the view.
        throw null;
    }

    @Override
    public void unbind() {
        // Throws on every call, whatever state the binding is in.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
