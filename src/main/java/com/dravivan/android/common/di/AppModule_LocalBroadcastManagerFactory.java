/*
 * Supplies a LocalBroadcastManager by taking the Application from its Provider and passing it to
 * AppModule.localBroadcastManager. get goes through the static helper, which checks that the
 * module did not return null before handing the manager back.
 */
package com.dravivan.android.common.di;

import android.app.Application;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_LocalBroadcastManagerFactory implements Factory<LocalBroadcastManager> {
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public AppModule_LocalBroadcastManagerFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public LocalBroadcastManager get() {
    // The Application is fetched and the module method runs on every call; this factory keeps
    // nothing between calls.
    return localBroadcastManager(module, applicationProvider.get());
  }

  public static AppModule_LocalBroadcastManagerFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new AppModule_LocalBroadcastManagerFactory(module, applicationProvider);
  }

  // Static entry point that takes the Application directly and bypasses the Provider lookup.
  public static LocalBroadcastManager localBroadcastManager(AppModule instance,
      Application application) {
    LocalBroadcastManager manager = instance.localBroadcastManager(application);
    // Throws a NullPointerException when the module returns null, instead of passing null on.
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
