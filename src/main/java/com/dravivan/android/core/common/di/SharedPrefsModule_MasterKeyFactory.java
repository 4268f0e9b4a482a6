/*
 * Supplies the MasterKey by passing the Application from its provider to the module's masterKey
 * method on each get. The static create and masterKey helpers expose the same steps without an
 * instance.
 */
package com.dravivan.android.core.common.di;

import android.app.Application;

import androidx.security.crypto.MasterKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SharedPrefsModule_MasterKeyFactory implements Factory {
  private final SharedPrefsModule module;

  private final Provider<Application> applicationProvider;

  public SharedPrefsModule_MasterKeyFactory(SharedPrefsModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MasterKey get() {
    return masterKey(module, applicationProvider.get());
  }

  public static SharedPrefsModule_MasterKeyFactory create(SharedPrefsModule module,
      Provider<Application> applicationProvider) {
    return new SharedPrefsModule_MasterKeyFactory(module, applicationProvider);
  }

  public static MasterKey masterKey(SharedPrefsModule instance, Application application) {
    MasterKey masterKey = instance.masterKey(application);
    // A null return from the module is rejected here with an exception rather than injected.
    Preconditions.checkNotNullFromProvides(masterKey);
    return masterKey;
  }
}
