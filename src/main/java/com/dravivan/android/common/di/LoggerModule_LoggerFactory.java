/*
 * Returns the Logger from LoggerModule.logger(), failing with NullPointerException if it is null.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.core.interfaces.Logger;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class LoggerModule_LoggerFactory implements Factory {
  private final LoggerModule module;

  public LoggerModule_LoggerFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return logger(module);
  }

  public static LoggerModule_LoggerFactory create(LoggerModule module) {
    return new LoggerModule_LoggerFactory(module);
  }

  /**
   * The module call happens on every invocation, so instance reuse depends on the binding's scope.
   */
  public static Logger logger(LoggerModule instance) {
    Logger logger = instance.logger();
    Preconditions.checkNotNull(logger);
    return logger;
  }
}
