/*
 * Builds BenefitConfirmationViewModel instances for Dagger from five providers: the state holder,
 * the email repository, a logger, the IO coroutine dispatcher and a tracker. create only stores
 * the providers. get resolves each one at call time, and newInstance passes the results to the
 * constructor in a fixed order. Nothing is cached, so each get yields a new view model.
 */
package com.dravivan.android.auth.ui.benefit.email.confirmation;

import com.dravivan.android.auth.ui.benefit.email.data.BenefitEmailRepository;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.interfaces.Logger;

import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;

public final class BenefitConfirmationViewModel_Factory implements Provider {
  private final Provider<BenefitConfirmationStateHolder> stateHolderProvider;

  private final Provider<BenefitEmailRepository> benefitEmailRepositoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private BenefitConfirmationViewModel_Factory(
      Provider<BenefitConfirmationStateHolder> stateHolderProvider,
      Provider<BenefitEmailRepository> benefitEmailRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.benefitEmailRepositoryProvider = benefitEmailRepositoryProvider;
    this.loggerProvider = loggerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public BenefitConfirmationViewModel get() {
    // Each provider is queried once per call, in the same order as the constructor's parameters.
    return newInstance(stateHolderProvider.get(), benefitEmailRepositoryProvider.get(), loggerProvider.get(), ioDispatcherProvider.get(), mindfulTrackerProvider.get());
  }

  /**
   * Used by the injection graph; none of the providers is resolved until get runs.
   */
  public static BenefitConfirmationViewModel_Factory create(
      Provider<BenefitConfirmationStateHolder> stateHolderProvider,
      Provider<BenefitEmailRepository> benefitEmailRepositoryProvider,
      Provider<Logger> loggerProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<MindfulTracker> mindfulTrackerProvider) {
    return new BenefitConfirmationViewModel_Factory(stateHolderProvider, benefitEmailRepositoryProvider, loggerProvider, ioDispatcherProvider, mindfulTrackerProvider);
  }

  /**
   * Calls the constructor directly, for a caller that already holds all five dependencies.
   */
  public static BenefitConfirmationViewModel newInstance(BenefitConfirmationStateHolder stateHolder,
      BenefitEmailRepository benefitEmailRepository, Logger logger,
      CoroutineDispatcher ioDispatcher, MindfulTracker mindfulTracker) {
    return new BenefitConfirmationViewModel(stateHolder, benefitEmailRepository, logger, ioDispatcher, mindfulTracker);
  }
}
