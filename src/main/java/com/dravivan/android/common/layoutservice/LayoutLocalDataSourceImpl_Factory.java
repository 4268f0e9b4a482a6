/*
 * Builds LayoutLocalDataSourceImpl objects for Dagger from two Room DAO providers and a String
 * provider for the API host. The constructor only stores the providers, and nothing is resolved
 * until get runs.
 */
package com.dravivan.android.common.layoutservice;

import com.dravivan.android.common.layoutservice.room.LayoutDao;
import com.dravivan.android.common.layoutservice.room.TabLayoutDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LayoutLocalDataSourceImpl_Factory implements Factory<LayoutLocalDataSourceImpl> {
  private final Provider<LayoutDao> layoutDaoProvider;

  private final Provider<TabLayoutDao> tabLayoutDaoProvider;

  private final Provider<String> apiHostProvider;

  public LayoutLocalDataSourceImpl_Factory(Provider<LayoutDao> layoutDaoProvider,
      Provider<TabLayoutDao> tabLayoutDaoProvider, Provider<String> apiHostProvider) {
    this.layoutDaoProvider = layoutDaoProvider;
    this.tabLayoutDaoProvider = tabLayoutDaoProvider;
    this.apiHostProvider = apiHostProvider;
  }

  @Override
  public LayoutLocalDataSourceImpl get() {
    // Each call asks all three providers in argument order and builds a new instance; this factory
    // keeps no cached instance of its own.
    return newInstance(layoutDaoProvider.get(), tabLayoutDaoProvider.get(), apiHostProvider.get());
  }

  public static LayoutLocalDataSourceImpl_Factory create(Provider<LayoutDao> layoutDaoProvider,
      Provider<TabLayoutDao> tabLayoutDaoProvider, Provider<String> apiHostProvider) {
    return new LayoutLocalDataSourceImpl_Factory(layoutDaoProvider, tabLayoutDaoProvider, apiHostProvider);
  }

  /**
   * Takes already-resolved values, so a caller holding both DAOs and the host string can build the
   * object without any Provider.
   */
  public static LayoutLocalDataSourceImpl newInstance(LayoutDao layoutDao,
      TabLayoutDao tabLayoutDao, String apiHost) {
    return new LayoutLocalDataSourceImpl(layoutDao, tabLayoutDao, apiHost);
  }
}
