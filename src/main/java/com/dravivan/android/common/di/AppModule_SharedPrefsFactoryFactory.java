/*
 * Supplies the SharedPreferencesFactory that the module builds from two SharedPreferences
 * instances, one passed as encrypted and one as unencrypted. Both arrive through providers of the
 * same type, so the constructor and create must receive them in that order: encrypted first,
 * unencrypted second. get resolves both and passes them to the static sharedPrefsFactory, which
 * rejects a null result.
 */
package com.dravivan.android.common.di;

import android.content.SharedPreferences;

import com.dravivan.android.common.sharedprefs.SharedPreferencesFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class AppModule_SharedPrefsFactoryFactory implements Provider<SharedPreferencesFactory> {
  private final AppModule module;

  /**
   * Same type as the next field, so only their position in the argument lists tells the two apart.
   */
  private final Provider<SharedPreferences> encryptedSharedPreferencesProvider;

  private final Provider<SharedPreferences> unEncryptedSharedPreferencesProvider;

  public AppModule_SharedPrefsFactoryFactory(AppModule module,
      Provider<SharedPreferences> encryptedSharedPreferencesProvider,
      Provider<SharedPreferences> unEncryptedSharedPreferencesProvider) {
    this.module = module;
    this.encryptedSharedPreferencesProvider = encryptedSharedPreferencesProvider;
    this.unEncryptedSharedPreferencesProvider = unEncryptedSharedPreferencesProvider;
  }

  @Override
  public SharedPreferencesFactory get() {
    return sharedPrefsFactory(module, encryptedSharedPreferencesProvider.get(), unEncryptedSharedPreferencesProvider.get());
  }

  public static AppModule_SharedPrefsFactoryFactory create(AppModule module,
      Provider<SharedPreferences> encryptedSharedPreferencesProvider,
      Provider<SharedPreferences> unEncryptedSharedPreferencesProvider) {
    return new AppModule_SharedPrefsFactoryFactory(module, encryptedSharedPreferencesProvider, unEncryptedSharedPreferencesProvider);
  }

  public static SharedPreferencesFactory sharedPrefsFactory(AppModule instance,
      SharedPreferences encryptedSharedPreferences, SharedPreferences unEncryptedSharedPreferences) {
    SharedPreferencesFactory factory = instance.sharedPrefsFactory(encryptedSharedPreferences, unEncryptedSharedPreferences);
    // Throws a NullPointerException when the module returns null.
    Preconditions.checkNotNull(factory);
    return factory;
  }
}
