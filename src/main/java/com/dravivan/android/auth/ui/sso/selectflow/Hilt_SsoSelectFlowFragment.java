/*
 * Connects a BaseFragment subclass to Hilt injection, so that SsoSelectFlowFragment has its
 * members injected once when it attaches. A lock-guarded component manager is created on first
 * use. A context wrapper built from the host context on the first attach is returned by getContext
 * and used for inflation. onAttach must run before the wrapper and the injected members exist, and
 * a later attach reuses both.
 */
package com.dravivan.android.auth.ui.sso.selectflow;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.dravivan.android.core.common.base.BaseFragment;
import com.dravivan.android.core.common.base.BaseViewModel;

public abstract class Hilt_SsoSelectFlowFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that threads reading it outside the lock see a fully constructed manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private android.content.ContextWrapper componentContext;

    /**
     * Set with the wrapper from the host context; when true, getContext returns the wrapper even
     * after detach.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps inject idempotent across both onAttach overloads and any repeated attach.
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
        // First check avoids locking once set; second check, under the lock, keeps two racing
        // threads from creating separate managers.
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
        // Creates the wrapper only on the first call; afterwards the same wrapper is returned, and
        // onAttach(Activity) guards against a different activity.
        if (componentContext == null) {
            componentContext =
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(
                super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Mirrors the framework: once the base context is null after detach, null is returned
        // unless the flag keeps the wrapper reachable.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater uses a Hilt wrapper over the original, so views it inflates have
        // that wrapper as their context.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentContext;
        // Throws IllegalStateException when an existing wrapper belongs to another activity, for
        // example a retained fragment attached to a recreated activity.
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
        // Hands view model creation to Hilt's fragment factory, which receives the superclass
        // factory along with this fragment.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Setting the flag first means a re-entrant inject call during member injection does
        // nothing.
        if (!injected) {
            injected = true;
            ((SsoSelectFlowFragment_GeneratedInjector) this.generatedComponent()).injectSsoSelectFlowFragment((SsoSelectFlowFragment) this);
        }
    }
}
