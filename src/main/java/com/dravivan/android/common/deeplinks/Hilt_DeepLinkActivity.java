/*
 * Base activity that fills DeepLinkActivity's fields the first time a context becomes available
 * and holds a lazily created component manager. Both constructors register a listener that calls
 * inject(), which runs once per instance thanks to the injected flag and casts the component to
 * DeepLinkActivity_GeneratedInjector. componentManager() builds its manager once through
 * double-checked locking on a volatile field. onCreate then fetches the saved-state holder from
 * that manager, and onDestroy clears the holder's default extras.
 */
package com.dravivan.android.common.deeplinks;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityComponentManager;
import unnamed.ComponentActivity;
import unnamed.GeneratedComponentManagerHolder;
import unnamed.HiltViewModelFactory;
import unnamed.OnContextAvailableListener;
import unnamed.SavedStateHandleHolder;

public abstract class Hilt_DeepLinkActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager written inside the lock is seen fully by threads that read it
   * without locking.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DeepLinkActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_DeepLinkActivity(int contentLayoutId) {
    super(contentLayoutId);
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

  private SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInUse()) {
      savedStateHandleHolder.setDefaultExtras(getDefaultViewModelCreationExtras());
    }
  }

  public ActivityComponentManager createComponentManager() {
    // Subclasses may override this to supply another manager; componentManager() calls it at most
    // once.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactory.attach(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // Guards against a second injection if the context listener fires again or inject() is called
    // directly.
    if (!injected) {
      injected = true;
      ((DeepLinkActivity_GeneratedInjector) generatedComponent()).injectDeepLinkActivity((DeepLinkActivity) this);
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
    // Still null if onCreate never reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.defaultExtras = null;
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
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
