/*
 * Adapts the module's provideActivityHistoryStateHolder method to the javax.inject Provider
 * interface so Dagger can obtain an ActivityHistoryStateHolder on demand. The factory keeps one
 * module instance, and each get call passes it to the static helper, which calls the module and
 * rejects a null result.
 */
package com.dravivan.android.profilehost.profilemodular.di;

import com.dravivan.android.profilehost.profilemodular.viewmodels.activityhistory.ActivityHistoryStateHolder;

import java.util.Objects;

import javax.inject.Provider;

public final class ProfileModularDaggerModule_ProvideActivityHistoryStateHolderFactory implements Provider {
  private final ProfileModularDaggerModule module;

  public ProfileModularDaggerModule_ProvideActivityHistoryStateHolderFactory(
      ProfileModularDaggerModule module) {
    this.module = module;
  }

  /**
   * If the module method returns null, this throws NullPointerException with the given message, so
   * callers never receive null.
   */
  public static ActivityHistoryStateHolder provideActivityHistoryStateHolder(
      ProfileModularDaggerModule instance) {
    return Objects.requireNonNull(instance.provideActivityHistoryStateHolder(), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ActivityHistoryStateHolder get() {
    return provideActivityHistoryStateHolder(module);
  }

  public static ProfileModularDaggerModule_ProvideActivityHistoryStateHolderFactory create(
      ProfileModularDaggerModule module) {
    return new ProfileModularDaggerModule_ProvideActivityHistoryStateHolderFactory(module);
  }
}
