/*
 * Supplies the plain SharedPreferences that the module's sharedPreferences method produces for the
 * Application taken from the provider. get and the static sharedPreferences share one path, and
 * that path checks the result for null.
 */
package com.dravivan.android.common.di;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class AppModule_SharedPreferencesFactory implements Provider<SharedPreferences> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_SharedPreferencesFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is resolved from its provider on each call.
    return sharedPreferences(module, applicationProvider.get());
  }

  public static AppModule_SharedPreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_SharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences sharedPreferences(AppModule instance, Application application) {
    SharedPreferences preferences = instance.sharedPreferences(application);
    // A null from the module ends in a NullPointerException here instead of reaching the caller.
    Preconditions.checkNotNull(preferences);
    return preferences;
  }
}
