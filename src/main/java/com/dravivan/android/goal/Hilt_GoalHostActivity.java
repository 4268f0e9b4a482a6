/*
 * Hooks the goal host activity into a Hilt activity component. The constructor registers a
 * listener holding this activity. componentManager builds the ActivityComponentManager on first
 * use, and generatedComponent reads from it. getDefaultViewModelProviderFactory relies on Hilt, so
 * subclasses only choose VM and VDB.
 */
package com.dravivan.android.goal;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.core.common.base.BaseActivity;
import com.dravivan.android.core.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GoalHostActivity <VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully constructed
     * manager once any thread has stored it.
     */
    public volatile ActivityComponentManager component;

    public final Object componentLock = new Object();

    public Hilt_GoalHostActivity() {
        addOnContextAvailableListener(new GoalHostOnContextAvailableListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (component == null) {
            // Two threads may both see null above; the second null check under componentLock keeps
            // them from creating two managers.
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
