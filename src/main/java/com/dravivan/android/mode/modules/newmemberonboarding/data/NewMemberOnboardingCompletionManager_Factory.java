/*
 * Builds a NewMemberOnboardingCompletionManager from a SharedPrefsDataSource, an
 * ExperimenterManager and a TimeUtils. The constructor only stores the three providers, and
 * nothing is fetched until get(). Each get() reads each provider once and passes the results
 * through newInstance to a new manager.
 */
package com.dravivan.android.mode.modules.newmemberonboarding.data;

import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.sharedprefs.SharedPrefsDataSource;
import com.dravivan.android.common.utils.TimeUtils;

import javax.inject.Provider;

public final class NewMemberOnboardingCompletionManager_Factory implements Provider<NewMemberOnboardingCompletionManager> {
  private final Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  /**
   * Providers are kept unresolved, so building this factory does not build any of its
   * dependencies.
   */
  public NewMemberOnboardingCompletionManager_Factory(
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    this.sharedPrefsDataSourceProvider = sharedPrefsDataSourceProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.timeUtilsProvider = timeUtilsProvider;
  }

  @Override
  public NewMemberOnboardingCompletionManager get() {
    // The arguments are fetched in the order shared prefs, experimenter, time utils. If any
    // provider throws, no manager is created and the exception reaches the caller.
    return newInstance(sharedPrefsDataSourceProvider.get(), experimenterManagerProvider.get(), timeUtilsProvider.get());
  }

  public static NewMemberOnboardingCompletionManager_Factory create(
      Provider<SharedPrefsDataSource> sharedPrefsDataSourceProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<TimeUtils> timeUtilsProvider) {
    return new NewMemberOnboardingCompletionManager_Factory(sharedPrefsDataSourceProvider, experimenterManagerProvider, timeUtilsProvider);
  }

  /**
   * Parameter order matches the manager's constructor: prefs, experimenter, then time utils.
   */
  public static NewMemberOnboardingCompletionManager newInstance(
      SharedPrefsDataSource sharedPrefsDataSource, ExperimenterManager experimenterManager,
      TimeUtils timeUtils) {
    return new NewMemberOnboardingCompletionManager(sharedPrefsDataSource, experimenterManager, timeUtils);
  }
}
