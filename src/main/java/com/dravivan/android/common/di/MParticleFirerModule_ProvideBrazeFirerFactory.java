/*
 * Supplies a MindfulFirer built by MParticleFirerModule.provideBrazeFirer from an Application and
 * a DeviceInfoUtils; unlike the Branch variant of the same module, it passes no Logger. create()
 * stores the module and two providers, get() resolves both and hands them to the static
 * provideBrazeFirer, and that method calls the module and rejects null.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import com.dravivan.android.core.common.tracking.DeviceInfoUtils;
import com.dravivan.android.core.common.tracking.events.MindfulFirer;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class MParticleFirerModule_ProvideBrazeFirerFactory implements Provider<MindfulFirer> {
  private final MParticleFirerModule module;

  private final Provider<Application> appContextProvider;

  private final Provider<DeviceInfoUtils> deviceInfoUtilsProvider;

  private MParticleFirerModule_ProvideBrazeFirerFactory(MParticleFirerModule module,
      Provider<Application> appContextProvider,
      Provider<DeviceInfoUtils> deviceInfoUtilsProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.deviceInfoUtilsProvider = deviceInfoUtilsProvider;
  }

  @Override
  public MindfulFirer get() {
    // The Application is resolved before DeviceInfoUtils, following Java's left-to-right argument
    // evaluation; if the first provider throws, the second is not called.
    return provideBrazeFirer(module, appContextProvider.get(), deviceInfoUtilsProvider.get());
  }

  public static MParticleFirerModule_ProvideBrazeFirerFactory create(MParticleFirerModule module,
      Provider<Application> appContextProvider,
      Provider<DeviceInfoUtils> deviceInfoUtilsProvider) {
    return new MParticleFirerModule_ProvideBrazeFirerFactory(module, appContextProvider, deviceInfoUtilsProvider);
  }

  public static MindfulFirer provideBrazeFirer(MParticleFirerModule instance, Application appContext,
      DeviceInfoUtils deviceInfoUtils) {
    MindfulFirer firer = instance.provideBrazeFirer(appContext, deviceInfoUtils);
    Preconditions.checkNotNullFromProvides(firer);
    return firer;
  }
}
