package com.dravivan.android.auth.ui.sso.accountlinking;

import com.dravivan.android.auth.data.sso.SsoLoginRedirectionRepository;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;

import unnamed.ObjectFactory;
import unnamed.ObjectSource;

/**
 * Builds SsoAccountLinkingQuestionViewModel from two sources. Every get() reads both sources and
 * constructs a new view model.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SsoAccountLinkingQuestionViewModel_Factory implements ObjectFactory {
  private final ObjectSource<MindfulTracker> mindfulTrackerProvider;

  private final ObjectSource<SsoLoginRedirectionRepository> ssoLoginRedirectionRepositoryProvider;

  public SsoAccountLinkingQuestionViewModel_Factory(ObjectSource<MindfulTracker> mindfulTrackerProvider,
      ObjectSource<SsoLoginRedirectionRepository> ssoLoginRedirectionRepositoryProvider) {
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.ssoLoginRedirectionRepositoryProvider = ssoLoginRedirectionRepositoryProvider;
  }

  @Override
  public SsoAccountLinkingQuestionViewModel get() {
    return newInstance(mindfulTrackerProvider.get(), ssoLoginRedirectionRepositoryProvider.get());
  }

  // Static form of the constructor. It keeps the sources without reading them.
  public static SsoAccountLinkingQuestionViewModel_Factory create(
      ObjectSource<MindfulTracker> mindfulTrackerProvider,
      ObjectSource<SsoLoginRedirectionRepository> ssoLoginRedirectionRepositoryProvider) {
    return new SsoAccountLinkingQuestionViewModel_Factory(mindfulTrackerProvider, ssoLoginRedirectionRepositoryProvider);
  }

  // Direct construction for callers that already hold both dependencies, skipping the sources.
  public static SsoAccountLinkingQuestionViewModel newInstance(MindfulTracker mindfulTracker,
      SsoLoginRedirectionRepository ssoLoginRedirectionRepository) {
    return new SsoAccountLinkingQuestionViewModel(mindfulTracker, ssoLoginRedirectionRepository);
  }
}
