/*
 * Supplies a NotificationManagerCompat by taking the Application from appProvider on each get()
 * and passing it to the module's notificationManager. The result is not cached here, and
 * checkNotNull throws a NullPointerException if the module returns null.
 */
package com.dravivan.android.common.di;

import android.app.Application;

import androidx.core.app.NotificationManagerCompat;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;


public final class AppModule_NotificationManagerFactory implements Factory {
  private final AppModule module;

  private final Provider<Application> appProvider;

  public AppModule_NotificationManagerFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public NotificationManagerCompat get() {
    return notificationManager(module, appProvider.get());
  }

  public static AppModule_NotificationManagerFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_NotificationManagerFactory(module, appProvider);
  }

  /**
   * This static entry point works without a factory instance, and get() delegates here, so both
   * paths share one null check.
   */
  public static NotificationManagerCompat notificationManager(AppModule instance, Application app) {
    NotificationManagerCompat notificationManager = instance.notificationManager(app);
    Preconditions.checkNotNull(notificationManager);
    return notificationManager;
  }
}
