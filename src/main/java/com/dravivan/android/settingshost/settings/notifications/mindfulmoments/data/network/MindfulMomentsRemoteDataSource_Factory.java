/*
 * Supplies MindfulMomentsRemoteDataSource objects: get() asks the stored provider for a
 * MindfulMomentsApi and passes it to newInstance, which calls the constructor, so each get() call
 * builds a new data source.
 */
package com.dravivan.android.settingshost.settings.notifications.mindfulmoments.data.network;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MindfulMomentsRemoteDataSource_Factory implements Factory {
    /**
     * Resolved only inside get(), not at construction, so the API is looked up once for each data
     * source built.
     */
    private final Provider<MindfulMomentsApi> mindfulMomentsApiProvider;

    public MindfulMomentsRemoteDataSource_Factory(Provider<MindfulMomentsApi> mindfulMomentsApiProvider) {
        this.mindfulMomentsApiProvider = mindfulMomentsApiProvider;
    }

    public static MindfulMomentsRemoteDataSource_Factory create(Provider<MindfulMomentsApi> mindfulMomentsApiProvider) {
        return new MindfulMomentsRemoteDataSource_Factory(mindfulMomentsApiProvider);
    }

    public static MindfulMomentsRemoteDataSource newInstance(MindfulMomentsApi mindfulMomentsApi) {
        return new MindfulMomentsRemoteDataSource(mindfulMomentsApi);
    }

    @Override
    public MindfulMomentsRemoteDataSource get() {
        return newInstance(mindfulMomentsApiProvider.get());
    }
}
