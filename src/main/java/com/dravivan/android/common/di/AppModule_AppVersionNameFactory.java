/*
 * Supplies the version-name String by asking the stored AppModule; the static helper throws
 * NullPointerException if the module returns null.
 */
package com.dravivan.android.common.di;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class AppModule_AppVersionNameFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_AppVersionNameFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return appVersionName(module);
  }

  public static AppModule_AppVersionNameFactory create(AppModule module) {
    return new AppModule_AppVersionNameFactory(module);
  }

  public static String appVersionName(AppModule instance) {
    // The module method takes no arguments, so this factory needs no provider.
    return Preconditions.checkNotNullFromProvides(instance.appVersionName());
  }
}
