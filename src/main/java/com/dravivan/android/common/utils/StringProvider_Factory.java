/*
 * Supplies StringProvider objects from an Application provider. get() fetches the Application and
 * passes it to newInstance, which calls the constructor.
 */
package com.dravivan.android.common.utils;

import android.app.Application;

import unnamed.w24;

/**
 * Creates StringProvider
 */
public final class StringProvider_Factory implements w24 {
    private final w24<Application> appProvider;

    public StringProvider_Factory(w24<Application> appProvider) {
        this.appProvider = appProvider;
    }

    public static StringProvider_Factory create(w24<Application> appProvider) {
        return new StringProvider_Factory(appProvider);
    }

    public static StringProvider newInstance(Application app) {
        return new StringProvider(app);
    }

    @Override
    public StringProvider get() {
        // A new StringProvider is built for each call, and the Application is taken from
        // appProvider every time.
        return newInstance(appProvider.get());
    }
}
