/*
 * Supplies EncouragementExpandedState as a javax.inject Provider. get() passes the stored module
 * to the static state(), which calls the module's state() again on every request, so any reuse of
 * one instance is up to the module.
 */
package com.dravivan.android.profilehost.encouragementexpanded;

import java.util.Objects;

import javax.inject.Provider;

public final class EncouragementExpandedDaggerModule_StateFactory implements Provider<EncouragementExpandedState> {
  private final EncouragementExpandedDaggerModule module;

  public EncouragementExpandedDaggerModule_StateFactory(EncouragementExpandedDaggerModule module) {
    this.module = module;
  }

  public static EncouragementExpandedState state(EncouragementExpandedDaggerModule instance) {
    // Turns a null from the module into a NullPointerException carrying this message.
    return Objects.requireNonNull(instance.state(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public EncouragementExpandedState get() {
    return state(module);
  }

  public static EncouragementExpandedDaggerModule_StateFactory create(
      EncouragementExpandedDaggerModule module) {
    // Same as calling the constructor; neither checks the module, so a null module only fails at
    // the first get().
    return new EncouragementExpandedDaggerModule_StateFactory(module);
  }
}
