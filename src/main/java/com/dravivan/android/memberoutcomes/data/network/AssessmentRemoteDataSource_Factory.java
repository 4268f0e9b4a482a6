/*
 * Supplies AssessmentRemoteDataSource objects to Dagger. Each get() reads the stored AssessmentApi
 * provider and passes its value to newInstance, which calls the data source constructor; create
 * builds a factory around a given provider.
 */
package com.dravivan.android.memberoutcomes.data.network;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AssessmentRemoteDataSource_Factory implements Factory {
  private final Provider<AssessmentApi> assessmentApiProvider;

  public AssessmentRemoteDataSource_Factory(Provider<AssessmentApi> assessmentApiProvider) {
    this.assessmentApiProvider = assessmentApiProvider;
  }

  @Override
  public AssessmentRemoteDataSource get() {
    return newInstance(assessmentApiProvider.get());
  }

  public static AssessmentRemoteDataSource_Factory create(
      Provider<AssessmentApi> assessmentApiProvider) {
    return new AssessmentRemoteDataSource_Factory(assessmentApiProvider);
  }

  public static AssessmentRemoteDataSource newInstance(AssessmentApi assessmentApi) {
    return new AssessmentRemoteDataSource(assessmentApi);
  }
}
