/*
 * Creates an AssetsProvider around the Application on each get call, resolving the Application
 * lazily through its provider.
 */
package com.dravivan.android.common.utils;

import android.app.Application;

import javax.inject.Provider;

public final class AssetsProvider_Factory implements Provider<AssetsProvider> {
    private final Provider<Application> appProvider;

    public AssetsProvider_Factory(Provider<Application> appProvider) {
        this.appProvider = appProvider;
    }

    public static AssetsProvider_Factory create(Provider<Application> appProvider) {
        return new AssetsProvider_Factory(appProvider);
    }

    public static AssetsProvider newInstance(Application app) {
        return new AssetsProvider(app);
    }

    @Override
    public AssetsProvider get() {
        // Each call builds a fresh AssetsProvider; newInstance lets callers skip the provider when
        // they already hold an Application.
        return newInstance(appProvider.get());
    }
}
