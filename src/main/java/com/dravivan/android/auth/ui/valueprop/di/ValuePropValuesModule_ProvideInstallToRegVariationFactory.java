/*
 * Adapts ValuePropValuesModule into a Dagger Factory of String: get() goes through the static
 * provideInstallToRegVariation helper, which calls the module's method of the same name, so
 * injected and direct static callers get the same result.
 */
package com.dravivan.android.auth.ui.valueprop.di;

import dagger.internal.Factory;

public final class ValuePropValuesModule_ProvideInstallToRegVariationFactory implements Factory<String> {
    private final ValuePropValuesModule module;

    public ValuePropValuesModule_ProvideInstallToRegVariationFactory(ValuePropValuesModule module) {
        this.module = module;
    }

    public String get() {
        return provideInstallToRegVariation(this.module);
    }

    public static ValuePropValuesModule_ProvideInstallToRegVariationFactory create(ValuePropValuesModule module) {
        return new ValuePropValuesModule_ProvideInstallToRegVariationFactory(module);
    }

    public static String provideInstallToRegVariation(ValuePropValuesModule instance) {
        return instance.provideInstallToRegVariation();
    }
}
