/*
 * Supplies the current ValuePropPage from ValuePropCurrentPageModule as a Provider. get() calls
 * the static providePage with the stored module, which returns the module's page only after
 * checking it for null.
 */
package com.dravivan.android.auth.ui.valueprop.page.di;

import com.dravivan.android.auth.ui.valueprop.page.ValuePropPage;

import java.util.Objects;

import javax.inject.Provider;

public final class ValuePropCurrentPageModule_ProvidePageFactory implements Provider<ValuePropPage> {
  private final ValuePropCurrentPageModule module;

  public ValuePropCurrentPageModule_ProvidePageFactory(ValuePropCurrentPageModule module) {
    this.module = module;
  }

  @Override
  public ValuePropPage get() {
    return providePage(module);
  }

  public static ValuePropCurrentPageModule_ProvidePageFactory create(
      ValuePropCurrentPageModule module) {
    return new ValuePropCurrentPageModule_ProvidePageFactory(module);
  }

  public static ValuePropPage providePage(ValuePropCurrentPageModule instance) {
    // A null page from the module fails here with NullPointerException and this message, so
    // consumers of the Provider never receive null.
    return Objects.requireNonNull(instance.providePage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
