/*
 * Builds GdprViewModel objects for Dagger from six InstanceProvider fields. get() calls each
 * field's get() in order and passes the results to newInstance, which calls the view-model
 * constructor. create is a static shorthand for the constructor, and newInstance can be called on
 * its own with values already in hand. The providers are stored once, at construction, and read
 * again on every get() call, so each call produces a new GdprViewModel.
 */
package com.dravivan.android.auth.ui.gdpr;

import com.dravivan.android.common.user.settings.UserSettingsProvider;
import com.dravivan.android.core.common.error.ErrorManager;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.user.UserLanguageRepository;
import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import unnamed.InstanceProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GdprViewModel_Factory implements Factory<GdprViewModel> {
  // Typed as InstanceProvider rather than javax.inject.Provider. This factory relies only on its
  // get() method, which it calls anew on every get().
  private final InstanceProvider<GdprState> stateProvider;

  private final InstanceProvider<UserSettingsProvider> userSettingsProvider;

  private final InstanceProvider<UserRepository> userRepositoryProvider;

  private final InstanceProvider<ErrorManager> errorManagerProvider;

  private final InstanceProvider<UserLanguageRepository> userLanguageRepositoryProvider;

  private final InstanceProvider<MindfulTracker> mindfulTrackerProvider;

  public GdprViewModel_Factory(InstanceProvider<GdprState> stateProvider,
      InstanceProvider<UserSettingsProvider> userSettingsProvider,
      InstanceProvider<UserRepository> userRepositoryProvider,
      InstanceProvider<ErrorManager> errorManagerProvider,
      InstanceProvider<UserLanguageRepository> userLanguageRepositoryProvider,
      InstanceProvider<MindfulTracker> mindfulTrackerProvider) {
    this.stateProvider = stateProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.errorManagerProvider = errorManagerProvider;
    this.userLanguageRepositoryProvider = userLanguageRepositoryProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
  }

  @Override
  public GdprViewModel get() {
    // Reads the six providers left to right. If one throws, the later ones are not called and no
    // view model is built.
    return newInstance(stateProvider.get(), userSettingsProvider.get(), userRepositoryProvider.get(), errorManagerProvider.get(), userLanguageRepositoryProvider.get(), mindfulTrackerProvider.get());
  }

  // Returns a new factory on every call. The providers are stored without null checks, so a null
  // one fails only when get() reaches it.
  public static GdprViewModel_Factory create(InstanceProvider<GdprState> stateProvider,
      InstanceProvider<UserSettingsProvider> userSettingsProvider,
      InstanceProvider<UserRepository> userRepositoryProvider,
      InstanceProvider<ErrorManager> errorManagerProvider,
      InstanceProvider<UserLanguageRepository> userLanguageRepositoryProvider,
      InstanceProvider<MindfulTracker> mindfulTrackerProvider) {
    return new GdprViewModel_Factory(stateProvider, userSettingsProvider, userRepositoryProvider, errorManagerProvider, userLanguageRepositoryProvider, mindfulTrackerProvider);
  }

  // Argument order here must match the GdprViewModel constructor, and get() must pass the provider
  // values in this same order.
  public static GdprViewModel newInstance(GdprState state,
      UserSettingsProvider userSettingsProvider, UserRepository userRepository,
      ErrorManager errorManager, UserLanguageRepository userLanguageRepository,
      MindfulTracker mindfulTracker) {
    return new GdprViewModel(state, userSettingsProvider, userRepository, errorManager, userLanguageRepository, mindfulTracker);
  }
}
