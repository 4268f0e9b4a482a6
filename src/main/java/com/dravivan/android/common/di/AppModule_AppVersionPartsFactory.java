/*
 * Supplies a String array of version parts from AppModule.appVersionParts, which the static helper
 * null-checks.
 */
package com.dravivan.android.common.di;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class AppModule_AppVersionPartsFactory implements Factory<String[]> {
  private final AppModule module;

  public AppModule_AppVersionPartsFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String[] get() {
    return appVersionParts(module);
  }

  public static AppModule_AppVersionPartsFactory create(AppModule module) {
    return new AppModule_AppVersionPartsFactory(module);
  }

  public static String[] appVersionParts(AppModule instance) {
    // The array is returned as the module gives it, and this factory does not copy it.
    return Preconditions.checkNotNullFromProvides(instance.appVersionParts());
  }
}
