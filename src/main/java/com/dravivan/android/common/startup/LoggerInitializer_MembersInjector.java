/*
 * Sets the tracer manager and logger fields on a LoggerInitializer that already exists.
 * injectMembers resolves the two providers in turn and sends each value through a static inject
 * method that assigns the field directly.
 */
package com.dravivan.android.common.startup;

import com.dravivan.android.core.common.tracking.tracing.TracerManager;
import com.dravivan.android.core.logger.LoggerImpl;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoggerInitializer_MembersInjector implements MembersInjector<LoggerInitializer> {
  private final Provider<TracerManager> tracerManagerProvider;

  /**
   * This provider is typed to the concrete LoggerImpl, not the Logger interface, so it must yield
   * that class and the injected field receives it as LoggerImpl.
   */
  private final Provider<LoggerImpl> loggerProvider;

  public LoggerInitializer_MembersInjector(Provider<TracerManager> tracerManagerProvider,
      Provider<LoggerImpl> loggerProvider) {
    this.tracerManagerProvider = tracerManagerProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<LoggerInitializer> create(
      Provider<TracerManager> tracerManagerProvider, Provider<LoggerImpl> loggerProvider) {
    return new LoggerInitializer_MembersInjector(tracerManagerProvider, loggerProvider);
  }

  @Override
  public void injectMembers(LoggerInitializer instance) {
    // The tracer manager is assigned before the logger. If the logger provider throws, only the
    // tracer manager is set.
    injectTracerManager(instance, tracerManagerProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  public static void injectLogger(LoggerInitializer instance, LoggerImpl logger) {
    instance.logger = logger;
  }

  public static void injectTracerManager(LoggerInitializer instance, TracerManager tracerManager) {
    instance.tracerManager = tracerManager;
  }
}
