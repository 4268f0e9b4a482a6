/*
 * Exposes SplashModule.providesSplashNavigation() as a Factory: get() calls the module method each
 * time, so whether one SplashNavigation is reused is up to the module.
 */
package com.dravivan.android.splash;

import com.dravivan.android.core.interfaces.splash.SplashNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashModule_ProvidesSplashNavigationFactory implements Factory {
    private final SplashModule module;

    public SplashModule_ProvidesSplashNavigationFactory(SplashModule splashModule) {
        this.module = splashModule;
    }

    public static SplashModule_ProvidesSplashNavigationFactory create(SplashModule splashModule) {
        return new SplashModule_ProvidesSplashNavigationFactory(splashModule);
    }

    public static SplashNavigation providesSplashNavigation(SplashModule splashModule) {
        SplashNavigation providesSplashNavigation = splashModule.providesSplashNavigation();
        // A null from the module throws NullPointerException here instead of reaching whoever
        // asked for the navigation.
        Preconditions.checkNotNull(providesSplashNavigation);
        return providesSplashNavigation;
    }

    @Override
    public SplashNavigation get() {
        return providesSplashNavigation(this.module);
    }
}
