/*
 * Dagger factory that builds a FileManager from four providers. get() asks each provider for a
 * value at call time and passes the values to the constructor in a fixed order: application,
 * storage directory provider, clean-data helper, logger. create() only stores the providers, and
 * newInstance() builds directly from values already resolved.
 */
package com.dravivan.android.core.common.files;

import android.app.Application;

import com.dravivan.android.core.common.files.clean.CleanData;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileManager_Factory implements Factory {
    private final Provider<Application> contextProvider;

    private final Provider<StorageDirectoryProvider> getStorageDirectoryProvider;

    private final Provider<CleanData> cleanDataProvider;

    private final Provider<Logger> loggerProvider;

    public FileManager_Factory(Provider<Application> contextProvider,
            Provider<StorageDirectoryProvider> getStorageDirectoryProvider,
            Provider<CleanData> cleanDataProvider, Provider<Logger> loggerProvider) {
        this.contextProvider = contextProvider;
        this.getStorageDirectoryProvider = getStorageDirectoryProvider;
        this.cleanDataProvider = cleanDataProvider;
        this.loggerProvider = loggerProvider;
    }

    @Override
    public FileManager get() {
        // Each call builds a new FileManager; the instances it receives are shared only if the
        // providers themselves return cached objects.
        return newInstance(contextProvider.get(), getStorageDirectoryProvider.get(), cleanDataProvider.get(), loggerProvider.get());
    }

    public static FileManager_Factory create(Provider<Application> contextProvider,
            Provider<StorageDirectoryProvider> getStorageDirectoryProvider,
            Provider<CleanData> cleanDataProvider, Provider<Logger> loggerProvider) {
        return new FileManager_Factory(contextProvider, getStorageDirectoryProvider, cleanDataProvider, loggerProvider);
    }

    /**
     * Lets callers that already hold the four dependencies skip providers entirely.
     */
    public static FileManager newInstance(Application context, StorageDirectoryProvider getStorageDirectory,
            CleanData cleanData, Logger logger) {
        return new FileManager(context, getStorageDirectory, cleanData, logger);
    }
}
