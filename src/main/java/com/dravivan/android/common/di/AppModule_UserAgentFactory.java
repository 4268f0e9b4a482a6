/*
 * Supplies the user-agent String by passing the Application to the module's userAgent on every
 * get(), with no caching here. A null result throws a NullPointerException through checkNotNull.
 */
package com.dravivan.android.common.di;

import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class AppModule_UserAgentFactory implements Factory {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_UserAgentFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public String get() {
    return userAgent(module, applicationProvider.get());
  }

  public static AppModule_UserAgentFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_UserAgentFactory(module, applicationProvider);
  }

  /**
   * This is the static form of get(). A caller that already has an Application gets the same null
   * check without building a factory.
   */
  public static String userAgent(AppModule instance, Application application) {
    String userAgent = instance.userAgent(application);
    Preconditions.checkNotNull(userAgent);
    return userAgent;
  }
}
