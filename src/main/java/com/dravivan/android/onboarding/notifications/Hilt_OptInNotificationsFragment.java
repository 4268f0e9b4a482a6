/*
 * Ties OptInNotificationsFragment into Hilt. On attach it wraps the host context, builds the
 * fragment's component manager once and injects the fragment's fields through
 * OptInNotificationsFragment_GeneratedInjector. The wrapped context is what getContext returns and
 * what the layout inflater is cloned into, and its activity is checked on a later attach. View
 * models come from a factory that wraps the default one.
 */
package com.dravivan.android.onboarding.notifications;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.core.common.base.BaseComposeFragment;
import com.dravivan.android.core.common.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OptInNotificationsFragment<VM extends BaseViewModel> extends BaseComposeFragment<VM> implements GeneratedComponentManagerHolder {
  // "disableGetContextFix" is a special flag used to disable the getContext fix, which is enabled by default.
  // See "shouldDisableGetContextFix()" for more information.
  private boolean disableGetContextFix;

  /**
   * Created lazily by componentManager(); volatile so the unlocked first read sees a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set on the first attach and never cleared, so it keeps pointing at the first host after
   * detach.
   */
  private ContextWrapper componentContext;

  /**
   * Both onAttach overloads can run for one attachment; this flag makes the second inject() a
   * no-op.
   */
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager( this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is still false, so a detached fragment gets null; with the
    // fix disabled, the wrapper cached earlier is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          // Only reached under the lock with the field still null, so at most one manager is built
          // per instance unless a subclass overrides createComponentManager.
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a call from the other onAttach overload skips injection.
      injected = true;
      ((OptInNotificationsFragment_GeneratedInjector) generatedComponent()).injectOptInNotificationsFragment(((OptInNotificationsFragment) this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A retained fragment reattached to another activity still holds its first wrapper, so this
    // check fails with the message below.
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity( wrappedContext) == activity, "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views this fragment inflates get a context wrapped around the inflater, so they can reach
    // the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
