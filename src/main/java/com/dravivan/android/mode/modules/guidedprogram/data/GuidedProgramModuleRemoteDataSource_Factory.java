/*
 * Creates GuidedProgramModuleRemoteDataSource objects for Dagger from a GuidedProgramModuleApi
 * provider and a UserRepository provider. create() and the constructor only store the providers.
 * get() resolves both providers and routes the results through newInstance. A caller that already
 * holds the two dependencies can also call newInstance directly.
 */
package com.dravivan.android.mode.modules.guidedprogram.data;

import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GuidedProgramModuleRemoteDataSource_Factory implements Factory<GuidedProgramModuleRemoteDataSource> {
  private final Provider<GuidedProgramModuleApi> guidedProgramModuleApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public GuidedProgramModuleRemoteDataSource_Factory(
      Provider<GuidedProgramModuleApi> guidedProgramModuleApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.guidedProgramModuleApiProvider = guidedProgramModuleApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Resolves the API before the user repository on every call and returns a new data source, never
   * a cached one.
   */
  @Override
  public GuidedProgramModuleRemoteDataSource get() {
    return newInstance(guidedProgramModuleApiProvider.get(), userRepositoryProvider.get());
  }

  public static GuidedProgramModuleRemoteDataSource_Factory create(
      Provider<GuidedProgramModuleApi> guidedProgramModuleApiProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GuidedProgramModuleRemoteDataSource_Factory(guidedProgramModuleApiProvider, userRepositoryProvider);
  }

  public static GuidedProgramModuleRemoteDataSource newInstance(
      GuidedProgramModuleApi guidedProgramModuleApi, UserRepository userRepository) {
    return new GuidedProgramModuleRemoteDataSource(guidedProgramModuleApi, userRepository);
  }
}
