/*
 * Supplies HsSplitManager objects by reading a video meeting service, a Context and a Logger from
 * three providers and passing them to the HsSplitManager constructor.
 */
package com.dravivan.android.common.split;

import android.content.Context;

import com.dravivan.android.core.interfaces.Logger;

import javax.inject.Provider;

public final class HsSplitManager_Factory implements Provider<HsSplitManager> {
  private final Provider<ModuleVideoMeetingService> moduleVideoMeetingServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private HsSplitManager_Factory(
      Provider<ModuleVideoMeetingService> moduleVideoMeetingServiceProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    this.moduleVideoMeetingServiceProvider = moduleVideoMeetingServiceProvider;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public HsSplitManager get() {
    // A new HsSplitManager is built on every call, since newInstance always uses new; the
    // providers are read in argument order.
    return newInstance(moduleVideoMeetingServiceProvider.get(), contextProvider.get(), loggerProvider.get());
  }

  public static HsSplitManager_Factory create(
      Provider<ModuleVideoMeetingService> moduleVideoMeetingServiceProvider,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new HsSplitManager_Factory(moduleVideoMeetingServiceProvider, contextProvider, loggerProvider);
  }

  /**
   * Lets callers that already hold the three values build an HsSplitManager without going through
   * any provider.
   */
  public static HsSplitManager newInstance(ModuleVideoMeetingService moduleVideoMeetingService,
      Context context, Logger logger) {
    return new HsSplitManager(moduleVideoMeetingService, context, logger);
  }
}
