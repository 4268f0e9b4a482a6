/*
 * Supplies BuddiesState through the javax.inject Provider interface by handing each get() to the
 * module's state() method, with nothing cached here.
 */
package com.dravivan.android.profilehost.buddies;

import java.util.Objects;

import javax.inject.Provider;

public final class BuddiesDaggerModule_StateFactory implements Provider<BuddiesState> {
  private final BuddiesDaggerModule module;

  public BuddiesDaggerModule_StateFactory(BuddiesDaggerModule module) {
    this.module = module;
  }

  public static BuddiesState state(BuddiesDaggerModule instance) {
    // A null result from the module throws NullPointerException with this message instead of being
    // returned.
    return Objects.requireNonNull(instance.state(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BuddiesState get() {
    return state(module);
  }

  public static BuddiesDaggerModule_StateFactory create(BuddiesDaggerModule module) {
    return new BuddiesDaggerModule_StateFactory(module);
  }
}
