/*
 * Supplies the CaretabFlavorCheck that AppModule builds. get() and the static helper both call the
 * module's provideCaretabFlavorCheck and reject a null result.
 */
package com.dravivan.android.common.di;

import unnamed.CaretabFlavorCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppModule_ProvideCaretabFlavorCheckFactory implements Provider<CaretabFlavorCheck> {
  private final AppModule module;

  public AppModule_ProvideCaretabFlavorCheckFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CaretabFlavorCheck get() {
    // Each call asks the module again, and nothing is cached here, so any reuse of one instance is
    // the module's own choice.
    return provideCaretabFlavorCheck(module);
  }

  public static AppModule_ProvideCaretabFlavorCheckFactory create(AppModule module) {
    return new AppModule_ProvideCaretabFlavorCheckFactory(module);
  }

  public static CaretabFlavorCheck provideCaretabFlavorCheck(AppModule instance) {
    CaretabFlavorCheck flavorCheck = instance.provideCaretabFlavorCheck();
    // If the module returns null, this throws a NullPointerException instead of passing the null
    // on to whatever depends on it.
    Preconditions.checkNotNullFromProvides(flavorCheck);
    return flavorCheck;
  }
}
