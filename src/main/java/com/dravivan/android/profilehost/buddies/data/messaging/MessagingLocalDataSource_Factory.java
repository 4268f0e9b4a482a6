/*
 * Supplies MessagingLocalDataSource to Dagger from a NudgeEntryDao and a NudgeMapper. create
 * stores the two providers, and each get resolves both and passes them to newInstance, which
 * invokes the constructor directly.
 */
package com.dravivan.android.profilehost.buddies.data.messaging;

import com.dravivan.android.profilehost.buddies.models.NudgeMapper;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessagingLocalDataSource_Factory implements Factory {
  private final Provider<NudgeEntryDao> nudgeEntryDaoProvider;

  private final Provider<NudgeMapper> nudgeMapperProvider;

  public MessagingLocalDataSource_Factory(Provider<NudgeEntryDao> nudgeEntryDaoProvider,
      Provider<NudgeMapper> nudgeMapperProvider) {
    this.nudgeEntryDaoProvider = nudgeEntryDaoProvider;
    this.nudgeMapperProvider = nudgeMapperProvider;
  }

  @Override
  public MessagingLocalDataSource get() {
    // Both providers are queried on each call, so whether the DAO and mapper are shared across
    // data source instances depends on their own scoping.
    return newInstance(nudgeEntryDaoProvider.get(), nudgeMapperProvider.get());
  }

  public static MessagingLocalDataSource_Factory create(
      Provider<NudgeEntryDao> nudgeEntryDaoProvider, Provider<NudgeMapper> nudgeMapperProvider) {
    return new MessagingLocalDataSource_Factory(nudgeEntryDaoProvider, nudgeMapperProvider);
  }

  /**
   * Callers that already hold a DAO and mapper can build the data source here without going
   * through the providers.
   */
  public static MessagingLocalDataSource newInstance(NudgeEntryDao nudgeEntryDao,
      NudgeMapper nudgeMapper) {
    return new MessagingLocalDataSource(nudgeEntryDao, nudgeMapper);
  }
}
