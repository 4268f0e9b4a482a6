/*
 * Builds GuidedProgramLatestModuleRepository objects for Dagger. It takes a remote data source and
 * a BrazeUserManager from two providers and passes them to the repository constructor. The
 * providers are stored once, at construction. Each get() then asks both providers for a value and
 * creates a new repository, so any sharing of dependencies comes from the providers, not from this
 * class.
 */
package com.dravivan.android.mode.modules.guidedprogram.data;

import com.dravivan.android.common.braze.BrazeUserManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GuidedProgramLatestModuleRepository_Factory implements Factory<GuidedProgramLatestModuleRepository> {
  private final Provider<GuidedProgramModuleRemoteDataSource> remoteDataSourceProvider;

  private final Provider<BrazeUserManager> brazeUserManagerProvider;

  public GuidedProgramLatestModuleRepository_Factory(
      Provider<GuidedProgramModuleRemoteDataSource> remoteDataSourceProvider,
      Provider<BrazeUserManager> brazeUserManagerProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.brazeUserManagerProvider = brazeUserManagerProvider;
  }

  /**
   * The providers are called left to right, remote data source first, which matches the
   * constructor's parameter order. No instance is cached here.
   */
  @Override
  public GuidedProgramLatestModuleRepository get() {
    return newInstance(remoteDataSourceProvider.get(), brazeUserManagerProvider.get());
  }

  public static GuidedProgramLatestModuleRepository_Factory create(
      Provider<GuidedProgramModuleRemoteDataSource> remoteDataSourceProvider,
      Provider<BrazeUserManager> brazeUserManagerProvider) {
    return new GuidedProgramLatestModuleRepository_Factory(remoteDataSourceProvider, brazeUserManagerProvider);
  }

  public static GuidedProgramLatestModuleRepository newInstance(
      GuidedProgramModuleRemoteDataSource remoteDataSource, BrazeUserManager brazeUserManager) {
    return new GuidedProgramLatestModuleRepository(remoteDataSource, brazeUserManager);
  }
}
