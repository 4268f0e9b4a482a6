/*
 * Supplies GuidedProgramModuleLocalDataSource objects to Dagger by wrapping a single
 * GuidedProgramDao provider. get() resolves the DAO and hands it to newInstance, which calls the
 * constructor.
 */
package com.dravivan.android.mode.modules.guidedprogram.data;

import com.dravivan.android.mode.modules.guidedprogram.data.room.GuidedProgramDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GuidedProgramModuleLocalDataSource_Factory implements Factory<GuidedProgramModuleLocalDataSource> {
  private final Provider<GuidedProgramDao> guidedProgramDaoProvider;

  public GuidedProgramModuleLocalDataSource_Factory(Provider<GuidedProgramDao> guidedProgramDaoProvider) {
    this.guidedProgramDaoProvider = guidedProgramDaoProvider;
  }

  /**
   * Each call builds a new data source. Whether the DAO is shared between those data sources
   * depends only on what the provider returns.
   */
  @Override
  public GuidedProgramModuleLocalDataSource get() {
    return newInstance(guidedProgramDaoProvider.get());
  }

  public static GuidedProgramModuleLocalDataSource_Factory create(
      Provider<GuidedProgramDao> guidedProgramDaoProvider) {
    return new GuidedProgramModuleLocalDataSource_Factory(guidedProgramDaoProvider);
  }

  public static GuidedProgramModuleLocalDataSource newInstance(
      GuidedProgramDao guidedProgramDao) {
    return new GuidedProgramModuleLocalDataSource(guidedProgramDao);
  }
}
