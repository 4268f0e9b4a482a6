/*
 * Dagger factory that builds a PlayerStreamLoaderInteractor from three providers: the application,
 * an ExoPlayer DownloadManager and a logger. create() only stores the providers. get() asks each
 * provider for a value at call time and forwards the values to newInstance in constructor order.
 */
package com.dravivan.android.core.common.files.player;

import android.app.Application;

import com.dravivan.android.core.interfaces.Logger;

import com.google.android.exoplayer2.offline.DownloadManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PlayerStreamLoaderInteractor_Factory implements Factory {
    private final Provider<Application> applicationProvider;

    private final Provider<DownloadManager> downloadManagerProvider;

    private final Provider<Logger> loggerProvider;

    public PlayerStreamLoaderInteractor_Factory(Provider<Application> applicationProvider,
            Provider<DownloadManager> downloadManagerProvider, Provider<Logger> loggerProvider) {
        this.applicationProvider = applicationProvider;
        this.downloadManagerProvider = downloadManagerProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public PlayerStreamLoaderInteractor get() {
        // Each call builds a new interactor. The DownloadManager it receives is shared only if its
        // provider returns the same instance each time.
        return newInstance(applicationProvider.get(), downloadManagerProvider.get(), loggerProvider.get());
    }

    public static PlayerStreamLoaderInteractor_Factory create(
            Provider<Application> applicationProvider, Provider<DownloadManager> downloadManagerProvider,
            Provider<Logger> loggerProvider) {
        return new PlayerStreamLoaderInteractor_Factory(applicationProvider, downloadManagerProvider, loggerProvider);
    }

    /**
     * Builds directly from dependencies that are already resolved, without going through
     * providers.
     */
    public static PlayerStreamLoaderInteractor newInstance(Application application,
            DownloadManager downloadManager, Logger logger) {
        return new PlayerStreamLoaderInteractor(application, downloadManager, logger);
    }
}
