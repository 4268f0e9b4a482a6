/*
 * Wraps ValuePropValuesModule's provideTimeUnit as a Provider of TimeUnit: get passes the held
 * module to the static provideTimeUnit, which asks the module for the unit and checks it.
 */
package com.dravivan.android.auth.ui.valueprop.di;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class ValuePropValuesModule_ProvideTimeUnitFactory implements Provider<TimeUnit> {
  private final ValuePropValuesModule module;

  public ValuePropValuesModule_ProvideTimeUnitFactory(ValuePropValuesModule module) {
    this.module = module;
  }

  public static TimeUnit provideTimeUnit(ValuePropValuesModule instance) {
    TimeUnit unit = instance.provideTimeUnit();
    // Throws NullPointerException if the module returns null, so callers of get never receive a
    // null unit.
    Objects.requireNonNull(unit, "Cannot return null from a non-@Nullable @Provides method");
    return unit;
  }

  @Override
  public TimeUnit get() {
    return provideTimeUnit(module);
  }

  public static ValuePropValuesModule_ProvideTimeUnitFactory create(ValuePropValuesModule module) {
    return new ValuePropValuesModule_ProvideTimeUnitFactory(module);
  }
}
