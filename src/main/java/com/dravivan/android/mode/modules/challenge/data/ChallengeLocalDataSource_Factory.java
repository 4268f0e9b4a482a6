/*
 * Builds ChallengeLocalDataSource objects from a ChallengeDao and a CoroutineDispatcher, each
 * supplied through a Dagger provider. The providers are stored at construction and read only
 * inside get(), which passes the DAO and then the dispatcher to newInstance. That order must match
 * the data source constructor.
 */
package com.dravivan.android.mode.modules.challenge.data;

import com.dravivan.android.mode.modules.challenge.data.models.room.ChallengeDao;

import kotlinx.coroutines.CoroutineDispatcher;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChallengeLocalDataSource_Factory implements Factory {
  private final Provider<ChallengeDao> challengeDaoProvider;

  /**
   * The value from this provider becomes the data source's second constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public ChallengeLocalDataSource_Factory(Provider<ChallengeDao> challengeDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.challengeDaoProvider = challengeDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public ChallengeLocalDataSource get() {
    return newInstance(challengeDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static ChallengeLocalDataSource_Factory create(Provider<ChallengeDao> challengeDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new ChallengeLocalDataSource_Factory(challengeDaoProvider, ioDispatcherProvider);
  }

  /**
   * Direct construction path for callers that already hold a DAO and a dispatcher, with no
   * providers involved.
   */
  public static ChallengeLocalDataSource newInstance(ChallengeDao challengeDao,
      CoroutineDispatcher ioDispatcher) {
    return new ChallengeLocalDataSource(challengeDao, ioDispatcher);
  }
}
