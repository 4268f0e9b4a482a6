/*
 * Supplies Resources by passing the Application from its provider to the module's resources method
 * each time get() runs. Nothing is cached here, and checkNotNull turns a null result into a
 * NullPointerException.
 */
package com.dravivan.android.common.di;

import android.app.Application;
import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class AppModule_ResourcesFactory implements Factory {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_ResourcesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Resources get() {
    return resources(module, applicationProvider.get());
  }

  public static AppModule_ResourcesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_ResourcesFactory(module, applicationProvider);
  }

  /**
   * get() and any caller that already holds the Application both use this method, so they share
   * one null check.
   */
  public static Resources resources(AppModule instance, Application application) {
    Resources resources = instance.resources(application);
    Preconditions.checkNotNull(resources);
    return resources;
  }
}
