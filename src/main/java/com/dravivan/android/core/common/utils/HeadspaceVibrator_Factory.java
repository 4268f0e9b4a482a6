/*
 * Produces instances of the type named in this class's Factory parameter from the Application.
 * contextProvider is read each time get runs, and newInstance passes the value unchanged to the
 * constructor.
 */
package com.dravivan.android.core.common.utils;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class HeadspaceVibrator_Factory implements Factory<HeadspaceVibrator> {
  /**
   * The provider is held rather than resolved in the constructor, so no Application is needed
   * until the first get.
   */
  private final Provider<Application> contextProvider;

  public HeadspaceVibrator_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HeadspaceVibrator get() {
    return newInstance(contextProvider.get());
  }

  public static HeadspaceVibrator_Factory create(Provider<Application> contextProvider) {
    return new HeadspaceVibrator_Factory(contextProvider);
  }

  public static HeadspaceVibrator newInstance(Application context) {
    return new HeadspaceVibrator(context);
  }
}
