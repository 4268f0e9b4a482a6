/*
 * Supplies the PackageManager by passing the Application, held here as contextProvider, to the
 * module's providePackageManager on every get(). No result is kept between calls. A null from the
 * module is rejected by checkNotNull with a NullPointerException.
 */
package com.dravivan.android.common.di;

import android.app.Application;
import android.content.pm.PackageManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class AppModule_ProvidePackageManagerFactory implements Factory {
  private final AppModule module;

  private final Provider<Application> contextProvider;

  public AppModule_ProvidePackageManagerFactory(AppModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PackageManager get() {
    return providePackageManager(module, contextProvider.get());
  }

  public static AppModule_ProvidePackageManagerFactory create(AppModule module,
      Provider<Application> contextProvider) {
    return new AppModule_ProvidePackageManagerFactory(module, contextProvider);
  }

  /**
   * The parameter is named context but typed Application, like the provider field. get() goes
   * through this method, so the null check covers both paths.
   */
  public static PackageManager providePackageManager(AppModule instance, Application context) {
    PackageManager packageManager = instance.providePackageManager(context);
    Preconditions.checkNotNull(packageManager);
    return packageManager;
  }
}
