/*
 * Produces PririmexFeedbackManager objects for dependency injection from a context, an
 * experimenter manager, a local user repository and a user repository. The static create() wraps
 * four providers in a factory. get() pulls one value from each provider and passes it to
 * newInstance(), which calls the manager's constructor. The provider types come from the unnamed
 * package, not javax.inject.
 */
package com.dravivan.android.common.usersurvey;

import android.content.Context;

import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.user.UserLocalRepository;
import com.dravivan.android.common.user.UserRepository;

import unnamed.Provider;

/**
 * Builds a PririmexFeedbackManager from four providers. Each get() asks every provider again and
 * constructs a new manager, so nothing is cached at this level.
 */
public final class PririmexFeedbackManager_Factory implements Provider<PririmexFeedbackManager> {
  /**
   * Each provider is stored unresolved and is read only when get() runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<UserLocalRepository> userLocalRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * The providers are kept as given, with no null checks, so a null one fails only at get().
   */
  public PririmexFeedbackManager_Factory(Provider<Context> contextProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public PririmexFeedbackManager get() {
    // The providers are asked in argument order: context, experimenter manager, local repository,
    // then user repository.
    return newInstance(contextProvider.get(), experimenterManagerProvider.get(), userLocalRepositoryProvider.get(), userRepositoryProvider.get());
  }

  /**
   * This is the same as the constructor. Each call makes a separate factory.
   */
  public static PririmexFeedbackManager_Factory create(Provider<Context> contextProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new PririmexFeedbackManager_Factory(contextProvider, experimenterManagerProvider, userLocalRepositoryProvider, userRepositoryProvider);
  }

  /**
   * newInstance() lets callers that already hold the four dependencies build a manager without any
   * providers.
   */
  public static PririmexFeedbackManager newInstance(Context context,
      ExperimenterManager experimenterManager, UserLocalRepository userLocalRepository,
      UserRepository userRepository) {
    return new PririmexFeedbackManager(context, experimenterManager, userLocalRepository, userRepository);
  }
}
