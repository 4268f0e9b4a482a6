package com.dravivan.android.m2ahost;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.common.base.BaseActivity;
import com.dravivan.android.common.base.BaseViewModel;

import unnamed.ActivityComponentManager;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactories;
import unnamed.M2aHostOnContextAvailableListener;

public abstract class Hilt_M2aHostActivity <VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManager {
    public volatile ActivityComponentManager component;

    public final Object componentLock = new Object();

    public Hilt_M2aHostActivity() {
        // Registered in the constructor so it is already attached when the context becomes
        // available.
        addOnContextAvailableListener(new M2aHostOnContextAvailableListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The lock is taken only while no manager exists; once set, the volatile field is returned
        // without locking.
        if (component == null) {
            synchronized (componentLock) {
                // Re-checked under the lock so creation happens at most once per activity.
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
        // View models come from the Hilt factory, which wraps the superclass default factory.
        return HiltViewModelFactories.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;
}
