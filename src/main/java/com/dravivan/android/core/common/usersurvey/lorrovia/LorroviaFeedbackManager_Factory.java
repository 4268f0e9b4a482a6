/*
 * Creates LorroviaFeedbackManager objects from javax.inject providers of an application, an
 * experimenter manager, the local and general user repositories, a LocalBroadcastManager, a logger
 * and a user survey manager. create and the constructor only keep the providers, and get()
 * resolves them and passes the values to newInstance. newInstance is the single place that calls
 * the manager's constructor. No instance is cached here, so every get() returns a new manager.
 */
package com.dravivan.android.core.common.usersurvey.lorrovia;

import android.app.Application;

import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.user.UserLocalRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.usersurvey.UserSurveyManager;
import com.dravivan.android.core.interfaces.Logger;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import javax.inject.Provider;

/**
 * Supplies a LorroviaFeedbackManager from seven providers. Nothing is resolved at construction, so
 * a provider that fails only fails when get() runs.
 */
public final class LorroviaFeedbackManager_Factory implements Provider<LorroviaFeedbackManager> {
  /**
   * Typed as Application, but its value is passed to the manager as the argument named context, so
   * the manager always receives an Application as its context.
   */
  private final Provider<Application> contextProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<UserLocalRepository> userLocalRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<UserSurveyManager> userSurveyManagerProvider;

  public LorroviaFeedbackManager_Factory(Provider<Application> contextProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider, Provider<Logger> loggerProvider,
      Provider<UserSurveyManager> userSurveyManagerProvider) {
    this.contextProvider = contextProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.userLocalRepositoryProvider = userLocalRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.localBroadcastManagerProvider = localBroadcastManagerProvider;
    this.loggerProvider = loggerProvider;
    this.userSurveyManagerProvider = userSurveyManagerProvider;
  }

  public static LorroviaFeedbackManager_Factory create(Provider<Application> contextProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<UserLocalRepository> userLocalRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<LocalBroadcastManager> localBroadcastManagerProvider, Provider<Logger> loggerProvider,
      Provider<UserSurveyManager> userSurveyManagerProvider) {
    return new LorroviaFeedbackManager_Factory(contextProvider, experimenterManagerProvider, userLocalRepositoryProvider, userRepositoryProvider, localBroadcastManagerProvider, loggerProvider, userSurveyManagerProvider);
  }

  /**
   * Lets a caller that already holds all seven dependencies build a manager without providers.
   * get() also goes through here, so a change to the constructor call only needs making once.
   */
  public static LorroviaFeedbackManager newInstance(Application context,
      ExperimenterManager experimenterManager, UserLocalRepository userLocalRepository,
      UserRepository userRepository, LocalBroadcastManager localBroadcastManager, Logger logger,
      UserSurveyManager userSurveyManager) {
    return new LorroviaFeedbackManager(context, experimenterManager, userLocalRepository, userRepository, localBroadcastManager, logger, userSurveyManager);
  }

  @Override
  public LorroviaFeedbackManager get() {
    // The seven providers are queried left to right in argument order on every call. If one
    // throws, those after it are skipped and no manager is created.
    return newInstance(contextProvider.get(), experimenterManagerProvider.get(), userLocalRepositoryProvider.get(), userRepositoryProvider.get(), localBroadcastManagerProvider.get(), loggerProvider.get(), userSurveyManagerProvider.get());
  }
}
