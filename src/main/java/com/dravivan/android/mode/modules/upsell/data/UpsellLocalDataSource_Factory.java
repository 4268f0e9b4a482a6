/*
 * Supplies UpsellLocalDataSource objects for dependency injection: the constructor only keeps the
 * dao provider, and get asks it for an UpsellDao on every call and hands that to newInstance, so
 * each call builds a new data source.
 */
package com.dravivan.android.mode.modules.upsell.data;

import com.dravivan.android.mode.modules.upsell.data.room.UpsellDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UpsellLocalDataSource_Factory implements Factory {
  private final Provider<UpsellDao> daoProvider;

  public UpsellLocalDataSource_Factory(Provider<UpsellDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public UpsellLocalDataSource get() {
    return newInstance(daoProvider.get());
  }

  public static UpsellLocalDataSource_Factory create(Provider<UpsellDao> daoProvider) {
    return new UpsellLocalDataSource_Factory(daoProvider);
  }

  public static UpsellLocalDataSource newInstance(UpsellDao dao) {
    return new UpsellLocalDataSource(dao);
  }
}
