package com.dravivan.android.profilehost.flutterprofile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.flutter.BaseFlutterFragment;
import com.dravivan.android.flutter.BaseFlutterViewModel;

import unnamed.Qq0;
import unnamed.Ul0;
import unnamed.kB2;
import unnamed.oX;
import unnamed.sm0;
import unnamed.tZ1;

/**
 * Base class that wires Hilt injection into ProfileFlutterFragment.
 */
public abstract class Hilt_ProfileFlutterFragment<VM extends BaseFlutterViewModel> extends BaseFlutterFragment<VM> implements Qq0 {
  private ContextWrapper componentContext;

  private boolean disableGetContextFix;

  /**
   * Builds the wrapper only once. Later calls keep the first wrapper, so the fragment stays tied
   * to the context it first saw.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = new kB2(super.getContext(), this);
      disableGetContextFix = sm0.a(super.getContext());
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // inject() checks the injected flag, so reaching it from both onAttach overloads injects only
    // once.
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Check if this was incorrectly attached to a second Activity.
    ContextWrapper wrappedContext = componentContext;
    tZ1.e(wrappedContext == null || Ul0.b(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public Context getContext() {
    // While detached this returns null, matching the base fragment. If disableGetContextFix is
    // set, it returns the existing wrapper instead, or creates one if none exists.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new kB2(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return oX.b(this, super.getDefaultViewModelProviderFactory());
  }

  private volatile Ul0 componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public Ul0 createComponentManager() {
    return new Ul0(this);
  }

  @Override
  public final Ul0 componentManager() {
    // Double-checked locking. The volatile field and the lock make createComponentManager run at
    // most once, even when calls race.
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
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call cannot inject a second time.
      injected = true;
      ((ProfileFlutterFragment_GeneratedInjector) generatedComponent()).injectProfileFlutterFragment(
          (ProfileFlutterFragment) this);
    }
  }
}
