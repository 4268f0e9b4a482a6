/*
 * Adapts SignUpDaggerModule into a Dagger Factory of String: get() forwards through the static
 * provideInstallToRegVariation helper to the module's own method, so injected lookups and direct
 * static calls share one path and return whatever that method returns.
 */
package com.dravivan.android.auth.ui.signup;

import dagger.internal.Factory;

public final class SignUpDaggerModule_ProvideInstallToRegVariationFactory implements Factory<String> {
    private final SignUpDaggerModule module;

    public SignUpDaggerModule_ProvideInstallToRegVariationFactory(SignUpDaggerModule module) {
        this.module = module;
    }

    public String get() {
        return provideInstallToRegVariation(this.module);
    }

    public static SignUpDaggerModule_ProvideInstallToRegVariationFactory create(SignUpDaggerModule module) {
        return new SignUpDaggerModule_ProvideInstallToRegVariationFactory(module);
    }

    public static String provideInstallToRegVariation(SignUpDaggerModule instance) {
        return instance.provideInstallToRegVariation();
    }
}
