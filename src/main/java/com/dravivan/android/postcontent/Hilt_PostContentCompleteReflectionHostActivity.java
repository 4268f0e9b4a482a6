/*
 * Attaches the post-content complete reflection host activity to a Hilt activity component. A
 * listener wrapping this activity is added at construction. componentManager lazily creates and
 * caches one ActivityComponentManager, and generatedComponent forwards to it. Hilt produces the
 * default view model factory from the superclass default.
 */
package com.dravivan.android.postcontent;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.core.common.base.BaseActivity;
import com.dravivan.android.core.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import unnamed.PostContentCompleteReflectionHostOnContextAvailableListener;

public abstract class Hilt_PostContentCompleteReflectionHostActivity <VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {
    /**
     * Shared by every caller of componentManager; volatile keeps the unsynchronized first read
     * from seeing a partly constructed manager.
     */
    public volatile ActivityComponentManager component;

    public final Object componentLock = new Object();

    public Hilt_PostContentCompleteReflectionHostActivity() {
        addOnContextAvailableListener(new PostContentCompleteReflectionHostOnContextAvailableListener(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                // Rechecked under the lock because another thread may have set component between
                // the first test and entering the block.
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
