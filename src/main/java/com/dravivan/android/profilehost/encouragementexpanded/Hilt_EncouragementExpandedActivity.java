/*
 * Base activity that connects EncouragementExpandedActivity to Hilt's activity component. The
 * constructor registers a listener, so inject runs once a context becomes available. onCreate then
 * links a SavedStateHandleHolder, which onDestroy clears. componentManager lazily creates one
 * ActivityComponentManager that both generatedComponent and the holder lookup use, and
 * getDefaultViewModelProviderFactory wraps the base factory so that view models are built through
 * Hilt.
 */
package com.dravivan.android.profilehost.encouragementexpanded;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.core.common.base.BaseActivity;
import com.dravivan.android.core.common.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class Hilt_EncouragementExpandedActivity<VM extends BaseViewModel,VDB extends ViewDataBinding> extends BaseActivity<VM,VDB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked lazy setup in componentManager publishes a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected = false;

  public Hilt_EncouragementExpandedActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Applies only when the application exposes a Hilt component; otherwise the holder stays null
    // and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default view-model creation extras before it is
      // stored.
      if (holder.isInvalid()) {
        holder.setExtras(getDefaultViewModelCreationExtras());
      }
      this.savedStateHandleHolder = holder;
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
    ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    // Hands the base factory to Hilt's activity factory as its delegate, so Hilt-built and other
    // view models are both served.
    return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
  }

  // Injects this activity's dependencies through the generated component, once.
  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a nested call made during injection returns
      // at once.
      injected = true;
      ((EncouragementExpandedActivity_GeneratedInjector) generatedComponent()).injectEncouragementExpandedActivity((EncouragementExpandedActivity) this);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();

  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the application is not a Hilt component manager, because
    // initSavedStateHandleHolder then leaves the field unset.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the unsynchronized read skips the lock once the manager is set, and
    // the second check inside the lock stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }
}
