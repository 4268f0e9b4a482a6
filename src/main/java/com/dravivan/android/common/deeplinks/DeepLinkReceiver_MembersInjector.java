/*
 * Sets the sentryWrapper and mindfulTracker fields on a DeepLinkReceiver that already exists.
 * injectMembers takes one value from each provider and assigns it through the static inject
 * helpers. Those helpers can also be called alone to set a single field. They write the fields
 * directly, so the fields must stay visible to this package.
 */
package com.dravivan.android.common.deeplinks;

import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.tracking.tracing.errorreporting.SentryWrapper;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class DeepLinkReceiver_MembersInjector implements MembersInjector<DeepLinkReceiver> {
  private final Provider<SentryWrapper> sentryWrapperProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  public DeepLinkReceiver_MembersInjector(Provider<SentryWrapper> sentryWrapperProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    this.sentryWrapperProvider = sentryWrapperProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  public static MembersInjector<DeepLinkReceiver> create(
      Provider<SentryWrapper> sentryWrapperProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    return new DeepLinkReceiver_MembersInjector(sentryWrapperProvider, mindfulTrackerProvider);
  }

  @Override
  public void injectMembers(DeepLinkReceiver instance) {
    // The providers are read at injection time, not when this injector is built; the Sentry
    // wrapper is assigned before the tracker.
    injectSentryWrapper(instance, sentryWrapperProvider.get());
    injectMindfulTracker(instance, mindfulTrackerProvider.get());
  }

  public static void injectSentryWrapper(DeepLinkReceiver instance, SentryWrapper sentryWrapper) {
    instance.sentryWrapper = sentryWrapper;
  }

  public static void injectMindfulTracker(DeepLinkReceiver instance,
      MindfulTracker mindfulTracker) {
    instance.mindfulTracker = mindfulTracker;
  }
}
