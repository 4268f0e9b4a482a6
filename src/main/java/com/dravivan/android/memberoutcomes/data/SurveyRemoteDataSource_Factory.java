/*
 * Produces SurveyRemoteDataSource instances from a SurveyApi provider and an ErrorManager
 * provider. The providers are stored up front and queried only inside get, which creates a new
 * data source on every call.
 */
package com.dravivan.android.memberoutcomes.data;

import com.dravivan.android.core.common.error.ErrorManager;

import javax.inject.Provider;

public final class SurveyRemoteDataSource_Factory implements Provider {
    public final Provider<SurveyApi> surveyApiProvider;

    public final Provider<ErrorManager> errorUtilsProvider;

    public SurveyRemoteDataSource_Factory(Provider<SurveyApi> surveyApiProvider,
            Provider<ErrorManager> errorUtilsProvider) {
        this.surveyApiProvider = surveyApiProvider;
        this.errorUtilsProvider = errorUtilsProvider;
    }

    public static SurveyRemoteDataSource_Factory create(Provider<SurveyApi> surveyApiProvider,
            Provider<ErrorManager> errorUtilsProvider) {
        return new SurveyRemoteDataSource_Factory(surveyApiProvider, errorUtilsProvider);
    }

    public static SurveyRemoteDataSource newInstance(SurveyApi surveyApi, ErrorManager errorUtils) {
        return new SurveyRemoteDataSource(surveyApi, errorUtils);
    }

    @Override
    public SurveyRemoteDataSource get() {
        // The SurveyApi is resolved before the ErrorManager because arguments are evaluated left
        // to right.
        return newInstance(surveyApiProvider.get(), errorUtilsProvider.get());
    }
}
