/*
 * Creates TimeUtils objects that receive a Logger. The logger is drawn from loggerProvider inside
 * get, so whichever Logger binding the injector holds is resolved at that moment and handed to
 * newInstance.
 */
package com.dravivan.android.core.common.utils;

import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimeUtils_Factory implements Factory<TimeUtils> {
  private final Provider<Logger> loggerProvider;

  public TimeUtils_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public TimeUtils get() {
    return newInstance(loggerProvider.get());
  }

  public static TimeUtils_Factory create(Provider<Logger> loggerProvider) {
    return new TimeUtils_Factory(loggerProvider);
  }

  public static TimeUtils newInstance(Logger logger) {
    return new TimeUtils(logger);
  }
}
