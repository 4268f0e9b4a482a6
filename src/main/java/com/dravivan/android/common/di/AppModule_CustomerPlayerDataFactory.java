/*
 * Supplies a CustomerPlayerData on demand by asking the AppModule held since construction; get
 * routes through the static method, so both paths share one null check.
 */
package com.dravivan.android.common.di;

import java.util.Objects;

import unnamed.CustomerPlayerData;
import javax.inject.Provider;

public final class AppModule_CustomerPlayerDataFactory implements Provider<CustomerPlayerData> {
    private final AppModule module;

    public AppModule_CustomerPlayerDataFactory(AppModule module) {
        this.module = module;
    }

    public static AppModule_CustomerPlayerDataFactory create(AppModule module) {
        return new AppModule_CustomerPlayerDataFactory(module);
    }

    public static CustomerPlayerData customerPlayerData(AppModule instance) {
        // A null from the module fails here with a NullPointerException instead of reaching
        // callers.
        return Objects.requireNonNull(instance.customerPlayerData(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CustomerPlayerData get() {
        return customerPlayerData(module);
    }
}
