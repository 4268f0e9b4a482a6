/*
 * Sets the list of initializers on a StartupProvider that already exists: injectMembers resolves
 * one provider and assigns the list through injectInitializers.
 */
package com.dravivan.android.common.startup;

import java.util.List;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StartupProvider_MembersInjector implements MembersInjector<StartupProvider> {
  private final Provider<List<Initializer>> initializersProvider;

  public StartupProvider_MembersInjector(Provider<List<Initializer>> initializersProvider) {
    this.initializersProvider = initializersProvider;
  }

  public static MembersInjector<StartupProvider> create(
      Provider<List<Initializer>> initializersProvider) {
    return new StartupProvider_MembersInjector(initializersProvider);
  }

  @Override
  public void injectMembers(StartupProvider instance) {
    injectInitializers(instance, initializersProvider.get());
  }

  public static void injectInitializers(StartupProvider instance,
      List<Initializer> initializers) {
    // Stores the list reference exactly as the provider returned it, with no copy made here. Later
    // changes to that list object are therefore seen by the StartupProvider.
    instance.initializers = initializers;
  }
}
