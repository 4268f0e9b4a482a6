/*
 * Makes the row content tile activity Hilt-aware through an ActivityComponentManager created on
 * demand and cached per instance. The constructor's listener receives this activity, and
 * generatedComponent delegates to the manager. The default view model factory wraps the superclass
 * one through Hilt.
 */
package com.dravivan.android.rowcontenttile;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.core.common.base.BaseActivity;
import com.dravivan.android.core.common.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_RowContentTileActivity <VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager component;

    /**
     * A dedicated lock object, so synchronizing here never competes with code that locks on the
     * activity itself.
     */
    public final Object componentLock = new Object();

    public Hilt_RowContentTileActivity() {
        addOnContextAvailableListener(new RowContentTileOnContextAvailableListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                if (component == null) {
                    component = new ActivityComponentManager(this);
                }
            }
        }
        return component;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in rather than discarded, so Hilt's factory is built on
        // top of the default the activity would otherwise use.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;
}
