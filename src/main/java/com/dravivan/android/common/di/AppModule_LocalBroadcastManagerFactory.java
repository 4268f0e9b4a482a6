package com.dravivan.android.common.di;

import android.app.Application;

import unnamed.dx2;
import unnamed.j14;
import unnamed.nc;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_LocalBroadcastManagerFactory implements j14<dx2> {
  private final AppModule module;

  private final j14<Application> applicationProvider;

  public AppModule_LocalBroadcastManagerFactory(AppModule module,
      j14<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public dx2 get() {
    return localBroadcastManager(module, applicationProvider.get());
  }

  public static AppModule_LocalBroadcastManagerFactory create(AppModule module,
      j14<Application> applicationProvider) {
    return new AppModule_LocalBroadcastManagerFactory(module, applicationProvider);
  }

  // Static entry point that takes the Application directly and bypasses the j14 lookup.
  public static dx2 localBroadcastManager(AppModule instance,
      Application application) {
    dx2 manager = instance.localBroadcastManager(application);
    nc.l0(manager);
    return manager;
  }
}
