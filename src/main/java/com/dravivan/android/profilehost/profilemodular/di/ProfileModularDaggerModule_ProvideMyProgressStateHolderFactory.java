/*
 * Wraps the module's provideMyProgressStateHolder method as a javax.inject Provider of
 * MyProgressStateHolder. The module is captured at construction, and each get call passes it to
 * the static helper, which calls the module method and fails fast on a null result.
 */
package com.dravivan.android.profilehost.profilemodular.di;

import com.dravivan.android.profilehost.profilemodular.viewmodels.myprogress.MyProgressStateHolder;

import java.util.Objects;

import javax.inject.Provider;

public final class ProfileModularDaggerModule_ProvideMyProgressStateHolderFactory implements Provider {
  private final ProfileModularDaggerModule module;

  public ProfileModularDaggerModule_ProvideMyProgressStateHolderFactory(
      ProfileModularDaggerModule module) {
    this.module = module;
  }

  public static MyProgressStateHolder provideMyProgressStateHolder(
      ProfileModularDaggerModule instance) {
    return Objects.requireNonNull(instance.provideMyProgressStateHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MyProgressStateHolder get() {
    return provideMyProgressStateHolder(module);
  }

  /**
   * A static alternative to the constructor; both give a factory bound to the module argument.
   */
  public static ProfileModularDaggerModule_ProvideMyProgressStateHolderFactory create(
      ProfileModularDaggerModule module) {
    return new ProfileModularDaggerModule_ProvideMyProgressStateHolderFactory(module);
  }
}
