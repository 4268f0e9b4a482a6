/*
 * Produces GuidedProgramModuleRepository objects for Dagger from four providers: the module remote
 * data source, GuidedProgramManager, GuidedProgramRepository and BrazeUserManager. The constructor
 * and create() only store the providers. get() resolves all four and passes them through
 * newInstance to the repository constructor. The manager and the program repository are imported
 * from a different package than the one this repository lives in, and this factory is where the
 * two are brought together.
 */
package com.dravivan.android.mode.modules.guidedprogram.data;

import com.dravivan.android.common.braze.BrazeUserManager;
import com.dravivan.android.guidedprogram.data.GuidedProgramManager;
import com.dravivan.android.guidedprogram.data.GuidedProgramRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GuidedProgramModuleRepository_Factory implements Factory<GuidedProgramModuleRepository> {
  private final Provider<GuidedProgramModuleRemoteDataSource> guidedProgramModuleRemoteDataSourceProvider;

  private final Provider<GuidedProgramManager> guidedProgramManagerProvider;

  private final Provider<GuidedProgramRepository> guidedProgramRepositoryProvider;

  private final Provider<BrazeUserManager> brazeUserManagerProvider;

  public GuidedProgramModuleRepository_Factory(
      Provider<GuidedProgramModuleRemoteDataSource> guidedProgramModuleRemoteDataSourceProvider,
      Provider<GuidedProgramManager> guidedProgramManagerProvider,
      Provider<GuidedProgramRepository> guidedProgramRepositoryProvider,
      Provider<BrazeUserManager> brazeUserManagerProvider) {
    this.guidedProgramModuleRemoteDataSourceProvider = guidedProgramModuleRemoteDataSourceProvider;
    this.guidedProgramManagerProvider = guidedProgramManagerProvider;
    this.guidedProgramRepositoryProvider = guidedProgramRepositoryProvider;
    this.brazeUserManagerProvider = brazeUserManagerProvider;
  }

  /**
   * The providers are invoked in parameter order on every call, and a new repository is built each
   * time. Any singleton behaviour has to come from the providers themselves.
   */
  @Override
  public GuidedProgramModuleRepository get() {
    return newInstance(guidedProgramModuleRemoteDataSourceProvider.get(), guidedProgramManagerProvider.get(), guidedProgramRepositoryProvider.get(), brazeUserManagerProvider.get());
  }

  public static GuidedProgramModuleRepository_Factory create(
      Provider<GuidedProgramModuleRemoteDataSource> guidedProgramModuleRemoteDataSourceProvider,
      Provider<GuidedProgramManager> guidedProgramManagerProvider,
      Provider<GuidedProgramRepository> guidedProgramRepositoryProvider,
      Provider<BrazeUserManager> brazeUserManagerProvider) {
    return new GuidedProgramModuleRepository_Factory(guidedProgramModuleRemoteDataSourceProvider, guidedProgramManagerProvider, guidedProgramRepositoryProvider, brazeUserManagerProvider);
  }

  /**
   * Bypasses the providers and takes already-resolved dependencies in the same order as the
   * repository constructor. get() is one caller of this method.
   */
  public static GuidedProgramModuleRepository newInstance(
      GuidedProgramModuleRemoteDataSource guidedProgramModuleRemoteDataSource,
      GuidedProgramManager guidedProgramManager,
      GuidedProgramRepository guidedProgramRepository, BrazeUserManager brazeUserManager) {
    return new GuidedProgramModuleRepository(guidedProgramModuleRemoteDataSource, guidedProgramManager, guidedProgramRepository, brazeUserManager);
  }
}
