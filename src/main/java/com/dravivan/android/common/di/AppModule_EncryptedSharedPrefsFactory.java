/*
 * Supplies a SharedPreferences that the module's encryptedSharedPrefs method builds from a
 * MasterKey and the Application. The factory keeps the AppModule instance alongside both
 * providers. Each get call resolves the key and the application, then delegates to the module.
 */
package com.dravivan.android.common.di;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.security.crypto.MasterKey;
import javax.inject.Provider;


public final class AppModule_EncryptedSharedPrefsFactory implements Provider<SharedPreferences> {
  private final AppModule module;

  private final Provider<MasterKey> masterKeyProvider;

  private final Provider<Application> applicationProvider;

  public AppModule_EncryptedSharedPrefsFactory(AppModule module,
      Provider<MasterKey> masterKeyProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.masterKeyProvider = masterKeyProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The key is resolved before the application, matching the parameter order of
    // encryptedSharedPrefs.
    return encryptedSharedPrefs(module, masterKeyProvider.get(), applicationProvider.get());
  }

  public static AppModule_EncryptedSharedPrefsFactory create(AppModule module,
      Provider<MasterKey> masterKeyProvider, Provider<Application> applicationProvider) {
    return new AppModule_EncryptedSharedPrefsFactory(module, masterKeyProvider, applicationProvider);
  }

  /**
   * No Preconditions null check is applied here, so a null from the module method is returned as
   * is.
   */
  public static SharedPreferences encryptedSharedPrefs(AppModule instance, MasterKey masterKey,
      Application application) {
    return instance.encryptedSharedPrefs(masterKey, application);
  }
}
