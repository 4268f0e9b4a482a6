/*
 * Hands out NotificationInboxDao instances for the injection graph. The constructor records a
 * module and a database provider. get pulls a database from that provider and passes it with the
 * module to the static method, which asks the module for the DAO and refuses null. With no stored
 * result, each repeated get call reaches the provider and the module.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.notificationinbox.data.room.NotificationInboxDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a NotificationInboxDao by handing the database to DatabaseModule.provideNotificationInboxDao.
 */
public final class DatabaseModule_ProvideNotificationInboxDaoFactory implements Factory<NotificationInboxDao> {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideNotificationInboxDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public NotificationInboxDao get() {
    return provideNotificationInboxDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideNotificationInboxDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    // Returns a new factory on every call; two factories made from the same arguments share the
    // same module and provider objects.
    return new DatabaseModule_ProvideNotificationInboxDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static NotificationInboxDao provideNotificationInboxDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    // Delegates the real work to the module; the only logic this class adds is the null check that
    // follows.
    NotificationInboxDao dao = instance.provideNotificationInboxDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
