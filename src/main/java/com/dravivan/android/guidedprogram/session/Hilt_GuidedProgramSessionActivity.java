/*
 * Builds this activity's ActivityComponentManager lazily and exposes its component and a
 * view-model factory. The constructor passes this activity to a
 * GuidedProgramSessionContextListener, which is registered to run when a context becomes
 * available. The manager is created on first use, whether that comes through generatedComponent()
 * or a direct caller, and that one instance is kept for the activity's life.
 */
package com.dravivan.android.guidedprogram.session;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.core.common.base.BaseActivity;
import com.dravivan.android.core.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_GuidedProgramSessionActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_GuidedProgramSessionActivity() {
        addOnContextAvailableListener(new GuidedProgramSessionContextListener(this));
    }

    // Lazily created with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
        // The unlocked check returns quickly once the field is set; the locked recheck stops two
        // racing threads from each building a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base factory is handed in as the fallback that the activity factory wraps.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
