/*
 * Supplies BucketingHelper objects through the javax.inject Provider interface. Each get call
 * takes a UserRepository from the stored provider and passes it to a new BucketingHelper. The
 * static create and newInstance methods build the factory or the helper directly.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.core.common.user.UserRepository;

import javax.inject.Provider;

public final class BucketingHelper_Factory implements Provider<BucketingHelper> {
  private final Provider<UserRepository> userRepositoryProvider;

  public BucketingHelper_Factory(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public BucketingHelper get() {
    // Every call builds a new helper and nothing is cached here, so any sharing of the repository
    // depends on the wrapped provider.
    return newInstance(userRepositoryProvider.get());
  }

  public static BucketingHelper_Factory create(Provider<UserRepository> userRepositoryProvider) {
    return new BucketingHelper_Factory(userRepositoryProvider);
  }

  public static BucketingHelper newInstance(UserRepository userRepository) {
    return new BucketingHelper(userRepository);
  }
}
