/*
 * Supplies a ChallengeDao to the injection graph by calling the stored DatabaseModule with the
 * database its provider yields. Control runs from get() through the provider to the static
 * provideChallengeDao, which calls the module and null-checks the result.
 */
package com.dravivan.android.common.di;

import com.dravivan.android.common.database.HeadspaceRoomDatabase;
import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDao;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideChallengeDaoFactory implements Factory<ChallengeDao> {
  private final DatabaseModule module;

  private final Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider;

  public DatabaseModule_ProvideChallengeDaoFactory(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    this.module = module;
    this.headspaceRoomDatabaseProvider = headspaceRoomDatabaseProvider;
  }

  @Override
  public ChallengeDao get() {
    // No result is cached, so repeated calls repeat both the provider lookup and the module call.
    return provideChallengeDao(module, headspaceRoomDatabaseProvider.get());
  }

  public static DatabaseModule_ProvideChallengeDaoFactory create(DatabaseModule module,
      Provider<HeadspaceRoomDatabase> headspaceRoomDatabaseProvider) {
    return new DatabaseModule_ProvideChallengeDaoFactory(module, headspaceRoomDatabaseProvider);
  }

  public static ChallengeDao provideChallengeDao(DatabaseModule instance,
      HeadspaceRoomDatabase headspaceRoomDatabase) {
    ChallengeDao dao = instance.provideChallengeDao(headspaceRoomDatabase);
    // Stops a null ChallengeDao with a NullPointerException.
    Preconditions.checkNotNull(dao);
    return dao;
  }
}
