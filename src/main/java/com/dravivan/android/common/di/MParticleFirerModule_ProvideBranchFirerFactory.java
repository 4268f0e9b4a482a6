/*
 * Supplies a MindfulFirer built by MParticleFirerModule.provideBranchFirer from an Application, a
 * DeviceInfoUtils and a Logger. Three providers are held alongside the module; get() resolves each
 * one and passes the values to the static provideBranchFirer, which calls the module and rejects a
 * null firer. The constructor is private, so the factory is obtained only through create().
 */
package com.dravivan.android.common.di;

import android.app.Application;

import com.dravivan.android.core.common.tracking.DeviceInfoUtils;
import com.dravivan.android.core.common.tracking.events.MindfulFirer;
import com.dravivan.android.core.interfaces.Logger;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class MParticleFirerModule_ProvideBranchFirerFactory implements Provider<MindfulFirer> {
  private final MParticleFirerModule module;

  private final Provider<Application> appContextProvider;

  private final Provider<DeviceInfoUtils> deviceInfoUtilsProvider;

  private final Provider<Logger> loggerProvider;

  private MParticleFirerModule_ProvideBranchFirerFactory(MParticleFirerModule module,
      Provider<Application> appContextProvider,
      Provider<DeviceInfoUtils> deviceInfoUtilsProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.deviceInfoUtilsProvider = deviceInfoUtilsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public MindfulFirer get() {
    // Java evaluates arguments left to right, so the Application is resolved first, then
    // DeviceInfoUtils, then Logger; if an earlier provider throws, the later ones are never asked.
    return provideBranchFirer(module, appContextProvider.get(), deviceInfoUtilsProvider.get(), loggerProvider.get());
  }

  public static MParticleFirerModule_ProvideBranchFirerFactory create(MParticleFirerModule module,
      Provider<Application> appContextProvider,
      Provider<DeviceInfoUtils> deviceInfoUtilsProvider, Provider<Logger> loggerProvider) {
    return new MParticleFirerModule_ProvideBranchFirerFactory(module, appContextProvider, deviceInfoUtilsProvider, loggerProvider);
  }

  public static MindfulFirer provideBranchFirer(MParticleFirerModule instance,
      Application appContext, DeviceInfoUtils deviceInfoUtils, Logger logger) {
    MindfulFirer firer = instance.provideBranchFirer(appContext, deviceInfoUtils, logger);
    // A null from the module becomes an exception here, so get() never returns null.
    Preconditions.checkNotNullFromProvides(firer);
    return firer;
  }
}
