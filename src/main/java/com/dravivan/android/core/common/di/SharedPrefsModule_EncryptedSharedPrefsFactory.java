/*
 * Supplies encrypted SharedPreferences for dependency injection. get obtains a MasterKey and the
 * Application from their providers on each call and delegates to the module's encryptedSharedPrefs
 * method. The static create and encryptedSharedPrefs helpers let callers build the factory or call
 * the module directly without holding an instance.
 */
package com.dravivan.android.core.common.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.security.crypto.MasterKey;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPrefsModule_EncryptedSharedPrefsFactory implements Factory {
  private final SharedPrefsModule module;

  private final Provider<MasterKey> masterKeyProvider;

  private final Provider<Application> applicationProvider;

  public SharedPrefsModule_EncryptedSharedPrefsFactory(SharedPrefsModule module,
      Provider<MasterKey> masterKeyProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.masterKeyProvider = masterKeyProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The providers are resolved on every get, so this factory adds no caching. Any reuse depends
    // on the providers passed in.
    return encryptedSharedPrefs(module, masterKeyProvider.get(), applicationProvider.get());
  }

  public static SharedPrefsModule_EncryptedSharedPrefsFactory create(SharedPrefsModule module,
      Provider<MasterKey> masterKeyProvider, Provider<Application> applicationProvider) {
    return new SharedPrefsModule_EncryptedSharedPrefsFactory(module, masterKeyProvider, applicationProvider);
  }

  public static SharedPreferences encryptedSharedPrefs(SharedPrefsModule instance,
      MasterKey masterKey, Application application) {
    return instance.encryptedSharedPrefs(masterKey, application);
  }
}
