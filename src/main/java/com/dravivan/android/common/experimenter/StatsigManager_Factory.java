/*
 * Assembles a StatsigManager from the Application, a FlavorProvider, a StatsigWrapper, the user
 * repository and tracking attributes. The constructor and create() only store the five providers.
 * get() resolves each provider in constructor order and passes the results to newInstance(), which
 * calls the StatsigManager constructor.
 */
package com.dravivan.android.common.experimenter;

import android.app.Application;

import com.dravivan.android.common.tracking.tracing.TrackingAttributes;
import com.dravivan.android.common.user.UserRepository;
import com.dravivan.android.common.utils.FlavorProvider;

import unnamed.z24;

public final class StatsigManager_Factory implements z24<StatsigManager> {
  /**
   * Typed as Application although the field and parameter are named context; newInstance() passes
   * it unchanged to the StatsigManager constructor.
   */
  private final z24<Application> contextProvider;

  private final z24<FlavorProvider> flavorProvider;

  private final z24<StatsigWrapper> statsigWrapperProvider;

  private final z24<UserRepository> userRepositoryProvider;

  private final z24<TrackingAttributes> trackingAttributesProvider;

  public StatsigManager_Factory(z24<Application> contextProvider,
      z24<FlavorProvider> flavorProvider, z24<StatsigWrapper> statsigWrapperProvider,
      z24<UserRepository> userRepositoryProvider,
      z24<TrackingAttributes> trackingAttributesProvider) {
    this.contextProvider = contextProvider;
    this.flavorProvider = flavorProvider;
    this.statsigWrapperProvider = statsigWrapperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.trackingAttributesProvider = trackingAttributesProvider;
  }

  @Override
  public StatsigManager get() {
    // Every call resolves all five providers and constructs a new StatsigManager. Nothing is
    // cached in this factory, so single-instance behaviour has to come from the providers.
    return newInstance(contextProvider.get(), flavorProvider.get(), statsigWrapperProvider.get(), userRepositoryProvider.get(), trackingAttributesProvider.get());
  }

  public static StatsigManager_Factory create(z24<Application> contextProvider,
      z24<FlavorProvider> flavorProvider, z24<StatsigWrapper> statsigWrapperProvider,
      z24<UserRepository> userRepositoryProvider,
      z24<TrackingAttributes> trackingAttributesProvider) {
    return new StatsigManager_Factory(contextProvider, flavorProvider, statsigWrapperProvider, userRepositoryProvider, trackingAttributesProvider);
  }

  public static StatsigManager newInstance(Application context, FlavorProvider flavorProvider,
      StatsigWrapper statsigWrapper, UserRepository userRepository,
      TrackingAttributes trackingAttributes) {
    return new StatsigManager(context, flavorProvider, statsigWrapper, userRepository, trackingAttributes);
  }
}
