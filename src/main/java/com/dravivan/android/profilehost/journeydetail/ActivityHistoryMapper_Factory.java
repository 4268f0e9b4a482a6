/*
 * Builds ActivityHistoryMapper instances for Dagger: get() pulls a JourneyDetailRepository from
 * the held provider and hands it to newInstance, which calls the mapper constructor directly.
 */
package com.dravivan.android.profilehost.journeydetail;

import com.dravivan.android.profilehost.journeydetail.data.network.JourneyDetailRepository;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ActivityHistoryMapper_Factory implements Factory {
  private final Provider<JourneyDetailRepository> repositoryProvider;

  public ActivityHistoryMapper_Factory(Provider<JourneyDetailRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ActivityHistoryMapper get() {
    // Nothing is cached here, so every call asks the provider again and returns a new mapper;
    // whether the repository is shared depends only on the provider.
    return newInstance(repositoryProvider.get());
  }

  public static ActivityHistoryMapper_Factory create(
      Provider<JourneyDetailRepository> repositoryProvider) {
    return new ActivityHistoryMapper_Factory(repositoryProvider);
  }

  public static ActivityHistoryMapper newInstance(JourneyDetailRepository repository) {
    return new ActivityHistoryMapper(repository);
  }
}
