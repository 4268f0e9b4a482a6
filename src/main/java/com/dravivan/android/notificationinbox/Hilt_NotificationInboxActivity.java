/*
 * Lazily builds the activity's dependency component and injects the notification inbox activity
 * once its context is available; the listener registered in the constructor checks and sets
 * injected so injection runs once, and default view models come from the wrapped activity factory.
 */
package com.dravivan.android.notificationinbox;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.core.common.base.BaseActivity;
import com.dravivan.android.core.common.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_NotificationInboxActivity <VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so the double-checked lock in componentManager sees a fully built manager from
     * other threads.
     */
    public volatile ActivityComponentManager component;

    public final Object componentLock = new Object();

    public Hilt_NotificationInboxActivity() {
        addOnContextAvailableListener(new NotificationInboxOnContextAvailableListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                // Checked again under the lock so two threads cannot each create a manager.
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

    /**
     * Set before injecting, so a repeated context callback injects nothing.
     */
    public boolean injected = false;
}
