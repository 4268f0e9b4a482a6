/*
 * Creates BenefitEmailViewModel instances from five providers: a state holder, the email
 * repository, a logger, the IO coroutine dispatcher and a tracker. create stores the providers.
 * Each get call pulls one value from every provider and hands them to newInstance, which calls the
 * view model constructor. Callers with ready values can call newInstance directly.
 */
package com.dravivan.android.auth.ui.benefit.email;

import com.dravivan.android.auth.ui.benefit.email.data.BenefitEmailRepository;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.interfaces.Logger;

import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

public final class BenefitEmailViewModel_Factory implements Provider {
  private final Provider<BenefitEmailStateHolder> stateHolderProvider;

  private final Provider<BenefitEmailRepository> benefitEmailRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private BenefitEmailViewModel_Factory(Provider<BenefitEmailStateHolder> stateHolderProvider,
      Provider<BenefitEmailRepository> benefitEmailRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    // The constructor is private, so create is the only way to build the factory.
    this.stateHolderProvider = stateHolderProvider;
    this.benefitEmailRepositoryProvider = benefitEmailRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public BenefitEmailViewModel get() {
    // Values are fetched on each get call and not cached here, so each view model receives
    // whatever the providers return at that moment.
    return newInstance(stateHolderProvider.get(), benefitEmailRepositoryProvider.get(), loggerProvider.get(), ioDispatcherProvider.get(), mindfulTrackerProvider.get());
  }

  public static BenefitEmailViewModel_Factory create(
      Provider<BenefitEmailStateHolder> stateHolderProvider,
      Provider<BenefitEmailRepository> benefitEmailRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    return new BenefitEmailViewModel_Factory(stateHolderProvider, benefitEmailRepositoryProvider, loggerProvider, ioDispatcherProvider, mindfulTrackerProvider);
  }

  /**
   * Parameter order must match the BenefitEmailViewModel constructor, and get passes its values in
   * this same order.
   */
  public static BenefitEmailViewModel newInstance(BenefitEmailStateHolder stateHolder,
      BenefitEmailRepository benefitEmailRepository, Logger logger, CoroutineDispatcher ioDispatcher,
      MindfulTracker mindfulTracker) {
    return new BenefitEmailViewModel(stateHolder, benefitEmailRepository, logger, ioDispatcher, mindfulTracker);
  }
}
