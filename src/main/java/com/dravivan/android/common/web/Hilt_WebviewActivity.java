/*
 * Adds Hilt dependency injection to a BaseActivity subclass, which the injection cast requires to
 * be a WebviewActivity. The constructor registers a context-available listener, so inject() runs
 * once a Context is attached. Injection goes through an ActivityComponentManager created lazily
 * under a lock. onCreate then fetches the SavedStateHandleHolder from that manager and onDestroy
 * clears it. The default ViewModel factory is wrapped so Hilt can build ViewModels.
 */
package com.dravivan.android.common.web;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.core.common.base.BaseActivity;
import com.dravivan.android.core.common.base.BaseViewModel;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_WebviewActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {
    /**
     * Declared volatile so the double-checked locking in componentManager() publishes a fully
     * built manager to other threads.
     */
    private volatile ActivityComponentManager componentManager;

    /**
     * Dedicated lock object, so creating the manager does not contend with any other code that
     * synchronizes on the activity itself.
     */
    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Only runs when the application implements GeneratedComponentManager. Otherwise the
     * holder stays null, and onDestroy skips it.
     */
    private void initSavedStateHandleHolder() {
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Provides the ActivityComponentManager which is scoped to this activity.
     */
    @Override
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // This second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }


        return componentManager ;

    }

    /**
     * Creates the ActivityComponentManager.
     *
     * <p>This can be overridden if a subclass of this class should use a custom generated component
     */
    public ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    /**
     * Returns the generated component used to inject dependencies into this activity.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // initSavedStateHandleHolder runs only after super.onCreate has completed, and injection
        // has already happened by then.
        super.onCreate(savedInstanceState);
        initSavedStateHandleHolder();
    }

    /**
     * Initializes the activity with Hilt.
     */
    private void _initHiltInternal() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                // androidx dispatches this listener from ComponentActivity.onCreate, so injection
                // completes inside the super.onCreate call chain and before
                // initSavedStateHandleHolder runs.
                inject();
            }
        });
    }

    /**
     * Injects the activity once.
     */
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so any repeated call, including another listener
            // dispatch, does nothing.
            injected = true;
            ((WebviewActivity_GeneratedInjector) this.generatedComponent()).injectWebviewActivity((WebviewActivity) this);
        }
    }

    public Hilt_WebviewActivity() {
        super();
        // Registering in the constructor puts the listener in place before the framework can
        // deliver the Context.
        _initHiltInternal();
    }

    /**
     * This initializer runs after super() and before the constructor body, so the false value is
     * set before the listener can ever fire.
     */
    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base factory so Hilt builds the ViewModels it knows about, while other
        // ViewModels still fall back to the base class's factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
