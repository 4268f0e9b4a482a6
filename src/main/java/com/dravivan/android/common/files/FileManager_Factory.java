/*
 * Assembles a FileManager from three providers for its constructor arguments: the Application, a
 * StorageDirectoryProvider and a CleanData. The constructor only stores the providers. Nothing is
 * fetched until get() runs. get() then reads each provider once, in the order context, storage
 * directory, clean data, and passes the results to newInstance.
 */
package com.dravivan.android.common.files;

import android.app.Application;

import com.dravivan.android.common.files.clean.CleanData;

import unnamed.w24;

public final class FileManager_Factory implements w24 {
    private final w24<Application> contextProvider;
    private final w24<StorageDirectoryProvider> getStorageDirectoryProvider;
    private final w24<CleanData> cleanDataProvider;

    public FileManager_Factory(w24<Application> contextProvider,
                               w24<StorageDirectoryProvider> getStorageDirectoryProvider, w24<CleanData> cleanDataProvider) {
        this.contextProvider = contextProvider;
        this.getStorageDirectoryProvider = getStorageDirectoryProvider;
        this.cleanDataProvider = cleanDataProvider;
    }

    public static FileManager_Factory create(w24<Application> contextProvider,
                                             w24<StorageDirectoryProvider> getStorageDirectoryProvider, w24<CleanData> cleanDataProvider) {
        return new FileManager_Factory(contextProvider, getStorageDirectoryProvider, cleanDataProvider);
    }

    /**
     * Callers that already hold all three objects can build a FileManager here without going
     * through the providers.
     */
    public static FileManager newInstance(Application context,
                                          StorageDirectoryProvider getStorageDirectory, CleanData cleanData) {
        return new FileManager(context, getStorageDirectory, cleanData);
    }

    @Override
    public FileManager get() {
        // Builds a new FileManager on every call. Whether the three arguments are shared between
        // calls depends on the providers passed in.
        return newInstance(contextProvider.get(),
                getStorageDirectoryProvider.get(), cleanDataProvider.get());
    }
}
