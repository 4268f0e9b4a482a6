/*
 * Gives PeopleMeditatingTodayActivity Hilt field injection and a saved-state holder. The
 * constructor registers a listener that injects the fields when the activity's context becomes
 * available. The component used for injection comes from componentManager, which builds one
 * ActivityComponentManager on first use. onCreate takes the SavedStateHandleHolder from that
 * manager and onDestroy clears it. getDefaultViewModelProviderFactory wraps the parent factory so
 * view models come through Hilt's factory.
 */
package com.dravivan.android.peoplemeditatingtoday;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.core.common.base.BaseActivity;
import com.dravivan.android.core.common.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Base class that PeopleMeditatingTodayActivity extends. It sets up the component manager and runs field
 * injection for the activity.
 */
public abstract class Hilt_PeopleMeditatingTodayActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager shows other threads a fully
     * built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Stays null when the application holds no component manager, which is why onDestroy checks it
     * before clearing.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Guards inject so the fields are injected at most once per instance.
     */
    private boolean injected = false;

    public Hilt_PeopleMeditatingTodayActivity() {
        _initHiltInternal();
    }

    private void _initHiltInternal() {
        // The listener runs as the context becomes available, so the injected fields are set
        // before subclass code in onCreate reads them.
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                Hilt_PeopleMeditatingTodayActivity.this.inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Only an application that holds a component manager can supply the holder; otherwise the
        // holder is not fetched.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // A holder that reports itself invalid is given this activity's default view-model
            // creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a nested call during injection returns at once
            // instead of injecting twice.
            this.injected = true;
            ((PeopleMeditatingTodayActivity_GeneratedInjector) generatedComponent()).injectPeopleMeditatingTodayActivity((PeopleMeditatingTodayActivity) this);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandleHolder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // The unsynchronised read skips the lock once the manager exists. The second check under
        // the lock stops two threads that both saw null from each creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }
}
