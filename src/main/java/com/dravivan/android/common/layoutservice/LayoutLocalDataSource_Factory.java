/*
 * Builds LayoutLocalDataSource objects from two j14 sources, one for LayoutDao and one for
 * TabLayoutDao. The class is itself a j14 of LayoutLocalDataSource; its get asks each source for
 * its DAO and passes both to newInstance.
 */
package com.dravivan.android.common.layoutservice;

import com.dravivan.android.common.layoutservice.room.LayoutDao;
import com.dravivan.android.common.layoutservice.room.TabLayoutDao;

import unnamed.j14;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LayoutLocalDataSource_Factory implements j14<LayoutLocalDataSource> {
  private final j14<LayoutDao> layoutDaoProvider;

  private final j14<TabLayoutDao> tabLayoutDaoProvider;

  public LayoutLocalDataSource_Factory(j14<LayoutDao> layoutDaoProvider,
      j14<TabLayoutDao> tabLayoutDaoProvider) {
    this.layoutDaoProvider = layoutDaoProvider;
    this.tabLayoutDaoProvider = tabLayoutDaoProvider;
  }

  @Override
  public LayoutLocalDataSource get() {
    // The layout DAO is fetched before the tab DAO, and every call yields a new
    // LayoutLocalDataSource.
    return newInstance(layoutDaoProvider.get(), tabLayoutDaoProvider.get());
  }

  public static LayoutLocalDataSource_Factory create(j14<LayoutDao> layoutDaoProvider,
      j14<TabLayoutDao> tabLayoutDaoProvider) {
    return new LayoutLocalDataSource_Factory(layoutDaoProvider, tabLayoutDaoProvider);
  }

  public static LayoutLocalDataSource newInstance(LayoutDao layoutDao, TabLayoutDao tabDao) {
    return new LayoutLocalDataSource(layoutDao, tabDao);
  }
}
