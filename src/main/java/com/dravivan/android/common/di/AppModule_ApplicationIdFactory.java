/*
 * Supplies the application id String from AppModule.applicationId and throws rather than return
 * null.
 */
package com.dravivan.android.common.di;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class AppModule_ApplicationIdFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ApplicationIdFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return applicationId(module);
  }

  /**
   * create only wraps the module, and nothing is read from it until get() runs.
   */
  public static AppModule_ApplicationIdFactory create(AppModule module) {
    return new AppModule_ApplicationIdFactory(module);
  }

  public static String applicationId(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.applicationId());
  }
}
