/*
 * Supplies AuthNavigation by calling the held module's bindAuthNavigation(), either through get()
 * or through the static bindAuthNavigation(module).
 */
package com.dravivan.android.auth;

import com.dravivan.android.core.interfaces.auth.AuthNavigation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Turns the module's bindAuthNavigation() into a factory. The module instance is fixed when
 * the factory is constructed.
 */
public final class AuthNavigationModule_BindAuthNavigationFactory implements Factory<AuthNavigation> {
    private final AuthNavigationModule module;

    public AuthNavigationModule_BindAuthNavigationFactory(AuthNavigationModule module) {
        this.module = module;
    }

    public static AuthNavigationModule_BindAuthNavigationFactory create(AuthNavigationModule module) {
        return new AuthNavigationModule_BindAuthNavigationFactory(module);
    }

    public static AuthNavigation bindAuthNavigation(AuthNavigationModule module) {
        AuthNavigation result = module.bindAuthNavigation();
        // checkNotNull throws a NullPointerException if the module returns null, so neither path
        // hands out null.
        Preconditions.checkNotNull(result);
        return result;
    }

    @Override
    public AuthNavigation get() {
        // Nothing is cached here: each get() asks the module again and returns whatever it gives
        // that time.
        return bindAuthNavigation(this.module);
    }
}
