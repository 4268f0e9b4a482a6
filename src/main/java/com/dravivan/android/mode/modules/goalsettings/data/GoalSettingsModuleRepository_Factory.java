/*
 * Assembles GoalSettingsModuleRepository for Dagger from three collaborators: the remote data
 * source, the settings manager and the goal helper, each supplied through a Provider. When those
 * providers are the neighbouring factories, such as GoalSettingsManager_Factory, one get() here
 * triggers get() on each of them in turn and builds the whole graph.
 */
package com.dravivan.android.mode.modules.goalsettings.data;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoalSettingsModuleRepository_Factory implements Factory<GoalSettingsModuleRepository> {
  private final Provider<GoalSettingsModuleRemoteDataSource> goalSettingsModuleRemoteDataSourceProvider;

  private final Provider<GoalSettingsManager> goalSettingsManagerProvider;

  private final Provider<GoalSettingHelper> goalHelperProvider;

  public GoalSettingsModuleRepository_Factory(
      Provider<GoalSettingsModuleRemoteDataSource> goalSettingsModuleRemoteDataSourceProvider,
      Provider<GoalSettingsManager> goalSettingsManagerProvider,
      Provider<GoalSettingHelper> goalHelperProvider) {
    this.goalSettingsModuleRemoteDataSourceProvider = goalSettingsModuleRemoteDataSourceProvider;
    this.goalSettingsManagerProvider = goalSettingsManagerProvider;
    this.goalHelperProvider = goalHelperProvider;
  }

  public static GoalSettingsModuleRepository_Factory create(
      Provider<GoalSettingsModuleRemoteDataSource> goalSettingsModuleRemoteDataSourceProvider,
      Provider<GoalSettingsManager> goalSettingsManagerProvider,
      Provider<GoalSettingHelper> goalHelperProvider) {
    return new GoalSettingsModuleRepository_Factory(goalSettingsModuleRemoteDataSourceProvider, goalSettingsManagerProvider, goalHelperProvider);
  }

  public static GoalSettingsModuleRepository newInstance(
      GoalSettingsModuleRemoteDataSource goalSettingsModuleRemoteDataSource,
      GoalSettingsManager goalSettingsManager,
      GoalSettingHelper goalHelper) {
    // Takes resolved collaborators directly, so the repository can be constructed without going
    // through any Provider.
    return new GoalSettingsModuleRepository(goalSettingsModuleRemoteDataSource, goalSettingsManager, goalHelper);
  }

  @Override
  public GoalSettingsModuleRepository get() {
    // Resolves the remote data source first, then the manager, then the helper. An exception from
    // any provider stops the chain before the repository is constructed.
    return newInstance(goalSettingsModuleRemoteDataSourceProvider.get(), goalSettingsManagerProvider.get(), goalHelperProvider.get());
  }
}
