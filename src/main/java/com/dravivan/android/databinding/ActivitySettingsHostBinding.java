/*
 * Holds only the container of the settings graph and keeps no dirty flags at all. invalidateAll
 * and executeBindings do nothing, and hasPendingBindings always returns false.
 */
package com.dravivan.android.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import com.dravivan.android.R;

/**
 * Binding of activity_settings_host: the container of the settings navigation graph; it binds no
 * variable.
 */
public class ActivitySettingsHostBinding extends ViewDataBinding {

    @NonNull
    public final FragmentContainerView settingsGraphFragment;

    public ActivitySettingsHostBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The root is not tagged here; setRootTag only forwards to the base class.
        this.settingsGraphFragment = root.findViewById(R.id.settingsGraphFragment);
    }

    @Override
    public void setRootTag(View view) {
        super.setRootTag(view);
    }

    /**
     * Requests no rebind, so calling this never leads to executeBindings.
     */
    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports no pending work, even right after creation, because there is no flag to track.
        return false;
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
    }
}
