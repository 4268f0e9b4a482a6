/*
 * Builds PrepareData from a UserRepository and a MobileServicesManager: get() resolves both
 * providers and hands them to newInstance, which calls the constructor, so every get() returns a
 * new PrepareData.
 */
package com.dravivan.android.splash;

import com.dravivan.android.core.common.playservices.MobileServicesManager;
import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrepareData_Factory implements Factory<PrepareData> {
    private final Provider<MobileServicesManager> mobileServicesManagerProvider;
    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Parameters put the user repository first, unlike the field order; create, newInstance and
     * get all follow this parameter order, which matches the PrepareData constructor.
     */
    public PrepareData_Factory(Provider<UserRepository> userRepositoryProvider, Provider<MobileServicesManager> mobileServicesManagerProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.mobileServicesManagerProvider = mobileServicesManagerProvider;
    }

    public static PrepareData_Factory create(Provider<UserRepository> userRepositoryProvider, Provider<MobileServicesManager> mobileServicesManagerProvider) {
        return new PrepareData_Factory(userRepositoryProvider, mobileServicesManagerProvider);
    }

    public static PrepareData newInstance(UserRepository userRepository, MobileServicesManager mobileServicesManager) {
        return new PrepareData(userRepository, mobileServicesManager);
    }

    @Override
    public PrepareData get() {
        return newInstance(this.userRepositoryProvider.get(), this.mobileServicesManagerProvider.get());
    }
}
