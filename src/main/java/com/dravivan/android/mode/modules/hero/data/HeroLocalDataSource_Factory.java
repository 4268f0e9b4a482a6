/*
 * Supplies HeroLocalDataSource objects to Dagger: get() reads a HeroDao from the held provider and
 * hands it to newInstance, which calls the constructor, so each call yields a new data source.
 */
package com.dravivan.android.mode.modules.hero.data;

import com.dravivan.android.mode.modules.hero.data.room.dao.HeroDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeroLocalDataSource_Factory implements Factory<HeroLocalDataSource> {
  private final Provider<HeroDao> heroDaoProvider;

  public HeroLocalDataSource_Factory(Provider<HeroDao> heroDaoProvider) {
    this.heroDaoProvider = heroDaoProvider;
  }

  @Override
  public HeroLocalDataSource get() {
    return newInstance(heroDaoProvider.get());
  }

  public static HeroLocalDataSource_Factory create(Provider<HeroDao> heroDaoProvider) {
    return new HeroLocalDataSource_Factory(heroDaoProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a HeroDao.
   */
  public static HeroLocalDataSource newInstance(HeroDao heroDao) {
    return new HeroLocalDataSource(heroDao);
  }
}
