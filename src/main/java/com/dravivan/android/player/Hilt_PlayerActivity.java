/*
 * Gives the player activity a Hilt activity component; it builds on ImmersiveBaseActivity rather
 * than BaseActivity. The constructor registers PlayerOnContextAvailableListener with this
 * activity, and componentManager creates the ActivityComponentManager once under a lock.
 * generatedComponent and the default view model factory depend on that manager or on Hilt.
 */
package com.dravivan.android.player;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.core.common.base.BaseViewModel;
import com.dravivan.android.common.base.ImmersiveBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PlayerActivity <VM extends BaseViewModel, VDB extends ViewDataBinding> extends ImmersiveBaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager component;

    public final Object componentLock = new Object();

    /**
     * Registering in the constructor puts the listener in place before the activity's lifecycle
     * begins.
     */
    public Hilt_PlayerActivity() {
        addOnContextAvailableListener(new PlayerOnContextAvailableListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Checked both outside and inside componentLock, so only one manager is built even when
        // calls arrive concurrently.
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
