package com.dravivan.android.survey.singlechoice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.core.common.base.BaseFragment;
import com.dravivan.android.core.common.base.BaseViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

/**
 * Base for SurveySingleChoiceFragment that injects it once on attach and wraps its context.
 */
public abstract class Hilt_SurveySingleChoiceFragment<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseFragment<VM, VDB> implements GeneratedComponentManagerHolder {
  /**
   * The component manager of this Fragment instance, created when needed.
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * The lock for creating the component manager instance.
   */
  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads call inject(); this flag keeps injection to a single run.
   */
  private boolean injected = false;

  // Wraps the parent context; set on the first initialization.
  private ContextWrapper componentContext;

  // True when FragmentGetContextFix reports the fix as disabled.
  private boolean disableGetContextFix;

  /**
   * Only the first call builds the wrapper and reads the fix flag; later calls keep both.
   */
  private void initializeComponentContext() {
      if (componentContext == null) {
          Context parentContext = super.getContext();
          componentContext = FragmentComponentManager.createContextWrapper(parentContext, this);
          disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
  }

  /**
   * Creates the component manager; subclasses may override.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Returns the component manager of this Fragment instance, creating it if needed.
   *
   * <p>Subclasses should override {@link #createComponentManager()} instead of this method if they
   * need customized component creation behavior as this method is final.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile field and the second check under the lock mean createComponentManager runs at
    // most once and readers see a fully built manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public Context getContext() {
    // Without a parent context this returns null unless the fix is disabled;
    // otherwise the wrapped component context is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      // The fix flag stays false until the first initialization, so a fragment not yet attached
      // gets null here.
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so an injection that throws is not retried.
      injected = true;
      ((SurveySingleChoiceFragment_GeneratedInjector) this.generatedComponent()).injectSurveySingleChoiceFragment(((SurveySingleChoiceFragment) this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater reach the fragment through the wrapped context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Read before initializing, so the first attach passes; a later attach to another activity
    // throws.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initializeComponentContext();
    inject();
  }
}
