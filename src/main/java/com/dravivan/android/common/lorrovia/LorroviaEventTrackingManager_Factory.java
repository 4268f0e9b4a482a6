/*
 * Creates LorroviaEventTrackingManager objects from a UserRepository provider. get() fetches the
 * repository and passes it to newInstance, which calls the constructor.
 */
package com.dravivan.android.common.lorrovia;

import com.dravivan.android.core.common.user.UserRepository;

import javax.inject.Provider;

/**
 * Implements javax.inject.Provider directly, not the Factory or w24 types used by the other
 * factories here, so it can be passed wherever a Provider is expected.
 */
public final class LorroviaEventTrackingManager_Factory implements Provider {
    private final Provider<UserRepository> userRepositoryProvider;

    public LorroviaEventTrackingManager_Factory(Provider<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static LorroviaEventTrackingManager_Factory create(Provider<UserRepository> userRepositoryProvider) {
        return new LorroviaEventTrackingManager_Factory(userRepositoryProvider);
    }

    public static LorroviaEventTrackingManager newInstance(UserRepository userRepository) {
        return new LorroviaEventTrackingManager(userRepository);
    }

    @Override
    public LorroviaEventTrackingManager get() {
        // A fresh manager is built on each call.
        return newInstance(userRepositoryProvider.get());
    }
}
