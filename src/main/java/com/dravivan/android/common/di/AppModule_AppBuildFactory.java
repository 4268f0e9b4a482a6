/*
 * Exposes the module's int appBuild value as a Factory<Integer>; because the module returns a
 * primitive, there is no null check, and get() autoboxes the int.
 */
package com.dravivan.android.common.di;
import dagger.internal.Factory;


public final class AppModule_AppBuildFactory implements Factory<Integer> {
  private final AppModule module;

  public AppModule_AppBuildFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return appBuild(module);
  }

  public static AppModule_AppBuildFactory create(AppModule module) {
    return new AppModule_AppBuildFactory(module);
  }

  public static int appBuild(AppModule instance) {
    return instance.appBuild();
  }
}
