/*
 * Returns the LoggerImpl from LoggerModule.loggerImpl(), throwing NullPointerException when the
 * module gives null.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.core.logger.LoggerImpl;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class LoggerModule_LoggerImplFactory implements Factory {
  private final LoggerModule module;

  public LoggerModule_LoggerImplFactory(LoggerModule module) {
    this.module = module;
  }

  @Override
  public LoggerImpl get() {
    return loggerImpl(module);
  }

  public static LoggerModule_LoggerImplFactory create(LoggerModule module) {
    return new LoggerModule_LoggerImplFactory(module);
  }

  /**
   * Separate from the Logger factory. Whether both bindings share one object depends on the
   * module.
   */
  public static LoggerImpl loggerImpl(LoggerModule instance) {
    LoggerImpl impl = instance.loggerImpl();
    Preconditions.checkNotNull(impl);
    return impl;
  }
}
