/*
 * Provides plain SharedPreferences from the Application through the module's sharedPreferences
 * method. get fetches the Application on each call. The static helper does the call and the null
 * check, so it can be used without a factory instance.
 */
package com.dravivan.android.core.common.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPrefsModule_SharedPreferencesFactory implements Factory {
  private final SharedPrefsModule module;

  private final Provider<Application> applicationProvider;

  public SharedPrefsModule_SharedPreferencesFactory(SharedPrefsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return sharedPreferences(module, applicationProvider.get());
  }

  public static SharedPrefsModule_SharedPreferencesFactory create(SharedPrefsModule module,
      Provider<Application> applicationProvider) {
    return new SharedPrefsModule_SharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences sharedPreferences(SharedPrefsModule instance,
      Application application) {
    SharedPreferences sharedPreferences = instance.sharedPreferences(application);
    // A null SharedPreferences from the module causes an exception here rather than being handed
    // to dependents.
    Preconditions.checkNotNullFromProvides(sharedPreferences);
    return sharedPreferences;
  }
}
