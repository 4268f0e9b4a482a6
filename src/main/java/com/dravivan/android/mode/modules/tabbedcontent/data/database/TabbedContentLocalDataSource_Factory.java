package com.dravivan.android.mode.modules.tabbedcontent.data.database;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;

import unnamed.DependencyFactory;
import unnamed.DependencyProvider;

/**
 * Builds TabbedContentLocalDataSource from a DAO provider and a database provider. Neither
 * provider is read until get() runs.
 */
public final class TabbedContentLocalDataSource_Factory implements DependencyFactory {
    private final DependencyProvider<TabbedContentDao> tabbedContentDaoProvider;

    private final DependencyProvider<HeadspaceRoomDatabase> roomDatabaseProvider;

    public TabbedContentLocalDataSource_Factory(DependencyProvider<TabbedContentDao> tabbedContentDaoProvider,
                                                DependencyProvider<HeadspaceRoomDatabase> roomDatabaseProvider) {
        this.tabbedContentDaoProvider = tabbedContentDaoProvider;
        this.roomDatabaseProvider = roomDatabaseProvider;
    }

    public static TabbedContentLocalDataSource_Factory create(
            DependencyProvider<TabbedContentDao> tabbedContentDaoProvider, DependencyProvider<HeadspaceRoomDatabase> roomDatabaseProvider) {
        return new TabbedContentLocalDataSource_Factory(tabbedContentDaoProvider, roomDatabaseProvider);
    }

    public static TabbedContentLocalDataSource newInstance(TabbedContentDao tabbedContentDao,
                                                           HeadspaceRoomDatabase roomDatabase) {
        return new TabbedContentLocalDataSource(tabbedContentDao, roomDatabase);
    }

    /**
     * Each call fetches the DAO and then the database from their providers and wraps them in a new
     * data source, so no instance is shared between calls.
     */
    @Override
    public TabbedContentLocalDataSource get() {
        return newInstance(tabbedContentDaoProvider.get(), roomDatabaseProvider.get());
    }
}
