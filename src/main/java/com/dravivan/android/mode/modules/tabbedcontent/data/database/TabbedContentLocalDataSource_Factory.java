/*
 * Supplies TabbedContentLocalDataSource objects for dependency injection, wiring in a
 * TabbedContentDao and the app's Room database type. create wraps the two providers, and get reads
 * one value from each and hands both to newInstance, which calls the constructor, so a new data
 * source is built on every get.
 */
package com.dravivan.android.mode.modules.tabbedcontent.data.database;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TabbedContentLocalDataSource_Factory implements Factory {
    private final Provider<TabbedContentDao> tabbedContentDaoProvider;

    private final Provider<HeadspaceRoomDatabase> roomDatabaseProvider;

    public TabbedContentLocalDataSource_Factory(Provider<TabbedContentDao> tabbedContentDaoProvider,
                                                Provider<HeadspaceRoomDatabase> roomDatabaseProvider) {
        this.tabbedContentDaoProvider = tabbedContentDaoProvider;
        this.roomDatabaseProvider = roomDatabaseProvider;
    }

    public static TabbedContentLocalDataSource_Factory create(
            Provider<TabbedContentDao> tabbedContentDaoProvider, Provider<HeadspaceRoomDatabase> roomDatabaseProvider) {
        return new TabbedContentLocalDataSource_Factory(tabbedContentDaoProvider, roomDatabaseProvider);
    }

    public static TabbedContentLocalDataSource newInstance(TabbedContentDao tabbedContentDao,
                                                           HeadspaceRoomDatabase roomDatabase) {
        return new TabbedContentLocalDataSource(tabbedContentDao, roomDatabase);
    }

    @Override
    public TabbedContentLocalDataSource get() {
        // Each provider is queried only when get runs, not when the factory is built, so the
        // factory can exist before the DAO or the database has been created.
        return newInstance(tabbedContentDaoProvider.get(), roomDatabaseProvider.get());
    }
}
