/*
 * Dagger Factory that builds a new DeferredRegVariation on each get() from an ExperimenterManager
 * and a UserRepository. Both dependencies are fetched from their providers at call time, in that
 * order, and passed to the constructor through the static newInstance.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeferredRegVariation_Factory implements Factory {
  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DeferredRegVariation_Factory(Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static DeferredRegVariation_Factory create(
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DeferredRegVariation_Factory(experimenterManagerProvider, userRepositoryProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the object without going through
   * providers.
   */
  public static DeferredRegVariation newInstance(ExperimenterManager experimenterManager,
      UserRepository userRepository) {
    return new DeferredRegVariation(experimenterManager, userRepository);
  }

  @Override
  public DeferredRegVariation get() {
    return newInstance(experimenterManagerProvider.get(), userRepositoryProvider.get());
  }
}
