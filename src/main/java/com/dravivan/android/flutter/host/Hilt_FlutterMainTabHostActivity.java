/*
 * Injects the Flutter main tab host's fields through its Hilt activity component once a context
 * becomes available, and wraps the default view model factory with Hilt's. The component manager
 * is created lazily and shared by generatedComponent and initSavedStateHandleHolder; onCreate
 * fills the saved-state holder when the application holds a generated component, and onDestroy
 * clears it.
 */
package com.dravivan.android.flutter.host;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.dravivan.android.core.common.base.BaseActivity;
import com.dravivan.android.core.common.base.BaseViewModel;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Injects the Flutter main tab host the first time a context is available.
 */
public abstract class Hilt_FlutterMainTabHostActivity<VM extends BaseViewModel, VDB extends ViewDataBinding> extends BaseActivity<VM, VDB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so a thread that skips the lock in componentManager still sees a fully built
   * manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  private boolean injected;

  public Hilt_FlutterMainTabHostActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Added in the constructor so the listener is in place before the activity's first context is
    // dispatched.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManagerHolder) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder is given the default creation extras; a valid one keeps what it
      // already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists; the second check stops two
    // threads that both saw null from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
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
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag turns any later call into a no-op, so fields are injected once per instance.
    if (!injected) {
      injected = true;
      ((FlutterMainTabHostActivity_GeneratedInjector) generatedComponent()).injectFlutterMainTabHostActivity((FlutterMainTabHostActivity) this);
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
    // Stays null when the application holds no generated component, since
    // initSavedStateHandleHolder then sets nothing.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
