/*
 * Supplies SessionCompletionExpandedState by calling the no-argument state method of the module
 * given at construction. It takes no other dependency, so get simply forwards the module to the
 * static state helper. Each call asks the module again and stores nothing.
 */
package com.dravivan.android.profilehost.sessioncompletionexpanded;

import java.util.Objects;

import javax.inject.Provider;

public final class SessionCompletionExpandedDaggerModule_StateFactory implements Provider<SessionCompletionExpandedState> {
  private final SessionCompletionExpandedDaggerModule module;

  public SessionCompletionExpandedDaggerModule_StateFactory(
      SessionCompletionExpandedDaggerModule module) {
    this.module = module;
  }

  @Override
  public SessionCompletionExpandedState get() {
    return state(module);
  }

  public static SessionCompletionExpandedDaggerModule_StateFactory create(
      SessionCompletionExpandedDaggerModule module) {
    return new SessionCompletionExpandedDaggerModule_StateFactory(module);
  }

  public static SessionCompletionExpandedState state(
      SessionCompletionExpandedDaggerModule instance) {
    // A null state from the module raises NullPointerException with this message rather than
    // reaching the caller.
    return Objects.requireNonNull(instance.state(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
