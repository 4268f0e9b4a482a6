/*
 * Hands out InterfaceDescriptorDao objects for injection. get first obtains the database from the
 * stored provider, then calls the static method, which delegates to the module and throws if the
 * module returns null. No DAO is kept in the factory, so a second get call asks the provider and
 * the module once more.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.contentinfo.room.dao.InterfaceDescriptorDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Supplies a InterfaceDescriptorDao by handing the database to DatabaseModule.provideInterfaceDescriptorDao.
 */
public final class DatabaseModule_ProvideInterfaceDescriptorDaoFactory implements Factory<InterfaceDescriptorDao> {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  /**
   * Both fields are final, so they are set here and never reassigned; create simply calls this
   * constructor.
   */
  public DatabaseModule_ProvideInterfaceDescriptorDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  /**
   * The database is requested only now, so creating the factory never touches it.
   */
  @Override
  public InterfaceDescriptorDao get() {
    return provideInterfaceDescriptorDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideInterfaceDescriptorDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideInterfaceDescriptorDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  /**
   * Usable without a factory instance when the module and a database are already at hand.
   */
  public static InterfaceDescriptorDao provideInterfaceDescriptorDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    InterfaceDescriptorDao dao = instance.provideInterfaceDescriptorDao(headspaceRoomDatabase);
    // Null is refused before the DAO leaves this method.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
