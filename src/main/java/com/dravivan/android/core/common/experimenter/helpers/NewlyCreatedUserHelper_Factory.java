/*
 * Supplies NewlyCreatedUserHelper instances, each built around the UserRepository that a stored
 * provider returns. The provider is not called until get(), so constructing or creating the
 * factory does not yet need a repository.
 */
package com.dravivan.android.core.common.experimenter.helpers;

import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewlyCreatedUserHelper_Factory implements Factory {
    private final Provider<UserRepository> userRepositoryProvider;

    public NewlyCreatedUserHelper_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static NewlyCreatedUserHelper_Factory create(Provider<UserRepository> userRepositoryProvider) {
        return new NewlyCreatedUserHelper_Factory(userRepositoryProvider);
    }

    public static NewlyCreatedUserHelper newInstance(UserRepository userRepository) {
        return new NewlyCreatedUserHelper(userRepository);
    }

    @Override
    public NewlyCreatedUserHelper get() {
        // Returns a new helper on every call, and the repository is requested from the provider
        // again each time.
        return newInstance(this.userRepositoryProvider.get());
    }
}
