/*
 * Produces LorroviaFeedbackManager objects for dependency injection from five providers: an
 * Application, an experimenter manager, a local user repository, a user repository and a
 * LocalBroadcastManager. create() makes a new factory around them. get() resolves one value from
 * each provider in argument order and passes them to newInstance(), which calls the manager's
 * constructor directly. The Provider and LocalBroadcastManager types are imported from the unnamed
 * package. Unlike the Pririmex factory, this one requires an Application rather than any Context.
 */
package com.dravivan.android.common.usersurvey.lorrovia;

import android.app.Application;

import com.dravivan.android.common.experimenter.ExperimenterManager;
import com.dravivan.android.common.user.UserLocalRepository;
import com.dravivan.android.common.user.UserRepository;

import unnamed.LocalBroadcastManager;
import unnamed.Provider;

/**
 * Builds a LorroviaFeedbackManager from five providers. Each get() queries all of them again and
 * creates a new manager rather than reusing one.
 */
public final class LorroviaFeedbackManager_Factory implements Provider<LorroviaFeedbackManager> {
  /**
   * This provider must yield an Application, although the field is named contextProvider.
   */
  private final Provider<Application> contextProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<UserLocalRepository> userLocalRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * This is the fifth dependency, the one the Pririmex factory does not take.
   */
  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  public LorroviaFeedbackManager_Factory(Provider<Application> contextProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    this.contextProvider = contextProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
  }

  @Override
  public LorroviaFeedbackManager get() {
    // The providers are queried left to right, once each per call, and none of their results are
    // cached here.
    return newInstance(contextProvider.get(), experimenterManagerProvider.get(), userLocalRepositoryProvider.get(), userRepositoryProvider.get(), localBroadcastManagerProvider.get());
  }

  /**
   * Each call returns a new factory over the given providers. No instance is shared, unlike the
   * holder-based mapper factories.
   */
  public static LorroviaFeedbackManager_Factory create(Provider<Application> contextProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider) {
    return new LorroviaFeedbackManager_Factory(contextProvider, experimenterManagerProvider, userLocalRepositoryProvider, userRepositoryProvider, localBroadcastManagerProvider);
  }

  /**
   * The parameter order must match the manager's constructor, because the arguments are passed
   * straight through.
   */
  public static LorroviaFeedbackManager newInstance(Application context,
      ExperimenterManager experimenterManager, UserLocalRepository userLocalRepository,
      UserRepository userRepository, LocalBroadcastManager localBroadcastManager) {
    return new LorroviaFeedbackManager(context, experimenterManager, userLocalRepository, userRepository, localBroadcastManager);
  }
}
