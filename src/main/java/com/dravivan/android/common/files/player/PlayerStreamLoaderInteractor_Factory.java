/*
 * Builds PlayerStreamLoaderInteractor objects from two providers, one for the Application and one
 * for an xv0 value. get() takes one value from each provider, the Application first, and forwards
 * both to newInstance, which calls the constructor. A new interactor is made on every get().
 */
package com.dravivan.android.common.files.player;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;
import unnamed.xv0;

public final class PlayerStreamLoaderInteractor_Factory implements Factory {
    private final Provider<Application> applicationProvider;
    private final Provider<xv0> downloadManagerProvider;

    public PlayerStreamLoaderInteractor_Factory(
            Provider<Application> applicationProvider, Provider<xv0> downloadManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.downloadManagerProvider = downloadManagerProvider;
    }

    public static PlayerStreamLoaderInteractor_Factory create(
            Provider<Application> applicationProvider, Provider<xv0> downloadManagerProvider) {
        return new PlayerStreamLoaderInteractor_Factory(applicationProvider, downloadManagerProvider);
    }

    /**
     * Static path for callers that already hold both arguments. get() also goes through it, so
     * construction stays in one place.
     */
    public static PlayerStreamLoaderInteractor newInstance(Application application, xv0 downloadManager) {
        return new PlayerStreamLoaderInteractor(application, downloadManager);
    }

    @Override
    public PlayerStreamLoaderInteractor get() {
        return newInstance(applicationProvider.get(), downloadManagerProvider.get());
    }
}
