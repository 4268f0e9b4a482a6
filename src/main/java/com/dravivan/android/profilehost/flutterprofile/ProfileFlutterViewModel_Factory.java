/*
 * Dagger Factory that builds ProfileFlutterViewModel from six providers: the profile state, the
 * Flutter engine manager, the feature manager, the initialization helper, the tracker and the
 * logger. create captures the providers; get pulls one value from each and passes them to
 * newInstance, which calls the constructor. Nothing is cached, so whether instances are shared
 * depends on the providers handed to create.
 */
package com.dravivan.android.profilehost.flutterprofile;

import com.dravivan.android.core.common.flutter.FlutterInitializationServiceHelper;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.interfaces.FlutterEngineManager;
import com.dravivan.android.core.interfaces.Logger;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.dravivan.android.flutter.FlutterFeatureManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFlutterViewModel_Factory implements Factory<ProfileFlutterViewModel> {
  private final Provider<ProfileFlutterState> stateProvider;

  private final Provider<FlutterEngineManager> flutterEngineManagerProvider;

  private final Provider<FlutterFeatureManager> flutterFeatureLoaderServiceProvider;

  private final Provider<FlutterInitializationServiceHelper> flutterInitializerProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<Logger> loggerProvider;

  private ProfileFlutterViewModel_Factory(Provider<ProfileFlutterState> stateProvider,
      Provider<FlutterEngineManager> flutterEngineManagerProvider,
      Provider<FlutterFeatureManager> flutterFeatureLoaderServiceProvider,
      Provider<FlutterInitializationServiceHelper> flutterInitializerProvider,
      Provider<MindfulTracker> mindfulTrackerProvider, Provider<Logger> loggerProvider) {
    this.stateProvider = stateProvider;
    this.flutterEngineManagerProvider = flutterEngineManagerProvider;
    this.flutterFeatureLoaderServiceProvider = flutterFeatureLoaderServiceProvider;
    this.flutterInitializerProvider = flutterInitializerProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ProfileFlutterViewModel get() {
    // Each provider is asked once per call, left to right; if one throws, the providers after it
    // are not asked and no view model is built.
    return newInstance(stateProvider.get(), flutterEngineManagerProvider.get(), flutterFeatureLoaderServiceProvider.get(), flutterInitializerProvider.get(), mindfulTrackerProvider.get(), loggerProvider.get());
  }

  public static ProfileFlutterViewModel_Factory create(
      Provider<ProfileFlutterState> stateProvider,
      Provider<FlutterEngineManager> flutterEngineManagerProvider,
      Provider<FlutterFeatureManager> flutterFeatureLoaderServiceProvider,
      Provider<FlutterInitializationServiceHelper> flutterInitializerProvider,
      Provider<MindfulTracker> mindfulTrackerProvider, Provider<Logger> loggerProvider) {
    return new ProfileFlutterViewModel_Factory(stateProvider, flutterEngineManagerProvider, flutterFeatureLoaderServiceProvider, flutterInitializerProvider, mindfulTrackerProvider, loggerProvider);
  }

  // Builds directly from ready values without any provider; get delegates here, and the argument
  // order matches the constructor.
  public static ProfileFlutterViewModel newInstance(ProfileFlutterState state,
      FlutterEngineManager flutterEngineManager,
      FlutterFeatureManager flutterFeatureLoaderService,
      FlutterInitializationServiceHelper flutterInitializer, MindfulTracker mindfulTracker,
      Logger logger) {
    return new ProfileFlutterViewModel(state, flutterEngineManager, flutterFeatureLoaderService, flutterInitializer, mindfulTracker, logger);
  }
}
