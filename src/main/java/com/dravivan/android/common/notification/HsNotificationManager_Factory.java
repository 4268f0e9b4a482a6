/*
 * Builds HsNotificationManager objects from three providers: a Strings source, a
 * NotificationManagerCompat and the Application. get() resolves all three in constructor order and
 * passes them to newInstance. create and newInstance are the static routes for provider-based and
 * direct construction.
 */
package com.dravivan.android.common.notification;

import android.app.Application;

import androidx.core.app.NotificationManagerCompat;

import javax.inject.Provider;
import unnamed.Strings;

public final class HsNotificationManager_Factory implements Provider<HsNotificationManager> {
  private final Provider<Strings> stringProvider;

  private final Provider<NotificationManagerCompat> notificationManagerProvider;

  /**
   * Named contextProvider but typed to Application, so the manager always receives the application
   * context, never an Activity.
   */
  private final Provider<Application> contextProvider;

  public HsNotificationManager_Factory(Provider<Strings> stringProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<Application> contextProvider) {
    this.stringProvider = stringProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public HsNotificationManager get() {
    // Providers are resolved left to right, in the order the constructor expects: strings,
    // notification manager, application.
    return newInstance(stringProvider.get(), notificationManagerProvider.get(), contextProvider.get());
  }

  public static HsNotificationManager_Factory create(Provider<Strings> stringProvider,
      Provider<NotificationManagerCompat> notificationManagerProvider,
      Provider<Application> contextProvider) {
    return new HsNotificationManager_Factory(stringProvider, notificationManagerProvider, contextProvider);
  }

  public static HsNotificationManager newInstance(Strings string,
      NotificationManagerCompat notificationManagerCompat, Application context) {
    return new HsNotificationManager(string, notificationManagerCompat, context);
  }
}
