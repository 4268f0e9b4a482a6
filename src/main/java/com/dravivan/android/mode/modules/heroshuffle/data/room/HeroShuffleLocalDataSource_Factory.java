/*
 * Supplies HeroShuffleLocalDataSource instances for dependency injection, taking both DAOs from
 * their providers each time get is called.
 */
package com.dravivan.android.mode.modules.heroshuffle.data.room;

import javax.inject.Provider;

public final class HeroShuffleLocalDataSource_Factory implements Provider<HeroShuffleLocalDataSource> {
  private final Provider<HeroShuffleDao> heroShuffleDaoProvider;

  private final Provider<FeaturedContentDao> featuredContentDaoProvider;

  public HeroShuffleLocalDataSource_Factory(Provider<HeroShuffleDao> heroShuffleDaoProvider,
      Provider<FeaturedContentDao> featuredContentDaoProvider) {
    this.heroShuffleDaoProvider = heroShuffleDaoProvider;
    this.featuredContentDaoProvider = featuredContentDaoProvider;
  }

  @Override
  public HeroShuffleLocalDataSource get() {
    // Each call asks both providers again, so whether the DAOs are shared depends on those
    // providers, not on this factory.
    return newInstance(heroShuffleDaoProvider.get(), featuredContentDaoProvider.get());
  }

  public static HeroShuffleLocalDataSource_Factory create(
      Provider<HeroShuffleDao> heroShuffleDaoProvider,
      Provider<FeaturedContentDao> featuredContentDaoProvider) {
    return new HeroShuffleLocalDataSource_Factory(heroShuffleDaoProvider, featuredContentDaoProvider);
  }

  /**
   * Builds the data source directly from DAOs already in hand, with no providers involved.
   */
  public static HeroShuffleLocalDataSource newInstance(HeroShuffleDao heroShuffleDao,
      FeaturedContentDao featuredContentDao) {
    return new HeroShuffleLocalDataSource(heroShuffleDao, featuredContentDao);
  }
}
