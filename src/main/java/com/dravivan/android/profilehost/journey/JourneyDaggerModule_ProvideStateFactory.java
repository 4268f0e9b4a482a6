/*
 * Supplies JourneyState as a javax.inject Provider by calling the module's provideState() through
 * the static method on each get(), rejecting null and caching nothing here.
 */
package com.dravivan.android.profilehost.journey;

import java.util.Objects;

import javax.inject.Provider;

public final class JourneyDaggerModule_ProvideStateFactory implements Provider<JourneyState> {
  private final JourneyDaggerModule module;

  public JourneyDaggerModule_ProvideStateFactory(JourneyDaggerModule module) {
    this.module = module;
  }

  public static JourneyState provideState(JourneyDaggerModule instance) {
    // A null state from the module throws NullPointerException with this message.
    return Objects.requireNonNull(instance.provideState(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public JourneyState get() {
    return provideState(module);
  }

  public static JourneyDaggerModule_ProvideStateFactory create(JourneyDaggerModule module) {
    return new JourneyDaggerModule_ProvideStateFactory(module);
  }
}
