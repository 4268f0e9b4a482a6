/*
 * Sets up Hilt injection for the topic activity. The constructor registers a context-available
 * listener that injects the fields once. The component comes from an ActivityComponentManager
 * built lazily under a lock. View models come through Hilt's activity factory, which wraps the
 * default one.
 */
package com.dravivan.android.topic.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.core.common.base.BaseActivity;
import com.dravivan.android.core.common.base.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Base for TopicActivity; inject() casts this to that class, so only it may extend this one.
 */
public abstract class Hilt_TopicActivity <VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager component;

    public final Object componentLock = new Object();

    public Hilt_TopicActivity() {
        // The listener fires when the activity's context becomes available, so the fields are set
        // before later creation code can read them.
        addOnContextAvailableListener(context -> inject());
    }

    @Override
    public final ActivityComponentManager componentManager() {
        if (component == null) {
            synchronized (componentLock) {
                // Checked again under the lock, so racing threads share one manager.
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

    /** Injects the topic screen's fields once, when its context becomes available. */
    protected void inject() {
        if (!injected) {
            // Set first, so any later call returns without injecting twice.
            injected = true;
            ((unnamed.TopicActivity_GeneratedInjector) generatedComponent()).injectTopicActivity((TopicActivity) this);
        }
    }
}
