/*
 * Dagger factory that builds a StorageDirectoryProvider from the application provider. get()
 * resolves the application on every call and passes it to newInstance.
 */
package com.dravivan.android.core.common.files;

import android.app.Application;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class StorageDirectoryProvider_Factory implements Factory {
    private final Provider<Application> contextProvider;

    public StorageDirectoryProvider_Factory(Provider<Application> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public StorageDirectoryProvider get() {
        // Each call builds a new StorageDirectoryProvider.
        return newInstance(contextProvider.get());
    }

    public static StorageDirectoryProvider_Factory create(Provider<Application> contextProvider) {
        return new StorageDirectoryProvider_Factory(contextProvider);
    }

    public static StorageDirectoryProvider newInstance(Application context) {
        return new StorageDirectoryProvider(context);
    }
}
