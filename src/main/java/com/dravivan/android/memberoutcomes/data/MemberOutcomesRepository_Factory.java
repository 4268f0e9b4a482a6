/*
 * Builds MemberOutcomesRepository objects for Dagger from four providers: survey remote data,
 * assessment remote data, shared preferences and the user repository. The providers are stored
 * when the factory is built and are only read when get() runs. get() then passes their values to
 * newInstance, which calls the repository constructor. The argument order must match that
 * constructor: survey, assessment, prefs, user.
 */
package com.dravivan.android.memberoutcomes.data;

import com.dravivan.android.common.survey.SurveyRemoteDataSource;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.memberoutcomes.data.network.AssessmentRemoteDataSource;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MemberOutcomesRepository_Factory implements Factory {
  /**
   * The four fields hold providers, not resolved objects, so building the factory does not yet
   * create any dependency.
   */
  private final Provider<SurveyRemoteDataSource> surveyRemoteDataSourceProvider;

  private final Provider<AssessmentRemoteDataSource> assessmentRemoteDataSourceProvider;

  private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public MemberOutcomesRepository_Factory(
      Provider<SurveyRemoteDataSource> surveyRemoteDataSourceProvider,
      Provider<AssessmentRemoteDataSource> assessmentRemoteDataSourceProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.surveyRemoteDataSourceProvider = surveyRemoteDataSourceProvider;
    this.assessmentRemoteDataSourceProvider = assessmentRemoteDataSourceProvider;
    this.prefsDataSourceProvider = prefsDataSourceProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public MemberOutcomesRepository get() {
    // The providers are resolved in argument order at each call. If one throws, the later ones are
    // not asked and no repository is returned.
    return newInstance(surveyRemoteDataSourceProvider.get(), assessmentRemoteDataSourceProvider.get(), prefsDataSourceProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, for wiring code that holds providers and needs a
   * factory.
   */
  public static MemberOutcomesRepository_Factory create(
      Provider<SurveyRemoteDataSource> surveyRemoteDataSourceProvider,
      Provider<AssessmentRemoteDataSource> assessmentRemoteDataSourceProvider,
      Provider<SharedPrefsDataSource> prefsDataSourceProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new MemberOutcomesRepository_Factory(surveyRemoteDataSourceProvider, assessmentRemoteDataSourceProvider, prefsDataSourceProvider, userRepositoryProvider);
  }

  /**
   * Builds the repository straight from dependencies that are already resolved, with no providers
   * involved.
   */
  public static MemberOutcomesRepository newInstance(
      SurveyRemoteDataSource surveyRemoteDataSource,
      AssessmentRemoteDataSource assessmentRemoteDataSource, SharedPrefsDataSource prefsDataSource,
      UserRepository userRepository) {
    return new MemberOutcomesRepository(surveyRemoteDataSource, assessmentRemoteDataSource, prefsDataSource, userRepository);
  }
}
