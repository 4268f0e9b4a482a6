/*
 * Builds a new AssessmentRemoteDataSource each time get is called. It pulls an AssessmentApi and
 * an ErrorUtils from their providers and passes them to the constructor in that order.
 */
package com.dravivan.android.memberoutcomes.data;

import com.dravivan.android.common.utils.ErrorUtils;

import javax.inject.Provider;

public final class AssessmentRemoteDataSource_Factory implements Provider<AssessmentRemoteDataSource> {
  private final Provider<AssessmentApi> assessmentApiProvider;

  private final Provider<ErrorUtils> errorUtilsProvider;

  public AssessmentRemoteDataSource_Factory(Provider<AssessmentApi> assessmentApiProvider,
      Provider<ErrorUtils> errorUtilsProvider) {
    this.assessmentApiProvider = assessmentApiProvider;
    this.errorUtilsProvider = errorUtilsProvider;
  }

  @Override
  public AssessmentRemoteDataSource get() {
    // The API provider is asked first, then the ErrorUtils provider, because Java evaluates
    // arguments left to right.
    return newInstance(assessmentApiProvider.get(), errorUtilsProvider.get());
  }

  public static AssessmentRemoteDataSource_Factory create(
      Provider<AssessmentApi> assessmentApiProvider, Provider<ErrorUtils> errorUtilsProvider) {
    return new AssessmentRemoteDataSource_Factory(assessmentApiProvider, errorUtilsProvider);
  }

  public static AssessmentRemoteDataSource newInstance(AssessmentApi assessmentApi,
      ErrorUtils errorUtils) {
    // This is a plain constructor call with no null check, unlike the module-backed factories.
    return new AssessmentRemoteDataSource(assessmentApi, errorUtils);
  }
}
