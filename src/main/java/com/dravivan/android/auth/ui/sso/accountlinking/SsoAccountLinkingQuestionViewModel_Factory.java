/*
 * Supplies SsoAccountLinkingQuestionViewModel to dependency injection: create stores providers for
 * a MindfulTracker and an SsoLoginRedirectionRepository, and get() resolves both in that order and
 * passes them to newInstance.
 */
package com.dravivan.android.auth.ui.sso.accountlinking;

import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SsoAccountLinkingQuestionViewModel_Factory implements Factory<SsoAccountLinkingQuestionViewModel> {
  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<SsoLoginRedirectionRepository> ssoLoginRedirectionRepositoryProvider;

  public SsoAccountLinkingQuestionViewModel_Factory(Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<SsoLoginRedirectionRepository> ssoLoginRedirectionRepositoryProvider) {
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.ssoLoginRedirectionRepositoryProvider = ssoLoginRedirectionRepositoryProvider;
  }

  @Override
  public SsoAccountLinkingQuestionViewModel get() {
    // Providers are asked on every call, so each call builds a new view model; whether its sources
    // are shared depends on how each provider is bound.
    return newInstance(mindfulTrackerProvider.get(), ssoLoginRedirectionRepositoryProvider.get());
  }

  public static SsoAccountLinkingQuestionViewModel_Factory create(
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<SsoLoginRedirectionRepository> ssoLoginRedirectionRepositoryProvider) {
    return new SsoAccountLinkingQuestionViewModel_Factory(mindfulTrackerProvider, ssoLoginRedirectionRepositoryProvider);
  }

  // Plain constructor call with no providers involved, for callers that already hold both sources.
  public static SsoAccountLinkingQuestionViewModel newInstance(MindfulTracker mindfulTracker,
      SsoLoginRedirectionRepository ssoLoginRedirectionRepository) {
    return new SsoAccountLinkingQuestionViewModel(mindfulTracker, ssoLoginRedirectionRepository);
  }
}
