/*
 * Produces StorageDirectoryProvider objects from an Application provider. get() asks that provider
 * for the Application and passes it to the constructor through newInstance.
 */
package com.dravivan.android.common.files;

import android.app.Application;

import unnamed.w24;

public final class StorageDirectoryProvider_Factory implements w24 {
    private final w24<Application> contextProvider;

    public StorageDirectoryProvider_Factory(w24<Application> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static StorageDirectoryProvider_Factory create(w24<Application> contextProvider) {
        return new StorageDirectoryProvider_Factory(contextProvider);
    }

    public static StorageDirectoryProvider newInstance(Application context) {
        return new StorageDirectoryProvider(context);
    }

    @Override
    public StorageDirectoryProvider get() {
        // Returns a new StorageDirectoryProvider on each call. The Application is fetched from
        // contextProvider every time.
        return newInstance(contextProvider.get());
    }
}
