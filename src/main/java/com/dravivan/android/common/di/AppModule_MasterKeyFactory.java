/*
 * Supplies the MasterKey by calling the module's masterKey method with the Application taken from
 * the provider. get and the static masterKey share one path.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import androidx.security.crypto.MasterKey;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class AppModule_MasterKeyFactory implements Provider<MasterKey> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_MasterKeyFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MasterKey get() {
    return masterKey(module, applicationProvider.get());
  }

  public static AppModule_MasterKeyFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_MasterKeyFactory(module, applicationProvider);
  }

  public static MasterKey masterKey(AppModule instance, Application application) {
    MasterKey masterKey = instance.masterKey(application);
    // Dagger's checkNotNull throws a NullPointerException if the module returned null. A null key
    // is stopped at this point rather than handed to whatever needs the key.
    Preconditions.checkNotNull(masterKey);
    return masterKey;
  }
}
