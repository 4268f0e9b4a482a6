/*
 * Builds MyProgressViewModel objects for Dagger by taking one value from each of ten injected
 * providers and passing them, in a fixed order, to the view model's constructor. The constructor
 * only stores the providers, so no dependency is resolved until get() is called. Each get() asks
 * every provider again and returns a new view model. The static create() method wraps the
 * providers in a factory, while newInstance() lets a caller that already holds the resolved values
 * skip the providers.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress;

import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.PluralsProvider;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;
import com.dravivan.android.memberoutcomes.data.MemberOutcomesRepository;
import com.dravivan.android.survey.data.MemberOutcomesSurveyCommandRepositoryImpl;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyProgressViewModel_Factory implements Factory {
  /**
   * Each field holds a provider rather than a value, so resolution waits until get(). The field
   * order matches the constructor and newInstance parameter order.
   */
  private final Provider<MyProgressStateHolder> stateHolderProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  private final Provider<MemberOutcomesRepository> memberOutcomesRepositoryProvider;

  private final Provider<MemberOutcomesSurveyCommandRepositoryImpl> surveyRepositoryProvider;

  private final Provider<StringProvider> stringProvider;

  private final Provider<PluralsProvider> pluralsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ExperimenterManager> experimenterProvider;

  /**
   * Only stores the ten providers and calls none of them, so building the factory creates no
   * dependency; a null provider would surface only when get() calls it.
   */
  public MyProgressViewModel_Factory(Provider<MyProgressStateHolder> stateHolderProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<MemberOutcomesRepository> memberOutcomesRepositoryProvider,
      Provider<MemberOutcomesSurveyCommandRepositoryImpl> surveyRepositoryProvider,
      Provider<StringProvider> stringProvider, Provider<PluralsProvider> pluralsProvider,
      Provider<Logger> loggerProvider, Provider<ExperimenterManager> experimenterProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.memberOutcomesRepositoryProvider = memberOutcomesRepositoryProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.stringProvider = stringProvider;
    this.pluralsProvider = pluralsProvider;
    this.loggerProvider = loggerProvider;
    this.experimenterProvider = experimenterProvider;
  }

  @Override
  public MyProgressViewModel get() {
    // Each provider is called once per get(), in the same order as newInstance's parameters. If
    // any provider throws, no view model is built and the exception reaches the caller.
    return newInstance(stateHolderProvider.get(),
        mindfulTrackerProvider.get(),
        userRepositoryProvider.get(),
        timeUtilsProvider.get(),
        memberOutcomesRepositoryProvider.get(),
        surveyRepositoryProvider.get(),
        stringProvider.get(),
        pluralsProvider.get(),
        loggerProvider.get(),
        experimenterProvider.get());
  }

  /**
   * Static entry point that behaves the same as calling the constructor with these providers.
   */
  public static MyProgressViewModel_Factory create(
      Provider<MyProgressStateHolder> stateHolderProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<TimeUtils> timeUtilsProvider,
      Provider<MemberOutcomesRepository> memberOutcomesRepositoryProvider,
      Provider<MemberOutcomesSurveyCommandRepositoryImpl> surveyRepositoryProvider,
      Provider<StringProvider> stringProvider, Provider<PluralsProvider> pluralsProvider,
      Provider<Logger> loggerProvider, Provider<ExperimenterManager> experimenterProvider) {
    return new MyProgressViewModel_Factory(stateHolderProvider, mindfulTrackerProvider, userRepositoryProvider, timeUtilsProvider, memberOutcomesRepositoryProvider, surveyRepositoryProvider, stringProvider, pluralsProvider, loggerProvider, experimenterProvider);
  }

  /**
   * Skips the providers entirely and builds the view model from values the caller already holds;
   * the argument order must stay in step with MyProgressViewModel's constructor.
   */
  public static MyProgressViewModel newInstance(MyProgressStateHolder stateHolder,
      MindfulTracker mindfulTracker, UserRepository userRepository, TimeUtils timeUtils,
      MemberOutcomesRepository memberOutcomesRepository,
      MemberOutcomesSurveyCommandRepositoryImpl surveyRepository, StringProvider stringProvider,
      PluralsProvider pluralsProvider, Logger logger, ExperimenterManager experimenter) {
    return new MyProgressViewModel(stateHolder, mindfulTracker, userRepository, timeUtils, memberOutcomesRepository, surveyRepository, stringProvider, pluralsProvider, logger, experimenter);
  }
}
