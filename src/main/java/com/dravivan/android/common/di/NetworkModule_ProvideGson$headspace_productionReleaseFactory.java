/*
 * Supplies a Gson by calling NetworkModule.provideGson, with no other dependencies. Each get calls
 * the module method again.
 */
package com.dravivan.android.common.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class NetworkModule_ProvideGson$headspace_productionReleaseFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideGson$headspace_productionReleaseFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideGson$headspace_productionReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideGson$headspace_productionReleaseFactory(module);
  }

  public static Gson provideGson$headspace_productionRelease(NetworkModule instance) {
    // Calls the module's plain provideGson; the suffix appears only on this factory's static
    // method.
    Gson gson = instance.provideGson();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  @Override
  public Gson get() {
    return provideGson$headspace_productionRelease(module);
  }
}
