/*
 * Attaches the main activity to a Hilt ActivityComponentManager. A context-available listener is
 * added in the constructor, and the manager is created lazily once per activity.
 * generatedComponent exposes the manager's component, and the default view model factory is
 * wrapped by Hilt.
 */
package com.dravivan.android.main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.core.common.base.BaseActivity;
import com.dravivan.android.core.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainActivity <VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager component;

    /**
     * Guards creation of component; being its own object, it keeps this synchronization apart from
     * any code that locks on the activity itself.
     */
    public final Object componentLock = new Object();

    public Hilt_MainActivity() {
        addOnContextAvailableListener(new MainOnContextAvailableListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Fast path: after the first successful call, this read returns the manager without taking
        // the lock.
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
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;
}
