/*
 * Supplies UserSurveyManager instances to Dagger. get() resolves the language repository and the
 * user repository from their providers and passes them, in that order, to newInstance, which calls
 * the manager's constructor. Nothing is cached, so each get() yields a new manager.
 */
package com.dravivan.android.core.common.usersurvey;

import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserSurveyManager_Factory implements Factory<UserSurveyManager> {
    private final Provider<UserLanguageRepository> userLanguageRepositoryProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    public UserSurveyManager_Factory(Provider<UserLanguageRepository> userLanguageRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public UserSurveyManager get() {
        // The language repository provider is asked first; if it throws, the user repository
        // provider is never called.
        return newInstance(this.userLanguageRepositoryProvider.get(), this.userRepositoryProvider.get());
    }

    public static UserSurveyManager_Factory create(Provider<UserLanguageRepository> userLanguageRepositoryProvider, Provider<UserRepository> userRepositoryProvider) {
        return new UserSurveyManager_Factory(userLanguageRepositoryProvider, userRepositoryProvider);
    }

    /**
     * Builds a manager from resolved values without touching any provider.
     */
    public static UserSurveyManager newInstance(UserLanguageRepository userLanguageRepository, UserRepository userRepository) {
        return new UserSurveyManager(userLanguageRepository, userRepository);
    }
}
