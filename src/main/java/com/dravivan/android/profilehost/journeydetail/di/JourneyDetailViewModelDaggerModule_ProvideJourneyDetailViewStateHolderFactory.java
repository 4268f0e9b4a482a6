/*
 * Supplies a JourneyDetailViewStateHolder as a javax.inject Provider. get() passes the module to
 * the static method, which calls provideJourneyDetailViewStateHolder and rejects null; since
 * nothing is cached here, each get() reaches the module and the module alone decides whether a new
 * holder is made.
 */
package com.dravivan.android.profilehost.journeydetail.di;

import com.dravivan.android.profilehost.journeydetail.data.domain.nonpaginated.JourneyDetailViewStateHolder;

import java.util.Objects;

import javax.inject.Provider;

public final class JourneyDetailViewModelDaggerModule_ProvideJourneyDetailViewStateHolderFactory implements Provider<JourneyDetailViewStateHolder> {
  private final JourneyDetailViewModelDaggerModule module;

  public JourneyDetailViewModelDaggerModule_ProvideJourneyDetailViewStateHolderFactory(
      JourneyDetailViewModelDaggerModule module) {
    this.module = module;
  }

  public static JourneyDetailViewStateHolder provideJourneyDetailViewStateHolder(
      JourneyDetailViewModelDaggerModule instance) {
    // A null holder from the module becomes a NullPointerException with this message.
    return Objects.requireNonNull(instance.provideJourneyDetailViewStateHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JourneyDetailViewStateHolder get() {
    // Code that already holds the module can call the static method directly and get the same null
    // check.
    return provideJourneyDetailViewStateHolder(module);
  }

  public static JourneyDetailViewModelDaggerModule_ProvideJourneyDetailViewStateHolderFactory create(
      JourneyDetailViewModelDaggerModule module) {
    return new JourneyDetailViewModelDaggerModule_ProvideJourneyDetailViewStateHolderFactory(module);
  }
}
