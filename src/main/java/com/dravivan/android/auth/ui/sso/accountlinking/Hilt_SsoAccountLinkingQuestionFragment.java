/*
 * Connects a BaseFragment subclass to Hilt injection. On attach it wraps the host context, gets or
 * lazily builds a component manager for this fragment, and injects
 * SsoAccountLinkingQuestionFragment once. The component manager is created under a lock on first
 * use. The context wrapper is created on the first attach and then returned by getContext and used
 * for layout inflation. Injection runs from onAttach, so members are only filled after the
 * fragment is attached.
 */
package com.dravivan.android.auth.ui.sso.accountlinking;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.base.BaseFragment;
import com.dravivan.android.core.common.base.BaseViewModel;

public abstract class Hilt_SsoAccountLinkingQuestionFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that the unlocked null check in componentManager sees a fully built instance
     * published by another thread.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private android.content.ContextWrapper componentContext;

    /**
     * Read from the host context together with the wrapper; when true, getContext keeps returning
     * the wrapper even after the base context has gone null.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    /**
     * Stops a second injection when both onAttach overloads run, or when the fragment attaches
     * again.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager is set, and the
        // inner check stops two threads that both saw null from each creating a manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void initializeComponentContext() {
        // Runs only once, so later attaches reuse the first wrapper; this is why
        // onAttach(Activity) checks that the activity has not changed.
        if (componentContext == null) {
            componentContext =
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(
                super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // After detach super.getContext() is null, and unless the flag is set the method returns
        // null instead of the stale wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater over a Hilt wrapper around it, so views inflated for this fragment
        // get the wrapper as their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentContext;
        // Throws if a wrapper already exists whose activity is not this one, as when a retained
        // fragment is re-attached to a new activity.
        dagger.hilt.internal.Preconditions.checkState(
            contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass factory and is used as the default for this
        // fragment's view models.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // The flag is set before the injector call, so a nested call to inject during injection
        // returns at once.
        if (!injected) {
            injected = true;
            ((SsoAccountLinkingQuestionFragment_GeneratedInjector) this.generatedComponent()).injectSsoAccountLinkingQuestionFragment((SsoAccountLinkingQuestionFragment) this);
        }
    }
}
