/*
 * Supplies GoalSettingInterestChecker instances to Dagger. The factory holds one provider for the
 * goal settings manager and one for the shared-prefs data source. get() reads both providers at
 * call time and forwards the values to newInstance, which calls the constructor directly, so each
 * get() returns a new checker.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.core.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.mode.modules.goalsettings.data.GoalSettingsManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoalSettingInterestChecker_Factory implements Factory<GoalSettingInterestChecker> {
    private final Provider<GoalSettingsManager> goalSettingsManagerProvider;
    private final Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;

    public GoalSettingInterestChecker_Factory(Provider<GoalSettingsManager> goalSettingsManagerProvider, Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider) {
        this.goalSettingsManagerProvider = goalSettingsManagerProvider;
        this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
    }

    /**
     * Stores the providers without calling them, so dependency lookup waits until get() runs.
     */
    public static GoalSettingInterestChecker_Factory create(Provider<GoalSettingsManager> goalSettingsManagerProvider, Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider) {
        return new GoalSettingInterestChecker_Factory(goalSettingsManagerProvider, sharedPrefsDataSourceProvider);
    }

    public static GoalSettingInterestChecker newInstance(GoalSettingsManager goalSettingsManager, SharedPrefsDataSource sharedPrefsDataSource) {
        return new GoalSettingInterestChecker(goalSettingsManager, sharedPrefsDataSource);
    }

    @Override
    public GoalSettingInterestChecker get() {
        // The manager is resolved before the data source, following the argument order of
        // newInstance.
        return newInstance(this.goalSettingsManagerProvider.get(), this.sharedPrefsDataSourceProvider.get());
    }
}
