/*
 * Produces a Single<String> by passing the Application into the advertisingClientSingle method of
 * SplashDaggerModule. The module is fixed at construction, while the Application comes from its
 * provider on every get call. Both get and the static advertisingClientSingle go through one null
 * check on the module's result.
 */
package com.dravivan.android.splash;

import android.app.Application;

import java.util.Objects;

import unnamed.Provider;
import unnamed.Single;

public final class SplashDaggerModule_AdvertisingClientSingleFactory implements Provider<Single<String>> {
    private final SplashDaggerModule module;
    private final Provider<Application> applicationProvider;

    public SplashDaggerModule_AdvertisingClientSingleFactory(SplashDaggerModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static Single<String> advertisingClientSingle(SplashDaggerModule instance, Application application) {
        // Only the returned Single is checked for null; the values it later emits are not examined
        // here.
        return Objects.requireNonNull(instance.advertisingClientSingle(application), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static SplashDaggerModule_AdvertisingClientSingleFactory create(SplashDaggerModule module, Provider<Application> applicationProvider) {
        return new SplashDaggerModule_AdvertisingClientSingleFactory(module, applicationProvider);
    }

    @Override
    public Single<String> get() {
        return advertisingClientSingle(module, applicationProvider.get());
    }
}
