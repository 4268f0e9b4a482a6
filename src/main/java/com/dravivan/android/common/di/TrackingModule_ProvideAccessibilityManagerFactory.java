/*
 * Supplies the platform AccessibilityManager by handing the Application to
 * TrackingModule.provideAccessibilityManager. The Application is requested from its Provider each
 * time get() runs, and the module's result is checked for null before it is returned.
 */
package com.dravivan.android.common.di;

import android.app.Application;
import android.view.accessibility.AccessibilityManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class TrackingModule_ProvideAccessibilityManagerFactory implements Factory<AccessibilityManager> {
  private final TrackingModule module;

  private final Provider<Application> appContextProvider;

  public TrackingModule_ProvideAccessibilityManagerFactory(TrackingModule module,
      Provider<Application> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public AccessibilityManager get() {
    return provideAccessibilityManager(module, appContextProvider.get());
  }

  public static TrackingModule_ProvideAccessibilityManagerFactory create(TrackingModule module,
      Provider<Application> appContextProvider) {
    return new TrackingModule_ProvideAccessibilityManagerFactory(module, appContextProvider);
  }

  public static AccessibilityManager provideAccessibilityManager(TrackingModule instance,
      Application appContext) {
    // A null manager from the module throws NullPointerException here, so consumers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideAccessibilityManager(appContext));
  }
}
