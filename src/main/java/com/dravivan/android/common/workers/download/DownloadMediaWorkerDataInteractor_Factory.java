/*
 * Supplies DownloadMediaWorkerDataInteractor to Dagger through one shared factory with no
 * dependencies; each get call still returns a new interactor.
 */
package com.dravivan.android.common.workers.download;

import dagger.internal.Factory;

public final class DownloadMediaWorkerDataInteractor_Factory implements Factory<DownloadMediaWorkerDataInteractor> {

    /**
     * The holder defers creating the shared factory until create first touches INSTANCE, relying
     * on JVM class initialization for one-time, thread-safe setup.
     */
    public static final class InstanceHolder {
        private static final DownloadMediaWorkerDataInteractor_Factory INSTANCE = new DownloadMediaWorkerDataInteractor_Factory();

        private InstanceHolder() {
        }
    }

    public static DownloadMediaWorkerDataInteractor_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DownloadMediaWorkerDataInteractor newInstance() {
        return new DownloadMediaWorkerDataInteractor();
    }

    @Override
    public DownloadMediaWorkerDataInteractor get() {
        return newInstance();
    }
}
