/*
 * Creates GoalSettingsModuleRemoteDataSource objects for Dagger by pairing a GoalSettingsApi with
 * an ErrorManager. Both arrive as Providers and are resolved on each get() call. They are then
 * handed to newInstance, which calls the data source constructor.
 */
package com.dravivan.android.mode.modules.goalsettings.data;

import com.dravivan.android.core.common.error.ErrorManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoalSettingsModuleRemoteDataSource_Factory implements Factory<GoalSettingsModuleRemoteDataSource> {
  private final Provider<GoalSettingsApi> goalSettingsApiProvider;

  private final Provider<ErrorManager> errorManagerProvider;

  public GoalSettingsModuleRemoteDataSource_Factory(Provider<GoalSettingsApi> goalSettingsApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    this.goalSettingsApiProvider = goalSettingsApiProvider;
    this.errorManagerProvider = errorManagerProvider;
  }

  @Override
  public GoalSettingsModuleRemoteDataSource get() {
    // Resolution happens per call, so every get() returns a distinct data source, even when the
    // API and error-manager providers hand back shared instances.
    return newInstance(goalSettingsApiProvider.get(), errorManagerProvider.get());
  }

  public static GoalSettingsModuleRemoteDataSource_Factory create(
      Provider<GoalSettingsApi> goalSettingsApiProvider,
      Provider<ErrorManager> errorManagerProvider) {
    return new GoalSettingsModuleRemoteDataSource_Factory(goalSettingsApiProvider, errorManagerProvider);
  }

  public static GoalSettingsModuleRemoteDataSource newInstance(GoalSettingsApi goalSettingsApi,
      ErrorManager errorManager) {
    return new GoalSettingsModuleRemoteDataSource(goalSettingsApi, errorManager);
  }
}
