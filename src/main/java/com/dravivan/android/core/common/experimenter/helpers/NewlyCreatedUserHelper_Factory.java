package com.dravivan.android.core.common.experimenter.helpers;

import com.dravivan.android.core.common.user.UserRepository;

import unnamed.ValueFactory;
import unnamed.ValueProvider;

/**
 * Supplies NewlyCreatedUserHelper, which needs only UserRepository. Each get() resolves the
 * repository and returns a new helper.
 */
public final class NewlyCreatedUserHelper_Factory implements ValueFactory {
    private final ValueProvider<UserRepository> userRepositoryProvider;

    public NewlyCreatedUserHelper_Factory(ValueProvider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static NewlyCreatedUserHelper_Factory create(ValueProvider<UserRepository> userRepositoryProvider) {
        return new NewlyCreatedUserHelper_Factory(userRepositoryProvider);
    }

    public static NewlyCreatedUserHelper newInstance(UserRepository userRepository) {
        return new NewlyCreatedUserHelper(userRepository);
    }

    @Override
    public NewlyCreatedUserHelper get() {
        return newInstance(this.userRepositoryProvider.get());
    }
}
