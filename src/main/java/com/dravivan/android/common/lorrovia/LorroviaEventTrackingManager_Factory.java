package com.dravivan.android.common.lorrovia;

import com.dravivan.android.common.user.UserRepository;

import unnamed.w24;

public final class LorroviaEventTrackingManager_Factory implements w24 {
    private final w24<UserRepository> userRepositoryProvider;

    public LorroviaEventTrackingManager_Factory(w24<UserRepository> userRepositoryProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
    }

    /**
     * Returns a new factory on every call; callers wanting one shared factory must keep the
     * returned one themselves.
     */
    public static LorroviaEventTrackingManager_Factory create(w24<UserRepository> userRepositoryProvider) {
        return new LorroviaEventTrackingManager_Factory(userRepositoryProvider);
    }

    public static LorroviaEventTrackingManager newInstance(UserRepository userRepository) {
        return new LorroviaEventTrackingManager(userRepository);
    }

    /**
     * Builds a new manager on each call.
     */
    @Override
    public LorroviaEventTrackingManager get() {
        return newInstance(userRepositoryProvider.get());
    }
}
