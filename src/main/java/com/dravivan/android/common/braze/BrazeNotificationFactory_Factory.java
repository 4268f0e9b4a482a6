/*
 * Dagger factory that builds a BrazeNotificationFactory from four providers: notification, action
 * and UI helpers plus a logger. The constructor and create only store the providers. get pulls one
 * value from each and passes them to newInstance, which calls the constructor, so every get
 * returns a new object.
 */
package com.dravivan.android.common.braze;

import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrazeNotificationFactory_Factory implements Factory {
  private final Provider<BrazeNotificationUtils> brazeNotificationUtilsProvider;

  private final Provider<BrazeActionUtils> brazeActionUtilsProvider;

  private final Provider<BrazeUiUtils> brazeUiUtilsProvider;

  private final Provider<Logger> loggerProvider;

  public BrazeNotificationFactory_Factory(Provider<BrazeNotificationUtils> brazeNotificationUtilsProvider,
      Provider<BrazeActionUtils> brazeActionUtilsProvider,
      Provider<BrazeUiUtils> brazeUiUtilsProvider, Provider<Logger> loggerProvider) {
    this.brazeNotificationUtilsProvider = brazeNotificationUtilsProvider;
    this.brazeActionUtilsProvider = brazeActionUtilsProvider;
    this.brazeUiUtilsProvider = brazeUiUtilsProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public BrazeNotificationFactory get() {
    // Providers are read left to right in constructor order; if one throws, no object is built and
    // values already fetched are dropped.
    return newInstance(brazeNotificationUtilsProvider.get(), brazeActionUtilsProvider.get(), brazeUiUtilsProvider.get(), loggerProvider.get());
  }

  public static BrazeNotificationFactory_Factory create(
      Provider<BrazeNotificationUtils> brazeNotificationUtilsProvider,
      Provider<BrazeActionUtils> brazeActionUtilsProvider,
      Provider<BrazeUiUtils> brazeUiUtilsProvider, Provider<Logger> loggerProvider) {
    return new BrazeNotificationFactory_Factory(brazeNotificationUtilsProvider, brazeActionUtilsProvider, brazeUiUtilsProvider, loggerProvider);
  }

  /**
   * Takes ready-made dependencies, so an object can be built without any providers.
   */
  public static BrazeNotificationFactory newInstance(
      BrazeNotificationUtils brazeNotificationUtils, BrazeActionUtils brazeActionUtils,
      BrazeUiUtils brazeUiUtils, Logger logger) {
    return new BrazeNotificationFactory(brazeNotificationUtils, brazeActionUtils, brazeUiUtils, logger);
  }
}
