/*
 * Base activity, built on BaseActivity, that supplies a lazily created ActivityComponentManager
 * and a wrapped default ViewModel factory. Its constructor attaches a
 * RecommendationContextListener, given this activity, that runs when a context becomes available.
 * Both generatedComponent() and componentManager() return through one cached manager that is built
 * at most once.
 */
package com.dravivan.android.bluesky.recommendation;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.core.common.base.BaseActivity;
import com.dravivan.android.core.common.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_BlueSkyRecommendationActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {
    /**
     * volatile so a reader outside the synchronized block sees the manager only after it is fully
     * built.
     */
    public volatile ActivityComponentManager componentManagerCache;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_BlueSkyRecommendationActivity() {
        super();
        // Added during construction, before any context exists, so the listener cannot miss the
        // context-available event.
        addOnContextAvailableListener(new RecommendationContextListener(this));
    }

    /** Lazily creates the component manager using double-checked locking. */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManagerCache == null) {
            synchronized (componentLock) {
                // Second check inside the lock stops a thread that lost the race from replacing
                // the manager another thread already stored.
                if (componentManagerCache == null) {
                    componentManagerCache = new ActivityComponentManager(this);
                }
            }
        }
        return componentManagerCache;
    }

    /** Returns the component. */
    @Override
    public final Object generatedComponent() {
        // Creates the manager on first use, then reuses it.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory rather than replacing it, passing it along as the
        // delegate.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
