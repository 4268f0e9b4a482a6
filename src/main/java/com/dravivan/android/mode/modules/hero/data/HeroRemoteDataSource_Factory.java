/*
 * Supplies HeroRemoteDataSource objects to Dagger from a HeroApi, an ErrorManager and a
 * UserRepository. The providers are stored at construction and only resolved inside get(), which
 * forwards the values to newInstance and from there to the data source constructor.
 */
package com.dravivan.android.mode.modules.hero.data;

import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeroRemoteDataSource_Factory implements Factory<HeroRemoteDataSource> {
  private final Provider<HeroApi> heroApiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public HeroRemoteDataSource_Factory(Provider<HeroApi> heroApiProvider,
      Provider<ErrorManager> errorManagerProvider, Provider<UserRepository> userRepositoryProvider) {
    this.heroApiProvider = heroApiProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public HeroRemoteDataSource get() {
    // Each call resolves all three providers again, so the returned data source holds whatever
    // instances those providers give at that time.
    return newInstance(heroApiProvider.get(), errorManagerProvider.get(), userRepositoryProvider.get());
  }

  public static HeroRemoteDataSource_Factory create(Provider<HeroApi> heroApiProvider,
      Provider<ErrorManager> errorManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new HeroRemoteDataSource_Factory(heroApiProvider, errorManagerProvider, userRepositoryProvider);
  }

  /**
   * Direct construction path for callers that already hold the three dependencies.
   */
  public static HeroRemoteDataSource newInstance(HeroApi heroApi, ErrorManager errorManager,
      UserRepository userRepository) {
    return new HeroRemoteDataSource(heroApi, errorManager, userRepository);
  }
}
