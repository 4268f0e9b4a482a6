/*
 * Completes a TrackingInitializer that already exists by assigning seven fields: tracer manager,
 * MindfulTracker, mobile services manager, a Braze configuration builder, a Braze notification
 * factory, an in-app message listener and a logger. Each field has its own provider, resolved only
 * when injectMembers runs. injectMembers then passes each value to a static inject method that
 * writes the field directly. The static methods can also set a single field from a value already
 * in hand, without any provider.
 */
package com.dravivan.android.common.startup;

import com.braze.configuration.BrazeConfig;
import com.dravivan.android.common.braze.BrazeNotificationFactory;
import com.dravivan.android.common.braze.HeadspaceInAppMessageManagerListener;
import com.dravivan.android.core.common.playservices.MobileServicesManager;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.tracking.tracing.TracerManager;
import com.dravivan.android.core.interfaces.Logger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TrackingInitializer_MembersInjector implements MembersInjector<TrackingInitializer> {
  private final Provider<TracerManager> tracerManagerProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<MobileServicesManager> mobileServicesManagerProvider;

  /**
   * Supplies a BrazeConfig.Builder rather than a built BrazeConfig, so the initializer receives
   * the builder itself.
   */
  private final Provider<BrazeConfig.Builder> brazeConfigBuilderProvider;

  private final Provider<BrazeNotificationFactory> brazeNotificationFactoryProvider;

  private final Provider<HeadspaceInAppMessageManagerListener> headspaceInAppMessageManagerListenerProvider;

  private final Provider<Logger> loggerProvider;

  public TrackingInitializer_MembersInjector(Provider<TracerManager> tracerManagerProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<MobileServicesManager> mobileServicesManagerProvider,
      Provider<BrazeConfig.Builder> brazeConfigBuilderProvider,
      Provider<BrazeNotificationFactory> brazeNotificationFactoryProvider,
      Provider<HeadspaceInAppMessageManagerListener> headspaceInAppMessageManagerListenerProvider,
      Provider<Logger> loggerProvider) {
    this.tracerManagerProvider = tracerManagerProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.mobileServicesManagerProvider = mobileServicesManagerProvider;
    this.brazeConfigBuilderProvider = brazeConfigBuilderProvider;
    this.brazeNotificationFactoryProvider = brazeNotificationFactoryProvider;
    this.headspaceInAppMessageManagerListenerProvider = headspaceInAppMessageManagerListenerProvider;
    this.loggerProvider = loggerProvider;
  }

  /**
   * Takes the providers in the same order as the constructor. Each parameter has a distinct
   * Provider type, so passing two of them in swapped positions fails to compile.
   */
  public static MembersInjector<TrackingInitializer> create(
      Provider<TracerManager> tracerManagerProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<MobileServicesManager> mobileServicesManagerProvider,
      Provider<BrazeConfig.Builder> brazeConfigBuilderProvider,
      Provider<BrazeNotificationFactory> brazeNotificationFactoryProvider,
      Provider<HeadspaceInAppMessageManagerListener> headspaceInAppMessageManagerListenerProvider,
      Provider<Logger> loggerProvider) {
    return new TrackingInitializer_MembersInjector(tracerManagerProvider, mindfulTrackerProvider, mobileServicesManagerProvider, brazeConfigBuilderProvider, brazeNotificationFactoryProvider, headspaceInAppMessageManagerListenerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(TrackingInitializer instance) {
    // Assignment order: tracer manager, MindfulTracker, mobile services manager, config builder,
    // notification factory, in-app message listener, logger. Each provider is resolved just before
    // its field is set. If one throws, the fields before it stay assigned and the rest keep their
    // previous values.
    injectTracerManager(instance, tracerManagerProvider.get());
    injectMindfulTracker(instance, mindfulTrackerProvider.get());
    injectMobileServicesManager(instance, mobileServicesManagerProvider.get());
    injectBrazeConfigBuilder(instance, brazeConfigBuilderProvider.get());
    injectBrazeNotificationFactory(instance, brazeNotificationFactoryProvider.get());
    injectHeadspaceInAppMessageManagerListener(instance, headspaceInAppMessageManagerListenerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * All seven inject methods write TrackingInitializer fields directly, so those fields cannot be
   * private and this class must stay in the same package.
   */
  public static void injectBrazeConfigBuilder(TrackingInitializer instance,
      BrazeConfig.Builder brazeConfigBuilder) {
    instance.brazeConfigBuilder = brazeConfigBuilder;
  }

  public static void injectBrazeNotificationFactory(TrackingInitializer instance,
      BrazeNotificationFactory brazeNotificationFactory) {
    instance.brazeNotificationFactory = brazeNotificationFactory;
  }

  public static void injectHeadspaceInAppMessageManagerListener(TrackingInitializer instance,
      HeadspaceInAppMessageManagerListener headspaceInAppMessageManagerListener) {
    instance.headspaceInAppMessageManagerListener = headspaceInAppMessageManagerListener;
  }

  public static void injectLogger(TrackingInitializer instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectMindfulTracker(TrackingInitializer instance,
      MindfulTracker mindfulTracker) {
    instance.mindfulTracker = mindfulTracker;
  }

  public static void injectMobileServicesManager(TrackingInitializer instance,
      MobileServicesManager mobileServicesManager) {
    instance.mobileServicesManager = mobileServicesManager;
  }

  public static void injectTracerManager(TrackingInitializer instance,
      TracerManager tracerManager) {
    instance.tracerManager = tracerManager;
  }
}
