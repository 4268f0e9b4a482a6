/*
 * Supplies ValuePropViewModel objects to Dagger. Four providers are kept: state, tracker,
 * experimenter manager and user repository. Each get() call takes one value from each provider and
 * passes all four to newInstance in that same order, and newInstance calls the constructor.
 */
package com.dravivan.android.auth.ui.valueprop;

import com.dravivan.android.core.common.experimenter.ExperimenterManager;
import com.dravivan.android.core.common.tracking.events.MindfulTracker;
import com.dravivan.android.core.common.user.UserRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ValuePropViewModel_Factory implements Factory {
  /**
   * State is taken from a provider, so whether each view model gets its own state object depends
   * on how that provider is bound.
   */
  private final Provider<ValuePropState> stateProvider;

  private final Provider<MindfulTracker> mindfulTrackerProvider;

  private final Provider<ExperimenterManager> experimenterManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ValuePropViewModel_Factory(Provider<ValuePropState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.stateProvider = stateProvider;
    this.mindfulTrackerProvider = mindfulTrackerProvider;
    this.experimenterManagerProvider = experimenterManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public ValuePropViewModel get() {
    // Calls the four providers in argument order and builds a new view model every time get() is
    // invoked.
    return newInstance(stateProvider.get(), mindfulTrackerProvider.get(), experimenterManagerProvider.get(), userRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the four providers; its parameters are in the same order as
   * those of the constructor and newInstance.
   */
  public static ValuePropViewModel_Factory create(Provider<ValuePropState> stateProvider,
      Provider<MindfulTracker> mindfulTrackerProvider,
      Provider<ExperimenterManager> experimenterManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new ValuePropViewModel_Factory(stateProvider, mindfulTrackerProvider, experimenterManagerProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model from ready values without any providers, and the argument order matches
   * the view model constructor.
   */
  public static ValuePropViewModel newInstance(ValuePropState state,
      MindfulTracker mindfulTracker, ExperimenterManager experimenterManager,
      UserRepository userRepository) {
    return new ValuePropViewModel(state, mindfulTracker, experimenterManager, userRepository);
  }
}
