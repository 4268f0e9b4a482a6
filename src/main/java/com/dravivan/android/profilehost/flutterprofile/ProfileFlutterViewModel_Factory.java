package com.dravivan.android.profilehost.flutterprofile;

import com.dravivan.android.core.common.flutter.FlutterInitializationServiceHelper;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.interfaces.FlutterEngineManager;
import com.dravivan.android.core.interfaces.Logger;

import unnamed.CM1;
import unnamed.FlutterFeatureLoaderService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileFlutterViewModel_Factory implements CM1<ProfileFlutterViewModel> {
  private final CM1<ProfileFlutterState> stateProvider;

  private final CM1<FlutterEngineManager> flutterEngineManagerProvider;

  private final CM1<FlutterFeatureLoaderService> flutterFeatureLoaderServiceProvider;

  private final CM1<FlutterInitializationServiceHelper> flutterInitializerProvider;

  private final CM1<MindfulTracker> mindfulTrackerProvider;

  private final CM1<Logger> loggerProvider;

  private ProfileFlutterViewModel_Factory(CM1<ProfileFlutterState> stateProvider,
      CM1<FlutterEngineManager> flutterEngineManagerProvider,
      CM1<FlutterFeatureLoaderService> flutterFeatureLoaderServiceProvider,
      CM1<FlutterInitializationServiceHelper> flutterInitializerProvider,
      CM1<MindfulTracker> mindfulTrackerProvider, CM1<Logger> loggerProvider) {
    this.stateProvider = stateProvider;
    this.flutterEngineManagerProvider = flutterEngineManagerProvider;
    this.flutterFeatureLoaderServiceProvider = flutterFeatureLoaderServiceProvider;
    this.flutterInitializerProvider = flutterInitializerProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ProfileFlutterViewModel get() {
    // Every call pulls from all six providers in constructor order and returns a new view model.
    return newInstance(stateProvider.get(), flutterEngineManagerProvider.get(), flutterFeatureLoaderServiceProvider.get(), flutterInitializerProvider.get(), mindfulTrackerProvider.get(), loggerProvider.get());
  }

  public static ProfileFlutterViewModel_Factory create(
      CM1<ProfileFlutterState> stateProvider,
      CM1<FlutterEngineManager> flutterEngineManagerProvider,
      CM1<FlutterFeatureLoaderService> flutterFeatureLoaderServiceProvider,
      CM1<FlutterInitializationServiceHelper> flutterInitializerProvider,
      CM1<MindfulTracker> mindfulTrackerProvider, CM1<Logger> loggerProvider) {
    // create only stores the providers. Nothing is resolved until get().
    return new ProfileFlutterViewModel_Factory(stateProvider, flutterEngineManagerProvider, flutterFeatureLoaderServiceProvider, flutterInitializerProvider, mindfulTrackerProvider, loggerProvider);
  }

  // Builds directly from dependencies the caller already holds. The argument order must match the
  // ProfileFlutterViewModel constructor.
  public static ProfileFlutterViewModel newInstance(ProfileFlutterState state,
      FlutterEngineManager flutterEngineManager,
      FlutterFeatureLoaderService flutterFeatureLoaderService,
      FlutterInitializationServiceHelper flutterInitializer, MindfulTracker mindfulTracker,
      Logger logger) {
    return new ProfileFlutterViewModel(state, flutterEngineManager, flutterFeatureLoaderService, flutterInitializer, mindfulTracker, logger);
  }
}
