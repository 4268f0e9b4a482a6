/*
 * Lets dependency injection build OrgLookupViewModel from five sources: a MindfulTracker, an
 * OrgLookupStateHolder, an SsoConnectionRepository, an AuthRepositoryImpl and a Logger. create and
 * the constructor store one provider per source; get() resolves them in that fixed order and hands
 * the results to newInstance, which calls the view model's constructor in the same order.
 */
package com.dravivan.android.auth.ui.sso.orglookup;

import com.dravivan.android.auth.data.AuthRepositoryImpl;
import com.dravivan.android.auth.ui.sso.orglookup.data.SsoConnectionRepository;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds OrgLookupViewModel from its sources. Every get() constructs a new view model.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OrgLookupViewModel_Factory implements Factory<OrgLookupViewModel> {
  // Providers are kept instead of values, so each source is resolved only when get() runs.
  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<OrgLookupStateHolder> stateHolderProvider;

  private final Provider<SsoConnectionRepository> ssoConnectionRepositoryProvider;

  private final Provider<AuthRepositoryImpl> authRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  public OrgLookupViewModel_Factory(Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<OrgLookupStateHolder> stateHolderProvider,
      Provider<SsoConnectionRepository> ssoConnectionRepositoryProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider, Provider<Logger> loggerProvider) {
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.stateHolderProvider = stateHolderProvider;
    this.ssoConnectionRepositoryProvider = ssoConnectionRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public OrgLookupViewModel get() {
    // The argument order here matches newInstance and the view model constructor; adding a source
    // needs a field, a constructor and create parameter, and a slot here.
    return newInstance(mindfulTrackerProvider.get(), stateHolderProvider.get(), ssoConnectionRepositoryProvider.get(), authRepositoryProvider.get(), loggerProvider.get());
  }

  // Static entry for places that need a Factory; it only stores the providers and resolves
  // nothing.
  public static OrgLookupViewModel_Factory create(
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<OrgLookupStateHolder> stateHolderProvider,
      Provider<SsoConnectionRepository> ssoConnectionRepositoryProvider,
      Provider<AuthRepositoryImpl> authRepositoryProvider, Provider<Logger> loggerProvider) {
    return new OrgLookupViewModel_Factory(mindfulTrackerProvider, stateHolderProvider, ssoConnectionRepositoryProvider, authRepositoryProvider, loggerProvider);
  }

  // Direct construction for callers that already hold every source.
  public static OrgLookupViewModel newInstance(MindfulTracker mindfulTracker,
      OrgLookupStateHolder stateHolder, SsoConnectionRepository ssoConnectionRepository,
      AuthRepositoryImpl authRepository, Logger logger) {
    return new OrgLookupViewModel(mindfulTracker, stateHolder, ssoConnectionRepository, authRepository, logger);
  }
}
