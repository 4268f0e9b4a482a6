/*
 * Builds ProfileModularViewModel objects from ten providers: a ProfileModularStateHolder, a
 * tracker, user and language repositories, time utilities, strings, a DirectToPlayHelper.Factory,
 * a logger and two experiment services. The constructor and create() only store providers. get()
 * resolves all ten and passes them to newInstance, the one place in this class that calls the view
 * model's constructor. Callers that already hold the values can call newInstance directly and skip
 * the providers.
 */
package com.dravivan.android.profilehost.profilemodular.viewmodels;

import com.dravivan.android.contentinfo.mediafetcher.DirectToPlayHelper;
import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.experimenter.helpers.LayerExperimenter;
import com.dravivan.android.core.common.resource.StringProvider;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserRepository;
import com.dravivan.android.core.common.utils.TimeUtils;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ProfileModularViewModel_Factory implements Factory {
  /**
   * The state holder comes through this provider and is resolved on every get(). If the provider
   * returns a new holder each time, each view model gets its own holder.
   */
  private final Provider<ProfileModularStateHolder> stateHolderProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserLanguageRepository> languageRepositoryProvider;

  private final Provider<TimeUtils> timeUtilsProvider;

  /**
   * Holds a Provider of StringProvider even though the name matches the resolved type. get() calls
   * stringProvider.get() to obtain the StringProvider itself.
   */
  private final Provider<StringProvider> stringProvider;

  /**
   * Supplies a DirectToPlayHelper.Factory, not a helper, so the view model receives that factory
   * object and no DirectToPlayHelper is created in this file.
   */
  private final Provider<DirectToPlayHelper.Factory> directToPlayHelperFactoryProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<LayerExperimenter> layerExperimenterProvider;

  /**
   * Parameters appear in the same order here, in create() and in newInstance, and get() keeps that
   * order when forwarding. A change to the view model's constructor has to be mirrored in all of
   * these places.
   */
  public ProfileModularViewModel_Factory(Provider<ProfileModularStateHolder> stateHolderProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLanguageRepository> languageRepositoryProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<StringProvider> stringProvider,
      Provider<DirectToPlayHelper.Factory> directToPlayHelperFactoryProvider,
      Provider<Logger> loggerProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<LayerExperimenter> layerExperimenterProvider) {
    this.stateHolderProvider = stateHolderProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.timeUtilsProvider = timeUtilsProvider;
    this.stringProvider = stringProvider;
    this.directToPlayHelperFactoryProvider = directToPlayHelperFactoryProvider;
    this.loggerProvider = loggerProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.layerExperimenterProvider = layerExperimenterProvider;
  }

  /**
   * Providers are resolved left to right in argument order, as Java evaluates arguments. A
   * provider that throws stops the build before any later provider is asked.
   */
  @Override
  public ProfileModularViewModel get() {
    return newInstance(stateHolderProvider.get(), mindfulTrackerProvider.get(), userRepositoryProvider.get(), languageRepositoryProvider.get(), timeUtilsProvider.get(), stringProvider.get(), directToPlayHelperFactoryProvider.get(), loggerProvider.get(), experimenterManagerProvider.get(), layerExperimenterProvider.get());
  }

  public static ProfileModularViewModel_Factory create(
      Provider<ProfileModularStateHolder> stateHolderProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<UserLanguageRepository> languageRepositoryProvider,
      Provider<TimeUtils> timeUtilsProvider, Provider<StringProvider> stringProvider,
      Provider<DirectToPlayHelper.Factory> directToPlayHelperFactoryProvider,
      Provider<Logger> loggerProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<LayerExperimenter> layerExperimenterProvider) {
    return new ProfileModularViewModel_Factory(stateHolderProvider, mindfulTrackerProvider, userRepositoryProvider, languageRepositoryProvider, timeUtilsProvider, stringProvider, directToPlayHelperFactoryProvider, loggerProvider, experimenterManagerProvider, layerExperimenterProvider);
  }

  public static ProfileModularViewModel newInstance(ProfileModularStateHolder stateHolder,
      MindfulTracker mindfulTracker, UserRepository userRepository,
      UserLanguageRepository languageRepository, TimeUtils timeUtils, StringProvider stringProvider,
      DirectToPlayHelper.Factory directToPlayHelperFactory, Logger logger,
      ExperimenterManager experimenterManager, LayerExperimenter layerExperimenter) {
    return new ProfileModularViewModel(stateHolder, mindfulTracker, userRepository, languageRepository, timeUtils, stringProvider, directToPlayHelperFactory, logger, experimenterManager, layerExperimenter);
  }
}
