package com.dravivan.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of drawer_player_settings, the player's settings drawer. It holds the two variables the
 * players set on it: the player settings (id 32) and the player's view model (id 10).
 */
public class DrawerPlayerSettingsBinding extends ViewDataBinding {

    public static final int SETTINGS_VARIABLE_ID = 32;
    public static final int VIEW_MODEL_VARIABLE_ID = 10;

    @Nullable
    protected Object mSettings;
    @Nullable
    protected Object mViewModel;

    public long dirtyFlags = 0xffffffffffffffffL;

    public DrawerPlayerSettingsBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /**
     * Binds a drawer view that was inflated from drawer_player_settings.
     */
    @NonNull
    public static DrawerPlayerSettingsBinding bind(@NonNull View view) {
        return new DrawerPlayerSettingsBinding(null, view);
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
        if (variableId == SETTINGS_VARIABLE_ID) {
            mSettings = variable;
            return true;
        }
        if (variableId == VIEW_MODEL_VARIABLE_ID) {
            mViewModel = variable;
            return true;
        }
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
