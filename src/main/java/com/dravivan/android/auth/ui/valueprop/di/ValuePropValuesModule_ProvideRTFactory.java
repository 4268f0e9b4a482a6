/*
 * Wraps the module's provideRT as a Provider<Integer>. get() passes the stored module to the
 * static provideRT, which returns the module's int unchanged, and that int is autoboxed to Integer
 * on the way out.
 */
package com.dravivan.android.auth.ui.valueprop.di;

import javax.inject.Provider;

public final class ValuePropValuesModule_ProvideRTFactory implements Provider<Integer> {
  private final ValuePropValuesModule module;

  public ValuePropValuesModule_ProvideRTFactory(ValuePropValuesModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideRT(module);
  }

  public static ValuePropValuesModule_ProvideRTFactory create(ValuePropValuesModule module) {
    return new ValuePropValuesModule_ProvideRTFactory(module);
  }

  public static int provideRT(ValuePropValuesModule instance) {
    return instance.provideRT();
  }
}
