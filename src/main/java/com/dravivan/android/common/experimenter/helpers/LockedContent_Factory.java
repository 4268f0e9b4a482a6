/*
 * Builds LockedContent objects from an ExperimenterManager, a UserRepository and a
 * NewlyCreatedUserHelper. The constructor and create() only store the three providers. get()
 * resolves each provider once per call and passes the results to newInstance, so every get()
 * returns a new LockedContent. Unlike the module-backed factories, no null check is applied to the
 * result.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.user.UserRepository;

import javax.inject.Provider;

public final class LockedContent_Factory implements Provider<LockedContent> {
  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<NewlyCreatedUserHelper> newlyCreatedUserHelperProvider;

  public LockedContent_Factory(Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewlyCreatedUserHelper> newlyCreatedUserHelperProvider) {
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.newlyCreatedUserHelperProvider = newlyCreatedUserHelperProvider;
  }

  @Override
  public LockedContent get() {
    // The providers are resolved in constructor-argument order: experimenter manager, user
    // repository, then helper.
    return newInstance(experimenterManagerProvider.get(), userRepositoryProvider.get(), newlyCreatedUserHelperProvider.get());
  }

  public static LockedContent_Factory create(
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<NewlyCreatedUserHelper> newlyCreatedUserHelperProvider) {
    return new LockedContent_Factory(experimenterManagerProvider, userRepositoryProvider, newlyCreatedUserHelperProvider);
  }

  /**
   * Exposed so callers that already hold the three dependencies can build a LockedContent without
   * going through providers.
   */
  public static LockedContent newInstance(ExperimenterManager experimenterManager,
      UserRepository userRepository, NewlyCreatedUserHelper newlyCreatedUserHelper) {
    return new LockedContent(experimenterManager, userRepository, newlyCreatedUserHelper);
  }
}
