/*
 * Produces GoalSettingHelper instances for Dagger from a single TimeUtils provider. create only
 * stores the provider, and each get() asks it for a TimeUtils and builds a new helper through
 * newInstance.
 */
package com.dravivan.android.mode.modules.goalsettings.data;

import com.dravivan.android.core.common.utils.TimeUtils;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoalSettingHelper_Factory implements Factory<GoalSettingHelper> {
  private final Provider<TimeUtils> timeUtilsProvider;

  public GoalSettingHelper_Factory(Provider<TimeUtils> timeUtilsProvider) {
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public GoalSettingHelper get() {
    // Returns a new helper on every call; whether the TimeUtils is shared is up to the provider's
    // binding.
    return newInstance(timeUtilsProvider.get());
  }

  public static GoalSettingHelper_Factory create(Provider<TimeUtils> timeUtilsProvider) {
    return new GoalSettingHelper_Factory(timeUtilsProvider);
  }

  public static GoalSettingHelper newInstance(TimeUtils timeUtils) {
    return new GoalSettingHelper(timeUtils);
  }
}
