/*
 * Supplies a Gson by calling NetworkModule.provideChallengesGson. It has no dependencies besides
 * the module, so get simply forwards to the static method.
 */
package com.dravivan.android.common.di;

import com.google.gson.Gson;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class NetworkModule_ProvideChallengesGson$headspace_productionReleaseFactory implements Factory<Gson> {
  private final NetworkModule module;

  public NetworkModule_ProvideChallengesGson$headspace_productionReleaseFactory(
      NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideChallengesGson$headspace_productionReleaseFactory create(
      NetworkModule module) {
    return new NetworkModule_ProvideChallengesGson$headspace_productionReleaseFactory(module);
  }

  public static Gson provideChallengesGson$headspace_productionRelease(NetworkModule instance) {
    // The static method carries the longer suffixed name, but it calls the module's plain
    // provideChallengesGson; the null check follows.
    Gson gson = instance.provideChallengesGson();
    Preconditions.checkNotNullFromProvides(gson);
    return gson;
  }

  @Override
  public Gson get() {
    return provideChallengesGson$headspace_productionRelease(module);
  }
}
