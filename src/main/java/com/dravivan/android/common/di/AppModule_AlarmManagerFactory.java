/*
 * Supplies AlarmManager: get() resolves the Application from applicationProvider and passes it to
 * the static alarmManager, which asks the stored AppModule for the manager and throws
 * NullPointerException if it returns null.
 */
package com.dravivan.android.common.di;

import android.app.AlarmManager;
import android.app.Application;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class AppModule_AlarmManagerFactory implements Factory<AlarmManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_AlarmManagerFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AlarmManager get() {
    // The Application is looked up on every call, and this factory keeps no AlarmManager between
    // calls.
    return alarmManager(module, applicationProvider.get());
  }

  public static AppModule_AlarmManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_AlarmManagerFactory(module, applicationProvider);
  }

  public static AlarmManager alarmManager(AppModule instance, Application application) {
    return Preconditions.checkNotNullFromProvides(instance.alarmManager(application));
  }
}
