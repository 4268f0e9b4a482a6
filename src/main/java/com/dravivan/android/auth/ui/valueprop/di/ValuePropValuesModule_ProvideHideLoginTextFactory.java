/*
 * Computes the hide-login-text flag by passing a MessagingOptimizerRepository into the module's
 * provideHideLoginText. The repository Provider is stored at construction and queried only when
 * get() runs, so the repository is obtained per call rather than up front, then handed to the
 * static helper.
 */
package com.dravivan.android.auth.ui.valueprop.di;

import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;

import javax.inject.Provider;

public final class ValuePropValuesModule_ProvideHideLoginTextFactory implements Provider<Boolean> {
  private final ValuePropValuesModule module;

  private final Provider<MessagingOptimizerRepository> messagingOptimizerRepositoryProvider;

  public ValuePropValuesModule_ProvideHideLoginTextFactory(ValuePropValuesModule module,
      Provider<MessagingOptimizerRepository> messagingOptimizerRepositoryProvider) {
    this.module = module;
    this.messagingOptimizerRepositoryProvider = messagingOptimizerRepositoryProvider;
  }

  @Override
  public Boolean get() {
    // One repository lookup per get(); the boolean result is boxed to Boolean here.
    return provideHideLoginText(module, messagingOptimizerRepositoryProvider.get());
  }

  public static ValuePropValuesModule_ProvideHideLoginTextFactory create(
      ValuePropValuesModule module,
      Provider<MessagingOptimizerRepository> messagingOptimizerRepositoryProvider) {
    return new ValuePropValuesModule_ProvideHideLoginTextFactory(module, messagingOptimizerRepositoryProvider);
  }

  public static boolean provideHideLoginText(ValuePropValuesModule instance,
      MessagingOptimizerRepository messagingOptimizerRepository) {
    // The result is a primitive boolean, so unlike the string factories no requireNonNull guard is
    // needed.
    return instance.provideHideLoginText(messagingOptimizerRepository);
  }
}
