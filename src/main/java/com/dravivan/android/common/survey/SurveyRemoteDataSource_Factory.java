/*
 * Creates one SurveyRemoteDataSource per get() call, passing it the SurveyApi from the stored
 * Provider; newInstance does the construction and can be called directly when a SurveyApi is
 * already at hand.
 */
package com.dravivan.android.common.survey;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SurveyRemoteDataSource_Factory implements Factory {
    private final Provider<SurveyApi> surveyApiProvider;

    public SurveyRemoteDataSource_Factory(Provider<SurveyApi> surveyApiProvider) {
        this.surveyApiProvider = surveyApiProvider;
    }

    @Override
    public SurveyRemoteDataSource get() {
        return newInstance(surveyApiProvider.get());
    }

    public static SurveyRemoteDataSource_Factory create(Provider<SurveyApi> surveyApiProvider) {
        return new SurveyRemoteDataSource_Factory(surveyApiProvider);
    }

    public static SurveyRemoteDataSource newInstance(SurveyApi surveyApi) {
        return new SurveyRemoteDataSource(surveyApi);
    }
}
