/*
 * Builds the call-to-action string by feeding a StringProvider and a MessagingOptimizerRepository
 * to the module's provideCtaText. Both dependencies are held as Providers and are resolved only
 * inside get(), each one once per call, in argument order, before the static helper invokes the
 * module.
 */
package com.dravivan.android.auth.ui.valueprop.di;

import com.dravivan.android.common.utils.StringProvider;
import com.dravivan.android.messagingoptimizer.MessagingOptimizerRepository;

import java.util.Objects;

import javax.inject.Provider;

public final class ValuePropValuesModule_ProvideCtaTextFactory implements Provider<String> {
  private final ValuePropValuesModule module;

  private final Provider<StringProvider> stringProvider;

  private final Provider<MessagingOptimizerRepository> messagingOptimizerRepositoryProvider;

  public ValuePropValuesModule_ProvideCtaTextFactory(ValuePropValuesModule module,
      Provider<StringProvider> stringProvider,
      Provider<MessagingOptimizerRepository> messagingOptimizerRepositoryProvider) {
    this.module = module;
    this.stringProvider = stringProvider;
    this.messagingOptimizerRepositoryProvider = messagingOptimizerRepositoryProvider;
  }

  @Override
  public String get() {
    // Dependencies are pulled from their Providers on every call, so the module receives whatever
    // instances those Providers hand out at that moment.
    return provideCtaText(module, stringProvider.get(), messagingOptimizerRepositoryProvider.get());
  }

  public static ValuePropValuesModule_ProvideCtaTextFactory create(ValuePropValuesModule module,
      Provider<StringProvider> stringProvider,
      Provider<MessagingOptimizerRepository> messagingOptimizerRepositoryProvider) {
    return new ValuePropValuesModule_ProvideCtaTextFactory(module, stringProvider, messagingOptimizerRepositoryProvider);
  }

  public static String provideCtaText(ValuePropValuesModule instance, StringProvider stringProvider,
      MessagingOptimizerRepository messagingOptimizerRepository) {
    // A null string from the module throws NullPointerException with this message instead of
    // reaching the code that asked for the value.
    return Objects.requireNonNull(instance.provideCtaText(stringProvider, messagingOptimizerRepository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
