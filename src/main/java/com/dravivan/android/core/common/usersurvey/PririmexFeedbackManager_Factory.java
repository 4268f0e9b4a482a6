/*
 * Supplies PririmexFeedbackManager instances to Dagger. The constructor stores the providers, and
 * get() resolves each one at call time and passes the values to newInstance. newInstance then
 * calls the manager's constructor directly. The static create and newInstance let other code build
 * the factory or the manager without going through get(). Nothing is cached here.
 */
package com.dravivan.android.core.common.usersurvey;

import android.content.Context;

import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.core.common.user.UserLocalRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds PririmexFeedbackManager from eight providers. Each get() builds a new instance.
 */
public final class PririmexFeedbackManager_Factory implements Factory<PririmexFeedbackManager> {
    /**
     * Fields are kept in name order, but the constructor, create, get and newInstance all share a
     * different parameter order, which must match PririmexFeedbackManager's constructor.
     */
    private final Provider<Context> contextProvider;
    private final Provider<ExperimenterManager> experimenterManagerProvider;
    private final Provider<Logger> loggerProvider;
    private final Provider<SharedPrefsDataSource> prefsDataSourceProvider;
    private final Provider<TimeUtils> timeUtilsProvider;
    private final Provider<UserLocalRepository> userLocalRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<UserSurveyManager> userSurveyManagerProvider;

    /**
     * Only stores the providers; none is called until get(), so a failing provider shows up there
     * rather than here.
     */
    public PririmexFeedbackManager_Factory(Provider<Context> contextProvider, Provider<ExperimenterManager> experimenterManagerProvider, Provider<UserLocalRepository> userLocalRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<Logger> loggerProvider, Provider<UserSurveyManager> userSurveyManagerProvider, Provider<TimeUtils> timeUtilsProvider, Provider<SharedPrefsDataSource> prefsDataSourceProvider) {
        this.contextProvider = contextProvider;
        this.experimenterManagerProvider = experimenterManagerProvider;
        this.userLocalRepositoryProvider = userLocalRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.loggerProvider = loggerProvider;
        this.userSurveyManagerProvider = userSurveyManagerProvider;
        this.timeUtilsProvider = timeUtilsProvider;
        this.prefsDataSourceProvider = prefsDataSourceProvider;
    }

    @Override
    public PririmexFeedbackManager get() {
        // Providers are called in constructor-parameter order; one that throws stops the build
        // before the manager's constructor runs.
        return newInstance(this.contextProvider.get(), this.experimenterManagerProvider.get(), this.userLocalRepositoryProvider.get(), this.userRepositoryProvider.get(), this.loggerProvider.get(), this.userSurveyManagerProvider.get(), this.timeUtilsProvider.get(), this.prefsDataSourceProvider.get());
    }

    /**
     * Equivalent to calling the constructor; being static, it lets callers build the factory from
     * providers alone.
     */
    public static PririmexFeedbackManager_Factory create(Provider<Context> contextProvider, Provider<ExperimenterManager> experimenterManagerProvider, Provider<UserLocalRepository> userLocalRepositoryProvider, Provider<UserRepository> userRepositoryProvider, Provider<Logger> loggerProvider, Provider<UserSurveyManager> userSurveyManagerProvider, Provider<TimeUtils> timeUtilsProvider, Provider<SharedPrefsDataSource> prefsDataSourceProvider) {
        return new PririmexFeedbackManager_Factory(contextProvider, experimenterManagerProvider, userLocalRepositoryProvider, userRepositoryProvider, loggerProvider, userSurveyManagerProvider, timeUtilsProvider, prefsDataSourceProvider);
    }

    /**
     * Builds a manager from values that are already resolved, bypassing the providers entirely.
     */
    public static PririmexFeedbackManager newInstance(Context context, ExperimenterManager experimenterManager, UserLocalRepository userLocalRepository, UserRepository userRepository, Logger logger, UserSurveyManager userSurveyManager, TimeUtils timeUtils, SharedPrefsDataSource prefsDataSource) {
        return new PririmexFeedbackManager(context, experimenterManager, userLocalRepository, userRepository, logger, userSurveyManager, timeUtils, prefsDataSource);
    }
}
