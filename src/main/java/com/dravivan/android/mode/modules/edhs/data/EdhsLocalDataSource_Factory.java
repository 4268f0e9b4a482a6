/*
 * Builds EdhsLocalDataSource objects for Dagger around an EdhsDao taken from a provider. get()
 * looks up the DAO on every call and passes it to newInstance, which constructs a fresh data
 * source.
 */
package com.dravivan.android.mode.modules.edhs.data;

import com.dravivan.android.mode.modules.edhs.data.db.EdhsDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EdhsLocalDataSource_Factory implements Factory {
  private final Provider<EdhsDao> edhsDaoProvider;

  public EdhsLocalDataSource_Factory(Provider<EdhsDao> edhsDaoProvider) {
    this.edhsDaoProvider = edhsDaoProvider;
  }

  @Override
  public EdhsLocalDataSource get() {
    return newInstance(edhsDaoProvider.get());
  }

  public static EdhsLocalDataSource_Factory create(Provider<EdhsDao> edhsDaoProvider) {
    return new EdhsLocalDataSource_Factory(edhsDaoProvider);
  }

  public static EdhsLocalDataSource newInstance(EdhsDao edhsDao) {
    return new EdhsLocalDataSource(edhsDao);
  }
}
