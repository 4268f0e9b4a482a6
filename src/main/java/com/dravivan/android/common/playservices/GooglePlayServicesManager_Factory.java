/*
 * Builds a new GooglePlayServicesManager each time get is called, taking the Application from the
 * injected provider at that moment rather than at construction.
 */
package com.dravivan.android.common.playservices;

import android.app.Application;

import javax.inject.Provider;

public final class GooglePlayServicesManager_Factory implements Provider<GooglePlayServicesManager> {
    private final Provider<Application> appContextProvider;

    public GooglePlayServicesManager_Factory(Provider<Application> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    public static GooglePlayServicesManager_Factory create(Provider<Application> appContextProvider) {
        return new GooglePlayServicesManager_Factory(appContextProvider);
    }

    public static GooglePlayServicesManager newInstance(Application appContext) {
        return new GooglePlayServicesManager(appContext);
    }

    @Override
    public GooglePlayServicesManager get() {
        // Nothing is cached: repeated get calls yield distinct managers, and the Application
        // provider is consulted on each call.
        return newInstance(appContextProvider.get());
    }
}
