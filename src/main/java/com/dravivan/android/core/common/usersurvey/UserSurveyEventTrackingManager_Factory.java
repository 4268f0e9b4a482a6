/*
 * Supplies UserSurveyEventTrackingManager instances to Dagger. On each get() it resolves a user
 * repository and a PririmexFeedbackManager from their providers and passes both to newInstance.
 */
package com.dravivan.android.core.common.usersurvey;

import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds UserSurveyEventTrackingManager from a user repository and a PririmexFeedbackManager
 * provider.
 */
public final class UserSurveyEventTrackingManager_Factory implements Factory<UserSurveyEventTrackingManager> {
    /**
     * The tracking manager receives whatever this provider returns at get() time, and this class
     * keeps no reference to that value.
     */
    private final Provider<PririmexFeedbackManager> pririmexFeedbackManagerProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Here, in create and in newInstance, the user repository comes first, matching the manager's
     * constructor.
     */
    public UserSurveyEventTrackingManager_Factory(Provider<UserRepository> userRepositoryProvider, Provider<PririmexFeedbackManager> pririmexFeedbackManagerProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.pririmexFeedbackManagerProvider = pririmexFeedbackManagerProvider;
    }

    @Override
    public UserSurveyEventTrackingManager get() {
        // Each call asks both providers again, so it may also build a new
        // PririmexFeedbackManager.
        return newInstance(this.userRepositoryProvider.get(), this.pririmexFeedbackManagerProvider.get());
    }

    public static UserSurveyEventTrackingManager_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<PririmexFeedbackManager> pririmexFeedbackManagerProvider) {
        return new UserSurveyEventTrackingManager_Factory(userRepositoryProvider, pririmexFeedbackManagerProvider);
    }

    /**
     * Builds from ready values with no provider lookups.
     */
    public static UserSurveyEventTrackingManager newInstance(UserRepository userRepository, PririmexFeedbackManager pririmexFeedbackManager) {
        return new UserSurveyEventTrackingManager(userRepository, pririmexFeedbackManager);
    }
}
