/*
 * Supplies an Auth0 Storage built by the module's sharedPrefsStorage from the Application, which
 * is taken from its provider on every get(). Each call asks the module again, with no caching
 * here, and checkNotNull throws a NullPointerException on a null Storage.
 */
package com.dravivan.android.common.di;

import android.app.Application;
import com.auth0.android.authentication.storage.Storage;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class AuthenticationLibraryModule_SharedPrefsStorageFactory implements Factory {
  private final AuthenticationLibraryModule module;
  private final Provider<Application> applicationProvider;

  public AuthenticationLibraryModule_SharedPrefsStorageFactory(
      AuthenticationLibraryModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public Storage get() {
    return sharedPrefsStorage(module, applicationProvider.get());
  }

  public static AuthenticationLibraryModule_SharedPrefsStorageFactory create(
      AuthenticationLibraryModule module, Provider<Application> applicationProvider) {
    return new AuthenticationLibraryModule_SharedPrefsStorageFactory(module, applicationProvider);
  }

  /**
   * The return type is the Storage interface, so consumers see only that interface, whichever
   * implementation the module builds.
   */
  public static Storage sharedPrefsStorage(AuthenticationLibraryModule instance,
      Application application) {
    Storage storage = instance.sharedPrefsStorage(application);
    Preconditions.checkNotNull(storage);
    return storage;
  }
}
