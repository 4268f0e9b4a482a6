package com.dravivan.android.common.files.player;

import android.app.Application;

import unnamed.w24;
import unnamed.xv0;

public final class PlayerStreamLoaderInteractor_Factory implements w24 {
    private final w24<Application> applicationProvider;
    private final w24<xv0> downloadManagerProvider;

    public PlayerStreamLoaderInteractor_Factory(
            w24<Application> applicationProvider, w24<xv0> downloadManagerProvider) {
        this.applicationProvider = applicationProvider;
        this.downloadManagerProvider = downloadManagerProvider;
    }

    public static PlayerStreamLoaderInteractor_Factory create(
            w24<Application> applicationProvider, w24<xv0> downloadManagerProvider) {
        return new PlayerStreamLoaderInteractor_Factory(applicationProvider, downloadManagerProvider);
    }

    /**
     * Takes ready instances, not providers, so it works without a factory; the arguments keep the
     * constructor's order.
     */
    public static PlayerStreamLoaderInteractor newInstance(Application application, xv0 downloadManager) {
        return new PlayerStreamLoaderInteractor(application, downloadManager);
    }

    /**
     * Both dependencies are fetched again on each call, and each call returns a separate
     * interactor.
     */
    @Override
    public PlayerStreamLoaderInteractor get() {
        return newInstance(applicationProvider.get(), downloadManagerProvider.get());
    }
}
