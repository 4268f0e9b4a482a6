/*
 * Links the goal settings summary activity to an activity-scoped component. A listener built from
 * this activity is registered at construction. componentManager creates one
 * ActivityComponentManager on first use and reuses it, and generatedComponent forwards to that
 * manager.
 */
package com.dravivan.android.goalsettingssummary;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.common.base.BaseActivity;
import com.dravivan.android.common.base.BaseViewModel;

import unnamed.ActivityComponentManager;
import unnamed.GeneratedComponentManager;
import unnamed.GoalSettingsSummaryOnContextAvailableListener;
import unnamed.HiltViewModelFactories;

public abstract class Hilt_GoalSettingsSummaryActivity <VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManager {
    public volatile ActivityComponentManager component;

    public final Object componentLock = new Object();

    public Hilt_GoalSettingsSummaryActivity() {
        addOnContextAvailableListener(new GoalSettingsSummaryOnContextAvailableListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the first test skips the lock once the manager exists, and the
        // second, under componentLock, stops a second manager from being built when two threads
        // race past the first.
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
        // The factory BaseActivity would have returned is passed in, and the result of
        // createViewModelFactory becomes the default for view models obtained without naming a
        // factory.
        return HiltViewModelFactories.createViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public boolean injected = false;
}
