/*
 * Supplies HeadspaceVibrator instances, constructed with the Application from the stored provider,
 * which the constructor receives as its context argument.
 */
package com.dravivan.android.common.utils;

import android.app.Application;

import javax.inject.Provider;

public final class HeadspaceVibrator_Factory implements Provider<HeadspaceVibrator> {
  private final Provider<Application> contextProvider;

  public HeadspaceVibrator_Factory(Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public HeadspaceVibrator get() {
    // A fresh HeadspaceVibrator is built on every call, and this class does no caching.
    return newInstance(contextProvider.get());
  }

  public static HeadspaceVibrator_Factory create(Provider<Application> contextProvider) {
    return new HeadspaceVibrator_Factory(contextProvider);
  }

  public static HeadspaceVibrator newInstance(Application context) {
    return new HeadspaceVibrator(context);
  }
}
