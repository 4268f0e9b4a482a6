/*
 * Supplies HsNotificationManager objects to Dagger. On each get call it resolves three providers
 * (strings, the compat notification manager and the Application) and passes the results to the
 * constructor in that order. The static create wraps the providers in a factory, while newInstance
 * takes values that are already resolved.
 */
package com.dravivan.android.core.common.notification;

import android.app.Application;

import androidx.core.app.NotificationManagerCompat;

import com.dravivan.android.core.common.resource.StringProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HsNotificationManager_Factory implements Factory<HsNotificationManager> {
  private final Provider<StringProvider> stringProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  private final Provider<Application> contextProvider;

  public HsNotificationManager_Factory(Provider<StringProvider> stringProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<Application> contextProvider) {
    this.stringProvider = stringProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HsNotificationManager get() {
    // The three providers are read left to right and the results are passed by position, so this
    // argument order must match the HsNotificationManager constructor.
    return newInstance(stringProvider.get(), notificationManagerProvider.get(), contextProvider.get());
  }

  public static HsNotificationManager_Factory create(Provider<StringProvider> stringProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<Application> contextProvider) {
    return new HsNotificationManager_Factory(stringProvider, notificationManagerProvider, contextProvider);
  }

  public static HsNotificationManager newInstance(StringProvider stringProvider,
      NotificationManagerCompat notificationManager, Application context) {
    return new HsNotificationManager(stringProvider, notificationManager, context);
  }
}
