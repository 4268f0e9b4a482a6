/*
 * Hands out a WorkManager by passing the Application from its provider to AppModule.workManager on
 * each get call.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import java.util.Objects;
import androidx.work.WorkManager;
import javax.inject.Provider;


public final class AppModule_WorkManagerFactory implements Provider {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_WorkManagerFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public WorkManager get() {
    // The Application provider is asked again on every call, and this class keeps no WorkManager
    // of its own.
    return workManager(module, applicationProvider.get());
  }

  public static AppModule_WorkManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_WorkManagerFactory(module, applicationProvider);
  }

  public static WorkManager workManager(AppModule instance, Application application) {
    // Objects.requireNonNull turns a null from the module into a NullPointerException with this
    // message, so no consumer receives a null WorkManager.
    return Objects.requireNonNull(instance.workManager(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
