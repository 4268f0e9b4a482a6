package com.dravivan.android.auth.ui.sso.selectflow;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.base.BaseFragment;
import com.dravivan.android.core.common.base.BaseViewModel;

/**
 * Base for SsoSelectFlowFragment; inject() casts this to that class, so only it may extend this
 * one.
 */
public abstract class Hilt_SsoSelectFlowFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements unnamed.GeneratedComponentManager {
    private volatile unnamed.FragmentComponentManager componentManager;

    private android.content.ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public unnamed.FragmentComponentManager createComponentManager() {
        return new unnamed.FragmentComponentManager(this);
    }

    @Override
    public final unnamed.FragmentComponentManager componentManager() {
        // Double-checked locking: volatile publication skips the lock once set, and the inner
        // check stops two threads from both creating a manager.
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
        if (componentContext == null) {
            componentContext =
                new unnamed.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = unnamed.ContextUtils.disablesGetContextFix(
                super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment yields null, unless the flag read on first init says to return the
        // cached wrapper instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater hands this fragment's wrapper to every inflated view.
        return inflater.cloneInContext(new unnamed.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentContext;
        // Since the wrapper is never rebuilt, a repeated attach to a different activity fails
        // here.
        unnamed.Preconditions.checkState(
            contextWrapper == null || unnamed.FragmentComponentManager.findActivity(contextWrapper) == activity,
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
        return unnamed.HiltViewModelFactory.create(
            this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Both attach paths reach this. Setting the flag first keeps injection to one attempt per
        // instance, even if it throws.
        if (!injected) {
            injected = true;
            ((SsoSelectFlowFragment_GeneratedInjector) this.generatedComponent()).injectSsoSelectFlowFragment((SsoSelectFlowFragment) this);
        }
    }
}
