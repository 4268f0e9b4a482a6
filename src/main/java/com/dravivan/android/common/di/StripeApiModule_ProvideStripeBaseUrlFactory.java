/*
 * Supplies a base URL string from StripeApiModule, calling the module again on each get() and
 * taking no other inputs.
 */
package com.dravivan.android.common.di;
import dagger.internal.Factory;
import dagger.internal.Preconditions;


public final class StripeApiModule_ProvideStripeBaseUrlFactory implements Factory<String> {
  private final StripeApiModule module;

  public StripeApiModule_ProvideStripeBaseUrlFactory(StripeApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideStripeBaseUrl(module);
  }

  public static StripeApiModule_ProvideStripeBaseUrlFactory create(StripeApiModule module) {
    return new StripeApiModule_ProvideStripeBaseUrlFactory(module);
  }

  public static String provideStripeBaseUrl(StripeApiModule instance) {
    // Only null is rejected, with a NullPointerException; the content of the string is not
    // checked.
    return Preconditions.checkNotNullFromProvides(instance.provideStripeBaseUrl());
  }
}
