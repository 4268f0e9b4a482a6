/*
 * Supplies DownloadingStateMapper to Dagger; create always hands out the same factory object,
 * while get and newInstance build a new mapper each call.
 */
package com.dravivan.android.common.workers.mapper;

import dagger.internal.Factory;

public final class DownloadingStateMapper_Factory implements Factory<DownloadingStateMapper> {

    /**
     * The nested holder creates the single factory lazily, on the first use of create.
     */
    public static final class InstanceHolder {
        private static final DownloadingStateMapper_Factory INSTANCE = new DownloadingStateMapper_Factory();

        private InstanceHolder() {
        }
    }

    public static DownloadingStateMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static DownloadingStateMapper newInstance() {
        return new DownloadingStateMapper();
    }

    @Override
    public DownloadingStateMapper get() {
        return newInstance();
    }
}
