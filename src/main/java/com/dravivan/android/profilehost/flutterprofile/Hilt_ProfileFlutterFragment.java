/*
 * Adds Hilt injection to a BaseFlutterFragment subclass. On either attach callback it wraps the
 * host context in a component-aware ContextWrapper, then injects the fragment once through
 * ProfileFlutterFragment_GeneratedInjector, taken from a lazily created FragmentComponentManager.
 * getContext and onGetLayoutInflater hand out wrapped contexts, and the default view model factory
 * goes through Hilt's fragment factory.
 */
package com.dravivan.android.profilehost.flutterprofile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.flutter.BaseFlutterFragment;
import com.dravivan.android.flutter.BaseFlutterViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base class that wires Hilt injection into ProfileFlutterFragment.
 */
public abstract class Hilt_ProfileFlutterFragment<VM extends BaseFlutterViewModel> extends BaseFlutterFragment<VM> implements GeneratedComponentManagerHolder {
  /**
   * Created once, on the first attach or getContext call, and reused after; a non-null value tells
   * the Activity attach that the fragment was attached before.
   */
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // Check if this was incorrectly attached to a second Activity.
    ContextWrapper wrappedContext = componentContext;
    // A wrapper tied to a different activity means this instance reached a second activity; the
    // check then throws instead of reusing the old component.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // With no base context this returns null unless the stored flag disables the check; before the
    // first wrapper is built that flag is false, so null is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated for this fragment get a wrapper around the inflater's context rather than the
    // plain base context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the base factory to Hilt's fragment factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Checked on both sides of the lock, with the field volatile, so concurrent first callers
    // create one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private boolean injected = false;

  public void inject() {
    // Set before injecting, so the call from the other attach overload does nothing.
    if (!injected) {
      injected = true;
      ((ProfileFlutterFragment_GeneratedInjector) generatedComponent()).injectProfileFlutterFragment(
          (ProfileFlutterFragment) this);
    }
  }
}
