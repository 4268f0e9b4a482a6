/*
 * Combines an encrypted and an unencrypted SharedPreferences with a Logger into a
 * SharedPreferencesFactory by delegating to the module. Both preference providers have the same
 * SharedPreferences type, so which instance counts as encrypted is decided only by the constructor
 * position it is passed in. get resolves all three providers on each call, and the static helper
 * rejects a null factory.
 */
package com.dravivan.android.core.common.di;

import android.content.SharedPreferences;

import com.dravivan.android.core.common.sharedprefs.SharedPreferencesFactory;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPrefsModule_SharedPrefsFactoryFactory implements Factory {
  private final SharedPrefsModule module;

  /**
   * This must be the provider of the encrypted instance. Swapping it with the next provider would
   * still compile, because the types match.
   */
  private final Provider<SharedPreferences> encryptedSharedPreferencesProvider;

  private final Provider<SharedPreferences> unEncryptedSharedPreferencesProvider;

  private final Provider<Logger> loggerProvider;

  public SharedPrefsModule_SharedPrefsFactoryFactory(SharedPrefsModule module,
      Provider<SharedPreferences> encryptedSharedPreferencesProvider,
      Provider<SharedPreferences> unEncryptedSharedPreferencesProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.encryptedSharedPreferencesProvider = encryptedSharedPreferencesProvider;
    this.unEncryptedSharedPreferencesProvider = unEncryptedSharedPreferencesProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public SharedPreferencesFactory get() {
    // The argument order mirrors the constructor: encrypted, then unencrypted, then logger.
    return sharedPrefsFactory(module, encryptedSharedPreferencesProvider.get(), unEncryptedSharedPreferencesProvider.get(), loggerProvider.get());
  }

  public static SharedPrefsModule_SharedPrefsFactoryFactory create(SharedPrefsModule module,
      Provider<SharedPreferences> encryptedSharedPreferencesProvider,
      Provider<SharedPreferences> unEncryptedSharedPreferencesProvider,
      Provider<Logger> loggerProvider) {
    return new SharedPrefsModule_SharedPrefsFactoryFactory(module, encryptedSharedPreferencesProvider, unEncryptedSharedPreferencesProvider, loggerProvider);
  }

  public static SharedPreferencesFactory sharedPrefsFactory(SharedPrefsModule instance,
      SharedPreferences encryptedSharedPreferences, SharedPreferences unEncryptedSharedPreferences,
      Logger logger) {
    SharedPreferencesFactory factory = instance.sharedPrefsFactory(encryptedSharedPreferences, unEncryptedSharedPreferences, logger);
    // A null from the module throws here, so dependents never receive a missing factory.
    Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
