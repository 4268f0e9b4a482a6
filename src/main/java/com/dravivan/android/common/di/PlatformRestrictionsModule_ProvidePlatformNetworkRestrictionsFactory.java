/*
 * Hands out the PlatformNetworkRestrictions that PlatformRestrictionsModule builds from an
 * Optional, which may or may not hold one. get() pulls the Optional from its Provider, passes it
 * unchanged to the module, and rejects a null result. The static methods let callers build the
 * factory or run the same step without one.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.core.common.restrictions.network.PlatformNetworkRestrictions;

import java.util.Optional;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class PlatformRestrictionsModule_ProvidePlatformNetworkRestrictionsFactory implements Factory<PlatformNetworkRestrictions> {
  private final PlatformRestrictionsModule module;

  /**
   * Supplies the Optional again on each get(), since this class keeps no copy of it.
   */
  private final Provider<Optional<PlatformNetworkRestrictions>> platformNetworkRestrictionsProvider;

  public PlatformRestrictionsModule_ProvidePlatformNetworkRestrictionsFactory(
      PlatformRestrictionsModule module,
      Provider<Optional<PlatformNetworkRestrictions>> platformNetworkRestrictionsProvider) {
    this.module = module;
    this.platformNetworkRestrictionsProvider = platformNetworkRestrictionsProvider;
  }

  @Override
  public PlatformNetworkRestrictions get() {
    return providePlatformNetworkRestrictions(module, platformNetworkRestrictionsProvider.get());
  }

  public static PlatformRestrictionsModule_ProvidePlatformNetworkRestrictionsFactory create(
      PlatformRestrictionsModule module,
      Provider<Optional<PlatformNetworkRestrictions>> platformNetworkRestrictionsProvider) {
    return new PlatformRestrictionsModule_ProvidePlatformNetworkRestrictionsFactory(module, platformNetworkRestrictionsProvider);
  }

  public static PlatformNetworkRestrictions providePlatformNetworkRestrictions(
      PlatformRestrictionsModule instance,
      Optional<PlatformNetworkRestrictions> platformNetworkRestrictions) {
    // The Optional reaches the module as given, empty or full. A null return throws
    // NullPointerException here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.providePlatformNetworkRestrictions(platformNetworkRestrictions));
  }
}
