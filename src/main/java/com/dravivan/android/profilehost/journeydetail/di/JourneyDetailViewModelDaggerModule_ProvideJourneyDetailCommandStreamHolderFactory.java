/*
 * Supplies a JourneyDetailCommandStreamHolder as a javax.inject Provider. get() hands the stored
 * module to the static method, which calls provideJourneyDetailCommandStreamHolder with no
 * arguments and rejects null; whether callers share one holder depends on the module, since
 * nothing is cached here.
 */
package com.dravivan.android.profilehost.journeydetail.di;

import com.dravivan.android.profilehost.journeydetail.data.domain.JourneyDetailCommandStreamHolder;

import java.util.Objects;

import javax.inject.Provider;

public final class JourneyDetailViewModelDaggerModule_ProvideJourneyDetailCommandStreamHolderFactory implements Provider<JourneyDetailCommandStreamHolder> {
  private final JourneyDetailViewModelDaggerModule module;

  public JourneyDetailViewModelDaggerModule_ProvideJourneyDetailCommandStreamHolderFactory(
      JourneyDetailViewModelDaggerModule module) {
    this.module = module;
  }

  public static JourneyDetailCommandStreamHolder provideJourneyDetailCommandStreamHolder(
      JourneyDetailViewModelDaggerModule instance) {
    // A null holder from the module throws NullPointerException carrying this message.
    return Objects.requireNonNull(instance.provideJourneyDetailCommandStreamHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JourneyDetailCommandStreamHolder get() {
    return provideJourneyDetailCommandStreamHolder(module);
  }

  public static JourneyDetailViewModelDaggerModule_ProvideJourneyDetailCommandStreamHolderFactory create(
      JourneyDetailViewModelDaggerModule module) {
    // Same as the constructor; a null module is not checked and only fails at get().
    return new JourneyDetailViewModelDaggerModule_ProvideJourneyDetailCommandStreamHolderFactory(module);
  }
}
