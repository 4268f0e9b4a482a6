/*
 * Builds StressProgramViewItemMapper objects for Dagger: the constructor only stores the
 * StringProvider provider, and each get() call resolves it and passes the result to the mapper's
 * constructor.
 */
package com.dravivan.android.mode.modules.guidedprogram.ui;

import com.dravivan.android.core.common.resource.StringProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StressProgramViewItemMapper_Factory implements Factory<StressProgramViewItemMapper> {
  private final Provider<StringProvider> stringProvider;

  public StressProgramViewItemMapper_Factory(Provider<StringProvider> stringProvider) {
    this.stringProvider = stringProvider;
  }

  @Override
  public StressProgramViewItemMapper get() {
    // The provider is read on every call, not when the factory is built, so each new mapper gets
    // whatever the provider hands out at that moment.
    return newInstance(stringProvider.get());
  }

  public static StressProgramViewItemMapper_Factory create(Provider<StringProvider> stringProvider) {
    return new StressProgramViewItemMapper_Factory(stringProvider);
  }

  public static StressProgramViewItemMapper newInstance(StringProvider stringProvider) {
    return new StressProgramViewItemMapper(stringProvider);
  }
}
