/*
 * Supplies CareHostFragment's Hilt dependencies. On attach it wraps the host context over the
 * fragment component and injects fields once. It then serves that wrapper through getContext and
 * its layout inflater. The FragmentComponentManager behind generatedComponent() is made lazily
 * under componentManagerLock. Only CareHostFragment may extend this class, since inject() casts to
 * it.
 */
package com.dravivan.android.care.host;

import android.content.Context;

import com.dravivan.android.core.common.base.BaseViewModel;

import unnamed.BaseFragment;

/**
 * Base for CareHostFragment; inject() casts this to that class, so only it may extend this one.
 */
public abstract class Hilt_CareHostFragment<VM extends BaseViewModel> extends BaseFragment<VM> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so the double-checked creation in componentManager() publishes a fully built
     * manager.
     */
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    private android.content.ContextWrapper componentContext;

    /**
     * Read from a Hilt flag on the attach context; when true, getContext keeps returning the
     * cached wrapper after detach.
     */
    private boolean disableGetContextFix;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject() so the fields are set at most once per instance.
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
        // The wrapper and flag are computed once; later attaches reuse them.
        if (componentContext == null) {
            componentContext =
                dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(
                super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment returns null here unless the flag disables this behaviour.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public android.view.LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
        android.view.LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get a context that can resolve the fragment component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(android.app.Activity activity) {
        super.onAttach(activity);
        android.content.ContextWrapper contextWrapper = componentContext;
        // Re-attaching to another activity, as a retained fragment would, throws
        // IllegalStateException.
        dagger.hilt.internal.Preconditions.checkState(
            contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments"
                + " should not be retained.");
        initializeComponentContext();
        // Fragment.onAttach(Context) in androidx calls this overload as well, so the injected flag
        // stops a second injection.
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
        // HiltViewModel classes come from Hilt's factory; others use the default one.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((CareHostFragment_GeneratedInjector) this.generatedComponent()).injectCareHostFragment((CareHostFragment) this);
        }
    }
}
