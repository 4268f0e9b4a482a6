/*
 * Creates a TracerInterceptor, handing it a Lazy TracerManager so that the manager is obtained
 * only when the interceptor first asks for it.
 */
package com.dravivan.android.common.tracking.tracing;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TracerInterceptor_Factory implements Factory<TracerInterceptor> {
    private final Provider<TracerManager> tracerManagerProvider;

    public TracerInterceptor_Factory(Provider<TracerManager> tracerManagerProvider) {
        this.tracerManagerProvider = tracerManagerProvider;
    }

    public static TracerInterceptor_Factory create(Provider<TracerManager> tracerManagerProvider) {
        return new TracerInterceptor_Factory(tracerManagerProvider);
    }

    public static TracerInterceptor newInstance(Lazy<TracerManager> tracerManager) {
        return new TracerInterceptor(tracerManager);
    }

    @Override
    public TracerInterceptor get() {
        // DoubleCheck.lazy defers tracerManagerProvider.get() until the first Lazy.get() and then
        // returns that same instance for this Lazy. Each call here builds a new Lazy, however, so
        // separate interceptors do not share the cached value.
        return newInstance(DoubleCheck.lazy(tracerManagerProvider));
    }
}
