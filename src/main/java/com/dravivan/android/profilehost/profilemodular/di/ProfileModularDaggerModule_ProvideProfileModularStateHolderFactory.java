/*
 * Supplies a ProfileModularStateHolder through the javax.inject Provider interface by calling the
 * module's provideProfileModularStateHolder with a LayoutRepository. The repository comes from a
 * second provider that is asked again on each get call, so whether repository instances are shared
 * depends on how that provider is scoped.
 */
package com.dravivan.android.profilehost.profilemodular.di;

import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.profilehost.profilemodular.viewmodels.ProfileModularStateHolder;

import java.util.Objects;

import javax.inject.Provider;

public final class ProfileModularDaggerModule_ProvideProfileModularStateHolderFactory implements Provider {
  private final ProfileModularDaggerModule module;

  private final Provider<LayoutRepository> layoutRepositoryProvider;

  public ProfileModularDaggerModule_ProvideProfileModularStateHolderFactory(
      ProfileModularDaggerModule module, Provider<LayoutRepository> layoutRepositoryProvider) {
    this.module = module;
    this.layoutRepositoryProvider = layoutRepositoryProvider;
  }

  /**
   * A static entry point that takes an already resolved repository; a null result from the module
   * raises NullPointerException instead of being returned.
   */
  public static ProfileModularStateHolder provideProfileModularStateHolder(
      ProfileModularDaggerModule instance, LayoutRepository layoutRepository) {
    return Objects.requireNonNull(instance.provideProfileModularStateHolder(layoutRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ProfileModularStateHolder get() {
    // The repository is resolved before the module method runs, so a failure inside the repository
    // provider stops the call before the module is reached.
    return provideProfileModularStateHolder(module, layoutRepositoryProvider.get());
  }

  public static ProfileModularDaggerModule_ProvideProfileModularStateHolderFactory create(
      ProfileModularDaggerModule module, Provider<LayoutRepository> layoutRepositoryProvider) {
    return new ProfileModularDaggerModule_ProvideProfileModularStateHolderFactory(module, layoutRepositoryProvider);
  }
}
