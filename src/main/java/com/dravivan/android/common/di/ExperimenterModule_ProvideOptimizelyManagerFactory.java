/*
 * Builds the OptimizelyManager used for experiments by passing the Application and a
 * FlavorProvider to ExperimenterModule. The constructor and create() only store the module and
 * both providers. Each get() resolves both providers and calls the static provide method, which
 * throws a NullPointerException if the module returns null.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import com.dravivan.android.common.utils.FlavorProvider;

import java.util.Objects;

import javax.inject.Provider;
import com.optimizely.ab.android.sdk.OptimizelyManager;


public final class ExperimenterModule_ProvideOptimizelyManagerFactory implements Provider<OptimizelyManager> {
  private final ExperimenterModule module;

  private final Provider<Application> contextProvider;

  private final Provider<FlavorProvider> flavorProvider;

  public ExperimenterModule_ProvideOptimizelyManagerFactory(ExperimenterModule module,
      Provider<Application> contextProvider, Provider<FlavorProvider> flavorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.flavorProvider = flavorProvider;
  }

  @Override
  public OptimizelyManager get() {
    // Both providers are resolved on every call, the Application first and then the
    // FlavorProvider, before the module is invoked.
    return provideOptimizelyManager(module, contextProvider.get(), flavorProvider.get());
  }

  public static ExperimenterModule_ProvideOptimizelyManagerFactory create(
      ExperimenterModule module, Provider<Application> contextProvider,
      Provider<FlavorProvider> flavorProvider) {
    return new ExperimenterModule_ProvideOptimizelyManagerFactory(module, contextProvider, flavorProvider);
  }

  public static OptimizelyManager provideOptimizelyManager(ExperimenterModule module,
      Application context, FlavorProvider flavorProvider) {
    // A null manager from the module stops here with this message instead of reaching callers.
    return Objects.requireNonNull(module.provideOptimizelyManager(context, flavorProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
