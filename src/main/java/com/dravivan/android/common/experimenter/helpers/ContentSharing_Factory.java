/*
 * Supplies ContentSharing instances to Dagger from two providers, one for the user language
 * repository and one for the user repository. get() resolves both providers afresh on each call,
 * language repository first, and hands the results to newInstance, so every get() builds a new
 * ContentSharing. create() only wraps the providers and resolves nothing until get() runs.
 */
package com.dravivan.android.common.experimenter.helpers;

import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentSharing_Factory implements Factory<ContentSharing>
{
  private final Provider<UserLanguageRepository> userLanguageRepositoryProvider;
  private final Provider<UserRepository> userRepositoryProvider;

  public ContentSharing_Factory(Provider<UserLanguageRepository> userLanguageRepositoryProvider, Provider<UserRepository> userRepositoryProvider)
  {
    this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ContentSharing get() {
    return newInstance(userLanguageRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static ContentSharing_Factory create(Provider<UserLanguageRepository> userLanguageRepositoryProvider, Provider<UserRepository> userRepositoryProvider)
  {
    return new ContentSharing_Factory(userLanguageRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Argument order must match the ContentSharing constructor, with the language repository first.
   */
  public static ContentSharing newInstance(UserLanguageRepository userLanguageRepository, UserRepository userRepository)
  {
    return new ContentSharing(userLanguageRepository, userRepository);
  }
}
