/*
 * Abstract base that wires SessionCompletionExpandedActivity into Hilt. It lazily creates an
 * ActivityComponentManager, injects the activity once a context is available, and routes default
 * view model creation through Hilt's activity factory. The component manager is shared state,
 * created under a lock the first time componentManager() or generatedComponent() is called.
 * onCreate then takes the SavedStateHandleHolder from that manager and onDestroy clears it.
 * inject() casts the component to the injector interface and passes the activity in, so this class
 * only works as a superclass of SessionCompletionExpandedActivity.
 */
package com.dravivan.android.profilehost.sessioncompletionexpanded;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.core.common.base.BaseActivity;
import com.dravivan.android.core.common.base.BaseViewModel;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_SessionCompletionExpandedActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked read in componentManager() sees a fully built manager
   * written by another thread.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject() so the component injects this activity at most once.
   */
  private boolean injected = false;

  public Hilt_SessionCompletionExpandedActivity() {
    super();
    // The listener is registered in the constructor, so injection runs as soon as the activity's
    // context becomes available, before the rest of onCreate uses injected fields.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models receive their injected dependencies; other
    // view models still go through the wrapped default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandleHolder() {
    // Only runs when the application holds a component manager. Otherwise the field
    // stays null, and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      // Getting the holder goes through componentManager(), which creates the manager if it does
      // not exist yet.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Extras are supplied only when the holder is invalid; a holder that is already valid
        // keeps what it has.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Gets the {@code ActivityComponentManager} of this {@code Activity}, creating it on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The first, unlocked check avoids taking the lock on every call once the manager exists. The
    // second check inside the lock stops two threads that both saw null from creating two
    // managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates an instance of {@link ActivityComponentManager}. Note: the component created
   * must extend from {@code SessionCompletionExpandedActivity_GeneratedInjector}.
   */
  public ActivityComponentManager createComponentManager() {
    // Overridable hook; the manager is created with this activity as its owner.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Holder that receives the default view model creation extras on create and drops them on destroy.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already injected the
    // activity.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application is not a component manager, because
    // initSavedStateHandleHolder then left the field unset.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant inject() during injection does
      // nothing.
      injected = true;
      ((SessionCompletionExpandedActivity_GeneratedInjector) generatedComponent()).injectSessionCompletionExpandedActivity((SessionCompletionExpandedActivity) this);
    }
  }
}
