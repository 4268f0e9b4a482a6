/*
 * Produces a ProfileState by taking a LayoutRepository from the stored provider and passing it to
 * the module's state method. The module and the repository provider are fixed at construction.
 * Each get call repeats both steps and caches nothing.
 */
package com.dravivan.android.profilehost.profile.di;

import com.dravivan.android.common.layoutservice.LayoutRepository;
import com.dravivan.android.profilehost.profile.ProfileState;

import java.util.Objects;

import javax.inject.Provider;

public final class ProfileDaggerModule_StateFactory implements Provider<ProfileState> {
  private final ProfileDaggerModule module;

  private final Provider<LayoutRepository> layoutRepositoryProvider;

  public ProfileDaggerModule_StateFactory(ProfileDaggerModule module,
      Provider<LayoutRepository> layoutRepositoryProvider) {
    this.module = module;
    this.layoutRepositoryProvider = layoutRepositoryProvider;
  }

  @Override
  public ProfileState get() {
    // The layout repository is resolved per call, so the factory itself never holds a repository
    // instance.
    return state(module, layoutRepositoryProvider.get());
  }

  public static ProfileDaggerModule_StateFactory create(ProfileDaggerModule module,
      Provider<LayoutRepository> layoutRepositoryProvider) {
    return new ProfileDaggerModule_StateFactory(module, layoutRepositoryProvider);
  }

  public static ProfileState state(ProfileDaggerModule instance,
      LayoutRepository layoutRepository) {
    // If the module returns null, this throws NullPointerException with the given message instead
    // of returning null.
    return Objects.requireNonNull(instance.state(layoutRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
