/*
 * Dagger factory that builds ErrorUtils, pulling a Gson from the supplied provider whenever get is
 * called.
 */
package com.dravivan.android.core.utils;

import dagger.internal.Factory;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class ErrorUtils_Factory implements Factory<ErrorUtils> {
    private final Provider<Gson> gsonProvider;

    public ErrorUtils_Factory(Provider<Gson> gsonProvider) {
        this.gsonProvider = gsonProvider;
    }

    @Override
    public final ErrorUtils get() {
        // Each call builds a fresh ErrorUtils, so this factory caches no instance.
        return new ErrorUtils(gsonProvider.get());
    }

    public static ErrorUtils_Factory create(Provider<Gson> gsonProvider) {
        return new ErrorUtils_Factory(gsonProvider);
    }
}
