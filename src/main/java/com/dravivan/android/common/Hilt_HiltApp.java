package com.dravivan.android.common;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/**
 * Builds a new ActivityConfigManager on every get call, while all callers share the one factory.
 */
public abstract class Hilt_HiltApp extends App implements GeneratedComponentManagerHolder {
  public Hilt_HiltApp() {
    super();
  }

  /**
   * Assigned only after App's constructor returns. The component is built only when this
   * provider's get is called, not at construction.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
          return DaggerHiltApp_HiltComponents_SingletonC.builder()
              .applicationContextModule(new ApplicationContextModule(Hilt_HiltApp.this))
              .build();
      }
    });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Injects the application only once, even if called repeatedly.
  public void hiltInternalInject() {
    if (!injected) {
      // Set before injecting, so a nested call made during injection does not inject again.
      injected = true;
      ((HiltApp_GeneratedInjector) this.generatedComponent()).injectHiltApp(((HiltApp) this));
    }
  }

  private boolean injected = false;

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so the fields are already set when App.onCreate runs.
    hiltInternalInject();
    super.onCreate();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }
}
