/*
 * Builds GoalSettingsManager for Dagger from three Providers: a variation experimenter, a
 * shared-preferences data source and a reminder manager. create and the constructor only store the
 * providers. get() resolves all three and passes them to newInstance, which calls the manager's
 * constructor.
 */
package com.dravivan.android.mode.modules.goalsettings.data;

import com.dravivan.android.core.common.experimenter.helpers.VariationExperimenter;
import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;

import dagger.internal.Factory;
import unnamed.GoalSettingsReminderManager;
import javax.inject.Provider;

public final class GoalSettingsManager_Factory implements Factory<GoalSettingsManager> {
  private final Provider<VariationExperimenter> variationExperimenterProvider;

  private final Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;

  private final Provider<GoalSettingsReminderManager> goalSettingsReminderManagerProvider;

  public GoalSettingsManager_Factory(
      Provider<VariationExperimenter> variationExperimenterProvider,
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      Provider<GoalSettingsReminderManager> goalSettingsReminderManagerProvider) {
    this.variationExperimenterProvider = variationExperimenterProvider;
    this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
    this.goalSettingsReminderManagerProvider = goalSettingsReminderManagerProvider;
  }

  public static GoalSettingsManager_Factory create(
      Provider<VariationExperimenter> variationExperimenterProvider,
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      Provider<GoalSettingsReminderManager> goalSettingsReminderManagerProvider) {
    return new GoalSettingsManager_Factory(variationExperimenterProvider, sharedPrefsDataSourceProvider, goalSettingsReminderManagerProvider);
  }

  public static GoalSettingsManager newInstance(VariationExperimenter variationExperimenter,
      SharedPrefsDataSource sharedPrefsDataSource,
      GoalSettingsReminderManager goalSettingsReminderManager) {
    // Takes already-resolved values, so a manager can be built without any Provider, for example
    // from another factory.
    return new GoalSettingsManager(variationExperimenter, sharedPrefsDataSource, goalSettingsReminderManager);
  }

  @Override
  public GoalSettingsManager get() {
    // Resolves the providers in declaration order and returns a new GoalSettingsManager on each
    // call. Whether the same preferences source, experimenter or reminder manager is reused across
    // calls depends on their bindings.
    return newInstance(variationExperimenterProvider.get(), sharedPrefsDataSourceProvider.get(), goalSettingsReminderManagerProvider.get());
  }
}
