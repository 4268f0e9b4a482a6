/*
 * Creates ImageHelper objects, passing each the String obtained from apiHostProvider. The Provider
 * is read on every get(), so a provider that returns different values yields helpers with
 * different hosts.
 */
package com.dravivan.android.common.utils;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageHelper_Factory implements Factory {
    private final Provider<String> apiHostProvider;

    public ImageHelper_Factory(Provider<String> apiHostProvider) {
        this.apiHostProvider = apiHostProvider;
    }

    @Override
    public ImageHelper get() {
        return newInstance(apiHostProvider.get());
    }

    public static ImageHelper_Factory create(Provider<String> apiHostProvider) {
        return new ImageHelper_Factory(apiHostProvider);
    }

    public static ImageHelper newInstance(String apiHost) {
        return new ImageHelper(apiHost);
    }
}
