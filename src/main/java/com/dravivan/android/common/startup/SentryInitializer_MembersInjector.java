/*
 * Completes a SentryInitializer that already exists by assigning four fields: tracer manager,
 * flavor provider, app lifecycle event tracker and logger. Each field has its own provider, and
 * injectMembers resolves them one by one. Each value then goes to a static inject method that
 * writes the field. The static methods can also be used alone to set one field with a value
 * already in hand.
 */
package com.dravivan.android.common.startup;

import com.dravivan.android.core.common.tracking.events.AppLifecycleEventTracker;
import com.dravivan.android.core.common.tracking.tracing.TracerManager;
import com.dravivan.android.core.common.utils.FlavorProvider;
import com.dravivan.android.core.interfaces.Logger;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class SentryInitializer_MembersInjector implements MembersInjector<SentryInitializer> {
  private final Provider<TracerManager> tracerManagerProvider;

  /**
   * Unlike the other provider fields, this one has no Provider suffix in its name. It supplies a
   * FlavorProvider object, so flavorProvider.get() yields the value stored in the initializer's
   * own flavorProvider field.
   */
  private final Provider<FlavorProvider> flavorProvider;

  private final Provider<AppLifecycleEventTracker> appLifecycleEventTrackerProvider;

  private final Provider<Logger> loggerProvider;

  public SentryInitializer_MembersInjector(Provider<TracerManager> tracerManagerProvider,
      Provider<FlavorProvider> flavorProvider,
      Provider<AppLifecycleEventTracker> appLifecycleEventTrackerProvider,
      Provider<Logger> loggerProvider) {
    this.tracerManagerProvider = tracerManagerProvider;
    this.flavorProvider = flavorProvider;
    this.appLifecycleEventTrackerProvider = appLifecycleEventTrackerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<SentryInitializer> create(
      Provider<TracerManager> tracerManagerProvider, Provider<FlavorProvider> flavorProvider,
      Provider<AppLifecycleEventTracker> appLifecycleEventTrackerProvider,
      Provider<Logger> loggerProvider) {
    return new SentryInitializer_MembersInjector(tracerManagerProvider, flavorProvider, appLifecycleEventTrackerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(SentryInitializer instance) {
    // The order is fixed: tracer manager, flavor provider, lifecycle tracker, logger. A failure in
    // one provider leaves the earlier fields set, and the later ones keep whatever they held
    // before.
    injectTracerManager(instance, tracerManagerProvider.get());
    injectFlavorProvider(instance, flavorProvider.get());
    injectAppLifecycleEventTracker(instance, appLifecycleEventTrackerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectAppLifecycleEventTracker(SentryInitializer instance,
      AppLifecycleEventTracker appLifecycleEventTracker) {
    instance.appLifecycleEventTracker = appLifecycleEventTracker;
  }

  public static void injectFlavorProvider(SentryInitializer instance,
      FlavorProvider flavorProvider) {
    instance.flavorProvider = flavorProvider;
  }

  public static void injectLogger(SentryInitializer instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectTracerManager(SentryInitializer instance,
      TracerManager tracerManager) {
    instance.tracerManager = tracerManager;
  }
}
