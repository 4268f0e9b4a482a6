/*
 * Builds a BrazeNotificationFactory through TrackingModule from four collaborators: notification,
 * action and UI helpers plus a Logger. Each get() asks all four Providers for a value and hands
 * the values to the static brazeNotificationFactory method, which calls the module and rejects a
 * null result. The constructor and create only store the providers, so nothing is resolved until
 * get() runs.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.braze.BrazeActionUtils;
import com.dravivan.android.common.braze.BrazeNotificationFactory;
import com.dravivan.android.common.braze.BrazeNotificationUtils;
import com.dravivan.android.common.braze.BrazeUiUtils;
import com.dravivan.android.core.interfaces.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class TrackingModule_BrazeNotificationFactoryFactory implements Factory<BrazeNotificationFactory> {
  private final TrackingModule module;

  /**
   * Each of the four providers is read once per get() call. Whether that gives a fresh or a shared
   * object depends on how the provider was bound, not on this class.
   */
  private final Provider<BrazeNotificationUtils> brazeNotificationUtilsProvider;

  private final Provider<BrazeActionUtils> brazeActionUtilsProvider;

  private final Provider<BrazeUiUtils> brazeUiUtilsProvider;

  private final Provider<Logger> loggerProvider;

  public TrackingModule_BrazeNotificationFactoryFactory(TrackingModule module,
      Provider<BrazeNotificationUtils> brazeNotificationUtilsProvider,
      Provider<BrazeActionUtils> brazeActionUtilsProvider,
      Provider<BrazeUiUtils> brazeUiUtilsProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.brazeNotificationUtilsProvider = brazeNotificationUtilsProvider;
    this.brazeActionUtilsProvider = brazeActionUtilsProvider;
    this.brazeUiUtilsProvider = brazeUiUtilsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BrazeNotificationFactory get() {
    // Java evaluates arguments left to right, so the providers are asked in this order:
    // notification utils, action utils, UI utils, logger. A provider that throws stops the ones
    // after it from being asked.
    return brazeNotificationFactory(module, brazeNotificationUtilsProvider.get(), brazeActionUtilsProvider.get(), brazeUiUtilsProvider.get(), loggerProvider.get());
  }

  public static TrackingModule_BrazeNotificationFactoryFactory create(TrackingModule module,
      Provider<BrazeNotificationUtils> brazeNotificationUtilsProvider,
      Provider<BrazeActionUtils> brazeActionUtilsProvider,
      Provider<BrazeUiUtils> brazeUiUtilsProvider, Provider<Logger> loggerProvider) {
    return new TrackingModule_BrazeNotificationFactoryFactory(module, brazeNotificationUtilsProvider, brazeActionUtilsProvider, brazeUiUtilsProvider, loggerProvider);
  }

  public static BrazeNotificationFactory brazeNotificationFactory(TrackingModule instance,
      BrazeNotificationUtils brazeNotificationUtils, BrazeActionUtils brazeActionUtils,
      BrazeUiUtils brazeUiUtils, Logger logger) {
    // A null from the module raises NullPointerException here instead of handing null to whatever
    // injects the factory.
    return Preconditions.checkNotNullFromProvides(instance.brazeNotificationFactory(brazeNotificationUtils, brazeActionUtils, brazeUiUtils, logger));
  }
}
