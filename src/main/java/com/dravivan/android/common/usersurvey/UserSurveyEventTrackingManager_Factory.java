/*
 * Produces UserSurveyEventTrackingManager objects from a UserRepository provider. get() reads the
 * provider on each call and hands the result to newInstance(), which builds a new manager.
 * create() makes a new factory every time.
 */
package com.dravivan.android.common.usersurvey;

import com.dravivan.android.core.common.user.UserRepository;

import javax.inject.Provider;

public final class UserSurveyEventTrackingManager_Factory implements Provider<UserSurveyEventTrackingManager> {
  private final Provider<UserRepository> userRepositoryProvider;

  public UserSurveyEventTrackingManager_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public UserSurveyEventTrackingManager get() {
    // Each call asks the provider again, so whether managers share a repository depends on that
    // provider.
    return newInstance(userRepositoryProvider.get());
  }

  public static UserSurveyEventTrackingManager_Factory create(
      Provider<UserRepository> userRepositoryProvider) {
    return new UserSurveyEventTrackingManager_Factory(userRepositoryProvider);
  }

  public static UserSurveyEventTrackingManager newInstance(UserRepository userRepository) {
    return new UserSurveyEventTrackingManager(userRepository);
  }
}
