/*
 * Supplies the M2a host activity with a Hilt activity component and view model factory.
 * Construction registers M2aHostOnContextAvailableListener for this activity. componentManager
 * holds the single ActivityComponentManager, created on the first call, and generatedComponent
 * reads from it.
 */
package com.dravivan.android.m2ahost;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.core.common.base.BaseActivity;
import com.dravivan.android.core.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_M2aHostActivity <VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {
    /**
     * Null until componentManager first runs; volatile so readers outside the lock see the
     * finished object.
     */
    public volatile ActivityComponentManager component;

    public final Object componentLock = new Object();

    public Hilt_M2aHostActivity() {
        addOnContextAvailableListener(new M2aHostOnContextAvailableListener(this));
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
        // Hilt's DefaultViewModelFactories receives this activity plus the superclass default
        // factory and returns the factory used for view models requested without an explicit one.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;
}
