/*
 * Builds EdhsUtils from a LanguagePreferenceRepository and a UserRepository. The factory keeps one
 * Provider per dependency. get() resolves both and forwards them to newInstance, which calls the
 * EdhsUtils constructor with the same arguments in the same order.
 */
package com.dravivan.android.common.utils;

import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.languagepreference.LanguagePreferenceRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EdhsUtils_Factory implements Factory {
    private final Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    public EdhsUtils_Factory(Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider,
                             Provider<UserRepository> userRepositoryProvider) {
        this.languagePreferenceRepositoryProvider = languagePreferenceRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public EdhsUtils get() {
        // The language preference repository is resolved before the user repository. Each call
        // builds a new EdhsUtils, so any sharing of these repositories comes from the providers'
        // own scoping, not from this factory.
        return newInstance(languagePreferenceRepositoryProvider.get(), userRepositoryProvider.get());
    }

    public static EdhsUtils_Factory create(
            Provider<LanguagePreferenceRepository> languagePreferenceRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider) {
        return new EdhsUtils_Factory(languagePreferenceRepositoryProvider, userRepositoryProvider);
    }

    public static EdhsUtils newInstance(LanguagePreferenceRepository languagePreferenceRepository,
                                        UserRepository userRepository) {
        return new EdhsUtils(languagePreferenceRepository, userRepository);
    }
}
